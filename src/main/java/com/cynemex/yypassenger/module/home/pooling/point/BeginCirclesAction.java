/*
 * Runs beginCircles on one bound PoolingPresenter each time it is called.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import rx.functions.Action0;

/**
 * Shows the loading indicator through beginCircles; loadMyPoolings uses it, not a submit request.
 */
final class BeginCirclesAction implements Action0 {
  private final PoolingPresenter presenter;

  private BeginCirclesAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(PoolingPresenter presenter) {
    return new BeginCirclesAction(presenter);
  }

  @Override
  public void call() {
    // No guard against repeated calls; every invocation reaches beginCircles, and a null presenter
    // given to create throws here.
    presenter.beginCircles();
  }
}
