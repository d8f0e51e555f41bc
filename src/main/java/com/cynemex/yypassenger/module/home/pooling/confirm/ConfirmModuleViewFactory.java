/*
 * Supplies the view held by a ConfirmModule as a Dagger Factory, reading module.view() again on
 * every get(). A null view fails only at get() time, with a NullPointerException carrying the
 * @Provides message. The constructor's assert runs only when assertions are enabled.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmModuleViewFactory implements Factory {

    private final ConfirmModule viewModule;

    public ConfirmModuleViewFactory(ConfirmModule viewModule) {
        assert viewModule != null;
        this.viewModule = viewModule;
    }

    public static Factory<ConfirmContract.ConfirmView> create(
            ConfirmModule viewModule) {
        return new ConfirmModuleViewFactory(viewModule);
    }

    public ConfirmContract.ConfirmView provideView() {
        return Preconditions.checkNotNull(
                viewModule.view(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideView();
    }
}
