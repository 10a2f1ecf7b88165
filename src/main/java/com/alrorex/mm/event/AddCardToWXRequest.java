/*
 * Plain holder for an Android Context plus two string arrays: card ids and selection arguments.
 */
package com.alrorex.mm.event;

import android.content.Context;

public final class AddCardToWXRequest {
    public Context context;
    public String[] cardIds;
    public String[] selectionArgs;
}
