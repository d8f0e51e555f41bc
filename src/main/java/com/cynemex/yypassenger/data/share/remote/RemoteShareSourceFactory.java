package com.cynemex.yypassenger.data.share.remote;

import com.cynemex.yypassenger.api.PassengerApi;

public final class RemoteShareSourceFactory implements a.a.b_2<RemoteShareSource> {
  private final b.a.a_2<PassengerApi> serviceProvider;

  public RemoteShareSourceFactory(b.a.a_2<PassengerApi> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteShareSource b() {
    // Every call to b() creates a new RemoteShareSource. Like the other factories, the constructor
    // assertion only runs when assertions are enabled.
    return new RemoteShareSource(serviceProvider.b());
  }

  public static a.a.b_2<RemoteShareSource> create(b.a.a_2<PassengerApi> serviceProvider) {
    return new RemoteShareSourceFactory(serviceProvider);
  }
}
