package com.cynemex.yypassenger.module.home.pooling.line;

/**
 * Runs LinePresenter.showLoading, and each loadLines call binds a new instance to its presenter.
 */
final class LoadFinishAction implements f.c.a_2 {
  private final LinePresenter presenter;

  private LoadFinishAction(LinePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a() {
      presenter.showLoading();
  }

  public static f.c.a_2 create(LinePresenter presenter) {
    return new LoadFinishAction(presenter);
  }
}
