/*
 * Pairs an Android Intent with a username string; both start null.
 */
package com.alrorex.mm.event;

import android.content.Intent;

public final class SetLocalQQMobileData {
    public Intent intent;
    public String username;
}
