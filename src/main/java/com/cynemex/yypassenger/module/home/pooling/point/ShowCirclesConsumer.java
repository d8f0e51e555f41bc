/*
 * Bridges an Rx success callback to the presenter: each emitted object is cast to a raw List and
 * passed to showCircles, one call per emission.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import java.util.List;

import rx.functions.Action1;

/**
 * Passes the result list to showCircles, which shows it as circles; a non-List result throws
 * ClassCastException.
 */
final class ShowCirclesConsumer implements Action1 {
  private final PoolingPresenter presenter;

  private ShowCirclesConsumer(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PoolingPresenter presenter) {
    return new ShowCirclesConsumer(presenter);
  }

  @Override
  public void call(Object object) {
    presenter.showCircles((List) (object));
  }
}
