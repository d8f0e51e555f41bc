package com.cynemex.yypassenger.api;

import com.cynemex.yypassenger.data.entity.CancelEntity;
import com.cynemex.yypassenger.data.entity.CommentEntity;
import com.cynemex.yypassenger.data.entity.CostEntity;
import com.cynemex.yypassenger.data.entity.HomeOrderEntity;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.data.entity.RouteEntity;
import com.cynemex.yypassenger.data.entity.WaitEntity;

import e.b.c_2;
import e.b.d_2;
import e.b.o;
import e.b.t;
import e.b.u;

import java.util.HashMap;

/**
 * Paths here carry no prefix such as "route/" or "token/", so they resolve directly under the base
 * this interface is built with.
 */
public interface OrderApi {

    @o(a = "list.yueyue")
    @e.b.e_2
    f.c_2<RouteEntity> getOrderList(@c_2(a = "nowPage") int nowPage);

    @o(a = "info.yueyue")
    f.c_2<OrderEntity> getOrderInfo(@t(a = "orderUuid") String orderUuid);

    @o(a = "cancel.yueyue")
    f.c_2<String> cancelOrder(@t(a = "orderUuid") String uuid,
                              @t(a = "cancelMsg") String cancelMsg);

    /**
     * The fare items take a coupon uuid as well as the order uuid.
     */
    @o(a = "fareItems.yueyue")
    f.c_2<CostEntity> getFareItems(@t(a = "orderUuid") String uuid, @t(a = "couponUuid") String couponUuid);

    @o(a = "waitFare.yueyue")
    f.c_2<WaitEntity> getWaitFare(@t(a = "orderUuid") String orderUuid);

    @o(a = "cancelDescription.yueyue")
    f.c_2<CancelEntity> getCancelDescription(@t(a = "orderUuid") String orderUuid);

    /**
     * Unlike MoveOrderApi and RiderOrderApi, origin and dest go lat before lng, yet passengerLng
     * comes before passengerLat. All of them are doubles, so a swap compiles silently.
     * planDuration is a boxed Integer and may be null.
     */
    @e.b.e_2
    @o(a = "addAppotime.yueyue")
    f.c_2<OrderEntity> addAppointment(@c_2(a = "origin") String origin,
                                      @c_2(a = "originTitle") String originTitle,
                                      @c_2(a = "originCity") String originCity,
                                      @c_2(a = "originLat") double originLat,
                                      @c_2(a = "originLng") double originLng,
                                      @c_2(a = "dest") String dest,
                                      @c_2(a = "destTitle") String destTitle,
                                      @c_2(a = "destCity") String destCity,
                                      @c_2(a = "destLat") double destLat,
                                      @c_2(a = "destLng") double destLng,
                                      @c_2(a = "actualName") String actualName,
                                      @c_2(a = "actualMobile") String actualMobile,
                                      @c_2(a = "departTime") long departTime,
                                      @c_2(a = "content") String content,
                                      @c_2(a = "serviceFare") double serviceFare,
                                      @c_2(a = "originAreaCode") String originAreaCode,
                                      @c_2(a = "planDuration") Integer planDuration,
                                      @c_2(a = "passengerLng") double passengerLng,
                                      @c_2(a = "passengerLat") double passengerLat);

    /**
     * Same order as addAppointment, but without departTime, which sits between actualMobile and
     * content there.
     */
    @e.b.e_2
    @o(a = "addRealtime.yueyue")
    f.c_2<OrderEntity> addRealtimeOrder(@c_2(a = "origin") String origin,
                                        @c_2(a = "originTitle") String originTitle,
                                        @c_2(a = "originCity") String originCity,
                                        @c_2(a = "originLat") double originLat,
                                        @c_2(a = "originLng") double originLng,
                                        @c_2(a = "dest") String dest,
                                        @c_2(a = "destTitle") String destTitle,
                                        @c_2(a = "destCity") String destCity,
                                        @c_2(a = "destLat") double destLat,
                                        @c_2(a = "destLng") double destLng,
                                        @c_2(a = "actualName") String actualName,
                                        @c_2(a = "actualMobile") String actualMobile,
                                        @c_2(a = "content") String content,
                                        @c_2(a = "serviceFare") double serviceFare,
                                        @c_2(a = "originAreaCode") String originAreaCode,
                                        @c_2(a = "planDuration") Integer planDuration,
                                        @c_2(a = "passengerLng") double passengerLng,
                                        @c_2(a = "passengerLat") double passengerLat);

    @o(a = "confirmCancel.yueyue")
    @e.b.e_2
    f.c_2<String> confirmCancel(@c_2(a = "orderUuid") String orderUuid,
                                @c_2(a = "cancelMsg") String cancelMsg);

    /**
     * typeTrip is a primitive int, so it always carries a value.
     */
    @o(a = "callAgain.yueyue")
    @e.b.e_2
    f.c_2<OrderEntity> callAgain(@c_2(a = "typeTrip") int typeTrip,
                                 @c_2(a = "orderUuid") String orderUuid);

    @o(a = "status.yueyue")
    f.c_2<HomeOrderEntity> getStatus();

    @o(a = "pool/info.yueyue")
    f.c_2<OrderEntity> getPoolOrderInfo(@t(a = "orderUuid") String orderUuid);

    /**
     * The parameters arrive as an untyped map of Object values, with keys the caller builds by
     * hand.
     */
    @o(a = "pool/addRealtime.yueyue")
    @e.b.e_2
    f.c_2<OrderEntity> addPoolRealtime(@d_2 HashMap<String, Object> params);

    @o(a = "pool/addAppotime.yueyue")
    f.c_2<OrderEntity> addPoolAppointment(@u HashMap<String, Object> params);

    /**
     * Returns a CommentEntity even though the name asks a yes/no question.
     */
    @o(a = "isComplain.yueyue")
    @e.b.e_2
    f.c_2<CommentEntity> isComplain(@c_2(a = "orderUuid") String orderUuid);
}
