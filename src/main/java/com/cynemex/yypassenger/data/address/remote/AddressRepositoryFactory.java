package com.cynemex.yypassenger.data.address.remote;

import com.cynemex.yypassenger.api.PassengerApi;

/**
 * Every call to b() builds a new AddressRepositoryImpl around whatever PassengerApi the provider
 * hands back.
 */
public final class AddressRepositoryFactory implements a.a.b_2<AddressRepositoryImpl> {
  private final b.a.a_2<PassengerApi> serviceProvider;

  public AddressRepositoryFactory(b.a.a_2<PassengerApi> serviceProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, in b().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AddressRepositoryImpl b() {
    return new AddressRepositoryImpl(serviceProvider.b());
  }

  public static a.a.b_2<AddressRepositoryImpl> create(b.a.a_2<PassengerApi> serviceProvider) {
    return new AddressRepositoryFactory(serviceProvider);
  }
}
