/*
 * Opens an order's detail by putting the uuid under ORDER_ID and the ServiceType under CAR_TYPE.
 * It then passes the whole extras Bundle on as the fragment's arguments, so these plain string
 * keys must match what PoolDetailFragment reads.
 */
package com.cynemex.yypassenger.module.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BaseActivity;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.module.detail.pooling.PoolDetailFragment;

/**
 * The detail of one order: hosts PoolDetailFragment, which reads the order's uuid (ORDER_ID) and
 * service type (CAR_TYPE) from its arguments.
 */
public class OrderDetailActivity extends BaseActivity {

    public static void start(Context context, ServiceType serviceType, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        intent.putExtra("CAR_TYPE", serviceType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            PoolDetailFragment fragment = new PoolDetailFragment();
            fragment.setArguments(getIntent().getExtras());
            // addFragment comes from BaseActivity. On recreation this block is skipped, and the
            // restored fragment keeps the arguments it was given here.
            addFragment(R.id.fragment_container, fragment);
        }
    }
}
