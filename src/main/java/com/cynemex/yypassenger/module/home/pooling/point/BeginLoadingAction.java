package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Calls presenter.beginLoading every time it runs. It holds only the presenter reference.
 */
final class BeginLoadingAction implements f.c.a_2 {
  private final PoolingPresenter presenter;

  private BeginLoadingAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.a_2 create(PoolingPresenter presenter) {
    return new BeginLoadingAction(presenter);
  }

  @Override
  public void a() {
     presenter.beginLoading();
  }
}
