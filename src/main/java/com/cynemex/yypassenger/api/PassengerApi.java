package com.cynemex.yypassenger.api;

import com.cynemex.view.admanager.AdEntity;
import com.cynemex.yypassenger.data.entity.ADEntity;
import com.cynemex.yypassenger.data.entity.AddressEntity;
import com.cynemex.yypassenger.data.entity.CarEntity;
import com.cynemex.yypassenger.data.entity.CustomEntity;
import com.cynemex.yypassenger.data.entity.FeedbackEntity;
import com.cynemex.yypassenger.data.entity.PassengerEntity;
import com.cynemex.yypassenger.data.entity.PoAddEntity;
import com.cynemex.yypassenger.data.entity.PoolingEntity;
import com.cynemex.yypassenger.data.entity.ShareEntity;
import com.cynemex.yypassenger.data.entity.TagEntity;

import e.b.c_2;
import e.b.d_2;
import e.b.o;
import e.b.t;
import e.b.u;

import java.util.HashMap;
import java.util.List;

/**
 * Paths are relative, so they resolve under whichever base URL this interface is built with.
 */
public interface PassengerApi {

    /**
     * Returns the raw body as a String, which the caller must parse.
     */
    @o(a = "sysBusinessCity/list.yueyue")
    f.c_2<String> getBusinessCities();

    @o(a = "login/login.yueyue")
    f.c_2<PassengerEntity> login(@t(a = "mobile") String mobile,
                                 @t(a = "identifyCode") String identifyCode,
                                 @t(a = "deviceType") int deviceType,
                                 @t(a = "deviceToken") String deviceToken,
                                 @t(a = "deviceVersion") String deviceVersion,
                                 @t(a = "appVersion") String appVersion);

    @e.b.e_2
    @o(a = "identifyCode/send.yueyue")
    f.c_2<String> sendIdentifyCode(@c_2(a = "mobile") String mobile);

    /**
     * Returns ADEntity from data.entity, but getMarketingActivities returns the separate AdEntity
     * from view.admanager. The two names differ only in case.
     */
    @o(a = "ad/info.yueyue")
    f.c_2<ADEntity> getAdInfo();

    /**
     * businessType is a boxed Integer, so callers may pass null. showType is a primitive and
     * always carries a value.
     */
    @e.b.e_2
    @o(a = "marketing/activity/list.yueyue")
    f.c_2<List<AdEntity>> getMarketingActivities(@c_2(a = "adCode") String adCode,
                                                 @c_2(a = "businessType") Integer businessType,
                                                 @c_2(a = "showType") int showType);

    @o(a = "tag/takemsg.yueyue")
    @e.b.e_2
    f.c_2<List<TagEntity>> getTakeMsgTags(@c_2(a = "businessType") Integer businessType);

    @o(a = "tag/cancelMsg.yueyue")
    f.c_2<List<TagEntity>> getCancelMsgTags();

    /**
     * The order is lng, then lat. Both are doubles, so a swapped pair still compiles.
     */
    @o(a = "token/address/add.yueyue")
    f.c_2<AddressEntity> addAddress(@t(a = "type") int type,
                                    @t(a = "province") String province,
                                    @t(a = "city") String city,
                                    @t(a = "address") String address,
                                    @t(a = "addressTitle") String addressTitle,
                                    @t(a = "lng") double lng,
                                    @t(a = "lat") double lat);

    @o(a = "token/address/info.yueyue")
    f.c_2<AddressEntity> getAddressInfo(@t(a = "type") int type);

    @o(a = "tag/evaluate.yueyue")
    f.c_2<List<TagEntity>> getEvaluateTags();

    @o(a = "tag/complain.yueyue")
    f.c_2<List<TagEntity>> getComplainTags();

    /**
     * Map keys are not checked at compile time. Callers must use the names the server reads.
     */
    @e.b.e_2
    @o(a = "tag/problem.yueyue")
    f.c_2<List<CustomEntity>> getProblemTags(@d_2 HashMap<String, String> map);

    @o(a = "route/getRoute.yueyue")
    f.c_2<PoolingEntity> getRoute(@t(a = "uuid") String uuid);

    @o(a = "route/findOriginCitys.yueyue")
    f.c_2<List<PoolingEntity>> getOriginCitys();

    /**
     * As with getProblemTags, the keys of this map are built by the caller.
     */
    @o(a = "route/findRoute.yueyue")
    f.c_2<List<PoolingEntity>> findRoute(@u HashMap<String, String> params);

    @o(a = "route/findAddress.yueyue")
    f.c_2<PoAddEntity> findAddress(@t(a = "uuid") String uuid);

    @o(a = "route/isOpended.yueyue")
    f.c_2<PoolingEntity> isRouteOpened(@t(a = "originCity") String originCity);

    @o(a = "route/recommend.yueyue")
    f.c_2<List<PoolingEntity>> getRecommendRoutes(@t(a = "originCity") String originCity);

    @e.b.e_2
    @o(a = "token/feedback/add.yueyue")
    f.c_2<String> addFeedback(@c_2(a = "title") String title,
                              @c_2(a = "content") String content);

    @e.b.e_2
    @o(a = "token/feedback/list.yueyue")
    f.c_2<List<FeedbackEntity>> getFeedbackList(@c_2(a = "nowPage") int nowPage);

    /**
     * Also lng before lat, the same order as addAddress.
     */
    @o(a = "map/around.yueyue")
    f.c_2<List<CarEntity>> getAroundCars(@t(a = "type") int type,
                                         @t(a = "lng") double lng,
                                         @t(a = "lat") double lat);

    @o(a = "token/share/info.yueyue")
    f.c_2<ShareEntity> getShareInfo();
}
