/*
 * Static helper that fills BaseFragment's injected field from a provider; it has no instances.
 */
package com.cynemex.yypassenger.common;

import com.cynemex.yypassenger.data.passenger.PassengerRepository;

import javax.inject.Provider;

/**
 * Injects BaseFragment's members, in the form of a generated BaseFragment_MembersInjector.
 */
public final class FragmentInjector {
    private FragmentInjector() {
    }

    public static void injectPassengerRepository(BaseFragment instance,
                                                 Provider<PassengerRepository> passengerRepositoryProvider) {
        // get() is called once here, so the fragment keeps that one repository until injected
        // again.
        instance.passengerRepository = passengerRepositoryProvider.get();
    }
}
