package com.cynemex.yypassenger.module.home.pooling.line;

/**
 * Runs LinePresenter.hideLoading, and each loadLines call binds a new instance to its presenter.
 */
final class LoadStartAction implements f.c.a_2 {
  private final LinePresenter presenter;

  private LoadStartAction(LinePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a() {
      presenter.hideLoading();
  }

  public static f.c.a_2 create(LinePresenter presenter) {
    return new LoadStartAction(presenter);
  }
}
