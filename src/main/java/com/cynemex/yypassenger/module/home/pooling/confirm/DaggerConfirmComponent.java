/*
 * Builds the confirm screen's object graph by hand. Builder collects a ConfirmModule and an
 * AppComponent, and initialize wires the providers so that attachFragment can fill a
 * ConfirmFragment. The repository and ApiService providers ask AppComponent again on every get(),
 * with no caching, so each fragment injection builds a new ConfirmPresenter through
 * PresenterFactory. Provider fields must be assigned before the factories that take them, because
 * create stores the references it is handed at that moment.
 */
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

public final class DaggerConfirmComponent implements ConfirmComponent {
    /**
     * Used only by FragmentMembersInjector; the presenter itself takes no PassengerRepository.
     */
    private Provider<PassengerRepository> passengerRepositoryProvider;

    private Provider<ApiService> apiServiceProvider;

    private MembersInjector<ConfirmPresenter> presenterInjector;

    private Provider<ConfirmContract.ConfirmView> viewProvider;

    private Provider<PoolingRepositoryImpl> poolingRepositoryProvider;

    private Provider<AddressRepository> addressRepositoryProvider;

    private Provider<LocationRepository> locationRepositoryProvider;

    private Provider<ConfirmPresenter> presenterProvider;

    /**
     * Built last, from passengerRepositoryProvider and presenterProvider; attachFragment delegates
     * to it.
     */
    private MembersInjector<ConfirmFragment> fragmentInjector;

    /**
     * Only reachable through Builder.build, which has already checked that both confirmModule
     * and appComponent are set.
     */
    private DaggerConfirmComponent(Builder builder) {

        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        // Returns a new, empty Builder on each call, and both setters must be called before build.
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Each anonymous Factory copies builder.appComponent when it is created and calls it again
        // on each get(). A null result fails then, not at build time, with a NullPointerException.
        this.passengerRepositoryProvider = new Factory() {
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

        // Feeds both presenterInjector and presenterProvider; each get() calls
        // AppComponent.apiService() again.
        this.apiServiceProvider = new Factory() {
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

        // presenterInjector and presenterProvider share apiServiceProvider, so the presenter's
        // constructor argument and its injected ApiService come from the same AppComponent method.
        this.presenterInjector = PresenterMembersInjector.create(apiServiceProvider);

        // Reads builder.confirmModule, which build has already checked for null.
        this.viewProvider = ConfirmModuleViewFactory.create(builder.confirmModule);

        // Supplies the PoolingRepositoryImpl constructor argument and, like the other providers
        // here, keeps no cache.
        this.poolingRepositoryProvider = new Factory() {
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

        this.addressRepositoryProvider = new Factory() {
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

        this.locationRepositoryProvider = new Factory() {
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

        // apiServiceProvider fills the ApiService slot. The provider fields are read here, so
        // this must stay after all of them are assigned.
        this.presenterProvider =
            PresenterFactory.create(
                presenterInjector,
                viewProvider,
                poolingRepositoryProvider,
                addressRepositoryProvider,
                apiServiceProvider,
                locationRepositoryProvider);

        // Takes presenterProvider rather than a presenter, so no presenter exists until
        // attachFragment runs.
        this.fragmentInjector = FragmentMembersInjector.create(passengerRepositoryProvider, presenterProvider);

    }

    @Override
    public void attachFragment(ConfirmFragment fragment) {
        // Each call injects a freshly built presenter, since presenterProvider has no cache. A
        // null fragment throws NullPointerException.
        fragmentInjector.injectMembers(fragment);
    }

    public static final class Builder {

        private ConfirmModule confirmModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the first missing part, with the module checked
         * before AppComponent.
         */
        public ConfirmComponent build() {
            if (confirmModule == null) {
                throw new IllegalStateException(ConfirmModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerConfirmComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException at once, and calling again replaces the
            // earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder confirmModule(ConfirmModule confirmModule) {
            this.confirmModule = Preconditions.checkNotNull(confirmModule);
            return this;
        }
    }
}
