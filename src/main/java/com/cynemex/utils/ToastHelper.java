/*
 * One shared instance holds the application context set by init and the toast last shown. show
 * cancels that toast before making and showing the new one, so toasts never queue. Until init
 * runs, context is null and show fails.
 */
package com.cynemex.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Shows short toasts with the application context. A new toast replaces the one still showing.
 * init(..) must have run (BaseActivity does it in onCreate).
 */
public final class ToastHelper {
    /**
     * The static field holds a Context, but init stores only the application context, never an
     * activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static final ToastHelper INSTANCE = new ToastHelper();

    private Context context;
    private Toast toast;

    private ToastHelper() {
    }

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        INSTANCE.context = context.getApplicationContext();
    }

    public void show(@StringRes int resId) {
        show(context.getString(resId));
    }

    public void show(String text) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
