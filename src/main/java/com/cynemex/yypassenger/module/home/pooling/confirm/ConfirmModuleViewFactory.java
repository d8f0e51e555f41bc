package com.cynemex.yypassenger.module.home.pooling.confirm;

/**
 * Supplies the ConfirmModule's view to PresenterFactory. The module is read on every call rather
 * than copied here.
 */
public final class ConfirmModuleViewFactory implements a.a.b_2 {

    private final ConfirmModule viewModule;

    public ConfirmModuleViewFactory(ConfirmModule viewModule) {
        assert viewModule != null;
        this.viewModule = viewModule;
    }

    public static a.a.b_2<ConfirmContract.ConfirmView> create(
            ConfirmModule viewModule) {
        return new ConfirmModuleViewFactory(viewModule);
    }

    public ConfirmContract.ConfirmView provideView() {
        return a.a.d_2.a(
                viewModule.view(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object b() {
        return provideView();
    }
}
