package com.cynemex.yypassenger.module.home.pooling.line;

import java.util.List;

import rx.functions.Action1;

/**
 * RxJava success callback that casts the emitted value to List and passes it to
 * LinePresenter.onLinesLoaded, which shows it in the view.
 */
final class LinesConsumer implements Action1 {
  private final LinePresenter presenter;

  private LinesConsumer(LinePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object value) {
      presenter.onLinesLoaded((List) value);
  }

  public static Action1 create(LinePresenter presenter) {
    return new LinesConsumer(presenter);
  }
}
