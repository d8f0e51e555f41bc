package com.cynemex.yypassenger.module.home.menu;

import java.util.List;

/**
 * Receives the collected AdFixedVO list and passes it to showBanner, even when it is empty.
 */
final class MenuBannerConsumer implements f.c.b_2 {
  private final MenuContract.MenuView view;

  private MenuBannerConsumer(MenuContract.MenuView view) {
    this.view = view;
  }

  public static f.c.b_2 create(MenuContract.MenuView view) {
    return new MenuBannerConsumer(view);
  }

  @Override
  public void a(Object x) {
    view.showBanner((List) x);
  }
}
