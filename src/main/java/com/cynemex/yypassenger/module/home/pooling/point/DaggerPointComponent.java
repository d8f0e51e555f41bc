/*
 * Builds the dependency graph for PointFragment. Repositories and the API service come from an
 * AppComponent, and the view comes from a PointModule. A PoolingPresenter is created through
 * PointPresenterProvider. The fragment's members injector receives both the presenter provider and
 * the passenger repository provider. All providers are assigned once in initialize, in dependency
 * order, so each later provider can capture the ones it needs. The Builder requires both the
 * module and the app component before build succeeds.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.common.AppComponent;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.location.LocationRepository;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;
import com.cynemex.yypassenger.data.pooling.PoolingRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerPointComponent implements PointComponent {
  private MembersInjector<PoolingPresenter> presenterMembersInjector;

  private Provider<PointContract.PointView> pointViewProvider;

  private Provider<PoolingRepositoryImpl> poolingRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<PoolingPresenter> pointPresenterProvider;

  private Provider<PassengerRepository> passengerRepositoryProvider;

  private Provider<ApiService> apiServiceProvider;

  private MembersInjector<PointFragment> fragmentMembersInjector;

  /**
   * Only the Builder's build method calls this, after it has checked that both dependencies are
   * present.
   */
  private DaggerPointComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each Factory captures builder.appComponent when it is created and asks the component on
    // every get, so a null from the component raises an exception at lookup time instead of being
    // passed on.
    this.passengerRepositoryProvider = 
        new Factory<PassengerRepository>() {
          private final AppComponent component = builder.appComponent;

          @SuppressWarnings("ConstantConditions")
          @Override
          public PassengerRepository get() {
            return Preconditions.checkNotNull(
                component.passengerRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiServiceProvider = 
        new Factory<ApiService>() {
          private final AppComponent component = builder.appComponent;

          @SuppressWarnings("ConstantConditions")
          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                component.apiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The members injector must exist before pointPresenterProvider below, which captures it to
    // add the API service after constructing each presenter.
    this.presenterMembersInjector =
        PointPresenter_MembersInjector.create(apiServiceProvider);

    // The view comes from the module given to the Builder, and PointFragment builds that module
    // around itself in onAttach.
    this.pointViewProvider = PointModuleContractFactory.create(builder.pointModule);

    this.poolingRepositoryProvider = 
        new Factory<PoolingRepositoryImpl>() {
          private final AppComponent component = builder.appComponent;

          @SuppressWarnings("ConstantConditions")
          @Override
          public PoolingRepositoryImpl get() {
            return Preconditions.checkNotNull(
                component.poolingRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.locationRepositoryProvider = 
        new Factory<LocationRepository>() {
          private final AppComponent component = builder.appComponent;

          @SuppressWarnings("ConstantConditions")
          @Override
          public LocationRepository get() {
            return Preconditions.checkNotNull(
                component.locationRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built from four providers that are all assigned above; reordering these assignments would
    // pass null providers, which the constructor's asserts reject when assertions are enabled.
    this.pointPresenterProvider =
        PointPresenterProvider.create(
            presenterMembersInjector,
            pointViewProvider,
            poolingRepositoryProvider,
            locationRepositoryProvider);

    // This is the last step because it needs the presenter provider, and that provider constructs
    // a new PoolingPresenter on every get.
    this.fragmentMembersInjector =
        PointFragmentMembersInjector.create(passengerRepositoryProvider, pointPresenterProvider);
  }

  @Override
  public void inject(PointFragment fragment) {
    // Fills the fragment's injected fields; PointFragment calls this from onAttach.
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PointModule pointModule;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming whichever dependency is unset, checking
     * pointModule first.
     */
    public PointComponent build() {
      if (pointModule == null) {
        throw new IllegalStateException(PointModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPointComponent(this);
    }

    /**
     * Rejects null at once, so the checks in build only catch a setter that was never called.
     */
    public Builder pointModule(PointModule pointModule) {
      this.pointModule = Preconditions.checkNotNull(pointModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
