package com.cynemex.yypassenger.module.detail.pooling;

/**
 * The trip detail's component as PoolDetailFragment uses it: fills the fragment's injected members.
 */
public interface FragmentInjector {
    void inject(PoolDetailFragment fragment);
}
