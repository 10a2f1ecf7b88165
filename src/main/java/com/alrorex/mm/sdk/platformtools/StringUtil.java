/*
 * Static helpers with no shared state: null-to-default conversion, lenient integer parsing, XML
 * escaping and trimming, joining and copying lists, two clocks, a stack trace string, character
 * and phone-number tests, and a few Android calls for the keyboard, vibration and fetching a URL's
 * bytes. Several pairs run identical code under two names, so either name gives the same result.
 */
package com.alrorex.mm.sdk.platformtools;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * String, number and time helpers shared by the whole app.
 */
public final class StringUtil {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private StringUtil() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNullOrEmpty(byte[] b) {
        return b == null || b.length == 0;
    }

    public static boolean isNullOrNil(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static String nullAsEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String nullAsNil(String s) {
        return s == null ? "" : s;
    }

    public static String nullAs(String s, String def) {
        return s == null ? def : s;
    }

    public static String nullAsDefault(String s, String def) {
        return s == null ? def : s;
    }

    public static boolean nullAsFalse(Boolean b) {
        return b != null && b;
    }

    public static int intOrDefault(Integer i, int def) {
        return i == null ? def : i;
    }

    public static int intValueOrZero(Integer i) {
        return i == null ? 0 : i;
    }

    public static long longOrDefault(Long l, long def) {
        return l == null ? def : l;
    }

    public static long longOrZero(Long l) {
        return l == null ? 0L : l;
    }

    /**
     * Trims before parsing, so " 42 " gives 42. A null, a non-integer such as "4.2", or a value
     * outside int range such as "3000000000" gives def through NumberFormatException.
     */
    public static int getInt(String s, int def) {
        if (s == null) {
            return def;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static int safeParseInt(String s) {
        return getInt(s, 0);
    }

    public static String escapeXml(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Each of the five XML-special characters becomes its entity, so a<b & "c" becomes
            // a&lt;b &amp; &quot;c&quot;; all other characters pass through unchanged.
            switch (c) {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&apos;"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Drops what stands before the XML, e.g. the sender prefix of a group message. */
    public static String trimContent(String s) {
        if (s == null) {
            return null;
        }
        int start = s.indexOf('<');
        // A '<' at index 0, or no '<' at all, returns s as it is; "bob:\n<msg/>" has its '<' at 5
        // and becomes "<msg/>".
        return start > 0 ? s.substring(start) : s;
    }

    public static String join(List list, String separator) {
        if (list == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            // StringBuilder.append(Object) writes a null element as "null". A separator goes only
            // between elements, so [a, b] with "," gives "a,b" and an empty list gives "".
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    public static List<String> arrayToList(String[] array) {
        // Copies into an ArrayList so the caller can add or remove elements, which the fixed-size
        // Arrays.asList view would refuse.
        return array == null ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(array));
    }

    public static List<String> toList(String[] array) {
        return arrayToList(array);
    }

    public static long currentTicks() {
        // elapsedRealtime counts milliseconds since boot, including deep sleep, and wall-clock
        // changes do not move it, so ticksSince(currentTicks()) measures real intervals.
        return SystemClock.elapsedRealtime();
    }

    public static long ticksSince(long ticks) {
        return SystemClock.elapsedRealtime() - ticks;
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static long nowSeconds() {
        // Integer division truncates: 1999 ms gives 1 second.
        return System.currentTimeMillis() / 1000L;
    }

    public static long secondsSince(long seconds) {
        // Takes wall-clock seconds as nowSeconds gives them, not ticks, so a clock change shifts
        // the result.
        return nowSeconds() - seconds;
    }

    public static String getStack() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        StringBuilder sb = new StringBuilder();
        // Starts at 1 to skip the frame of getStack itself, so the first entry is its caller; each
        // frame is written as [class:method:line].
        for (int i = 1; i < stack.length; i++) {
            sb.append('[').append(stack[i].getClassName()).append(':').append(stack[i].getMethodName())
                    .append(':').append(stack[i].getLineNumber()).append(']');
        }
        return sb.toString();
    }

    public static boolean isPhoneNumber(String s) {
        // matches needs the whole string to fit: an optional leading '+', then one or more digits,
        // spaces or hyphens. So "+12 34-56" passes, while "" or "+" alone fail.
        return s != null && s.matches("\\+?[0-9 \\-]+");
    }

    public static boolean isAlpha(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isValidContext(Context context) {
        // A context that is not an Activity counts as valid; an Activity counts only while it is
        // not finishing.
        return context != null && !(context instanceof Activity && ((Activity) context).isFinishing());
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token ties the request to the window the view sits in; flag 0 sets no
            // extra conditions on the hide.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(View view) {
        hideSoftInput(view);
    }

    public static byte[] getBytesFromUrl(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try {
                InputStream in = conn.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                // read blocks until at least one byte arrives or the stream ends, so the loop
                // appends every chunk in order and stops at end of stream.
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                in.close();
                return out.toByteArray();
            } finally {
                // disconnect runs whether reading succeeded or threw. The catch below then turns
                // any failure, such as a bad URL, an HTTP error status or an I/O error, into a
                // logged null.
                conn.disconnect();
            }
        } catch (Exception e) {
            Log.e("StringUtil", "getBytesFromUrl failed: %s", e.getMessage());
            return null;
        }
    }

    /** Vibrates briefly to draw the user's attention. */
    public static void alert(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // The pattern gives off/on times in ms: wait 0, buzz 200, pause 100, buzz 200. Repeat
            // index -1 plays it once.
            vibrator.vibrate(new long[] {0, 200, 100, 200}, -1);
        }
    }
}
