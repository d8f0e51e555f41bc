/*
 * Declares the Retrofit calls for rider orders: creating real-time and scheduled orders, polling a
 * real-time order's fare, and pricing a trip. The two create methods take the same parameters as
 * their MoveOrderApi counterparts, minus the two floor-id fields. All four send form-encoded
 * bodies, and each returns an RxJava Observable that posts when subscribed.
 */
package com.cynemex.yypassenger.api;

import com.cynemex.yypassenger.data.entity.CostEntity;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.data.entity.WaitEntity;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.HashMap;

import rx.Observable;

public interface RiderOrderApi {
    /**
     * Arguments are positional, with longitude before latitude for both points. planTrip and
     * planFare are adjacent doubles, so swapping either pair compiles but sends wrong values.
     */
    @POST("token/rider/order/createRealTime.yueyue")
    @FormUrlEncoded
    Observable<OrderEntity> createRiderRealTimeOrder(@Field("origin") String origin,
                                                     @Field("originTitle") String originTitle,
                                                     @Field("originCity") String originCity,
                                                     @Field("originLng") double originLng,
                                                     @Field("originLat") double originLat,
                                                     @Field("dest") String dest,
                                                     @Field("destTitle") String destTitle,
                                                     @Field("destCity") String destCity,
                                                     @Field("destLng") double destLng,
                                                     @Field("destLat") double destLat,
                                                     @Field("content") String content,
                                                     @Field("carType") String carType,
                                                     @Field("planTrip") double planTrip,
                                                     @Field("planFare") double planFare);

    /**
     * Uses the same orderUuid form key as the move variant; only the path differs.
     */
    @POST("token/rider/order/getRealTimeFare.yueyue")
    @FormUrlEncoded
    Observable<WaitEntity> getRiderRealTimeFare(@Field("orderUuid") String orderUuid);

    /**
     * departTime is a long placed between destLat and content, the same position it holds in
     * MoveOrderApi.createAppointment.
     */
    @POST("token/rider/order/createAppointment.yueyue")
    @FormUrlEncoded
    Observable<OrderEntity> createRiderAppointment(@Field("origin") String origin,
                                                   @Field("originTitle") String originTitle,
                                                   @Field("originCity") String originCity,
                                                   @Field("originLng") double originLng,
                                                   @Field("originLat") double originLat,
                                                   @Field("dest") String dest,
                                                   @Field("destTitle") String destTitle,
                                                   @Field("destCity") String destCity,
                                                   @Field("destLng") double destLng,
                                                   @Field("destLat") double destLat,
                                                   @Field("departTime") long departTime,
                                                   @Field("content") String content,
                                                   @Field("carType") String carType,
                                                   @Field("planTrip") double planTrip,
                                                   @Field("planFare") double planFare);

    /**
     * Parameters come from a caller-built map, each value sent as its toString(); a null key or
     * value makes Retrofit fail when building the request. This is the only path here without the
     * token/ prefix.
     */
    @POST("rider/order/valuation.yueyue")
    @FormUrlEncoded
    Observable<CostEntity> getRiderValuation(@FieldMap HashMap<String, Object> params);
}
