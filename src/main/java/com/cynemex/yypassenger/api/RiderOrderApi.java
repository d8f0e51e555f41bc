package com.cynemex.yypassenger.api;

import com.cynemex.yypassenger.data.entity.CostEntity;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.data.entity.WaitEntity;

import e.b.c_2;
import e.b.d_2;
import e.b.o;

import java.util.HashMap;

/**
 * Mirrors MoveOrderApi's create, fare and valuation calls, but without floor ids. Coordinates run
 * lng before lat.
 */
public interface RiderOrderApi {
    /**
     * This call has fourteen positional arguments. Adjacent Strings or doubles that are swapped
     * still compile, so callers must keep this exact order.
     */
    @o(a = "token/rider/order/createRealTime.yueyue")
    @e.b.e_2
    f.c_2<OrderEntity> createRiderRealTimeOrder(@c_2(a = "origin") String origin,
                                                @c_2(a = "originTitle") String originTitle,
                                                @c_2(a = "originCity") String originCity,
                                                @c_2(a = "originLng") double originLng,
                                                @c_2(a = "originLat") double originLat,
                                                @c_2(a = "dest") String dest,
                                                @c_2(a = "destTitle") String destTitle,
                                                @c_2(a = "destCity") String destCity,
                                                @c_2(a = "destLng") double destLng,
                                                @c_2(a = "destLat") double destLat,
                                                @c_2(a = "content") String content,
                                                @c_2(a = "carType") String carType,
                                                @c_2(a = "planTrip") double planTrip,
                                                @c_2(a = "planFare") double planFare);

    /**
     * Takes only the order uuid, in the same shape as MoveOrderApi.getRealTimeFare.
     */
    @o(a = "token/rider/order/getRealTimeFare.yueyue")
    @e.b.e_2
    f.c_2<WaitEntity> getRiderRealTimeFare(@c_2(a = "orderUuid") String orderUuid);

    /**
     * Same order as createRiderRealTimeOrder, with departTime inserted after destLat. The five
     * arguments after it shift by one.
     */
    @o(a = "token/rider/order/createAppointment.yueyue")
    @e.b.e_2
    f.c_2<OrderEntity> createRiderAppointment(@c_2(a = "origin") String origin,
                                              @c_2(a = "originTitle") String originTitle,
                                              @c_2(a = "originCity") String originCity,
                                              @c_2(a = "originLng") double originLng,
                                              @c_2(a = "originLat") double originLat,
                                              @c_2(a = "dest") String dest,
                                              @c_2(a = "destTitle") String destTitle,
                                              @c_2(a = "destCity") String destCity,
                                              @c_2(a = "destLng") double destLng,
                                              @c_2(a = "destLat") double destLat,
                                              @c_2(a = "departTime") long departTime,
                                              @c_2(a = "content") String content,
                                              @c_2(a = "carType") String carType,
                                              @c_2(a = "planTrip") double planTrip,
                                              @c_2(a = "planFare") double planFare);

    /**
     * Like move/order/valuation, this path has no token/ prefix. The map's keys are unchecked at
     * compile time.
     */
    @o(a = "rider/order/valuation.yueyue")
    @e.b.e_2
    f.c_2<CostEntity> getRiderValuation(@d_2 HashMap<String, Object> params);
}
