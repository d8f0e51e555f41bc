package com.cynemex.yypassenger.module.home.pooling.point;

import java.util.List;

import rx.functions.Action1;

/**
 * Passes each received list to presenter.showResults. Element types are not verified
 * here.
 */
final class ResultListConsumer implements Action1 {
  private final PoolingPresenter presenter;

  private ResultListConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PoolingPresenter presenter) {
    return new ResultListConsumer(presenter);
  }

  @Override
  public void call(Object value) {
     presenter.showResults((List) value);
  }
}
