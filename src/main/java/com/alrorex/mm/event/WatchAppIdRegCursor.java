/*
 * Holds an Android database Cursor, which stays null until a handler assigns one.
 */
package com.alrorex.mm.event;

import android.database.Cursor;

public final class WatchAppIdRegCursor {
    public Cursor cursor;
}
