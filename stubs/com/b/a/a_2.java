// Stand-in for the app's shrunk logging facade com.b.a.a_2; writes through android.util.Log.
package com.b.a;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    /** Tagged log line; the message parts are joined with spaces. */
    public static void a(String tag, Object... msg) {
        StringBuilder sb = new StringBuilder();
        if (msg != null) {
            for (Object m : msg) {
                if (sb.length() > 0) sb.append(' ');
                sb.append(m);
            }
        }
        Log.e(tag, sb.toString());
    }

    /** Logs one String or Throwable under the caller's class name. */
    public static void c(Object msg) {
        String tag = callerTag();
        if (msg instanceof Throwable) {
            Throwable t = (Throwable) msg;
            Log.e(tag, String.valueOf(t.getMessage()), t);
        } else {
            Log.e(tag, String.valueOf(msg));
        }
    }

    private static String callerTag() {
        StackTraceElement[] st = new Throwable().getStackTrace();
        if (st.length < 3) return "a_2";
        String name = st[2].getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
