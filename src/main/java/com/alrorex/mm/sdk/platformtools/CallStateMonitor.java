/*
 * Holds call-state callbacks and attaches a CallStateListener to the telephony service, so that
 * those callbacks and the static inCall flag follow phone calls. The listener reads the callback
 * list on every event, so addCallback may run before or after startListening.
 */
package com.alrorex.mm.sdk.platformtools;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.LinkedList;
import java.util.List;

public final class CallStateMonitor {
	List callbacks = new LinkedList();
	private TelephonyManager telephonyManager;
	private PhoneStateListener phoneStateListener;
	static boolean inCall = false;
	public final void addCallback(CallStateCallback callback) {
		callbacks.add(callback);
	}

	public static boolean isInCall() {
		return inCall;
	}

	public final void startListening(Context context) {
		if (telephonyManager == null) {
			telephonyManager = (TelephonyManager) context
					.getSystemService("phone");
		}
		if (phoneStateListener == null) {
			phoneStateListener = new CallStateListener(this);
		}
		// 32 is PhoneStateListener.LISTEN_CALL_STATE; repeated calls reuse the same manager and
		// listener.
		telephonyManager.listen(phoneStateListener, 32);
	}

}
