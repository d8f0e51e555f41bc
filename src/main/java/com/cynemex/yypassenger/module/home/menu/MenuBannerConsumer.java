/*
 * Action1 holding the menu view: the single list emitted by MenuPresenter's ad pipeline is cast to
 * List and passed to showBanner.
 */
package com.cynemex.yypassenger.module.home.menu;

import java.util.List;

import rx.functions.Action1;

final class MenuBannerConsumer implements Action1 {
  private final MenuContract.MenuView view;

  private MenuBannerConsumer(MenuContract.MenuView view) {
    this.view = view;
  }

  public static Action1 create(MenuContract.MenuView view) {
    return new MenuBannerConsumer(view);
  }

  @Override
  public void call(Object x) {
    view.showBanner((List) x);
  }
}
