/*
 * Turns AppModule's provide methods and the data-layer factories into a graph of Providers, built
 * once in initialize and read by the public accessors. The anonymous Factory classes call the
 * module lazily, on each get, while the data-layer factories' create calls take the provider
 * objects they are given at that moment. Singletons come from wrapping a provider in scoped, so
 * the first get builds the object and every later get, from any accessor or dependent provider,
 * returns it. The HeaderStore, for example, is shared by the HTTP client, the passenger sources
 * and the pooling local source.
 */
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
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Wires the app-level objects. One instance each, for the app's life: the store, the HTTP client
 * and api interfaces, ApiService, the location, the order cache, the pooling history, the address
 * choice and the trip tracker. The repositories around them are built anew on each call.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is assigned once in initialize and not changed afterwards.
   */
  private Provider<Context> contextProvider;

  private Provider<HeaderStore> headerStoreProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<PassengerApi> passengerApiProvider;

  private Provider<OrderApi> orderApiProvider;

  private Provider<UserWalletApi> userWalletApiProvider;

  private Provider<RouteApi> routeApiProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<PassengerLocalSource> passengerLocalSourceProvider;

  private Provider<PassengerRemoteSource> passengerRemoteSourceProvider;

  private Provider<PassengerRepository> passengerRepositoryProvider;

  private Provider<RemoteOrderSource> remoteOrderSourceProvider;

  private Provider<LocalOrderSource> localOrderSourceProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<PoolingRemoteSource> poolingRemoteSourceProvider;

  private Provider<PoolingLocalSource> poolingLocalSourceProvider;

  private Provider<PoolingRepositoryImpl> poolingRepositoryProvider;

  private Provider<AddressRepository> addressRepositoryProvider;

  private Provider<TripTracker> tripTrackerProvider;

  private Provider<AccountService> accountServiceProvider;

  private DaggerAppComponent(Builder builder) {
    // Checked only when Java assertions are enabled; build() passes this, so it holds.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * One instance for the component's life, made on first use.
   */
  private static <T> Provider<T> scoped(Provider<? extends T> provider) {
    // DoubleCheck makes the wrapped provider's first get run once even across threads and caches
    // its result; the Factory around it only narrows the type from Provider<? extends T> to
    // Provider<T>.
    final Provider<? extends T> single = DoubleCheck.provider(provider);
    return new Factory<T>() {
      @Override
      public T get() {
        return single.get();
      }
    };
  }

  private void initialize(final Builder builder) {
    // Captured as a final local so the anonymous factories below can call the module.
    final AppModule module = builder.appModule;
    // Not scoped, but the module returns the same context field every time.
    this.contextProvider =
        new Factory<Context>() {
          @Override
          public Context get() {
            return module.provideContext();
          }
        };
    // The one HeaderStore, built from the context on first use.
    this.headerStoreProvider = scoped(DataStoreFactory.create(contextProvider));
    this.okHttpClientProvider =
        scoped(
            new Factory<OkHttpClient>() {
              @Override
              public OkHttpClient get() {
                // Reads headerStoreProvider at get time, so the client carries the same store the
                // other store users get.
                return module.provideOkHttpClient(headerStoreProvider.get());
              }
            });
    // Each api is made once, and all of them sit on the one OkHttpClient, so they share its
    // interceptors.
    this.passengerApiProvider =
        scoped(
            new Factory<PassengerApi>() {
              @Override
              public PassengerApi get() {
                return module.providePassengerApi(okHttpClientProvider.get());
              }
            });
    this.orderApiProvider =
        scoped(
            new Factory<OrderApi>() {
              @Override
              public OrderApi get() {
                return module.provideOrderApi(okHttpClientProvider.get());
              }
            });
    this.userWalletApiProvider =
        scoped(
            new Factory<UserWalletApi>() {
              @Override
              public UserWalletApi get() {
                return module.provideUserWalletApi(okHttpClientProvider.get());
              }
            });
    this.routeApiProvider =
        scoped(
            new Factory<RouteApi>() {
              @Override
              public RouteApi get() {
                return module.provideRouteApi(okHttpClientProvider.get());
              }
            });
    // One ApiService for the component, so the home and trip state it holds is the same object
    // wherever it is injected or passed to LocationRepository.
    this.apiServiceProvider =
        scoped(
            new Factory<ApiService>() {
              @Override
              public ApiService get() {
                return module.provideApiService();
              }
            });
    this.locationRepositoryProvider =
        scoped(
            new Factory<LocationRepository>() {
              @Override
              public LocationRepository get() {
                // Built on first use with the one context and the one ApiService.
                return module.provideLocationRepository(contextProvider.get(), apiServiceProvider.get());
              }
            });
    // Not scoped: each get makes a new source, though every one wraps the same HeaderStore.
    this.passengerLocalSourceProvider =
        new Factory<PassengerLocalSource>() {
          @Override
          public PassengerLocalSource get() {
            return module.providePassengerLocalSource(headerStoreProvider.get());
          }
        };
    // Not scoped either; each source gets the shared PassengerApi and UserWalletApi.
    this.passengerRemoteSourceProvider =
        new Factory<PassengerRemoteSource>() {
          @Override
          public PassengerRemoteSource get() {
            return module.providePassengerRemoteSource(passengerApiProvider.get(), userWalletApiProvider.get());
          }
        };
    // The factory takes these provider objects now, so the three fields it reads must already be
    // assigned above; moving this line higher would hand it nulls.
    this.passengerRepositoryProvider =
        PassengerRepositoryFactory.create(
            passengerLocalSourceProvider, passengerRemoteSourceProvider, headerStoreProvider);
    // Scoped, so whatever OrderRepositoryFactory takes from it is the same RemoteOrderSource each
    // time.
    this.remoteOrderSourceProvider =
        scoped(
            new Factory<RemoteOrderSource>() {
              @Override
              public RemoteOrderSource get() {
                return module.provideRemoteOrderSource();
              }
            });
    // Unscoped: a new source per get, over the shared OrderApi and UserWalletApi.
    this.localOrderSourceProvider =
        new Factory<LocalOrderSource>() {
          @Override
          public LocalOrderSource get() {
            return module.provideLocalOrderSource(orderApiProvider.get(), userWalletApiProvider.get());
          }
        };
    // Like the passenger repository, its three providers must be assigned before this call; the
    // passenger one is unscoped here.
    this.orderRepositoryProvider =
        OrderRepositoryFactory.create(
            remoteOrderSourceProvider, localOrderSourceProvider, passengerRepositoryProvider);
    // Assigned after passengerApiProvider, which it takes by value.
    this.commonRepositoryProvider = CommonRepositoryFactory.create(passengerApiProvider);
    // Takes three api providers, all already assigned above.
    this.poolingRemoteSourceProvider =
        PoolingRemoteSourceFactory.create(passengerApiProvider, orderApiProvider, routeApiProvider);
    // Scoped over the shared HeaderStore, so every pooling repository reads one local source.
    this.poolingLocalSourceProvider = scoped(PoolingLocalSourceFactory.create(headerStoreProvider));
    this.poolingRepositoryProvider =
        PoolingRepositoryFactory.create(poolingRemoteSourceProvider, poolingLocalSourceProvider);
    // Scoped, which is what lets the origin and destination kept in AddressRepository survive
    // between screens.
    this.addressRepositoryProvider = scoped(AddressRepositoryFactory.create(passengerApiProvider));
    // One TripTracker for the component, made on first use with nothing passed in.
    this.tripTrackerProvider = scoped(TripTrackerFactory.create());
    // Unscoped; the factory gets the wallet api provider.
    this.accountServiceProvider = AccountServiceFactory.create(userWalletApiProvider);
  }

  /**
   * Accessors just call get on their provider; scoped ones return the same object each time,
   * unscoped ones whatever their factory makes.
   */
  @Override
  public PassengerRepository passengerRepository() {
    return passengerRepositoryProvider.get();
  }

  @Override
  public ApiService apiService() {
    return apiServiceProvider.get();
  }

  @Override
  public TripTracker tripTracker() {
    return tripTrackerProvider.get();
  }

  @Override
  public OrderRepository orderRepository() {
    return orderRepositoryProvider.get();
  }

  @Override
  public CommonRepository commonRepository() {
    return commonRepositoryProvider.get();
  }

  @Override
  public HeaderStore headerStore() {
    return headerStoreProvider.get();
  }

  @Override
  public PoolingRepositoryImpl poolingRepository() {
    return poolingRepositoryProvider.get();
  }

  @Override
  public LocationRepository locationRepository() {
    return locationRepositoryProvider.get();
  }

  @Override
  public AddressRepository addressRepository() {
    return addressRepositoryProvider.get();
  }

  @Override
  public AccountService accountService() {
    return accountServiceProvider.get();
  }

  public static final class Builder {
    /**
     * Must be set through appModule() before build().
     */
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      if (appModule == null) {
        // Fails at build time rather than at the first provider use.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here with a NullPointerException rather than at build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
