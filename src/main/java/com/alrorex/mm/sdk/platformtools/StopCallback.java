/*
 * A timer callback that, on expiry, invokes a static hook on its CallbackTarget and returns false.
 */
package com.alrorex.mm.sdk.platformtools;

final class StopCallback implements DataFlowCallback {
	final CallbackTarget target;

	StopCallback(CallbackTarget callbackTarget) {
		target = callbackTarget;
	}

	@Override
	public final boolean onTimerExpired() {
		CallbackTarget.access$600(target);
		return false;
	}
}
