package com.cynemex.yypassenger.module.home.pooling.confirm;

/**
 * Holds the presenter and hides its progress dialog each time a() runs.
 */
final class ConfirmStepThreeAction implements f.c.a_2 {
  private final ConfirmPresenter presenter;

  private ConfirmStepThreeAction(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a() {
      presenter.hideProgressDialog();
  }

  public static f.c.a_2 create(ConfirmPresenter presenter) {
    return new ConfirmStepThreeAction(presenter);
  }
}
