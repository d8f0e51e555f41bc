/*
 * Stateless Func1 predicate shared as one instance; it returns true for non-null orders, so
 * first() in OrderRepository.fetchOrder skips null emissions.
 */
package com.cynemex.yypassenger.data.repository;

import com.cynemex.yypassenger.data.entity.OrderEntity;

import rx.functions.Func1;

final class NonNullOrderFilter implements Func1 {

    private static final NonNullOrderFilter INSTANCE = new NonNullOrderFilter();

    private NonNullOrderFilter() {
    }

    /** {@inheritDoc} */
    @Override
    public Object call(Object order) {
        return OrderRepository.hasEntity((OrderEntity) order);
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

}
