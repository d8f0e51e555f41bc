/*
 * Keeps orders in a map keyed by uuid: cacheOrder adds or replaces an order, clearOrderCache
 * removes one, and fetchOrder looks one up.
 */
package com.cynemex.yypassenger.data.repository.remote;

import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.data.repository.EmptyOrderSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * The order cache OrderRepository reads first (one instance for the app): orders by uuid, in
 * memory. It answers nothing else.
 */
public class RemoteOrderSource extends EmptyOrderSource {

    /**
     * Synchronized so that each get, put and remove is atomic across threads.
     */
    private final Map<String, OrderEntity> orders = Collections.synchronizedMap(new HashMap<String, OrderEntity>());

    /**
     * The cached order, or nothing.
     */
    @Override
    public Observable<OrderEntity> fetchOrder(ServiceType type, String orderUuid) {
        // Looked up when fetchOrder is called, not on subscription, and the type is ignored, so
        // all service types share one key space.
        OrderEntity order = orders.get(orderUuid);
        return order != null ? Observable.just(order) : Observable.<OrderEntity>empty();
    }

    @Override
    public void cacheOrder(OrderEntity entity) {
        // A null order is skipped, and caching a second order with the same uuid replaces the
        // first.
        if (entity != null) {
            orders.put(entity.getUuid(), entity);
        }
    }

    @Override
    public void clearOrderCache(String orderUuid) {
        orders.remove(orderUuid);
    }
}
