/*
 * Declares the Retrofit calls for the user's profile, wallet, billing and invoices, payments,
 * coupons, messages, comments, complaints, driver details, alarms and logout. Most are
 * form-encoded POSTs, one is multipart, and a few put their parameters in the query string. Each
 * returns an RxJava Observable whose request is sent on subscription. All paths, including the two
 * tradeUrl paths without the .yueyue suffix, are relative to the Retrofit base URL.
 */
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

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import rx.Observable;

public interface UserWalletApi {
    @POST("user/uploadImage.yueyue")
    @Multipart
    Observable<String> uploadImage(@Part MultipartBody.Part file);

    @POST("user/info.yueyue")
    Observable<PassengerEntity> getUserInfo();

    /**
     * Only the entries the caller puts in the map are sent, each value as its toString(); a null
     * key or value makes Retrofit fail.
     */
    @POST("user/setInfo.yueyue")
    @FormUrlEncoded
    Observable<String> setUserInfo(@FieldMap HashMap<String, Object> params);

    @POST("wallet/getWallet.yueyue")
    Observable<WalletEntity> getWallet();

    /**
     * This and getChargeBillings both page with nowPage and return the same entity type; only the
     * path tells route billing from charge billing.
     */
    @POST("wallet/billingByRoute.yueyue")
    @FormUrlEncoded
    Observable<List<BillingEntity>> getRouteBillings(@Field("nowPage")int nowPage);

    @POST("wallet/billingByCharge.yueyue")
    @FormUrlEncoded
    Observable<List<BillingEntity>> getChargeBillings(@Field("nowPage")int nowPage);

    @POST("wallet/billing.yueyue")
    @FormUrlEncoded
    Observable<String> getBilling(@FieldMap HashMap<String, Object> params);

    @POST("wallet/listBillingHistory.yueyue")
    @FormUrlEncoded
    Observable<List<InvoiceHistoryEntity>> getBillingHistory(@Field("nowPage")int nowPage);

    @POST("wallet/listDenominations.yueyue")
    Observable<List<MoneyEntity>> getDenominations();

    /**
     * Paged by nowPage like the billing lists.
     */
    @POST("wallet/account.yueyue")
    @FormUrlEncoded
    Observable<List<DetailsEntity>> getAccountDetails(@Field("nowPage") int nowPage);

    /**
     * couponUuid may be null, and Retrofit then leaves that field out of the form.
     */
    @POST("wallet/pay.yueyue")
    @FormUrlEncoded
    Observable<String> payWithWallet(@Field("orderUuid") String orderUuid,
                                     @Field("couponUuid") String couponUuid);

    @POST("wallet/walletAliPay.yueyue")
    @FormUrlEncoded
    Observable<String> getAlipayRecharge(@Field("rechargeId") String rechargeId);

    /**
     * spbillCreateIp is sent as a plain string field whose value the caller supplies.
     */
    @POST("wallet/walletWxPay.yueyue")
    @FormUrlEncoded
    Observable<WechatEntity> getWechatRechargeUrl(@Field("rechargeId")String rechargeId,@Field("spbillCreateIp")String spbillCreateIp);

    /**
     * The path is kept exactly as written, without the .yueyue suffix the other paths carry.
     */
    @POST("pay/alipay/tradeUrl")
    @FormUrlEncoded
    Observable<String> getAlipayPayUrl(@Field("orderUuid") String orderUuid,
                                       @Field("couponUuid") String couponUuid);

    /**
     * Takes the same order and coupon fields as getAlipayPayUrl plus spbillCreateIp, and returns a
     * WechatEntity instead of a String.
     */
    @POST("pay/wx/tradeUrl")
    @FormUrlEncoded
    Observable<WechatEntity> getWechatPayUrl(@Field("orderUuid") String orderUuid,
                                             @Field("couponUuid") String couponUuid,
                                             @Field("spbillCreateIp")String spbillCreateIp);

    /**
     * tripType is a boxed Integer, so null leaves it out of the form, while nowPage is always
     * sent.
     */
    @POST("coupon/listUsable.yueyue")
    @FormUrlEncoded
    Observable<List<CouponEntity>> getUsableCoupons(@Field("nowPage")int nowPage,
                                                    @Field("tripType")Integer tripType);

    /**
     * The key here is typeTrip, not tripType as in getUsableCoupons, and totalFare is a double
     * sent in its string form.
     */
    @POST("coupon/listPay.yueyue")
    @FormUrlEncoded
    Observable<List<CouponEntity>> getPayCoupons(@Field("typeTrip")int typeTrip,
                                                 @Field("totalFare")double totalFare);

    /**
     * maxDateTime is a String, so its format is whatever the caller builds.
     */
    @POST("message/list.yueyue")
    @FormUrlEncoded
    Observable<List<MessageEntity>> getMessages(@Field("messageType") int messageType,
                                                @Field("maxDateTime")String maxDateTime);

    /**
     * The Java parameter tags is sent under the form key comment, with commentStr as a separate
     * field and score as a double.
     */
    @POST("comment/add.yueyue")
    @FormUrlEncoded
    Observable<String> addComment(@Field("orderUuid") String orderUuid,
                                  @Field("comment") String tags,
                                  @Field("commentStr") String commentStr,
                                  @Field("score") double score);

    @POST("complaint/add.yueyue")
    @FormUrlEncoded
    Observable<String> addComplaint(@Field("orderUuid") String orderUuid,
                                    @Field("complaintStr") String complaintStr);

    /**
     * This and getDriverEvaluations put driverUuid in the query string rather than the form; the
     * evaluation list also pages with nowPage.
     */
    @POST("driInfo.yueyue")
    Observable<DriverDetailEntity> getDriverInfo(@Query("driverUuid") String driverUuid);

    @POST("driEvaluateList.yueyue")
    Observable<List<OrderEvaluationEntity>> getDriverEvaluations(@Query("driverUuid") String driverUuid,
                                                                 @Query("nowPage") int nowPage);

    /**
     * The coordinates are boxed Doubles, so a null one is dropped from the form; longitude comes
     * before latitude.
     */
    @POST("alarm/add.yueyue")
    @FormUrlEncoded
    Observable<String> addAlarm(@Field("orderUuid") String orderUuid,
                                @Field("alarmLng") Double alarmLng,
                                @Field("alarmLat") Double alarmLat);

    /**
     * Logout sends only the string map the caller builds, as form fields.
     */
    @POST("login/logout.yueyue")
    @FormUrlEncoded
    Observable<String> logout(@FieldMap HashMap<String, String> map);
}
