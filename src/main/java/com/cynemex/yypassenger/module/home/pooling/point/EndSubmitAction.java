package com.cynemex.yypassenger.module.home.pooling.point;

import rx.functions.Action0;

/**
 * Calls presenter.endSubmit every time it runs. It holds only the presenter reference.
 */
final class EndSubmitAction implements Action0 {
  private final PoolingPresenter presenter;

  private EndSubmitAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(PoolingPresenter presenter) {
    return new EndSubmitAction(presenter);
  }

  @Override
  public void call() {
     presenter.endSubmit();
  }
}
