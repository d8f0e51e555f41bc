package com.cynemex.yypassenger.module.home.menu;

import java.util.List;

/**
 * Turns the loaded ad list into an Iterable so each ad is emitted separately.
 */
final class MenuListFlattener implements f.c.e_2 {
  private static final MenuListFlattener INSTANCE = new MenuListFlattener();

  private MenuListFlattener() {
  }

  public static f.c.e_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object list) {
    return MenuPresenter.toIterable((List) list);
  }
}
