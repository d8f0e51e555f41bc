/*
 * Drives the payment panel of the pool-detail screen: it shows the amount due, the coupon line and
 * a driver-info block, and opens the pay dialog. setOrder stores the order, takes its coupon uuid
 * as the current couponId and shows the fare minus any coupon fare. setCoupon later replaces that
 * choice, with the value "-1" standing for no coupon, and both end by showing the pay dialog.
 * onClick reads the stored order, couponId and driverInfo, so setOrder and setDriverInfo must run
 * before the panel is used. Only one pay dialog is shown at a time.
 */
package com.cynemex.yypassenger.module.detail.pooling;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynemex.utils.HintView;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.module.costdetail.CostDetailActivity;
import com.cynemex.yypassenger.module.detail.DriverInfoHolder;
import com.cynemex.yypassenger.module.selectcoupon.SelectCouponActivity;
import com.cynemex.yypassenger.module.vo.CouponInfo;
import com.cynemex.yypassenger.module.vo.DriverInfo;
import com.cynemex.yypassenger.module.vo.OrderVo;
import com.cynemex.yypassenger.util.PhoneFormatter;
import com.cynemex.yypassenger.view.dialog.PayDialog;

import java.util.Locale;

public class PoolDetailPayHolder {
    /**
     * Last dialog created; it may already be closed, which showPayDialog checks with isShowing.
     */
    private PayDialog payDialog;
    
    private final View rootView;
    private final PoolDetailPresenter presenter;
    private final PoolDetailFragment fragment;
    
    // UI references.
    @BindView(R.id.tv_paying_money) TextView mTvPayingMoney;
    @BindView(R.id.tv_paying_coupon) TextView mTvPayingCoupon;
    @BindView(R.id.tv_paying_view_details) TextView mTvPayingViewDetails;
    
    private DriverInfoHolder driverInfoHolder;
    
    //temp data
    private OrderVo order;
    private DriverInfo driverInfo;
    /**
     * Coupon uuid used for cost details and coupon selection: "-1" after the user chose no coupon,
     * and possibly empty when taken straight from the order.
     */
    private String couponId;
    private CouponInfo coupon;
    
    public PoolDetailPayHolder(View rootView, PoolDetailPresenter presenter, PoolDetailFragment fragment) {
        this.rootView = rootView;
        this.presenter = presenter;
        this.fragment = fragment;
        
        ButterKnife.bind(this, rootView);
        driverInfoHolder = new DriverInfoHolder(rootView.findViewById(R.id.ll_detail_driver_info));
        // The details link starts hidden and nothing in this class shows it again, so while it
        // stays hidden only the money text opens cost details.
        hideViewDetails();
    }
    
    private void hideViewDetails () {
      mTvPayingViewDetails.setVisibility(View.GONE);
    }
    
    public void setVisible (boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    
    @OnClick({
        R.id.iv_driver_info_call,
        R.id.tv_pay, R.id.tv_paying_police, R.id.tv_paying_need_help, R.id.tv_paying_coupon,
        R.id.tv_paying_money, R.id.tv_paying_view_details
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_paying_money:
            case R.id.tv_paying_view_details:
                // The "-1" marker is turned into null, so the cost screen gets no coupon id rather
                // than the marker.
                CostDetailActivity.start(fragment.getContext(), ServiceType.CAR_POOLING, order.getUuid(),
                        "-1".equals(couponId) ? null : couponId);
                break;
            case R.id.tv_paying_coupon:
                // Coupon selection opens only when the order already carries a coupon uuid;
                // otherwise a toast is shown.
                if (!TextUtils.isEmpty(order.getCouponUuid())) {
                    SelectCouponActivity.start(fragment.getContext(), ServiceType.CAR_POOLING, order.getTotalFare(), couponId);
                } else {
                    fragment.showToast(R.string.is_to_use_coupons);
                }
                break;
            case R.id.iv_driver_info_call:
                PhoneFormatter.callPhone(fragment.getContext(), driverInfo.getPhone());
                break;
            case R.id.tv_pay:
                showPayDialog();
                break;
            case R.id.tv_paying_need_help:
                presenter.openNeedHelp();
                break;
            case R.id.tv_paying_police:
                fragment.callPolice();
                break;
        }
    }
    
    private void showPayMoney(String money) {
        Context context = fragment.getContext();
        // Prefix and suffix at size 13 surround the amount at size 25, all in one TextView.
        HintView.create(context.getString(R.string.pay_money_prefix))
                .textSize(13, context)
                .append(money)
                .textSize(25, context)
                .append(context.getString(R.string.pay_money_suffix))
                .textSize(13, context)
                .into(mTvPayingMoney);
    }
    
    private void showPayDialog() {
        // Prevents stacking: a new dialog, built from the current order and coupon, is made only
        // when none exists or the last one is no longer showing.
        if (payDialog == null || !payDialog.isShowing()) {
            Context context = fragment.getContext();
            payDialog = new PayDialog(context, order, coupon, DialogDetailListener.create(fragment));
            payDialog.show();
        }
    }
    
    void dismissPayDialog () {
        // Keeps the reference after closing; showPayDialog relies on isShowing to decide on a new
        // dialog.
        if (payDialog != null) {
            payDialog.close();
        }
    }
    
    void setCoupon(CouponInfo coupon) {
        this.coupon = coupon;
        if (coupon != null) {
            double money;
            // 不使用优惠券
            if (coupon.getType() == -1) {
                couponId = "-1";
                setCouponText(fragment.getString(R.string.do_not_use_coupons));
                showPayMoney(order.getTotalFareText());
            } else {
                couponId = coupon.getUuid();
                // 使用优惠券之后需要支付的费用
                money = order.getTotalFare() - coupon.getMoney();
                // Worked case: a total of 30.0 and a coupon of 5 give 25.0, with the coupon's own
                // text shown; a coupon of 40 gives -10, so the coupon line shows the total fare
                // text and the amount is clamped to 0.0.
                setCouponText(money > 0 ? coupon.getMoneyText() : order.getTotalFareText());
                // Formats to one decimal place with a dot separator, so 25 becomes "25.0".
                showPayMoney(String.format(Locale.CHINA, "%.01f", money > 0 ? money : 0.0));
            }
            // A dialog opened before the coupon was known shows the full fare, so it is reopened.
            dismissPayDialog();
            showPayDialog();
        }
    }

    public void setDriverInfo(DriverInfo driverInfo) {
        // Stored as given, null included, and forwarded to the driver block.
        this.driverInfo = driverInfo;
        driverInfoHolder.setDriverInfo(driverInfo);
    }

    public void setOrder(OrderVo order) {
        this.order = order;
        // The order's coupon uuid becomes the current couponId, replacing any coupon chosen
        // through setCoupon.
        couponId = order.getCouponUuid();
        if (!TextUtils.isEmpty(couponId)) {
            setCouponText(order.getCouponFareText());
            // For example, a total of 30.0 and a coupon fare of 8.0 show "22.0"; a coupon fare
            // above the total shows "0.0".
            double money = order.getTotalFare()
                    - order.getCouponFare();
            showPayMoney(
                    String.format(Locale.CHINA, "%.01f", (money > 0 ? money : 0.0))
            );
        } else {
            showPayMoney(order.getTotalFareText());
        }
        
        // Runs on every order update; the isShowing check keeps it to one dialog.
        showPayDialog();
    }

    public void setCouponText(String text) {
        mTvPayingCoupon.setText(text);
    }
}
