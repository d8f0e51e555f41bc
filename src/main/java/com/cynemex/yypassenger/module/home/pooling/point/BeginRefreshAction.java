package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Shows loading through beginRefresh in loadPoolingByRange; EndRefreshAction clears it again.
 */
final class BeginRefreshAction implements f.c.a_2 {
  private final PoolingPresenter presenter;

  private BeginRefreshAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.a_2 create(PoolingPresenter presenter) {
    return new BeginRefreshAction(presenter);
  }

  @Override
  public void a() {
    presenter.beginRefresh();
  }
}
