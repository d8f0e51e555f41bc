/*
 * Converts a RouteEntity's in-progress and completed order lists into two lists of OrderVo. Each
 * element is converted by OrderVo.fromEntity, and order is preserved.
 */
package com.cynemex.yypassenger.module.vo;

import com.cynemex.yypassenger.data.entity.RouteEntity;

import java.util.ArrayList;
import java.util.List;

public class RouteVo {

    /**
     * 订单（进行中）
     */
    private List<OrderVo> orderDoing;

    /**
     * 订单(已完成)
     */
    private List<OrderVo> orderDone;

    public static RouteVo fromEntity(RouteEntity entity) {
        RouteVo routeVo = new RouteVo();

        routeVo.orderDoing = new ArrayList<>();
        routeVo.orderDone = new ArrayList<>();
        // Both entity lists must be non-null, and every element must be non-null, because
        // OrderVo.fromEntity reads from each one.
        for (int i = 0; i < entity.getOrderDoing().size(); i++) {
            OrderVo orderVo = OrderVo.fromEntity(entity.getOrderDoing().get(i));
            routeVo.orderDoing.add(orderVo);
        }
        for (int i = 0; i < entity.getOrderDone().size(); i++) {
            OrderVo orderVo = OrderVo.fromEntity(entity.getOrderDone().get(i));
            routeVo.orderDone.add(orderVo);
        }

        return routeVo;
    }

    public List<OrderVo> getOrderDone() {
        return orderDone;
    }

    public List<OrderVo> getOrderDoing() {
        return orderDoing;
    }
}
