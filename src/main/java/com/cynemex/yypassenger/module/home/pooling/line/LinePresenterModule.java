package com.cynemex.yypassenger.module.home.pooling.line;

/**
 * Holds the view the line presenter will talk to; provideView returns that same instance every
 * time.
 */
public class LinePresenterModule {

    private LineContract.LineView view;

    public LinePresenterModule(LineContract.LineView view) {
        this.view = view;
    }

    LineContract.LineView provideView() {
        return view;
    }
}
