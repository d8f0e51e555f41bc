/*
 * Builds the dependency graph that injects PoolingHomeFragment, taking repositories and the API
 * service from an AppComponent and the view from a HomeModule. The Builder requires both inputs,
 * and the constructor then runs initialize, which creates the providers in dependency order. The
 * plain AppComponent-backed providers come first, then the presenter's members injector and
 * factory, and last the fragment injector that uses the presenter provider. injectFragment hands a
 * fragment to that last injector, which fills its repository and presenter fields.
 */
package com.cynemex.yypassenger.module.home.pooling;

import com.cynemex.yypassenger.common.AppComponent;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.location.LocationRepository;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;
import com.cynemex.yypassenger.data.pooling.PoolingRepositoryImpl;
import com.cynemex.yypassenger.data.repository.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build, since the constructor is private.
 */
public final class DaggerPoolingComponent implements PoolingComponent {
    private Provider<ApiService>                          apiServiceProvider;
    private Provider<PassengerRepository>                 passengerRepositoryProvider;
    private MembersInjector<PoolingHomeFragment>          fragmentInjector;
    private MembersInjector<PoolingHomePresenter>         presenterMembersInjector;
    private Provider<PoolingRepositoryImpl>               poolingRepositoryProvider;
    private Provider<LocationRepository>                  locationRepositoryProvider;
    private Provider<OrderRepository>                     orderRepositoryProvider;
    private Provider<PoolingHomeContract.PoolingHomeView> viewProvider;
    private Provider<PoolingHomePresenter>                presenterProvider;

    private DaggerPoolingComponent(Builder builder) {
        // This is checked only when assertions are enabled; build() always passes a non-null
        // builder.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each provider asks AppComponent on every get() call.
        this.passengerRepositoryProvider = new Factory() {
            // The AppComponent is read from the builder when this factory is created, so later
            // changes to the builder do not reach it.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public PassengerRepository get() {
                // Preconditions.checkNotNull throws NullPointerException with this message when
                // the AppComponent returns null, so a missing binding fails at the moment get() is
                // called.
                return Preconditions.checkNotNull(
                        appComponent.passengerRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.apiServiceProvider =
                new Factory() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ApiService get() {
                        return Preconditions.checkNotNull(
                                appComponent.apiService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // apiServiceProvider supplies ApiService and is shared by the members injector and the
        // presenter factory.
        this.presenterMembersInjector = PoolingHomePresenter_MembersInjector.create(apiServiceProvider);
        // The view comes from the builder's HomeModule, and the fragment passes itself into that
        // module in onAttach.
        this.viewProvider = HomeModule_ProvideViewFactory.create(builder.homeModule);
        this.poolingRepositoryProvider =
                new Factory() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public PoolingRepositoryImpl get() {
                        return Preconditions.checkNotNull(
                                appComponent.poolingRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.locationRepositoryProvider =
                new Factory() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public LocationRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.locationRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.orderRepositoryProvider =
                new Factory() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public OrderRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.orderRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // This takes the members injector and five providers, so every one of them must be
        // assigned before this line.
        this.presenterProvider = PoolingHomePresenter_Factory.create(presenterMembersInjector, viewProvider, poolingRepositoryProvider, locationRepositoryProvider, apiServiceProvider, orderRepositoryProvider);
        // Built last because it needs presenterProvider.
        this.fragmentInjector = PoolingHomeFragment_MembersInjector.create(passengerRepositoryProvider, presenterProvider);
    }

    @Override
    public void injectFragment(PoolingHomeFragment fragment) {
        // Fills the fragment's injected fields; the fragment calls this from onAttach, before its
        // views exist.
        fragmentInjector.injectMembers(fragment);
    }

    /**
     * Collects the two required inputs: each setter rejects null at once, and build() rejects any
     * input that was never set.
     */
    public static final class Builder {
        private HomeModule homeModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Throws NullPointerException on a null argument, so the failure is not deferred to
            // build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder homeModule(HomeModule homeModule) {
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }

        public PoolingComponent build() {
            // HomeModule is checked first, so when neither input is set the error names
            // HomeModule.
            if (homeModule == null) {
                throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Each call creates a new component with its own set of providers.
            return new DaggerPoolingComponent(this);
        }
    }

}
