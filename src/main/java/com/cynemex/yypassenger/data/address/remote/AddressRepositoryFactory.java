package com.cynemex.yypassenger.data.address.remote;

import com.cynemex.yypassenger.api.PassengerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every call to get() builds a new AddressRepositoryImpl around whatever PassengerApi the provider
 * hands back.
 */
public final class AddressRepositoryFactory implements Factory<AddressRepositoryImpl> {
  private final Provider<PassengerApi> serviceProvider;

  public AddressRepositoryFactory(Provider<PassengerApi> serviceProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AddressRepositoryImpl get() {
    return new AddressRepositoryImpl(serviceProvider.get());
  }

  public static Factory<AddressRepositoryImpl> create(Provider<PassengerApi> serviceProvider) {
    return new AddressRepositoryFactory(serviceProvider);
  }
}
