package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.yypassenger.data.entity.WechatEntity;

/**
 * Passes the WechatEntity returned by getWechatPay to the view. A result of any other type fails
 * the cast.
 */
final class ApplyWechatEntityAction implements f.c.b_2 {
	private final PoolDetailPresenter presenter;

	private ApplyWechatEntityAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static f.c.b_2 create(PoolDetailPresenter presenter) {
		return new ApplyWechatEntityAction(presenter);
	}

	@Override public void a(Object o) {
		this.presenter.applyWechatEntity((WechatEntity)o);
	}
}
