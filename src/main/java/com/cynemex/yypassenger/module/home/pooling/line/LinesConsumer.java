package com.cynemex.yypassenger.module.home.pooling.line;

import java.util.List;

/**
 * Passes the loaded list to the view through onLinesLoaded. The value must be a List.
 */
final class LinesConsumer implements f.c.b_2 {
  private final LinePresenter presenter;

  private LinesConsumer(LinePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(Object value) {
      presenter.onLinesLoaded((List) value);
  }

  public static f.c.b_2 create(LinePresenter presenter) {
    return new LinesConsumer(presenter);
  }
}
