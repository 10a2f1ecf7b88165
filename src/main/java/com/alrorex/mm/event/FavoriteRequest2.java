/*
 * Favorite input bundling a type code that defaults to 0, a message id, an AppMsg item, an Intent
 * and a Context, plus a MainHandler in storage and a StorageItem in handler.
 */
package com.alrorex.mm.event;

import android.content.Context;
import android.content.Intent;

import com.alrorex.mm.sdk.platformtools.MainHandler;
import com.alrorex.mm.sdk.storage.StorageItem;

public final class FavoriteRequest2 {
    public int type = 0;
    public long msgId;
    public com.alrorex.mm.protocal.message.AppMsg item;
    public MainHandler storage;
    public Intent        intent;
    public Context       context;
    public StorageItem handler;
}
