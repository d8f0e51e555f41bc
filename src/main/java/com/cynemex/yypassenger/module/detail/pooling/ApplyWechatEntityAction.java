/*
 * Rx callback used as the success consumer of payWithWechat. It casts each emitted item to
 * WechatEntity and hands it to the presenter's applyWechatEntity.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.yypassenger.data.entity.WechatEntity;

import rx.functions.Action1;

final class ApplyWechatEntityAction implements Action1 {
	private final PoolDetailPresenter presenter;

	private ApplyWechatEntityAction(PoolDetailPresenter presenter) {
		this.presenter = presenter;
	}

	public static Action1 create(PoolDetailPresenter presenter) {
		return new ApplyWechatEntityAction(presenter);
	}

	@Override public void call(Object wechatEntity) {
		this.presenter.applyWechatEntity((WechatEntity)wechatEntity);
	}
}
