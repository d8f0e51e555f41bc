package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.common.AppComponent;
import com.cynemex.yypassenger.data.address.AddressRepository;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.location.LocationRepository;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;
import com.cynemex.yypassenger.data.pooling.PoolingRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires a ConfirmFragment to its presenter. Every dependency except the view comes from the
 * AppComponent given to the Builder.
 */
public final class DaggerConfirmComponent implements FragmentConsumer {
    private Provider<PassengerRepository> appRepository;

    private Provider<ApiService> userRepository;

    private MembersInjector<ConfirmPresenter> presenterInjector;

    private Provider<ConfirmContract.ConfirmView> viewProvider;

    private Provider<PoolingRepositoryImpl> orderRepository;

    private Provider<AddressRepository> poolingRepository;

    private Provider<LocationRepository> locationRepository;

    private Provider<ConfirmPresenter> presenterProvider;

    private MembersInjector<ConfirmFragment> fragmentInjector;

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
        this.appRepository = new Factory() {
            private final AppComponent appComponent = builder.appComponent;

            public PassengerRepository provide() {
                return Preconditions.checkNotNull(
                    appComponent.passengerRepository(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object get() {
                return provide();
            }
        };

        this.userRepository = new Factory() {
            private final AppComponent appComponent = builder.appComponent;

            public ApiService provide() {
                return Preconditions.checkNotNull(
                    appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object get() {
                return provide();
            }
        };

        // presenterInjector and presenterProvider share userRepository, so the presenter's
        // constructor argument and its injected ApiService come from the same AppComponent method.
        this.presenterInjector = PresenterMembersInjector.create(userRepository);

        this.viewProvider = ConfirmModuleViewFactory.create(builder.presenterModule);

        this.orderRepository = new Factory() {
            private final AppComponent appComponent = builder.appComponent;

            public PoolingRepositoryImpl provide() {
                return Preconditions.checkNotNull(
                    appComponent.poolingRepository(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object get() {
                return provide();
            }
        };

        this.poolingRepository = new Factory() {
            private final AppComponent appComponent = builder.appComponent;

            public AddressRepository provide() {
                return Preconditions.checkNotNull(
                    appComponent.addressRepository(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object get() {
                return provide();
            }
        };

        this.locationRepository = new Factory() {
            private final AppComponent appComponent = builder.appComponent;

            public LocationRepository provide() {
                return Preconditions.checkNotNull(
                    appComponent.locationRepository(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public Object get() {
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
        fragmentInjector.injectMembers(fragment);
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
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder presenterModule(ConfirmModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }
    }
}
