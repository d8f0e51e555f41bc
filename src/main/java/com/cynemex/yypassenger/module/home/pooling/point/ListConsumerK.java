package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Passes the loadAllPoolings result to showResults, which shows it as the start points.
 */
final class ListConsumerK implements f.c.b_2 {
  private final PoolingPresenter presenter;

  private ListConsumerK(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(PoolingPresenter presenter) {
    return new ListConsumerK(presenter);
  }

  @Override
  public void a(Object obj) {
    presenter.showResults((java.util.List) obj);
  }
}
