/*
 * Launch and setup for the fare screen. start packs the service type as a Serializable, plus the
 * order uuid and the coupon uuid, under the three keys. onCreate sets the layout and reads the
 * extras back into fields, where they are only stored. A missing coupon extra leaves couponUuid
 * null.
 */
package com.cynemex.yypassenger.module.costdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.BaseActivity;
import com.cynemex.yypassenger.common.ServiceType;

/**
 * The fare of an order, opened from the trip detail's pay and completed panels with the service
 * type, the order's uuid and the chosen coupon's uuid (null for none).
 * Its layout, activity_screen, is empty.
 */
public class CostDetailActivity extends BaseActivity {

    public static String SERVICE_TYPE_KEY = "COST_DETAIL#SERVICE_TYPE";
    public static String ORDER_UUID_KEY = "COST_DETAIL#ORDER_UUID";
    public static String COUPON_UUID_KEY = "COST_DETAIL#COUPON_UUID";

    ServiceType serviceType;
    String orderUuid;
    String couponUuid;

    public static void start(Context context, ServiceType serviceType, String orderUuid, String couponUuid) {
        Intent intent = new Intent(context, CostDetailActivity.class);
        intent.putExtra(SERVICE_TYPE_KEY, serviceType);
        intent.putExtra(ORDER_UUID_KEY, orderUuid);
        intent.putExtra(COUPON_UUID_KEY, couponUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        // getSerializableExtra returns Object, so this cast relies on start having put a
        // ServiceType under this key.
        serviceType = (ServiceType) getIntent().getSerializableExtra(SERVICE_TYPE_KEY);
        orderUuid = getIntent().getStringExtra(ORDER_UUID_KEY);
        couponUuid = getIntent().getStringExtra(COUPON_UUID_KEY);
    }
}
