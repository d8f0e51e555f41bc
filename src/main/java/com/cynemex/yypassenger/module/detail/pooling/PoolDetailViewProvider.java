package com.cynemex.yypassenger.module.detail.pooling;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PoolDetailViewProvider implements Factory<PoolDetailContract.View2> {
  private final PoolDetailModule module;

  public PoolDetailViewProvider(PoolDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PoolDetailContract.View2 get() {
    // A null view from the module throws NullPointerException here, when the view is requested,
    // not when the module is built.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PoolDetailContract.View2> create(PoolDetailModule module) {
    return new PoolDetailViewProvider(module);
  }
}
