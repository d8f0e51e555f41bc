package com.cynemex.yypassenger.module.home.pooling.point;

/**
 * Shows the loading indicator through beginSubmit; loadMyPoolings uses it, not a submit request.
 */
final class BeginSubmitAction implements f.c.a_2 {
  private final PoolingPresenter presenter;

  private BeginSubmitAction(PoolingPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.a_2 create(PoolingPresenter presenter) {
    return new BeginSubmitAction(presenter);
  }

  @Override
  public void a() {
    presenter.beginSubmit();
  }
}
