/*
 * Creates a new PoolingPresenter on every get. The view, pooling repository and location
 * repository from their providers go to the constructor, and the members injector then supplies
 * the API service. Nothing is cached, so two calls give two presenters, each with fresh lookups
 * from the three providers.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import com.cynemex.yypassenger.data.location.LocationRepository;
import com.cynemex.yypassenger.data.pooling.PoolingRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PointPresenterProvider implements Factory<PoolingPresenter> {
  private final MembersInjector<PoolingPresenter> presenterMembersInjector;

  private final Provider<PointContract.PointView> pointViewProvider;

  private final Provider<PoolingRepositoryImpl> poolingRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public PointPresenterProvider(
      MembersInjector<PoolingPresenter> presenterMembersInjector,
      Provider<PointContract.PointView> pointViewProvider,
      Provider<PoolingRepositoryImpl> poolingRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null provider is stored
    // and fails with a NullPointerException at the first get.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert pointViewProvider != null;
    this.pointViewProvider = pointViewProvider;
    assert poolingRepositoryProvider != null;
    this.poolingRepositoryProvider = poolingRepositoryProvider;
    assert locationRepositoryProvider != null;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public PoolingPresenter get() {
    // Constructor arguments are resolved first, in the order view, pooling repository, location
    // repository. Injection follows, so the API service is not yet set while the constructor runs.
    return MembersInjectors.injectMembers(presenterMembersInjector,
        new PoolingPresenter(
            pointViewProvider.get(), poolingRepositoryProvider.get(), locationRepositoryProvider
                .get()));
  }

  public static Factory<PoolingPresenter> create(
      MembersInjector<PoolingPresenter> presenterMembersInjector,
      Provider<PointContract.PointView> pointViewProvider,
      Provider<PoolingRepositoryImpl> poolingRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {  
    return new PointPresenterProvider(
        presenterMembersInjector,
        pointViewProvider,
        poolingRepositoryProvider,
        locationRepositoryProvider);
  }
}
