package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Calls presenter.endLoading every time it runs. It holds only the presenter reference.
 */
final class EndLoadingAction implements f.c.a_2 {
  private final PoolingPresenter presenter;

  private EndLoadingAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.a_2 create(PoolingPresenter presenter) {
    return new EndLoadingAction(presenter);
  }

  @Override
  public void a() {
     presenter.endLoading();
  }
}
