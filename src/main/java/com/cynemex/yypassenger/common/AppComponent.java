/*
 * Each method exposes one app-level object to components that depend on this one; in a Dagger
 * dependent component, only the types listed here can be injected from it.
 */
package com.cynemex.yypassenger.common;

import com.cynemex.utils.HeaderStore;
import com.cynemex.yypassenger.data.account.AccountService;
import com.cynemex.yypassenger.data.address.AddressRepository;
import com.cynemex.yypassenger.data.api.ApiService;
import com.cynemex.yypassenger.data.common.CommonRepository;
import com.cynemex.yypassenger.data.location.LocationRepository;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;
import com.cynemex.yypassenger.data.pooling.PoolingRepositoryImpl;
import com.cynemex.yypassenger.data.repository.OrderRepository;
import com.cynemex.yypassenger.data.trip.TripTracker;

/**
 * The app-level objects every screen's component draws on (built by DaggerAppComponent).
 */
public interface AppComponent {

    PassengerRepository passengerRepository();

    ApiService apiService();

    TripTracker tripTracker();

    OrderRepository orderRepository();

    CommonRepository commonRepository();

    HeaderStore headerStore();

    PoolingRepositoryImpl poolingRepository();

    LocationRepository locationRepository();

    AddressRepository addressRepository();

    AccountService accountService();
}
