/*
 * Coupon screen reduced to plumbing: start launches it by class with no extras, and onCreate only
 * sets the shared activity_screen layout, so the screen keeps no state of its own.
 */
package com.cynemex.yypassenger.module.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BaseActivity;

/**
 * Electronic coupons, opened from the side menu and the wallet.
 * Its layout, activity_screen, is empty.
 */
public class CouponActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CouponActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
    }
}
