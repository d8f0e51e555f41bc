package com.cynemex.yypassenger.data.share.remote;

import com.cynemex.yypassenger.api.PassengerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteShareSourceFactory implements Factory<RemoteShareSource> {
  private final Provider<PassengerApi> serviceProvider;

  public RemoteShareSourceFactory(Provider<PassengerApi> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteShareSource get() {
    // Every call to get() creates a new RemoteShareSource. Like the other factories, the constructor
    // assertion only runs when assertions are enabled.
    return new RemoteShareSource(serviceProvider.get());
  }

  public static Factory<RemoteShareSource> create(Provider<PassengerApi> serviceProvider) {
    return new RemoteShareSourceFactory(serviceProvider);
  }
}
