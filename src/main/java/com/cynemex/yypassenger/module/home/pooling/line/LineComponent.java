package com.cynemex.yypassenger.module.home.pooling.line;

/**
 * Entry point for the line screen; inject fills a LineFragment's dependencies.
 */
public interface LineComponent {
    void inject(LineFragment fragment);
}
