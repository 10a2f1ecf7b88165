/*
 * Holds one int ret for SaveBankLogoEvent's response, starting at 0.
 */
package com.alrorex.mm.event;

public final class SaveBankLogoResult {
    public int ret = 0;
}
