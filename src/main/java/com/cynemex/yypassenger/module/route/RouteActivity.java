/*
 * Declares an activity that only sets its layout. start sends a plain explicit Intent with no
 * extras, so the screen reads no arguments when it opens.
 */
package com.cynemex.yypassenger.module.route;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BaseActivity;

/**
 * The passenger's trips, opened from the side menu.
 * Its layout, activity_screen, is empty.
 */
public class RouteActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, RouteActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
    }
}
