/*
 * Pairs an Android Context with a command text string.
 */
package com.alrorex.mm.event;

import android.content.Context;

public final class CommandData {
    public Context context;
    public String commandText;
}
