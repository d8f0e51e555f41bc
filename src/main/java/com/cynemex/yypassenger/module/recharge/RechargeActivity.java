/*
 * Declares an activity that only sets its layout. start launches it through an explicit Intent
 * without extras, so onCreate depends on nothing passed in.
 */
package com.cynemex.yypassenger.module.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BaseActivity;

/**
 * Recharge, opened from the wallet.
 * Its layout, activity_screen, is empty.
 */
public class RechargeActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, RechargeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
    }
}
