package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.common.AppComponent;
import com.cynemex.yypassenger.data.address.AddressRepository;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.location.LocationRepository;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;
import com.cynemex.yypassenger.data.pooling.PoolingRepositoryImpl;

/**
 * Wires a ConfirmFragment to its presenter. Every dependency except the view comes from the
 * AppComponent given to the Builder.
 */
public final class DaggerConfirmComponent implements FragmentConsumer {
    private b.a.a_2<PassengerRepository> appRepository;

    private b.a.a_2<ApiService> userRepository;

    private a.a_2<ConfirmPresenter> presenterInjector;

    private b.a.a_2<ConfirmContract.ConfirmView> viewProvider;

    private b.a.a_2<PoolingRepositoryImpl> orderRepository;

    private b.a.a_2<AddressRepository> poolingRepository;

    private b.a.a_2<LocationRepository> locationRepository;

    private b.a.a_2<ConfirmPresenter> presenterProvider;

    private a.a_2<ConfirmFragment> fragmentInjector;

    /**
     * Only reachable through Builder.build, which has already checked that both presenterModule
     * and appComponent are set.
     */
    private DaggerConfirmComponent(Builder builder) {

        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Each anonymous provider copies appComponent when initialize runs. It asks that component
        // again on every call instead of storing the repository.
        this.appRepository = new a.a.b_2() {
            private final AppComponent appComponent = builder.appComponent;

            public PassengerRepository provide() {
                return a.a.d_2.a(
                    appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return provide();
            }
        };

        this.userRepository = new a.a.b_2() {
            private final AppComponent appComponent = builder.appComponent;

            public ApiService provide() {
                return a.a.d_2.a(
                    appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return provide();
            }
        };

        // presenterInjector and presenterProvider share userRepository, so the presenter's
        // constructor argument and its injected ApiService come from the same AppComponent method.
        this.presenterInjector = PresenterMembersInjector.create(userRepository);

        this.viewProvider = ConfirmModuleViewFactory.create(builder.presenterModule);

        this.orderRepository = new a.a.b_2() {
            private final AppComponent appComponent = builder.appComponent;

            public PoolingRepositoryImpl provide() {
                return a.a.d_2.a(
                    appComponent.poolingRepository(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return provide();
            }
        };

        this.poolingRepository = new a.a.b_2() {
            private final AppComponent appComponent = builder.appComponent;

            public AddressRepository provide() {
                return a.a.d_2.a(
                    appComponent.addressRepository(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return provide();
            }
        };

        this.locationRepository = new a.a.b_2() {
            private final AppComponent appComponent = builder.appComponent;

            public LocationRepository provide() {
                return a.a.d_2.a(
                    appComponent.locationRepository(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object b() {
                return provide();
            }
        };

        // userRepository fills the riderRepository slot. The provider fields are read here, so
        // this must stay after all of them are assigned.
        this.presenterProvider =
            PresenterFactory.create(
                presenterInjector,
                viewProvider,
                orderRepository,
                poolingRepository,
                userRepository,
                locationRepository);

        // Built last because it needs presenterProvider. The PassengerRepository goes only to the
        // fragment, never to the presenter.
        this.fragmentInjector = FragmentMembersInjector.create(appRepository, presenterProvider);

    }

    /**
     * Each call gets a new presenter from PresenterFactory, so attaching the same fragment twice
     * replaces its ConfirmPresenter.
     */
    @Override
    public void attachFragment(ConfirmFragment fragment) {
        fragmentInjector.a(fragment);
    }

    public static final class Builder {

        private ConfirmModule presenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both modules are required. A missing one throws IllegalStateException naming its class.
         */
        public FragmentConsumer build() {
            if (presenterModule == null) {
                throw new IllegalStateException(ConfirmModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerConfirmComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = a.a.d_2.a(appComponent);
            return this;
        }

        public Builder presenterModule(ConfirmModule presenterModule) {
            this.presenterModule = a.a.d_2.a(presenterModule);
            return this;
        }
    }
}
