/*
 * Assembles the object graph for the pool-detail screen and injects it into PoolDetailFragment.
 * Builder collects a PoolDetailModule and an AppComponent, and build() refuses to go on unless
 * both are set. The private constructor then hands the builder to initialize(), which wires every
 * provider in dependency order. App-wide services come from AppComponent through small Factory
 * wrappers, while the view comes from the module. After that, inject() is the only entry point: it
 * fills the fragment with the passenger repository and a presenter made from the view, the trip
 * tracker and the order and common repositories, with ApiService set on the presenter through its
 * members injector.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.yypassenger.common.AppComponent;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.common.CommonRepository;
import com.cynemex.yypassenger.data.repository.OrderRepository;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;
import com.cynemex.yypassenger.data.trip.TripTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoolDetailComponentImpl implements PoolDetailComponent {
  private Provider<PassengerRepository> passengerRepositoryProvider;

  private Provider<ApiService> apiServiceProvider;

  private dagger.MembersInjector<PoolDetailPresenter> poolDetailPresenterMembersInjector;

  private javax.inject.Provider<PoolDetailContract.PoolDetailView> viewProvider;

  private Provider<TripTracker> tripTrackerProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<CommonRepository> commonRepositoryProvider;

  private javax.inject.Provider<PoolDetailPresenter> poolDetailPresenterProvider;

  private dagger.MembersInjector<PoolDetailFragment> poolDetailFragmentMembersInjector;

  private PoolDetailComponentImpl(Builder builder) {  
    // Only checked when the JVM runs with assertions enabled; build() is the real guard, since it
    // is the only caller and rejects a builder with missing parts.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to get a Builder, because its constructor is private; call appComponent() and
   * setModule() before build().
   */
  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Each app-level dependency is fetched from appComponent on every get() call and is not cached
    // here. A null result fails with the given message.
    this.passengerRepositoryProvider = new Factory<PassengerRepository>() {
      // Copies the reference when the factory is created, so later changes to the builder do not
      // reach this provider; the same holds for each factory below.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PassengerRepository get() {  
        return Preconditions.checkNotNull(
            appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.apiServiceProvider = new Factory<ApiService>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {  
        return Preconditions.checkNotNull(
            appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Order matters: each provider is made from ones assigned above it.
    // poolDetailPresenterMembersInjector and viewProvider must exist before
    // poolDetailPresenterProvider, and poolDetailPresenterProvider before
    // poolDetailFragmentMembersInjector.
    this.poolDetailPresenterMembersInjector = PoolDetailPresenterMembersInjector.create(apiServiceProvider);

    // The view is supplied by the module passed to setModule(), not by AppComponent.
    this.viewProvider = PoolDetailViewProvider.create(builder.module);

    this.tripTrackerProvider = new Factory<TripTracker>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public TripTracker get() {  
        return Preconditions.checkNotNull(
            appComponent.tripTracker(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.orderRepositoryProvider = new Factory<OrderRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public OrderRepository get() {  
        return Preconditions.checkNotNull(
            appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.commonRepositoryProvider = new Factory<CommonRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CommonRepository get() {  
        return Preconditions.checkNotNull(
            appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Combines the members injector, which supplies ApiService, with the view provider and three
    // app-level providers.
    this.poolDetailPresenterProvider = PoolDetailPresenterProvider.create(poolDetailPresenterMembersInjector, viewProvider, tripTrackerProvider, orderRepositoryProvider, commonRepositoryProvider);

    // The fragment receives both the passenger repository and a presenter from this chain.
    this.poolDetailFragmentMembersInjector = PoolDetailFragmentMembersInjector.create(passengerRepositoryProvider, poolDetailPresenterProvider);
  }

  @Override
  public void inject(PoolDetailFragment fragment) {  
    // The providers are queried again on each call for the given fragment.
    poolDetailFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PoolDetailModule module;

    private AppComponent appComponent;

    private Builder() {  
    }

    public Builder appComponent(AppComponent appComponent) {  
      // Rejects null right away with a NullPointerException, so build() only sees a missing value
      // if this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(PoolDetailModule module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Checks the module first, so with both missing the message names PoolDetailModule.
     */
    public PoolDetailComponent build() {  
      if (module == null) {
        throw new IllegalStateException(PoolDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PoolDetailComponentImpl(this);
    }
  }
}
