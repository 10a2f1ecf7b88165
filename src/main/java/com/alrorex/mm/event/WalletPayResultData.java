/*
 * Holds a result that starts at zero plus a Context and an Intent, both null by default.
 */
package com.alrorex.mm.event;

import android.content.Context;
import android.content.Intent;

public final class WalletPayResultData {
    public int result = 0x0;
    public Context context;
    public Intent intent;
}
