// Stand-in (an invented class, not the SDK's API) for WeChat Pay through the WeChat Open SDK (IWXAPI.sendReq with a PayReq, answered by the WeChat app with a
// BaseResp errCode): neither the SDK nor the WeChat app is here, and nothing here can take money. sendPayReq answers at
// once: always ERR_COMM (not paid), unless a test has called setPaidForTest(true), which makes it answer ERR_OK (paid).
// Nothing in the app calls setPaidForTest.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXPayApi {

    /** BaseResp errCode: paid. */
    public static final int ERR_OK = 0;
    /** BaseResp errCode: not paid (an error). */
    public static final int ERR_COMM = -1;

    private static volatile boolean answerPaid;

    private WXPayApi() {
    }

    /** Test-only: true makes every sendPayReq answer ERR_OK (paid); false (the default) ERR_COMM. */
    public static void setPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /** Sends the pay request made of the server's pay parameters; returns the errCode WeChat answers. */
    public static int sendPayReq(Context context, String appId, String partnerId, String prepayId, String nonceStr,
                                 String timeStamp, String sign) {
        // Every argument is ignored, while in the SDK sendReq only reports whether the request was
        // sent, and errCode arrives later in onResp.
        return answerPaid ? ERR_OK : ERR_COMM;
    }
}
