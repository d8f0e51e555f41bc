/*
 * Keeps the MenuView passed to its constructor and hands that same reference back from provideView
 * on every call.
 */
package com.cynemex.yypassenger.module.home.menu;

/**
 * Returns the same view it was built with, which makes the fragment the presenter's view.
 */
public class MenuModule {

    private MenuContract.MenuView view;

    public MenuModule(MenuContract.MenuView view) {
        this.view = view;
    }

    MenuContract.MenuView provideView() {
        return view;
    }
}
