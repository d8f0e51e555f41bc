/*
 * Keeps a HeaderStore provider and, on each injectMembers call, asks it for a HeaderStore and
 * writes it into the target's package-private field. The static create() only wraps the provider
 * in a new injector.
 */
package com.cynemex.yypassenger.data.share.local;

import com.cynemex.utils.HeaderStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills headerStore on an already constructed LocalShareSource.
 */
public final class LocalShareSourceMembersInjector implements MembersInjector<LocalShareSource> {
  private final Provider<HeaderStore> headerStoreProvider;

  public LocalShareSourceMembersInjector(Provider<HeaderStore> headerStoreProvider) {
    assert headerStoreProvider != null;
    this.headerStoreProvider = headerStoreProvider;
  }

  public static MembersInjector<LocalShareSource> create(Provider<HeaderStore> headerStoreProvider) {
    return new LocalShareSourceMembersInjector(headerStoreProvider);
  }

  @Override
  public void injectMembers(LocalShareSource instance) {
    // A null target is rejected with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether instances share one HeaderStore
    // depends on that provider.
    instance.headerStore = headerStoreProvider.get();
  }
}
