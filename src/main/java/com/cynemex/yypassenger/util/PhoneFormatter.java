/*
 * Static helpers that show a mobile number with its middle digits masked and open the phone dialer
 * with a number filled in.
 */
package com.cynemex.yypassenger.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Phone number display and dialing.
 */
public final class PhoneFormatter {

    private PhoneFormatter() {
    }

    /**
     * Masks the middle four digits of an 11-digit mobile number: "13812345678" gives
     * "138****5678". Other lengths are returned unchanged and null gives "".
     */
    public static String format(String mobile) {
        if (mobile == null) return "";
        if (mobile.length() != 11) return mobile;
        // Keeps the first three and the last four characters: substring(7) of an 11-character
        // string is its final four.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * Opens the dialer with the number filled in; the user places the call. An empty number does
     * nothing.
     */
    public static void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) return;
        // ACTION_DIAL only fills in the dialer and does not place the call, so no call permission
        // is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // activity, such as the application.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
