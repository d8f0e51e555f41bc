/*
 * Runs an Alipay payment off the calling thread and reports the outcome on the thread that created
 * the singleton. startPay spawns a thread that calls runPayTask, which blocks in PayTask.pay and
 * passes the raw result string to the handler. The handler parses the result with PayResult, posts
 * a PayEvent on the default EventBus and shows a toast. getInstance hands out the shared instance
 * and also records the context the next payment uses.
 */
package com.cynemex.yypassenger.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.cynemex.utils.ToastHelper;
import com.cynemex.yypassenger.common.BaseActivity;
import com.cynemex.yypassenger.event.PayEvent;

import java.lang.ref.WeakReference;

public class PayHelper {

    private static PayHelper instance;

    private static WeakReference<Context> appContext;

    public static PayHelper getInstance(Context context) {

        // This is overwritten on every call, even when the instance already exists. runPayTask
        // therefore uses the context from the latest call, and that context must be a
        // BaseActivity. It is held weakly, so a finished activity is not kept.
        appContext = new WeakReference<>(context);

        if (null == instance) {
            synchronized (PayHelper.class) {
                if (null == instance) {
                    instance = new PayHelper();
                }
            }
        }

        return instance;
    }


    /**
     * Blocks until the SDK returns; the Message carries the raw result string back to the
     * handler's thread, where the event and toast are produced.
     */
    final void runPayTask(String orderInfo) {
        PayTask alipay = new PayTask((BaseActivity) appContext.get());
        String result = alipay.pay(orderInfo, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;

        handler.sendMessage(msg);
    }

    /**
     * Each call starts a separate thread, so two calls in quick succession run two payments at
     * once.
     */
    public void startPay(String orderInfo) {

        Runnable payRunnable = () -> runPayTask(orderInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    // what 1: result of the Alipay SDK, what 2: check result
    private Handler handler = new Handler() {
        // Runs on the Looper of the thread that first called getInstance, because the anonymous
        // Handler uses the no-argument constructor and binds to the constructing thread.
        // Constructing it on a thread without a Looper throws.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((String) msg.obj);

                    String resultStatus = payResult.getResultStatus();
                    // Only status 9000 posts PayEvent(1). Status 8000, every other status and a
                    // null status all post PayEvent(2), and they differ only in the toast text.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new PayEvent(1));
                        ToastHelper.getInstance().show("支付成功");
                    } else {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new PayEvent(2));
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastHelper.getInstance().show("支付结果确认中");
                        } else {
                            ToastHelper.getInstance().show("支付失败");
                        }
                    }
                    break;
                }
                case 2:
                    Toast.makeText(appContext.get(), "检查结果为：" + msg.obj,
                            Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };


}
