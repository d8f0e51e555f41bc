package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.yypassenger.common.AppComponent;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.common.CommonRepository;
import com.cynemex.yypassenger.data.repository.OrderRepository;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;
import com.cynemex.yypassenger.data.trip.TripTracker;

/**
 * Builds the graph that injects PoolDetailFragment from an AppComponent and a PoolDetailModule.
 */
public final class PoolDetailComponentImpl implements PoolDetailComponent {
  private b.a.a_2<PassengerRepository> repositoryProvider;

  private b.a.a_2<ApiService> storeProvider;

  private dagger.MembersInjector<PoolDetailPresenter> presenterProvider;

  private javax.inject.Provider<PoolDetailContract.PoolDetailView> factoryProvider;

  private b.a.a_2<TripTracker> cacheProvider;

  private b.a.a_2<OrderRepository> clientProvider;

  private b.a.a_2<CommonRepository> serviceProvider;

  private javax.inject.Provider<PoolDetailPresenter> listenerProvider;

  private dagger.MembersInjector<PoolDetailFragment> membersInjector;

  private PoolDetailComponentImpl(Builder builder) {  
    // The assert runs only with assertions enabled. build() already rejects a builder missing
    // either part.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Each app-level dependency is fetched from appComponent on every b() call and is not cached
    // here. A null result fails with the given message.
    this.repositoryProvider = new a.a.b_2<PassengerRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PassengerRepository b() {  
        return a.a.d_2.a(
            appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.storeProvider = new a.a.b_2<ApiService>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService b() {  
        return a.a.d_2.a(
            appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Order matters: each provider is made from ones assigned above it. presenterProvider and
    // factoryProvider must exist before listenerProvider, and listenerProvider before
    // membersInjector.
    this.presenterProvider = PoolDetailPresenterMembersInjector.create(storeProvider);

    this.factoryProvider = PoolDetailViewProvider.create(builder.module);

    this.cacheProvider = new a.a.b_2<TripTracker>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public TripTracker b() {  
        return a.a.d_2.a(
            appComponent.tripTracker(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.clientProvider = new a.a.b_2<OrderRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public OrderRepository b() {  
        return a.a.d_2.a(
            appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.serviceProvider = new a.a.b_2<CommonRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CommonRepository b() {  
        return a.a.d_2.a(
            appComponent.commonRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The presenter gets the module's view plus the trip tracker and the order and common
    // repositories.
    this.listenerProvider = PoolDetailPresenterProvider.create(presenterProvider, factoryProvider, cacheProvider, clientProvider, serviceProvider);

    // The fragment receives the passenger repository and the presenter.
    this.membersInjector = PoolDetailFragmentMembersInjector.create(repositoryProvider, listenerProvider);
  }

  @Override
  public void inject(PoolDetailFragment fragment) {  
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PoolDetailModule module;

    private AppComponent appComponent;

    private Builder() {  
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = a.a.d_2.a(appComponent);
      return this;
    }

    public Builder setModule(PoolDetailModule module) {  
      this.module = a.a.d_2.a(module);
      return this;
    }

    public PoolDetailComponent build() {  
      // Both parts are required. The module is checked first, so a builder missing both reports
      // the module.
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
