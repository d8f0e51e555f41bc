// Stand-in for the Alipay SDK's cashier com.alipay.sdk.app.PayTask (the SDK is not served, and nothing here can take
// money). pay(..) answers at once, in the SDK's form "resultStatus={..};memo={..};result={..}": always 4000 (not
// paid), unless a test has called setPaidForTest(true), which makes it answer 9000 (paid). Nothing in the app calls
// setPaidForTest.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static volatile boolean answerPaid;

    /**
     * The activity is ignored here, unlike the SDK, which uses it to show its cashier.
     */
    public PayTask(Activity activity) {
    }

    /** Test-only: true makes every pay(..) answer 9000 (paid); false (the default) 4000 (not paid). */
    public static void setPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    public synchronized String pay(String orderInfo, boolean isShowPayLoading) {
        if (answerPaid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={4000};memo={支付宝不可用，未付款};result={}";
    }
}
