/*
 * Declares the Retrofit calls for passenger-level data: business cities, login and identify codes,
 * ads and marketing activities, tag lists, saved addresses, route lookups, feedback, nearby cars
 * and share info. Paths under token/ and those without it sit in one interface, so all resolve
 * against the same Retrofit base URL. Two different ad types appear: AdEntity from the view
 * package for marketing activities, and ADEntity for getAdInfo. Each method returns an RxJava
 * Observable that posts when subscribed.
 */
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

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface PassengerApi {

    /**
     * Returns the response body as a String rather than a parsed entity, so the caller handles its
     * format.
     */
    @POST("sysBusinessCity/list.yueyue")
    Observable<String> getBusinessCities();

    /**
     * All six values go in the query string, including identifyCode. deviceType is a primitive int
     * and always present, while any null String among the rest is dropped from the URL.
     */
    @POST("login/login.yueyue")
    Observable<PassengerEntity> login(@Query("mobile") String mobile,
                                      @Query("identifyCode") String identifyCode,
                                      @Query("deviceType") int deviceType,
                                      @Query("deviceToken") String deviceToken,
                                      @Query("deviceVersion") String deviceVersion,
                                      @Query("appVersion") String appVersion);

    @FormUrlEncoded
    @POST("identifyCode/send.yueyue")
    Observable<String> sendIdentifyCode(@Field("mobile") String mobile);

    @POST("ad/info.yueyue")
    Observable<ADEntity> getAdInfo();

    /**
     * businessType is a boxed Integer and may be null to leave it out, while showType is a
     * primitive int and is always sent.
     */
    @FormUrlEncoded
    @POST("marketing/activity/list.yueyue")
    Observable<List<AdEntity>> getMarketingActivities(@Field("adCode") String adCode,
                                                      @Field("businessType") Integer businessType,
                                                      @Field("showType") int showType);

    /**
     * Follows the same nullable businessType rule as getMarketingActivities.
     */
    @POST("tag/takemsg.yueyue")
    @FormUrlEncoded
    Observable<List<TagEntity>> getTakeMsgTags(@Field("businessType") Integer businessType);

    @POST("tag/cancelMsg.yueyue")
    Observable<List<TagEntity>> getCancelMsgTags();

    /**
     * Not form-encoded, so the whole address, coordinates included, travels as query parameters,
     * with lng before lat.
     */
    @POST("token/address/add.yueyue")
    Observable<AddressEntity> addAddress(@Query("type") int type,
                                         @Query("province") String province,
                                         @Query("city") String city,
                                         @Query("address") String address,
                                         @Query("addressTitle") String addressTitle,
                                         @Query("lng") double lng,
                                         @Query("lat") double lat);

    /**
     * Uses the same type query key as addAddress.
     */
    @POST("token/address/info.yueyue")
    Observable<AddressEntity> getAddressInfo(@Query("type") int type);

    @POST("tag/evaluate.yueyue")
    Observable<List<TagEntity>> getEvaluateTags();

    @POST("tag/complain.yueyue")
    Observable<List<TagEntity>> getComplainTags();

    /**
     * Map values are Strings sent as form fields; a null key or value makes Retrofit throw while
     * building the request.
     */
    @FormUrlEncoded
    @POST("tag/problem.yueyue")
    Observable<List<CustomEntity>> getProblemTags(@FieldMap HashMap<String, String> map);

    @POST("route/getRoute.yueyue")
    Observable<PoolingEntity> getRoute(@Query("uuid") String uuid);

    @POST("route/findOriginCitys.yueyue")
    Observable<List<PoolingEntity>> getOriginCitys();

    /**
     * The query keys come from the caller's map, so this interface fixes none of them.
     */
    @POST("route/findRoute.yueyue")
    Observable<List<PoolingEntity>> findRoute(@QueryMap HashMap<String, String> params);

    @POST("route/findAddress.yueyue")
    Observable<PoAddEntity> findAddress(@Query("uuid") String uuid);

    @POST("route/isOpended.yueyue")
    Observable<PoolingEntity> isRouteOpened(@Query("originCity") String originCity);

    @POST("route/recommend.yueyue")
    Observable<List<PoolingEntity>> getRecommendRoutes(@Query("originCity") String originCity);

    @FormUrlEncoded
    @POST("token/feedback/add.yueyue")
    Observable<String> addFeedback(@Field("title") String title,
                                   @Field("content") String content);

    /**
     * Paged by nowPage in the form body, like the other list calls.
     */
    @FormUrlEncoded
    @POST("token/feedback/list.yueyue")
    Observable<List<FeedbackEntity>> getFeedbackList(@Field("nowPage") int nowPage);

    /**
     * type and both coordinates are query parameters, with longitude before latitude.
     */
    @POST("map/around.yueyue")
    Observable<List<CarEntity>> getAroundCars(@Query("type") int type,
                                              @Query("lng") double lng,
                                              @Query("lat") double lat);

    @POST("token/share/info.yueyue")
    Observable<ShareEntity> getShareInfo();
}
