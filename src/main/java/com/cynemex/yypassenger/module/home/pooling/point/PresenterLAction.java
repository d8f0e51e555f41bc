package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Shows loading through beginLoading when loadAllPoolings subscribes.
 */
final class PresenterLAction implements f.c.a_2 {
  private final PoolingPresenter presenter;

  private PresenterLAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.a_2 create(PoolingPresenter presenter) {
    return new PresenterLAction(presenter);
  }

  @Override
  public void a() {
    presenter.beginLoading();
  }
}
