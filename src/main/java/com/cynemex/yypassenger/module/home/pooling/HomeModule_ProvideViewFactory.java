/*
 * Supplies the pooling home view to Dagger; each get() asks the module afresh, so the result is
 * whatever reference the module holds at that moment.
 */
package com.cynemex.yypassenger.module.home.pooling;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the HomeModule's view to PoolingHomePresenter_Factory; the module is read on every call.
 */
public final class HomeModule_ProvideViewFactory implements Factory<PoolingHomeContract.PoolingHomeView> {

    private final HomeModule module;

    public HomeModule_ProvideViewFactory(HomeModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<PoolingHomeContract.PoolingHomeView> create(HomeModule module) {
        return new HomeModule_ProvideViewFactory(module);
    }

    @Override
    public PoolingHomeContract.PoolingHomeView get() {
        // A null view becomes a NullPointerException with this message, so a module built with
        // null fails at injection time rather than later.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
