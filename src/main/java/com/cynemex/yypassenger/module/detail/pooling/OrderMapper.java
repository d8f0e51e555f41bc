/*
 * Stateless singleton Func1 used in loadOrder to turn each fetched OrderEntity into an OrderVo
 * through OrderVo.fromEntity, before results move to the main scheduler.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.module.vo.OrderVo;

import rx.functions.Func1;

final class OrderMapper implements Func1 {
	private static final OrderMapper INSTANCE = new OrderMapper();

	private OrderMapper() {
	}

	public static Func1 getInstance() {
		return INSTANCE;
	}

	@Override public Object call(Object entity) {
		return OrderVo.fromEntity((OrderEntity)entity);
	}
}
