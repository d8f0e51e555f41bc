/*
 * Declares an activity that needs an order id. start puts the id under ORDER_ID_KEY, and onCreate
 * sets the layout and reads the id back into orderId.
 */
package com.cynemex.yypassenger.module.needhelp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BaseActivity;

/**
 * Help with an order, opened from the trip detail with the order's id.
 * Its layout, activity_screen, is empty.
 */
public class NeedHelpActivity extends BaseActivity {

    public static String ORDER_ID_KEY = "NEED_HELP#ORDER_ID";

    String orderId;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, NeedHelpActivity.class);
        intent.putExtra(ORDER_ID_KEY, orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        // getStringExtra returns null when no extra is under the key, e.g. when the activity is
        // launched without going through start.
        orderId = getIntent().getStringExtra(ORDER_ID_KEY);
    }
}
