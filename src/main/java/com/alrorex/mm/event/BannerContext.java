/*
 * Holds one Android Context; the field is null until assigned.
 */
package com.alrorex.mm.event;

import android.content.Context;

public final class BannerContext {
    public Context context;
}
