/*
 * Declares an activity that only sets its layout. start opens it with a bare explicit Intent and
 * no extras, so the screen receives no input.
 */
package com.cynemex.yypassenger.module.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BaseActivity;

/**
 * The passenger's profile, opened from the side menu's head.
 * Its layout, activity_screen, is empty.
 */
public class PersonActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PersonActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
    }
}
