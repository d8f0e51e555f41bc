/*
 * Loads the coupons that fit a service type and fare, lists them as single-choice rows, and stores
 * the tapped one. onCreate reads the extras and subscribes to getCouponsByAmount. showCoupons
 * fills coupons and checks the row whose uuid matches the couponId passed in. select converts the
 * tapped coupon to CouponInfo, hands it to the trip tracker's setCoupon and closes. A load failure
 * only toasts network_error.
 */
package com.cynemex.yypassenger.module.selectcoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cynemex.utils.Schedulers;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.common.BaseActivity;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.data.entity.CouponEntity;
import com.cynemex.yypassenger.module.vo.CouponInfo;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Picks a coupon for paying an order: the coupons the server offers for the service type and the
 * total fare, the current one checked. The pick is stored as the TripTracker's route, where the
 * trip detail reads it back on its next order update.
 */
public class SelectCouponActivity extends BaseActivity {

    public static String SERVICE_TYPE_KEY = "SELECT_COUPON#SERVICE_TYPE";
    public static String TOTAL_FARE_KEY = "SELECT_COUPON#TOTAL_FARE";
    public static String COUPON_ID_KEY = "SELECT_COUPON#COUPON_ID";

    /**
     * Mirrors the adapter rows one to one, so a click position indexes straight into it.
     */
    private final List<CouponEntity> coupons = new ArrayList<>();
    /**
     * The coupon to pre-check; a null value checks no row.
     */
    private String couponId;
    private ListView listView;
    private Subscription subscription;

    public static void start(Context context, ServiceType serviceType, Double totalFare, String couponId) {
        Intent intent = new Intent(context, SelectCouponActivity.class);
        intent.putExtra(SERVICE_TYPE_KEY, serviceType);
        intent.putExtra(TOTAL_FARE_KEY, totalFare);
        intent.putExtra(COUPON_ID_KEY, couponId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        ServiceType serviceType = (ServiceType) getIntent().getSerializableExtra(SERVICE_TYPE_KEY);
        // start passes a boxed Double, which Java resolves to the Serializable overload of
        // putExtra, so it is read back the same way. A null fare stays null instead of failing on
        // unboxing.
        Double totalFare = (Double) getIntent().getSerializableExtra(TOTAL_FARE_KEY);
        couponId = getIntent().getStringExtra(COUPON_ID_KEY);
        listView = findViewById(R.id.lv_select);
        listView.setEmptyView(findViewById(R.id.tv_select_empty));
        listView.setOnItemClickListener((parent, view, position, id) -> select(coupons.get(position)));
        // The request starts as soon as the screen is created and is released only in onDestroy;
        // its results arrive through showCoupons or onLoadError.
        subscription = Application.getAppComponent().accountService()
                .getCouponsByAmount(serviceType, totalFare)
                .compose(Schedulers.applySchedulers())
                .subscribe(this::showCoupons, this::onLoadError);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps a late result from reaching a destroyed activity's list.
        subscription.unsubscribe();
        super.onDestroy();
    }

    void showCoupons(List<CouponEntity> list) {
        // Clearing first keeps coupons equal to the latest list if results arrive more than once.
        coupons.clear();
        coupons.addAll(list);
        List<String> names = new ArrayList<>();
        for (CouponEntity coupon : list) {
            // Name, two spaces, then the amount, e.g. "Welcome" and 5.0 give "Welcome  5.0".
            names.add(coupon.getName() + "  " + coupon.getMoney());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        // Every row whose uuid equals couponId is checked; with the passed id matching the coupon
        // at index 2, row 2 starts ticked.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUuid().equals(couponId)) {
                listView.setItemChecked(i, true);
            }
        }
    }

    void onLoadError(Throwable throwable) {
        showToast(R.string.network_error);
    }

    void select(CouponEntity coupon) {
        // Tapping any row, even the one already checked, replaces the stored coupon and closes the
        // screen.
        Application.getAppComponent().tripTracker().setCoupon(CouponInfo.fromEntity(coupon));
        finish();
    }
}
