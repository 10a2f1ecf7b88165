/*
 * Holds an int op that starts at 0, a talker string and a Context.
 */
package com.alrorex.mm.event;

import android.content.Context;

public final class OpInChattingData {
    public int op = 0;
    public String talker;
    public Context context;
}
