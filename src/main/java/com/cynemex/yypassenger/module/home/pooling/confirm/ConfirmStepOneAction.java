package com.cynemex.yypassenger.module.home.pooling.confirm;

/**
 * Holds the presenter and hides its loading indicator each time a() runs.
 */
final class ConfirmStepOneAction implements f.c.a_2 {
  private final ConfirmPresenter presenter;

  private ConfirmStepOneAction(ConfirmPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a() {
      presenter.hideLoadingIndicator();
  }

  public static f.c.a_2 create(ConfirmPresenter presenter) {
    return new ConfirmStepOneAction(presenter);
  }
}
