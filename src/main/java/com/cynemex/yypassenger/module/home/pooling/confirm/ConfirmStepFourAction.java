package com.cynemex.yypassenger.module.home.pooling.confirm;

/**
 * Holds the presenter and shows its progress dialog each time a() runs.
 */
final class ConfirmStepFourAction implements f.c.a_2 {
  private final ConfirmPresenter presenter;

  private ConfirmStepFourAction(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a() {
      presenter.showProgressDialog();
  }

  public static f.c.a_2 create(ConfirmPresenter presenter) {
    return new ConfirmStepFourAction(presenter);
  }
}
