// Stand-in for the KLog logging library's com.socks.library.KLog (not served): the two error-level calls the app
// makes, written through android.util.Log.
package com.socks.library;

import android.util.Log;

public final class KLog {
    private KLog() {
    }

    /** Logs one String or Throwable under the caller's class name. */
    public static void e(Object msg) {
        // Logs only the message under the class name, while KLog itself puts the caller's file,
        // line and method in front of the message.
        String tag = callerTag();
        if (msg instanceof Throwable) {
            Throwable t = (Throwable) msg;
            Log.e(tag, String.valueOf(t.getMessage()), t);
        } else {
            Log.e(tag, String.valueOf(msg));
        }
    }

    /** Tagged log line; the message parts are joined with spaces. */
    public static void e(String tag, Object... msg) {
        StringBuilder sb = new StringBuilder();
        if (msg != null) {
            for (Object m : msg) {
                if (sb.length() > 0) sb.append(' ');
                sb.append(m);
            }
        }
        Log.e(tag, sb.toString());
    }

    private static String callerTag() {
        StackTraceElement[] st = new Throwable().getStackTrace();
        if (st.length < 3) return "KLog";
        String name = st[2].getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
