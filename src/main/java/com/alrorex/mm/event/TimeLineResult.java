/*
 * Carries back one Android Cursor, which is null until assigned.
 */
package com.alrorex.mm.event;

import android.database.Cursor;

public final class TimeLineResult {
    public Cursor cursor;
}
