/*
 * Holds the view given at construction and hands it to ConfirmModuleViewFactory through the
 * package-private view() method.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

public class ConfirmModule {
    private ConfirmContract.ConfirmView view;

    public ConfirmModule(ConfirmContract.ConfirmView view) {
        this.view = view;
    }

    ConfirmContract.ConfirmView view() {
        return view;
    }

}
