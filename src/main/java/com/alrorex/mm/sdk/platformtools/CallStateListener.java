/*
 * Forwards each telephony call-state change to every callback in its CallStateMonitor. It then
 * sets the monitor's static inCall flag: 0 (idle) clears it, and 1 or 2 (ringing or off-hook) set
 * it.
 */
package com.alrorex.mm.sdk.platformtools;

import android.telephony.PhoneStateListener;

import java.util.List;

final class CallStateListener extends PhoneStateListener {
	final CallStateMonitor owner;

	CallStateListener(CallStateMonitor monitor) {
		super();
		owner = monitor;
	}

	@Override
	public final void onCallStateChanged(int i, String s) {
		// Callbacks run before inCall is updated, so a callback that calls
		// CallStateMonitor.isInCall() still sees the previous state.
		for (CallStateCallback callstatecallback : (List<CallStateCallback>) owner.callbacks) {
			callstatecallback.onCallStateChanged(i);
		}

		super.onCallStateChanged(i, s);
		switch (i) {
		case 0:
			CallStateMonitor.inCall = false;
			break;
		case 1:
		case 2:
			CallStateMonitor.inCall = true;
			break;
		}
	}
}
