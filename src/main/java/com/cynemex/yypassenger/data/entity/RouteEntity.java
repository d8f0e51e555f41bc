/*
 * Groups one page of orders into two lists.
 */
package com.cynemex.yypassenger.data.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 行程: one page of the passenger's orders, ongoing and done.
 */
public class RouteEntity {

    /**
     * Starts as an empty list, so a fresh instance never yields null; the getters hand out the
     * live list, so callers that change it change this entity.
     */
    private List<OrderEntity> orderDoing = new ArrayList<>();
    private List<OrderEntity> orderDone = new ArrayList<>();

    public List<OrderEntity> getOrderDoing() {
        return orderDoing;
    }

    public List<OrderEntity> getOrderDone() {
        return orderDone;
    }
}
