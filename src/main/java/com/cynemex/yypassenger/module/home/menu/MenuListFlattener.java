/*
 * Singleton Func1 for concatMapIterable: it hands back each emitted List as an Iterable through
 * MenuPresenter.toIterable, so its elements are emitted one by one.
 */
package com.cynemex.yypassenger.module.home.menu;

import java.util.List;

import rx.functions.Func1;

final class MenuListFlattener implements Func1 {
  private static final MenuListFlattener INSTANCE = new MenuListFlattener();

  private MenuListFlattener() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object list) {
    return MenuPresenter.toIterable((List) list);
  }
}
