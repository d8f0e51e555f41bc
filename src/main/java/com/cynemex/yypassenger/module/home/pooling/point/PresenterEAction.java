package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Clears loading through endQuery when loadPoolingByRoute ends, the counterpart of PresenterFAction.
 */
final class PresenterEAction implements f.c.a_2 {
  private final PoolingPresenter presenter;

  private PresenterEAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.a_2 create(PoolingPresenter presenter) {
    return new PresenterEAction(presenter);
  }

  @Override
  public void a() {
    presenter.endQuery();
  }
}
