/*
 * Adapts OrderDataSource.cacheOrder into an RxJava Action1, so a stream can hand each emitted
 * order to a data source as a side effect.
 */
package com.cynemex.yypassenger.data.repository;

import com.cynemex.yypassenger.data.entity.OrderEntity;

import rx.functions.Action1;

final class CacheOrderAction implements Action1 {

    private final OrderDataSource repository;

    private CacheOrderAction(final OrderDataSource repository) {
        this.repository = repository;
    }

    /** {@inheritDoc} */
    @Override
    public void call(Object order) {
        // Casts without a check: a non-OrderEntity item throws ClassCastException, while null
        // passes the cast and reaches cacheOrder.
        this.repository.cacheOrder((OrderEntity) order);
    }

    /**
     * Creates an action that caches each order into the given source.
     */
    public static Action1 create(OrderDataSource repository) {
        return new CacheOrderAction(repository);
    }

}
