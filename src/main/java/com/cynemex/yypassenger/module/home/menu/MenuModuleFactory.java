package com.cynemex.yypassenger.module.home.menu;

/**
 * Every b() call returns the module's single view instance rather than building a new one.
 */
public final class MenuModuleFactory implements a.a.b_2<MenuContract.MenuView> {
  private final MenuModule module;

  public MenuModuleFactory(MenuModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MenuContract.MenuView b() {
    return a.a.d_2.a(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<MenuContract.MenuView> create(MenuModule module) {
    return new MenuModuleFactory(module);
  }
}
