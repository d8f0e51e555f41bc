/*
 * Wraps presenter.endCircles as an Rx Action0, so the call can be handed to any slot that takes a
 * no-argument callback; the private constructor leaves create as the only way to build one.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import rx.functions.Action0;

/**
 * Calls presenter.endCircles every time it runs. It holds only the presenter reference.
 */
final class EndCirclesAction implements Action0 {
  private final PoolingPresenter presenter;

  private EndCirclesAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(PoolingPresenter presenter) {
    return new EndCirclesAction(presenter);
  }

  @Override
  public void call() {
     presenter.endCircles();
  }
}
