/*
 * Single-method injection interface; inject must run before MenuFragment touches the fields it
 * fills.
 */
package com.cynemex.yypassenger.module.home.menu;

/**
 * DaggerMenuComponent implements this, and its inject fills the fragment's repository, presenter
 * and header store fields.
 */
public interface MenuComponent {
    void inject(MenuFragment fragment);
}
