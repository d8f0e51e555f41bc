/*
 * Supplies the PoolDetailView held by a PoolDetailModule to the presenter factory.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PoolDetailViewProvider implements Factory<PoolDetailContract.PoolDetailView> {
  private final PoolDetailModule module;

  public PoolDetailViewProvider(PoolDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PoolDetailContract.PoolDetailView get() {
    // If the module holds a null view, this throws a NullPointerException with this message, so
    // the null never reaches the presenter's constructor.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PoolDetailContract.PoolDetailView> create(PoolDetailModule module) {
    return new PoolDetailViewProvider(module);
  }
}
