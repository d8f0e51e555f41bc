package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Calls presenter.endQuery every time it runs. It holds only the presenter reference.
 */
final class EndQueryAction implements f.c.a_2 {
  private final PoolingPresenter presenter;

  private EndQueryAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.a_2 create(PoolingPresenter presenter) {
    return new EndQueryAction(presenter);
  }

  @Override
  public void a() {
     presenter.endQuery();
  }
}
