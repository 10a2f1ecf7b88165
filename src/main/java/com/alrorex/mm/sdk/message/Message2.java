/*
 * Mutable message holder in which flags starts at -1 and every other field starts null.
 */
package com.alrorex.mm.sdk.message;

import android.os.Bundle;

public final class Message2 {
    public String action;
    public String content;
    public Bundle extras;
    public int flags = -1;
    public String tag;
}
