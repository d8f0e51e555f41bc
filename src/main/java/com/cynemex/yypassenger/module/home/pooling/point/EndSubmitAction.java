package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Calls presenter.endSubmit every time it runs. It holds only the presenter reference.
 */
final class EndSubmitAction implements f.c.a_2 {
  private final PoolingPresenter presenter;

  private EndSubmitAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.a_2 create(PoolingPresenter presenter) {
    return new EndSubmitAction(presenter);
  }

  @Override
  public void a() {
     presenter.endSubmit();
  }
}
