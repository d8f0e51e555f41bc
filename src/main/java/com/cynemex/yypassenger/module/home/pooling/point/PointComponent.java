/*
 * Declares the single injection entry point that fills a PointFragment's dependencies.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

public interface PointComponent {

    void inject(PointFragment fragment);
}
