package com.cynemex.yypassenger.module.home.menu;

import com.cynemex.yypassenger.data.entity.PassengerEntity;

/**
 * Forwards the loaded PassengerEntity to showUser and keeps the presenter referenced for as long
 * as the subscription lives.
 */
final class MenuPresenterUserConsumer implements f.c.b_2 {
  private final MenuPresenter presenter;
  private MenuPresenterUserConsumer(MenuPresenter presenter) {
    this.presenter = presenter;
  }

  public static f.c.b_2 create(MenuPresenter presenter) {
    return new MenuPresenterUserConsumer(presenter);
  }

  @Override
  public void a(Object passengerEntity) {
    presenter.showUser((PassengerEntity) passengerEntity);
  }
}
