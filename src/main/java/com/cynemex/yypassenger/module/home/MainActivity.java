/*
 * Home activity that hosts the pooling fragment and the menu fragment inside a drawer and listens
 * on EventBus for point-picker results. onCreate wires the drawer toggle to the action bar's up
 * button, adds both fragments only on a first creation, and registers for events; onDestroy
 * unregisters. onAttachFragment keeps the pooling fragment reference, and onNewIntent closes the
 * drawer when start brings this instance back.
 */
package com.cynemex.yypassenger.module.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.MenuItem;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BaseActivity;
import com.cynemex.yypassenger.event.PoolingEvent;
import com.cynemex.yypassenger.module.home.menu.MenuFragment;
import com.cynemex.yypassenger.module.home.pooling.PoolingHomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The app's home: the pooling home, with the side menu in a drawer. The pooling home learns of a
 * new order from ApiService's state when it resumes; the route a point picker chose arrives as a
 * PoolingEvent, also while a picker is in front.
 */
public class MainActivity extends BaseActivity {

    /**
     * Set in onAttachFragment and null until the pooling fragment attaches, which is why
     * onPoolingEvent checks it.
     */
    PoolingHomeFragment poolingHomeFragment;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Brings the existing home back to the front, closing the screens opened above it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Runs for restored fragments too, which onCreate's add block skips on recreation, so
        // poolingHomeFragment is set in both cases.
        if (fragment instanceof PoolingHomeFragment) {
            poolingHomeFragment = (PoolingHomeFragment) fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle(R.string.home_title);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.home_menu_open, R.string.home_menu_close);
        drawerLayout.addDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Matches the drawer icon to the drawer's current open or closed state.
        drawerToggle.syncState();
        if (savedInstanceState == null) {
            addFragment(R.id.home_container, new PoolingHomeFragment());
            addFragment(R.id.menu_container, MenuFragment.newInstance());
        }
        // Pairs with the unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest launch, since SINGLE_TOP delivers that launch
        // here instead of creating a new activity.
        setIntent(intent);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button to open or close the drawer; other items fall
        // through to the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A point picker's route: its city becomes the location and its bus circle the start. A
     * destination item carries no origin, so it leaves both as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPoolingEvent(PoolingEvent event) {
        // The checks short-circuit left to right, so the payload is read only for code 100 with
        // the fragment attached.
        if (event.code == 100 && poolingHomeFragment != null && event.payload.getOriginCity() != null) {
            poolingHomeFragment.setLocations(event.payload.getOriginCity(), event.payload.getOriginBuscircle());
        }
    }
}
