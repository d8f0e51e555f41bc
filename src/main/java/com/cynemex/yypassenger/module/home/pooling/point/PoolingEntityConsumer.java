/*
 * Delivers a single PoolingEntity from an RxJava stream to the presenter's handlePooling. The raw
 * Action1 casts the value, so any other type fails with ClassCastException.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.data.entity.PoolingEntity;

import rx.functions.Action1;

final class PoolingEntityConsumer implements Action1 {
  private final PoolingPresenter presenter;

  private PoolingEntityConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PoolingPresenter presenter) {
    return new PoolingEntityConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
     presenter.handlePooling((PoolingEntity) obj);
  }
}
