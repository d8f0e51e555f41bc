package com.cynemex.yypassenger.common;

import android.content.Context;

import com.cynemex.utils.HeaderStore;
import com.cynemex.yypassenger.api.OrderApi;
import com.cynemex.yypassenger.api.PassengerApi;
import com.cynemex.yypassenger.api.RouteApi;
import com.cynemex.yypassenger.api.UserWalletApi;
import com.cynemex.yypassenger.data.account.AccountService;
import com.cynemex.yypassenger.data.account.AccountServiceFactory;
import com.cynemex.yypassenger.data.address.AddressRepository;
import com.cynemex.yypassenger.data.address.remote.AddressRepositoryFactory;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.common.CommonRepository;
import com.cynemex.yypassenger.data.common.CommonRepositoryFactory;
import com.cynemex.yypassenger.data.location.LocationRepository;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;
import com.cynemex.yypassenger.data.passenger.PassengerRepositoryFactory;
import com.cynemex.yypassenger.data.passenger.local.PassengerLocalSource;
import com.cynemex.yypassenger.data.passenger.remote.PassengerRemoteSource;
import com.cynemex.yypassenger.data.pooling.PoolingRepositoryFactory;
import com.cynemex.yypassenger.data.pooling.PoolingRepositoryImpl;
import com.cynemex.yypassenger.data.pooling.local.PoolingLocalSource;
import com.cynemex.yypassenger.data.pooling.local.PoolingLocalSourceFactory;
import com.cynemex.yypassenger.data.pooling.remote.PoolingRemoteSource;
import com.cynemex.yypassenger.data.pooling.remote.PoolingRemoteSourceFactory;
import com.cynemex.yypassenger.data.repository.OrderRepository;
import com.cynemex.yypassenger.data.repository.OrderRepositoryFactory;
import com.cynemex.yypassenger.data.repository.local.LocalOrderSource;
import com.cynemex.yypassenger.data.repository.remote.RemoteOrderSource;
import com.cynemex.yypassenger.data.store.DataStoreFactory;
import com.cynemex.yypassenger.data.trip.TripTracker;
import com.cynemex.yypassenger.data.trip.TripTrackerFactory;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Wires the app-level objects. One instance each, for the app's life: the store, the HTTP client
 * and api interfaces, ApiService, the location, the order cache, the pooling history, the address
 * choice and the trip tracker. The repositories around them are built anew on each call.
 */
public final class DaggerAppComponent implements AppComponent {
  private b.a.a_2<Context> contextProvider;

  private b.a.a_2<HeaderStore> headerStoreProvider;

  private b.a.a_2<OkHttpClient> okHttpClientProvider;

  private b.a.a_2<PassengerApi> passengerApiProvider;

  private b.a.a_2<OrderApi> orderApiProvider;

  private b.a.a_2<UserWalletApi> userWalletApiProvider;

  private b.a.a_2<RouteApi> routeApiProvider;

  private b.a.a_2<ApiService> apiServiceProvider;

  private b.a.a_2<LocationRepository> locationRepositoryProvider;

  private b.a.a_2<PassengerLocalSource> passengerLocalSourceProvider;

  private b.a.a_2<PassengerRemoteSource> passengerRemoteSourceProvider;

  private b.a.a_2<PassengerRepository> passengerRepositoryProvider;

  private b.a.a_2<RemoteOrderSource> remoteOrderSourceProvider;

  private b.a.a_2<LocalOrderSource> localOrderSourceProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private b.a.a_2<CommonRepository> commonRepositoryProvider;

  private b.a.a_2<PoolingRemoteSource> poolingRemoteSourceProvider;

  private b.a.a_2<PoolingLocalSource> poolingLocalSourceProvider;

  private Provider<PoolingRepositoryImpl> poolingRepositoryProvider;

  private b.a.a_2<AddressRepository> addressRepositoryProvider;

  private b.a.a_2<TripTracker> tripTrackerProvider;

  private Provider<AccountService> accountServiceProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * One instance for the component's life, made on first use.
   */
  private static <T> b.a.a_2<T> scoped(Provider<? extends T> provider) {
    final Provider<? extends T> single = DoubleCheck.provider(provider);
    return new a.a.b_2<T>() {
      @Override
      public T b() {
        return single.get();
      }
    };
  }

  private void initialize(final Builder builder) {
    final AppModule module = builder.appModule;
    this.contextProvider =
        new a.a.b_2<Context>() {
          @Override
          public Context b() {
            return module.provideContext();
          }
        };
    this.headerStoreProvider = scoped(DataStoreFactory.create(contextProvider));
    this.okHttpClientProvider =
        scoped(
            new a.a.b_2<OkHttpClient>() {
              @Override
              public OkHttpClient b() {
                return module.provideOkHttpClient(headerStoreProvider.b());
              }
            });
    this.passengerApiProvider =
        scoped(
            new a.a.b_2<PassengerApi>() {
              @Override
              public PassengerApi b() {
                return module.providePassengerApi(okHttpClientProvider.b());
              }
            });
    this.orderApiProvider =
        scoped(
            new a.a.b_2<OrderApi>() {
              @Override
              public OrderApi b() {
                return module.provideOrderApi(okHttpClientProvider.b());
              }
            });
    this.userWalletApiProvider =
        scoped(
            new a.a.b_2<UserWalletApi>() {
              @Override
              public UserWalletApi b() {
                return module.provideUserWalletApi(okHttpClientProvider.b());
              }
            });
    this.routeApiProvider =
        scoped(
            new a.a.b_2<RouteApi>() {
              @Override
              public RouteApi b() {
                return module.provideRouteApi(okHttpClientProvider.b());
              }
            });
    this.apiServiceProvider =
        scoped(
            new a.a.b_2<ApiService>() {
              @Override
              public ApiService b() {
                return module.provideApiService();
              }
            });
    this.locationRepositoryProvider =
        scoped(
            new a.a.b_2<LocationRepository>() {
              @Override
              public LocationRepository b() {
                return module.provideLocationRepository(contextProvider.b(), apiServiceProvider.b());
              }
            });
    this.passengerLocalSourceProvider =
        new a.a.b_2<PassengerLocalSource>() {
          @Override
          public PassengerLocalSource b() {
            return module.providePassengerLocalSource(headerStoreProvider.b());
          }
        };
    this.passengerRemoteSourceProvider =
        new a.a.b_2<PassengerRemoteSource>() {
          @Override
          public PassengerRemoteSource b() {
            return module.providePassengerRemoteSource(passengerApiProvider.b(), userWalletApiProvider.b());
          }
        };
    this.passengerRepositoryProvider =
        PassengerRepositoryFactory.create(
            passengerLocalSourceProvider, passengerRemoteSourceProvider, headerStoreProvider);
    this.remoteOrderSourceProvider =
        scoped(
            new a.a.b_2<RemoteOrderSource>() {
              @Override
              public RemoteOrderSource b() {
                return module.provideRemoteOrderSource();
              }
            });
    this.localOrderSourceProvider =
        new a.a.b_2<LocalOrderSource>() {
          @Override
          public LocalOrderSource b() {
            return module.provideLocalOrderSource(orderApiProvider.b(), userWalletApiProvider.b());
          }
        };
    this.orderRepositoryProvider =
        OrderRepositoryFactory.create(
            remoteOrderSourceProvider, localOrderSourceProvider, passengerRepositoryProvider);
    this.commonRepositoryProvider = CommonRepositoryFactory.create(passengerApiProvider);
    this.poolingRemoteSourceProvider =
        PoolingRemoteSourceFactory.create(passengerApiProvider, orderApiProvider, routeApiProvider);
    this.poolingLocalSourceProvider = scoped(PoolingLocalSourceFactory.create(headerStoreProvider));
    this.poolingRepositoryProvider =
        PoolingRepositoryFactory.create(poolingRemoteSourceProvider, poolingLocalSourceProvider);
    this.addressRepositoryProvider = scoped(AddressRepositoryFactory.create(passengerApiProvider));
    this.tripTrackerProvider = scoped(TripTrackerFactory.create());
    this.accountServiceProvider = AccountServiceFactory.create(userWalletApiProvider);
  }

  @Override
  public PassengerRepository passengerRepository() {
    return passengerRepositoryProvider.b();
  }

  @Override
  public ApiService apiService() {
    return apiServiceProvider.b();
  }

  @Override
  public TripTracker tripTracker() {
    return tripTrackerProvider.b();
  }

  @Override
  public OrderRepository orderRepository() {
    return orderRepositoryProvider.get();
  }

  @Override
  public CommonRepository commonRepository() {
    return commonRepositoryProvider.b();
  }

  @Override
  public HeaderStore headerStore() {
    return headerStoreProvider.b();
  }

  @Override
  public PoolingRepositoryImpl poolingRepository() {
    return poolingRepositoryProvider.get();
  }

  @Override
  public LocationRepository locationRepository() {
    return locationRepositoryProvider.b();
  }

  @Override
  public AddressRepository addressRepository() {
    return addressRepositoryProvider.b();
  }

  @Override
  public AccountService accountService() {
    return accountServiceProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = a.a.d_2.a(appModule);
      return this;
    }
  }
}
