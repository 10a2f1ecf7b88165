/*
 * Mutable holder for an error type, an error code and the MMActivity involved.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.ui.MMActivity;

public final class AccountExpiredInfo {
    public int errType;
    public int errCode;
    public MMActivity activity;
}
