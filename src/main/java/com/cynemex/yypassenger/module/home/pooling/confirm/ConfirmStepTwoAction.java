package com.cynemex.yypassenger.module.home.pooling.confirm;

/**
 * Holds the presenter and shows its waiting state each time a() runs.
 */
final class ConfirmStepTwoAction implements f.c.a_2 {
  private final ConfirmPresenter presenter;

  private ConfirmStepTwoAction(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a() {
      presenter.showWaiting();
  }

  public static f.c.a_2 create(ConfirmPresenter presenter) {
    return new ConfirmStepTwoAction(presenter);
  }
}
