/*
 * Process-wide helper that hands WeChat Pay parameters to WXPayApi and turns its result code into
 * a PayEvent on the default EventBus and a toast.
 */
package com.cynemex.yypassenger.config;

import android.content.Context;

import com.cynemex.utils.ToastHelper;
import com.cynemex.yypassenger.data.entity.WechatEntity;
import com.cynemex.yypassenger.event.PayEvent;
import com.tencent.mm.opensdk.openapi.WXPayApi;

import org.greenrobot.eventbus.EventBus;

/**
 * Pays an order with WeChat Pay from the pay parameters the server made for it, and reports the
 * outcome as PayHelper does for Alipay: PayEvent(1) and "支付成功" when paid, else PayEvent(2).
 */
public class WechatPayHelper {

    private static WechatPayHelper instance;

    private final Context context;

    private WechatPayHelper(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so concurrent first calls make one helper; later calls ignore their context.
     */
    public static synchronized WechatPayHelper getInstance(Context context) {
        if (instance == null) {
            // The application context, so the helper does not hold on to the activity that first
            // asked.
            instance = new WechatPayHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void pay(WechatEntity entity) {
        // Passes the six server-made fields in the order WXPayApi.sendPayReq takes them.
        int errCode = WXPayApi.sendPayReq(context, entity.getAppid(), entity.getPartnerid(), entity.getPrepayid(),
                entity.getNoncestr(), entity.getTimestamp(), entity.getSign());
        if (errCode == WXPayApi.ERR_OK) {
            EventBus.getDefault().post(new PayEvent(1));
            ToastHelper.getInstance().show("支付成功");
        } else {
            EventBus.getDefault().post(new PayEvent(2));
            ToastHelper.getInstance().show("支付失败");
        }
    }
}
