/*
 * Opens the settings screen: start launches it, and onCreate shows its layout once BaseActivity
 * has run its own setup.
 */
package com.cynemex.yypassenger.module.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BaseActivity;

/**
 * Settings, opened from the side menu.
 * Its layout, activity_screen, is empty.
 */
public class SettingActivity extends BaseActivity {

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity; launching from an
     * application or service context can fail.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires this call and throws if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
    }
}
