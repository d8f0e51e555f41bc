package com.cynemex.yypassenger.api;

import com.cynemex.yypassenger.data.entity.BillingEntity;
import com.cynemex.yypassenger.data.entity.CouponEntity;
import com.cynemex.yypassenger.data.entity.DetailsEntity;
import com.cynemex.yypassenger.data.entity.DriverDetailEntity;
import com.cynemex.yypassenger.data.entity.InvoiceHistoryEntity;
import com.cynemex.yypassenger.data.entity.MessageEntity;
import com.cynemex.yypassenger.data.entity.MoneyEntity;
import com.cynemex.yypassenger.data.entity.OrderEvaluationEntity;
import com.cynemex.yypassenger.data.entity.PassengerEntity;
import com.cynemex.yypassenger.data.entity.WalletEntity;
import com.cynemex.yypassenger.data.entity.WechatEntity;

import e.b.c_2;
import e.b.d_2;
import e.b.l;
import e.b.o;
import e.b.q;
import e.b.t;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * One interface covers user, wallet, pay, coupon, message, comment, driver, alarm and logout
 * paths, all under one base.
 */
public interface UserWalletApi {
    /**
     * Takes a single okhttp3 MultipartBody.Part. The caller supplies both the part name and the
     * file body.
     */
    @o(a = "user/uploadImage.yueyue")
    @l
    f.c_2<String> uploadImage(@q MultipartBody.Part file);

    @o(a = "user/info.yueyue")
    f.c_2<PassengerEntity> getUserInfo();

    @o(a = "user/setInfo.yueyue")
    @e.b.e_2
    f.c_2<String> setUserInfo(@d_2 HashMap<String, Object> params);

    @o(a = "wallet/getWallet.yueyue")
    f.c_2<WalletEntity> getWallet();

    @o(a = "wallet/billingByRoute.yueyue")
    @e.b.e_2
    f.c_2<List<BillingEntity>> getRouteBillings(@c_2(a = "nowPage")int nowPage);

    @o(a = "wallet/billingByCharge.yueyue")
    @e.b.e_2
    f.c_2<List<BillingEntity>> getChargeBillings(@c_2(a = "nowPage")int nowPage);

    /**
     * Takes an untyped map and returns the raw String body, which the caller parses.
     */
    @o(a = "wallet/billing.yueyue")
    @e.b.e_2
    f.c_2<String> getBilling(@d_2 HashMap<String, Object> params);

    @o(a = "wallet/listBillingHistory.yueyue")
    @e.b.e_2
    f.c_2<List<InvoiceHistoryEntity>> getBillingHistory(@c_2(a = "nowPage")int nowPage);

    @o(a = "wallet/listDenominations.yueyue")
    f.c_2<List<MoneyEntity>> getDenominations();

    @o(a = "wallet/account.yueyue")
    @e.b.e_2
    f.c_2<List<DetailsEntity>> getAccountDetails(@c_2(a = "nowPage") int nowPage);

    @o(a = "wallet/pay.yueyue")
    @e.b.e_2
    f.c_2<String> payWithWallet(@c_2(a = "orderUuid") String orderUuid,
                                @c_2(a = "couponUuid") String couponUuid);

    /**
     * Recharge calls are keyed by rechargeId, while the order pay calls below are keyed by
     * orderUuid and couponUuid.
     */
    @o(a = "wallet/walletAliPay.yueyue")
    @e.b.e_2
    f.c_2<String> getAlipayRecharge(@c_2(a = "rechargeId") String rechargeId);

    /**
     * The caller supplies spbillCreateIp on every WeChat request, for both recharge and order
     * payment.
     */
    @o(a = "wallet/walletWxPay.yueyue")
    @e.b.e_2
    f.c_2<WechatEntity> getWechatRechargeUrl(@c_2(a = "rechargeId")String rechargeId,@c_2(a = "spbillCreateIp")String spbillCreateIp);

    /**
     * Unlike every other path here, these two have no .yueyue suffix. Keep them exactly as
     * written.
     */
    @o(a = "pay/alipay/tradeUrl")
    @e.b.e_2
    f.c_2<String> getAlipayPayUrl(@c_2(a = "orderUuid") String orderUuid,
                                  @c_2(a = "couponUuid") String couponUuid);

    @o(a = "pay/wx/tradeUrl")
    @e.b.e_2
    f.c_2<WechatEntity> getWechatPayUrl(@c_2(a = "orderUuid") String orderUuid,
                                        @c_2(a = "couponUuid") String couponUuid,
                                        @c_2(a = "spbillCreateIp")String spbillCreateIp);

    @o(a = "coupon/listUsable.yueyue")
    @e.b.e_2
    f.c_2<List<CouponEntity>> getUsableCoupons(@c_2(a = "nowPage")int nowPage,
                                               @c_2(a = "tripType")Integer tripType);

    /**
     * The key here is typeTrip, but getUsableCoupons uses tripType. Each must stay as written.
     */
    @o(a = "coupon/listPay.yueyue")
    @e.b.e_2
    f.c_2<List<CouponEntity>> getPayCoupons(@c_2(a = "typeTrip")int typeTrip,
                                            @c_2(a = "totalFare")double totalFare);

    @o(a = "message/list.yueyue")
    @e.b.e_2
    f.c_2<List<MessageEntity>> getMessages(@c_2(a = "nowPage") int nowPage,
                                           @c_2(a = "areaID")String areaID);

    /**
     * The Java parameter tags is sent under "comment", free text goes under "commentStr", and
     * score is a double.
     */
    @o(a = "comment/add.yueyue")
    @e.b.e_2
    f.c_2<String> addComment(@c_2(a = "orderUuid") String orderUuid,
                             @c_2(a = "comment") String tags,
                             @c_2(a = "commentStr") String commentStr,
                             @c_2(a = "score") double score);

    @o(a = "complaint/add.yueyue")
    @e.b.e_2
    f.c_2<String> addComplaint(@c_2(a = "orderUuid") String orderUuid,
                               @c_2(a = "complaintStr") String complaintStr);

    @o(a = "driInfo.yueyue")
    f.c_2<DriverDetailEntity> getDriverInfo(@t(a = "driverUuid") String driverUuid);

    @o(a = "driEvaluateList.yueyue")
    f.c_2<List<OrderEvaluationEntity>> getDriverEvaluations(@t(a = "driverUuid") String driverUuid,
                                                            @t(a = "nowPage") int nowPage);

    /**
     * Coordinates are boxed Doubles, so callers may pass null.
     */
    @o(a = "alarm/add.yueyue")
    @e.b.e_2
    f.c_2<String> addAlarm(@c_2(a = "orderUuid") String orderUuid,
                           @c_2(a = "alarmLng") Double alarmLng,
                           @c_2(a = "alarmLat") Double alarmLat);

    /**
     * Logout takes a map rather than named fields, so callers choose the keys.
     */
    @o(a = "login/logout.yueyue")
    @e.b.e_2
    f.c_2<String> logout(@d_2 HashMap<String, String> map);
}
