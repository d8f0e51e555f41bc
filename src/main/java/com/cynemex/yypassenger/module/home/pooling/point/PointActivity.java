/*
 * Hosts a PointFragment and gives it the launch type, city and point circle carried in the
 * starting Intent. start packs these three values under the keys below. onCreate reads them back
 * and assigns them to the fragment each time the activity is created.
 */
package com.cynemex.yypassenger.module.home.pooling.point;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BaseActivity;

public class PointActivity extends BaseActivity {

    PointFragment fragment;

    /**
     * These extra keys are shared by start and onCreate, so both sides must use the same
     * constants.
     */
    public static String TYPE_KEY = "POINT#TYPE";
    public static String CITY_KEY = "POINT#CITY";
    public static String POINT_CIRCLE_KEY = "POINT#POINT_CIRCLE";

    public static void start(Context context, int type, String city, String pointCircle) {
        Intent intent = new Intent(context, PointActivity.class);
        intent.putExtra(TYPE_KEY, type);
        intent.putExtra(CITY_KEY, city);
        intent.putExtra(POINT_CIRCLE_KEY, pointCircle);
        context.startActivity(intent);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);


        // After a configuration change, the restored fragment is attached during super.onCreate.
        // Capturing it here stops onCreate from adding a second copy.
        if (fragment instanceof PointFragment) {
            this.fragment = (PointFragment) fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_point);
        if (fragment == null) {
            fragment = PointFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }

        // A missing type extra defaults to 0, which matches none of the fragment's type branches
        // (100, 101 and 102).
        fragment.type = getIntent().getIntExtra(TYPE_KEY, 0);
        fragment.city = getIntent().getStringExtra(CITY_KEY);
        fragment.pointCircle = getIntent().getStringExtra(POINT_CIRCLE_KEY);
    }
}
