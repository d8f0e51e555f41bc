package com.cynemex.yypassenger.module.home.menu;

/**
 * Routes any user-load failure to showLoadError, which shows the not-logged-in state.
 */
final class MenuPresenterErrorConsumer implements f.c.b_2 {
  private final MenuPresenter presenter;

  private MenuPresenterErrorConsumer(MenuPresenter presenter){
    this.presenter = presenter;
  }

  public static f.c.b_2 create(MenuPresenter presenter) {
    return new MenuPresenterErrorConsumer(presenter);
  }

  @Override
  public void a(Object throwable) {
    presenter.showLoadError((Throwable) throwable);
  }
}
