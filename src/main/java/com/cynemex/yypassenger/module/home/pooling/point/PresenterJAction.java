package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Clears loading through endSubmit when loadMyPoolings ends, the counterpart of BeginSubmitAction.
 */
final class PresenterJAction implements f.c.a_2 {
  private final PoolingPresenter presenter;

  private PresenterJAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.a_2 create(PoolingPresenter presenter) {
    return new PresenterJAction(presenter);
  }

  @Override
  public void a() {
    presenter.endSubmit();
  }
}
