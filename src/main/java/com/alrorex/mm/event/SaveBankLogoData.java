/*
 * Holds a raw byte array for SaveBankLogoEvent's request; it starts null.
 */
package com.alrorex.mm.event;

public final class SaveBankLogoData {
    public byte[] logoBytes;
}
