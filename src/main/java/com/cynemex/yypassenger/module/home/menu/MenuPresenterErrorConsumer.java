/*
 * Action1 for errors on the passenger stream: it casts the throwable and calls
 * MenuPresenter.showLoadError, which ignores it and shows the not-logged-in state, including for
 * the empty-stream error.
 */
package com.cynemex.yypassenger.module.home.menu;

import rx.functions.Action1;

final class MenuPresenterErrorConsumer implements Action1 {
  private final MenuPresenter presenter;

  private MenuPresenterErrorConsumer(MenuPresenter presenter){
    this.presenter = presenter;
  }

  public static Action1 create(MenuPresenter presenter) {
    return new MenuPresenterErrorConsumer(presenter);
  }

  @Override
  public void call(Object throwable) {
    presenter.showLoadError((Throwable) throwable);
  }
}
