/*
 * Declares the Retrofit calls for ordinary orders: paging the order list, reading, cancelling and
 * re-calling an order, fare and cancellation details, placing real-time and scheduled orders
 * including pool variants, checking complaints, and reading the current status. All methods use
 * POST, but some send their parameters as a form body (@Field, @FieldMap) and others in the URL
 * query string (@Query, @QueryMap). Moving a parameter between the two therefore changes where the
 * server finds it. Each returns an RxJava Observable whose request runs on subscription.
 */
package com.cynemex.yypassenger.api;

import com.cynemex.yypassenger.data.entity.CancelEntity;
import com.cynemex.yypassenger.data.entity.CommentEntity;
import com.cynemex.yypassenger.data.entity.CostEntity;
import com.cynemex.yypassenger.data.entity.HomeOrderEntity;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.data.entity.RouteEntity;
import com.cynemex.yypassenger.data.entity.WaitEntity;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.HashMap;

import rx.Observable;

public interface OrderApi {

    /**
     * nowPage is the page number to fetch and goes in the form body.
     */
    @POST("list.yueyue")
    @FormUrlEncoded
    Observable<RouteEntity> getOrderList(@Field("nowPage") int nowPage);

    /**
     * Not form-encoded, so orderUuid travels in the query string and the POST itself carries no
     * fields.
     */
    @POST("info.yueyue")
    Observable<OrderEntity> getOrderInfo(@Query("orderUuid") String orderUuid);

    /**
     * Both values are query parameters, so cancelMsg is URL-encoded into the URL, and a null
     * cancelMsg is simply omitted.
     */
    @POST("cancel.yueyue")
    Observable<String> cancelOrder(@Query("orderUuid") String uuid,
                                   @Query("cancelMsg") String cancelMsg);

    /**
     * couponUuid may be null, in which case Retrofit leaves that query parameter out.
     */
    @POST("fareItems.yueyue")
    Observable<CostEntity> getFareItems(@Query("orderUuid") String uuid, @Query("couponUuid") String couponUuid);

    @POST("waitFare.yueyue")
    Observable<WaitEntity> getWaitFare(@Query("orderUuid") String orderUuid);

    @POST("cancelDescription.yueyue")
    Observable<CancelEntity> getCancelDescription(@Query("orderUuid") String orderUuid);

    /**
     * Unlike the move and rider create calls, this one takes latitude before longitude for both
     * origin and destination, while passengerLng comes before passengerLat. With adjacent doubles,
     * the compiler cannot catch a swap. planDuration is a boxed Integer, so null is allowed and
     * the field is then omitted.
     */
    @FormUrlEncoded
    @POST("addAppotime.yueyue")
    Observable<OrderEntity> addAppointment(@Field("origin") String origin,
                                           @Field("originTitle") String originTitle,
                                           @Field("originCity") String originCity,
                                           @Field("originLat") double originLat,
                                           @Field("originLng") double originLng,
                                           @Field("dest") String dest,
                                           @Field("destTitle") String destTitle,
                                           @Field("destCity") String destCity,
                                           @Field("destLat") double destLat,
                                           @Field("destLng") double destLng,
                                           @Field("actualName") String actualName,
                                           @Field("actualMobile") String actualMobile,
                                           @Field("departTime") long departTime,
                                           @Field("content") String content,
                                           @Field("serviceFare") double serviceFare,
                                           @Field("originAreaCode") String originAreaCode,
                                           @Field("planDuration") Integer planDuration,
                                           @Field("passengerLng") double passengerLng,
                                           @Field("passengerLat") double passengerLat);

    /**
     * Same parameters as addAppointment minus departTime and in the same order, so the same
     * latitude and longitude positions apply.
     */
    @FormUrlEncoded
    @POST("addRealtime.yueyue")
    Observable<OrderEntity> addRealtimeOrder(@Field("origin") String origin,
                                             @Field("originTitle") String originTitle,
                                             @Field("originCity") String originCity,
                                             @Field("originLat") double originLat,
                                             @Field("originLng") double originLng,
                                             @Field("dest") String dest,
                                             @Field("destTitle") String destTitle,
                                             @Field("destCity") String destCity,
                                             @Field("destLat") double destLat,
                                             @Field("destLng") double destLng,
                                             @Field("actualName") String actualName,
                                             @Field("actualMobile") String actualMobile,
                                             @Field("content") String content,
                                             @Field("serviceFare") double serviceFare,
                                             @Field("originAreaCode") String originAreaCode,
                                             @Field("planDuration") Integer planDuration,
                                             @Field("passengerLng") double passengerLng,
                                             @Field("passengerLat") double passengerLat);

    /**
     * Sends the same two values as cancelOrder, but as a form body instead of query parameters.
     */
    @POST("confirmCancel.yueyue")
    @FormUrlEncoded
    Observable<String> confirmCancel(@Field("orderUuid") String orderUuid,
                                     @Field("cancelMsg") String cancelMsg);

    /**
     * typeTrip is a primitive int and is always sent alongside orderUuid.
     */
    @POST("callAgain.yueyue")
    @FormUrlEncoded
    Observable<OrderEntity> callAgain(@Field("typeTrip") int typeTrip,
                                      @Field("orderUuid") String orderUuid);

    @POST("status.yueyue")
    Observable<HomeOrderEntity> getStatus();

    @POST("pool/info.yueyue")
    Observable<OrderEntity> getPoolOrderInfo(@Query("orderUuid") String orderUuid);

    /**
     * Sends a caller-built map as form fields, whereas addPoolAppointment below sends its map as
     * query parameters. The keys are whatever the caller puts in.
     */
    @POST("pool/addRealtime.yueyue")
    @FormUrlEncoded
    Observable<OrderEntity> addPoolRealtime(@FieldMap HashMap<String, Object> params);

    @POST("pool/addAppotime.yueyue")
    Observable<OrderEntity> addPoolAppointment(@QueryMap HashMap<String, Object> params);

    @POST("isComplain.yueyue")
    @FormUrlEncoded
    Observable<CommentEntity> isComplain(@Field("orderUuid") String orderUuid);
}
