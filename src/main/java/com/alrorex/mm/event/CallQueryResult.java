/*
 * Carries back an Android Cursor result, which is null until a caller sets it.
 */
package com.alrorex.mm.event;

import android.database.Cursor;

public final class CallQueryResult {
    public Cursor cursor;
}
