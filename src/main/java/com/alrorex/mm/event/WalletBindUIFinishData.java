/*
 * Holds an Intent, null by default, and a resultCode that starts at zero.
 */
package com.alrorex.mm.event;

import android.content.Intent;

public final class WalletBindUIFinishData {
    public Intent bindIntent;
    public int resultCode = 0x0;
}
