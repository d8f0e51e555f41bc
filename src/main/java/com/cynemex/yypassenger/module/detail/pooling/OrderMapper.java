package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.yypassenger.data.entity.OrderEntity;
import com.cynemex.yypassenger.module.vo.OrderVo;

/**
 * Stateless singleton that converts each OrderEntity into an OrderVo. Any other input type fails
 * the cast.
 */
final class OrderMapper implements f.c.e_2 {
	private static final OrderMapper INSTANCE = new OrderMapper();

	private OrderMapper() {
	}

	public static f.c.e_2 getInstance() {
		return INSTANCE;
	}

	@Override public Object a(Object o) {
		return OrderVo.fromEntity((OrderEntity)o);
	}
}
