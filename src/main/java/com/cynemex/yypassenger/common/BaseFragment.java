/*
 * Fragment base holding the passenger repository for subclasses and offering one step to send the
 * user to login.
 */
package com.cynemex.yypassenger.common;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.data.passenger.PassengerRepository;
import com.cynemex.yypassenger.module.login.LoginActivity;

import javax.inject.Inject;

/**
 * The app's fragments; the toasts and the loading view come from com.cynemex.base.BaseFragment.
 */
public class BaseFragment extends com.cynemex.base.BaseFragment {

    /** Set by FragmentInjector. */
    @Inject
    PassengerRepository passengerRepository;

    /**
     * Asks the user to log in and opens the login screen.
     */
    public void toLogin() {
        showToast(R.string.base_please_login);
        // getContext() is null once the fragment is detached, so call this only while attached.
        LoginActivity.start(getContext());
    }
}
