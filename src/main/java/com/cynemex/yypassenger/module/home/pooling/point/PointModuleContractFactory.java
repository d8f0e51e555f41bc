/*
 * Dagger factory that returns the view held by a PointModule on every get(). A null view from
 * getContract makes Preconditions.checkNotNull throw a NullPointerException with the given
 * message.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointModuleContractFactory implements Factory<PointContract.PointView> {
  private final PointModule module;

  public PointModuleContractFactory(PointModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<PointContract.PointView> create(PointModule module) {
    return new PointModuleContractFactory(module);
  }

  @Override
  public PointContract.PointView get() {
    return provideContract();
  }

    public PointContract.PointView provideContract() {
    return Preconditions.checkNotNull(
        module.getContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
