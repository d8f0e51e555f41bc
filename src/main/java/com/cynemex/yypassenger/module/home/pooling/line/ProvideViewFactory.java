package com.cynemex.yypassenger.module.home.pooling.line;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() call returns the module's single view instance rather than building a new one.
 */
public final class ProvideViewFactory implements Factory<LineContract.LineView> {
  private final LinePresenterModule module;

  public ProvideViewFactory(LinePresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LineContract.LineView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LineContract.LineView> create(LinePresenterModule module) {
    return new ProvideViewFactory(module);
  }
}
