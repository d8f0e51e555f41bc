package com.cynemex.yypassenger.module.home.pooling.point;

import rx.functions.Action0;

/**
 * Shows the loading indicator through beginSubmit; loadMyPoolings uses it, not a submit request.
 */
final class BeginSubmitAction implements Action0 {
  private final PoolingPresenter presenter;

  private BeginSubmitAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action0 create(PoolingPresenter presenter) {
    return new BeginSubmitAction(presenter);
  }

  @Override
  public void call() {
    presenter.beginSubmit();
  }
}
