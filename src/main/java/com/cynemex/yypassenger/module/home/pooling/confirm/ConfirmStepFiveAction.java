package com.cynemex.yypassenger.module.home.pooling.confirm;

/**
 * Holds the presenter and hides its waiting state each time a() runs.
 */
final class ConfirmStepFiveAction implements f.c.a_2 {
  private final ConfirmPresenter presenter;

  private ConfirmStepFiveAction(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a() {
      presenter.hideWaiting();
  }

  public static f.c.a_2 create(ConfirmPresenter presenter) {
    return new ConfirmStepFiveAction(presenter);
  }
}
