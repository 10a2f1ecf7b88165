/*
 * Receives the raw call-state integer that CallStateListener forwards from the telephony service.
 */
package com.alrorex.mm.sdk.platformtools;

public interface CallStateCallback {
	public abstract void onCallStateChanged(int callState);
}
