package com.cynemex.yypassenger.module.home.pooling;

/**
 * Supplies the HomeModule's view to PoolingHomePresenter_Factory; the module is read on every call.
 */
public final class HomeModule_ProvideViewFactory implements a.a.b_2<PoolingHomeContract.PoolingHomeView> {

    private final HomeModule module;

    public HomeModule_ProvideViewFactory(HomeModule module) {
        assert module != null;
        this.module = module;
    }

    public static a.a.b_2<PoolingHomeContract.PoolingHomeView> create(HomeModule module) {
        return new HomeModule_ProvideViewFactory(module);
    }

    @Override
    public PoolingHomeContract.PoolingHomeView b() {
        return a.a.d_2.a(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
