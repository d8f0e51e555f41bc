/*
 * Supplies MenuModule's view to Dagger on each get(), failing with NullPointerException when the
 * module holds null instead of passing null on.
 */
package com.cynemex.yypassenger.module.home.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() call returns the module's single view instance rather than building a new one.
 */
public final class MenuModuleFactory implements Factory<MenuContract.MenuView> {
  private final MenuModule module;

  public MenuModuleFactory(MenuModule module) {
    // This check runs only with assertions enabled; otherwise a null module surfaces later, when
    // get() calls provideView.
    assert module != null;
    this.module = module;
  }

  @Override
  public MenuContract.MenuView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MenuContract.MenuView> create(MenuModule module) {
    return new MenuModuleFactory(module);
  }
}
