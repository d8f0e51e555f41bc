/*
 * Adds ToastHelper setup to every activity's creation, after the permission activity's own
 * onCreate has run.
 */
package com.cynemex.yypassenger.common;

import android.os.Bundle;

import com.cynemex.base.PermissionActivity;
import com.cynemex.utils.ToastHelper;

/**
 * The app's activities: runtime permissions and the loading view of PermissionActivity, and the
 * app-wide toasts, which need the application context set here.
 */
public abstract class BaseActivity extends PermissionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Repeated in each new activity, so whichever screen opens first sets it up.
        ToastHelper.init(this);
    }
}
