/*
 * Shows the amount due for an order and reports the chosen payment method. amountDue computes the
 * amount once, at construction. The callback only receives the method, so paying and closing are
 * left to the caller.
 */
package com.cynemex.yypassenger.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cynemex.view.dialog.BaseDialog;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.config.PayMethod;
import com.cynemex.yypassenger.module.vo.CouponInfo;
import com.cynemex.yypassenger.module.vo.OrderVo;

import java.util.Locale;

/**
 * Shows the amount due and lets the passenger pay with Alipay (checked first) or WeChat. The pay
 * button reports the checked method and leaves the dialog open, so a failed payment can be tried
 * again; the screen closes it once the order is paid.
 */
public class PayDialog extends BaseDialog {

    public interface PayDialogCallback {
        void onPayMethodSelected(PayMethod payMethod);
    }

    public PayDialog(Context context, OrderVo order, CouponInfo coupon, PayDialogCallback callback) {
        super(context);
        // The amount is shown with one decimal, so 25 shows "25.0". It is fixed at construction,
        // so a later coupon change needs a new dialog.
        setContentView(R.layout.dialog_pay);
        ((TextView) findViewById(R.id.tv_pay_money)).setText(context.getString(R.string.pay_dialog_money,
                String.format(Locale.CHINA, "%.01f", amountDue(order, coupon))));
        RadioGroup rgPayMethod = findViewById(R.id.rg_pay_method);
        findViewById(R.id.tv_pay_close).setOnClickListener(v -> close());
        // Any checked button other than WeChat, including no checked button, pays with Alipay.
        findViewById(R.id.tv_pay_submit).setOnClickListener(v -> callback.onPayMethodSelected(
                rgPayMethod.getCheckedRadioButtonId() == R.id.rb_pay_wechat ? PayMethod.WECHAT_PAY : PayMethod.ALI_PAY));
    }

    /**
     * The total fare less the coupon, never below 0. No coupon picked takes the order's own coupon
     * (the server's couponUuid and couponFare); the "do not use a coupon" choice (type -1), or
     * neither, leaves the total.
     */
    static double amountDue(OrderVo order, CouponInfo coupon) {
        // A missing total counts as 0.
        double total = order.getTotalFare() == null ? 0 : order.getTotalFare();
        if (coupon == null) {
            boolean own = !TextUtils.isEmpty(order.getCouponUuid()) && order.getCouponFare() != null;
            // The order's own coupon counts only when both its uuid and its fare exist. A total of
            // 30 with a fare of 5 gives 25, and a 40 coupon on 30 gives 0, not -10.
            return Math.max(0, total - (own ? order.getCouponFare() : 0));
        }
        if (coupon.getType() == -1) {
            return total;
        }
        return Math.max(0, total - coupon.getMoney());
    }
}
