package com.cynemex.yypassenger.module.home.pooling.point;

public final class PointModuleContractFactory implements dagger.internal.Factory<PointContract.PointView> {
  private final PointModule module;

  public PointModuleContractFactory(PointModule module) {
    // A module holding a null contract passes this check; the failure comes later, from
    // provideContract.
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<PointContract.PointView> create(PointModule module) {
    return new PointModuleContractFactory(module);
  }

  @Override
  public PointContract.PointView get() {
    return provideContract();
  }

    public PointContract.PointView provideContract() {
    // Throws NullPointerException on every get() while the module's contract is null.
    return dagger.internal.Preconditions.checkNotNull(
        module.getContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
