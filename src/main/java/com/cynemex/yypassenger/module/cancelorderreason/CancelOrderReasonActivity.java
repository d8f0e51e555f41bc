package com.cynemex.yypassenger.module.cancelorderreason;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BaseActivity;

/**
 * Cancelling a pooled order, opened from the trip detail with the order's uuid.
 * A plain screen: nothing in the app says what it shows.
 */
public class CancelOrderReasonActivity extends BaseActivity {

    public static String ORDER_UUID_KEY = "CANCEL_REASON#ORDER_UUID";

    String orderUuid;

    public static void start(Context context, String orderUuid) {
        Intent intent = new Intent(context, CancelOrderReasonActivity.class);
        intent.putExtra(ORDER_UUID_KEY, orderUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        orderUuid = getIntent().getStringExtra(ORDER_UUID_KEY);
    }
}
