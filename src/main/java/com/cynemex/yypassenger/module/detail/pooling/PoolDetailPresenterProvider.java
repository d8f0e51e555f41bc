/*
 * Builds PoolDetailPresenter instances. Each get call pulls a view, trip tracker, order repository
 * and common repository from their providers and passes them to the constructor. It then runs the
 * members injector on the new object, so the field-injected ApiService is set before the presenter
 * is returned. Each call makes a separate presenter, and the providers are read only inside get,
 * never at construction.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import com.cynemex.yypassenger.data.common.CommonRepository;
import com.cynemex.yypassenger.data.repository.OrderRepository;
import com.cynemex.yypassenger.data.trip.TripTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PoolDetailPresenterProvider implements Factory<PoolDetailPresenter> {
  private final MembersInjector<PoolDetailPresenter> poolDetailPresenterMembersInjector;
  private final Provider<PoolDetailContract.PoolDetailView> viewViewProvider;
  private final Provider<TripTracker> tripTrackerProvider;
  private final Provider<OrderRepository> orderRepositoryProvider;
  private final Provider<CommonRepository> commonRepositoryProvider;

  public PoolDetailPresenterProvider(
      MembersInjector<PoolDetailPresenter> poolDetailPresenterMembersInjector,
      Provider<PoolDetailContract.PoolDetailView> viewViewProvider,
      Provider<TripTracker> tripTrackerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    // The null checks hold only when JVM assertions are enabled.
    assert poolDetailPresenterMembersInjector != null;
    this.poolDetailPresenterMembersInjector = poolDetailPresenterMembersInjector;
    assert viewViewProvider != null;
    this.viewViewProvider = viewViewProvider;
    assert tripTrackerProvider != null;
    this.tripTrackerProvider = tripTrackerProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
    assert commonRepositoryProvider != null;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public PoolDetailPresenter get() {
    // The arguments are resolved left to right, and member injection runs only after construction,
    // so the constructor cannot rely on the ApiService field yet. injectMembers returns the same
    // instance it was given.
    return MembersInjectors.injectMembers(poolDetailPresenterMembersInjector, new PoolDetailPresenter(viewViewProvider.get(), tripTrackerProvider.get(), orderRepositoryProvider.get(), commonRepositoryProvider.get()));
  }

  public static Factory<PoolDetailPresenter> create(
      MembersInjector<PoolDetailPresenter> poolDetailPresenterMembersInjector,
      Provider<PoolDetailContract.PoolDetailView> viewViewProvider,
      Provider<TripTracker> tripTrackerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new PoolDetailPresenterProvider(poolDetailPresenterMembersInjector, viewViewProvider, tripTrackerProvider, orderRepositoryProvider, commonRepositoryProvider);
  }
}
