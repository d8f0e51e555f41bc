/*
 * Action1 for the success path of the passenger stream: each PassengerEntity is handed to
 * MenuPresenter.showUser, which passes face, nickname and mobile to the view, where MenuFragment
 * marks itself logged in.
 */
package com.cynemex.yypassenger.module.home.menu;

import com.cynemex.yypassenger.data.entity.PassengerEntity;

import rx.functions.Action1;

final class MenuPresenterUserConsumer implements Action1 {
  private final MenuPresenter presenter;
  private MenuPresenterUserConsumer(MenuPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(MenuPresenter presenter) {
    return new MenuPresenterUserConsumer(presenter);
  }

  @Override
  public void call(Object passengerEntity) {
    presenter.showUser((PassengerEntity) passengerEntity);
  }
}
