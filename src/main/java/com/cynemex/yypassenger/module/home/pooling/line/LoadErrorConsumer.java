package com.cynemex.yypassenger.module.home.pooling.line;

import rx.functions.Action1;

/**
 * RxJava error callback that forwards each Throwable to LinePresenter.showError, which reports it
 * with the network-error message.
 */
final class LoadErrorConsumer implements Action1 {
  private final LinePresenter presenter;

  private LoadErrorConsumer(LinePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object value) {
      presenter.showError((Throwable) value);
  }

  public static Action1 create(LinePresenter presenter) {
    return new LoadErrorConsumer(presenter);
  }
}
