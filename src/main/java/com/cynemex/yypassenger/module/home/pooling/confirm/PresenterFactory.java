/*
 * Creates a new ConfirmPresenter on every get(). Each of the five providers is asked once, in
 * constructor-argument order, and presenterInjector then fills the remaining members before the
 * instance is returned. DaggerConfirmComponent hands it the same apiServiceProvider that
 * presenterInjector holds.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

import com.cynemex.yypassenger.data.address.AddressRepository;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.location.LocationRepository;
import com.cynemex.yypassenger.data.pooling.PoolingRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A creator of presenter instances. It injects all dependencies
 * to the presenter.
 */
public final class PresenterFactory implements Factory {
    /**
     * Applied by provide to the finished instance, after the constructor has run.
     */
    private final MembersInjector<ConfirmPresenter> presenterInjector;
    private final Provider<ConfirmContract.ConfirmView> viewProvider;
    private final Provider<PoolingRepositoryImpl> poolingRepositoryProvider;

    private final Provider<AddressRepository> addressRepositoryProvider;
    /**
     * Supplies the constructor's ApiService argument, which the presenter keeps as stateStore.
     */
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<LocationRepository> locationRepositoryProvider;


    /**
     * Each assert checks its provider for null only when assertions are enabled; otherwise a null
     * provider fails later, inside provide.
     */
    public PresenterFactory(
            MembersInjector<ConfirmPresenter> presenterInjector,
            Provider<ConfirmContract.ConfirmView> viewProvider,
            Provider<PoolingRepositoryImpl> poolingRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<LocationRepository> locationRepositoryProvider) {

        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;

        assert viewProvider != null;
        this.viewProvider = viewProvider;

        assert poolingRepositoryProvider != null;
        this.poolingRepositoryProvider = poolingRepositoryProvider;

        assert addressRepositoryProvider != null;
        this.addressRepositoryProvider = addressRepositoryProvider;

        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;

        assert locationRepositoryProvider != null;
        this.locationRepositoryProvider = locationRepositoryProvider;

    }

    public static Factory<ConfirmPresenter> create(
            MembersInjector<ConfirmPresenter> presenterInjector,
            Provider<ConfirmContract.ConfirmView> viewProvider,
            Provider<PoolingRepositoryImpl> poolingRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<LocationRepository> locationRepositoryProvider) {
        return new PresenterFactory(
                presenterInjector,
                viewProvider,
                poolingRepositoryProvider,
                addressRepositoryProvider,
                apiServiceProvider,
                locationRepositoryProvider
                );
    }

    /**
     * This method creates the presenter instance and injects its members.
     */
    public ConfirmPresenter provide() {
        // Java evaluates the arguments left to right, so the view is fetched first and the
        // location repository last. MembersInjectors.injectMembers then runs the injector on the
        // new presenter and returns that same object.
        return MembersInjectors.injectMembers(presenterInjector,
                new ConfirmPresenter(
                        viewProvider.get(),
                        poolingRepositoryProvider.get(),
                        addressRepositoryProvider.get(),
                        apiServiceProvider.get(),
                        locationRepositoryProvider.get()));
    }

    @Override
    public Object get() {
        return provide();
    }
}
