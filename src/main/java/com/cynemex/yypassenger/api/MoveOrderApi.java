/*
 * Declares the Retrofit calls for move orders: listing floors and car levels, pricing a trip,
 * creating a real-time or scheduled order, and polling a real-time order's fare. Each method
 * returns an RxJava Observable, so no request is made until it is subscribed, and each
 * subscription sends its own POST. Form-encoded methods put their @Field values in the request
 * body. All paths are relative, with no leading slash, so they append to the base URL the Retrofit
 * instance is built with.
 */
package com.cynemex.yypassenger.api;

import com.cynemex.yypassenger.data.entity.CarTypeEntity;
import com.cynemex.yypassenger.data.entity.CostEntity;
import com.cynemex.yypassenger.data.entity.FloorEntity;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.data.entity.WaitEntity;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface MoveOrderApi {

    /**
     * orderTypeTime is always sent because it is a primitive int; a null carLevelUuid or adCode is
     * left out of the form by Retrofit rather than sent empty.
     */
    @POST("move/order/listFloor.yueyue")
    @FormUrlEncoded
    Observable<List<FloorEntity>> getFloors(@Field("orderTypeTime") int orderTypeTime,
                                            @Field("carLevelUuid") String carLevelUuid,
                                            @Field("adCode") String adCode);

    /**
     * Has no parameters and is not form-encoded, so the POST goes out with no fields.
     */
    @POST("move/order/listCarLevel.yueyue")
    Observable<List<CarTypeEntity>> getCarLevels();

    /**
     * The caller builds the map, so the caller also decides which keys the server receives; each
     * value is sent as its toString(), and a null key or value makes Retrofit fail while building
     * the request.
     */
    @POST("move/order/valuation.yueyue")
    @FormUrlEncoded
    Observable<CostEntity> getValuation(@FieldMap HashMap<String, Object> params);

    @POST("token/move/order/createRealTime.yueyue")
    @FormUrlEncoded
    Observable<OrderEntity> createRealTimeOrder(@Field("origin") String origin,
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
                                                @Field("planFare") double planFare,
                                                @Field("moveOutFlooId") String moveOutFloorId,
                                                @Field("moveInFlooId") String moveInFloorId);

    /**
     * Each subscription issues a fresh request, so repeated fare checks mean resubscribing or
     * repeating the Observable.
     */
    @POST("token/move/order/getRealTimeFare.yueyue")
    @FormUrlEncoded
    Observable<WaitEntity> getRealTimeFare(@Field("orderUuid") String orderUuid);

    /**
     * Same fields as createRealTimeOrder plus departTime, sent as a long in whatever unit the
     * caller passes; its position between destLat and content matters because arguments are
     * positional.
     */
    @POST("token/move/order/createAppointment.yueyue")
    @FormUrlEncoded
    Observable<OrderEntity> createAppointment(@Field("origin") String origin,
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
                                              @Field("planFare") double planFare,
                                              @Field("moveOutFlooId") String moveOutFloorId,
                                              @Field("moveInFlooId") String moveInFloorId);
}
