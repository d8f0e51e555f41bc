package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Shows loading through beginQuery when loadPoolingByRoute subscribes.
 */
final class PresenterFAction implements f.c.a_2 {
  private final PoolingPresenter presenter;

  private PresenterFAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.a_2 create(PoolingPresenter presenter) {
    return new PresenterFAction(presenter);
  }

  @Override
  public void a() {
    presenter.beginQuery();
  }
}
