/*
 * Hosts a single WalletFragment in the fragment container of activity_wallet. A new fragment is
 * added only when none has already been attached, and start opens the screen from any context.
 */
package com.cynemex.yypassenger.module.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BaseActivity;

public class WalletActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, WalletActivity.class);

        context.startActivity(intent);
    }

    WalletFragment fragment;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof WalletFragment) {
            this.fragment = (WalletFragment) fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wallet);

        // null means a fresh start with no restored fragment to reuse.
        if (fragment == null) {
            fragment = WalletFragment.newInstance();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }
}
