package com.cynemex.yypassenger.module.home.pooling.point;

import java.util.List;

import rx.functions.Action1;

/**
 * Passes each received list to presenter.handleLineList. Its PoolingVo elements are
 * not checked here.
 */
final class ListConsumer implements Action1 {
  private final PoolingPresenter presenter;

  private ListConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PoolingPresenter presenter) {
    return new ListConsumer(presenter);
  }

  @Override
  public void call(Object value) {
     presenter.handleLineList((List) value);
  }
}
