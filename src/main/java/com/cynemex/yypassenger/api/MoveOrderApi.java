package com.cynemex.yypassenger.api;

import com.cynemex.yypassenger.data.entity.CarTypeEntity;
import com.cynemex.yypassenger.data.entity.CostEntity;
import com.cynemex.yypassenger.data.entity.FloorEntity;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.data.entity.WaitEntity;

import e.b.c_2;
import e.b.d_2;
import e.b.o;

import java.util.HashMap;
import java.util.List;

/**
 * In this interface coordinates run lng before lat, the opposite of OrderApi's origin and dest
 * pairs.
 */
public interface MoveOrderApi {

    @o(a = "move/order/listFloor.yueyue")
    @e.b.e_2
    f.c_2<List<FloorEntity>> getFloors(@c_2(a = "orderTypeTime") int orderTypeTime,
                                       @c_2(a = "carLevelUuid") String carLevelUuid,
                                       @c_2(a = "adCode") String adCode);

    @o(a = "move/order/listCarLevel.yueyue")
    f.c_2<List<CarTypeEntity>> getCarLevels();

    /**
     * The untyped map takes Object values. Its keys are unchecked at compile time and must match
     * what the server reads.
     */
    @o(a = "move/order/valuation.yueyue")
    @e.b.e_2
    f.c_2<CostEntity> getValuation(@d_2 HashMap<String, Object> params);

    /**
     * This call has sixteen positional arguments. Many adjacent ones share a type (String or
     * double), so a misplaced argument still compiles, and callers must keep this exact order. The
     * floor ids come last.
     */
    @o(a = "token/move/order/createRealTime.yueyue")
    @e.b.e_2
    f.c_2<OrderEntity> createRealTimeOrder(@c_2(a = "origin") String origin,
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
                                           @c_2(a = "planFare") double planFare,
                                           @c_2(a = "moveOutFlooId") String moveOuntFloorId,
                                           @c_2(a = "moveInFlooId") String moveInFloorId);

    @o(a = "token/move/order/getRealTimeFare.yueyue")
    @e.b.e_2
    f.c_2<WaitEntity> getRealTimeFare(@c_2(a = "orderUuid") String orderUuid);

    /**
     * Same order as createRealTimeOrder, with departTime inserted after destLat. Every argument
     * after it shifts by one position.
     */
    @o(a = "token/move/order/createAppointment.yueyue")
    @e.b.e_2
    f.c_2<OrderEntity> createAppointment(@c_2(a = "origin") String origin,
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
                                         @c_2(a = "planFare") double planFare,
                                         @c_2(a = "moveOutFlooId") String moveOuntFloorId,
                                         @c_2(a = "moveInFlooId") String moveInFloorId);
}
