/*
 * Declares the single injection entry point that fills a PoolingHomeFragment's dependencies.
 */
package com.cynemex.yypassenger.module.home.pooling;

/**
 * Dagger component of the pooling home: injects PoolingHomeFragment.
 */
public interface PoolingComponent {

    void injectFragment(PoolingHomeFragment fragment);
}
