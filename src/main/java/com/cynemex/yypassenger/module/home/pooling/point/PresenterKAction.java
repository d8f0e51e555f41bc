package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Clears loading through endLoading when loadAllPoolings ends, the counterpart of PresenterLAction.
 */
final class PresenterKAction implements f.c.a_2 {
  private final PoolingPresenter presenter;

  private PresenterKAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.a_2 create(PoolingPresenter presenter) {
    return new PresenterKAction(presenter);
  }

  @Override
  public void a() {
    presenter.endLoading();
  }
}
