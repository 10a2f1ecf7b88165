/*
 * Holds gesture and fingerprint flags, both starting false.
 */
package com.alrorex.mm.event;

public final class VerifySwitchData {
    public boolean gestureEnabled = false;
    public boolean fingerprintEnabled = false;
}
