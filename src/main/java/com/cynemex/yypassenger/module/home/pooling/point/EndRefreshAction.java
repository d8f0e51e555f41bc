package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Clears loading through endRefresh, the counterpart of BeginRefreshAction in loadPoolingByRange.
 */
final class EndRefreshAction implements f.c.a_2 {
  private final PoolingPresenter presenter;

  private EndRefreshAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.a_2 create(PoolingPresenter presenter) {
    return new EndRefreshAction(presenter);
  }

  @Override
  public void a() {
    presenter.endRefresh();
  }
}
