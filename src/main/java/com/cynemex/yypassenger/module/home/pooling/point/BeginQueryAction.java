package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Calls presenter.beginQuery every time it runs. It holds only the presenter reference.
 */
final class BeginQueryAction implements f.c.a_2 {
  private final PoolingPresenter presenter;

  private BeginQueryAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.a_2 create(PoolingPresenter presenter) {
    return new BeginQueryAction(presenter);
  }

  @Override
  public void a() {
     presenter.beginQuery();
  }
}
