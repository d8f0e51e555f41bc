package com.cynemex.yypassenger.module.home.pooling;

import com.cynemex.yypassenger.common.AppComponent;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.location.LocationRepository;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;
import com.cynemex.yypassenger.data.pooling.PoolingRepositoryImpl;
import com.cynemex.yypassenger.data.repository.OrderRepository;

/**
 * Dagger component for the pooling home screen. It builds the presenter from AppComponent
 * dependencies and HomeModule, then injects the fragment.
 */
public final class DaggerPoolingComponent implements PoolingComponent {
    private b.a.a_2<ApiService>                    userRepository;
    private b.a.a_2<PassengerRepository>           userComponent;
    private a.a_2<PoolingHomeFragment>             fragmentInjector;
    private a.a_2<PoolingHomePresenter>            presenterProvider;
    private b.a.a_2<PoolingRepositoryImpl>         orderRepository;
    private b.a.a_2<LocationRepository>            cityRepository;
    private b.a.a_2<OrderRepository>               routeRepository;
    private b.a.a_2<PoolingHomeContract.PoolingHomeView> interactorProvider;
    private b.a.a_2<PoolingHomePresenter>          presenterSet;

    private DaggerPoolingComponent(Builder builder) {
        // This is only checked when assertions are enabled; build() already rejects missing parts.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each provider asks AppComponent on every get() call, and b() returns that same value.
        this.userComponent = new a.a.b_2() {
            private final AppComponent appComponent = builder.appComponent;

            public PassengerRepository get() {
                return a.a.d_2.a(
                        appComponent.passengerRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return get();
            }
        };
        this.userRepository =
                new a.a.b_2() {
                    private final AppComponent appComponent = builder.appComponent;

                    public ApiService get() {
                        return a.a.d_2.a(
                                appComponent.apiService(),
                                "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object b() {
                        return get();
                    }
                };
        // userRepository supplies ApiService and is shared by the members injector and the
        // presenter factory.
        this.presenterProvider = PoolingHomePresenter_MembersInjector.create(userRepository);
        this.interactorProvider = HomeModule_ProvideViewFactory.create(builder.moduleBinding);
        this.orderRepository =
                new a.a.b_2() {
                    private final AppComponent appComponent = builder.appComponent;

                    public PoolingRepositoryImpl get() {
                        return a.a.d_2.a(
                                appComponent.poolingRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object b() {
                        return get();
                    }
                };
        this.cityRepository =
                new a.a.b_2() {
                    private final AppComponent appComponent = builder.appComponent;

                    public LocationRepository get() {
                        return a.a.d_2.a(
                                appComponent.locationRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object b() {
                        return get();
                    }
                };
        this.routeRepository =
                new a.a.b_2() {
                    private final AppComponent appComponent = builder.appComponent;

                    public OrderRepository get() {
                        return a.a.d_2.a(
                                appComponent.orderRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }

                    @Override
                    public Object b() {
                        return get();
                    }
                };
        // Argument order follows the factory's create signature. All six providers must already be
        // assigned above.
        this.presenterSet = PoolingHomePresenter_Factory.create(presenterProvider, interactorProvider, orderRepository, cityRepository, userRepository, routeRepository);
        // Built last because it needs presenterSet.
        this.fragmentInjector = PoolingHomeFragment_MembersInjector.create(userComponent, presenterSet);
    }

    @Override
    public void injectFragment(PoolingHomeFragment fragment) {
        fragmentInjector.a(fragment);
    }

    public static final class Builder {
        private HomeModule moduleBinding;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = a.a.d_2.a(appComponent);
            return this;
        }

        public Builder homeModule(HomeModule homeModule) {
            this.moduleBinding = a.a.d_2.a(homeModule);
            return this;
        }

        /**
         * HomeModule and AppComponent must both be set before building. Otherwise an
         * IllegalStateException names the missing one.
         */
        public PoolingComponent build() {
            if (moduleBinding == null) {
                throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPoolingComponent(this);
        }
    }

}
