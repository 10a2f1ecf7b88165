/*
 * Payload for a QR-string result: resultCode starts at zero, while the string, the Activity and
 * the extras Bundle start null.
 */
package com.alrorex.mm.event;

import android.app.Activity;
import android.os.Bundle;

public final class DealQBarStrResultData {
	public int resultCode = 0;
	public String qbarStr;
	public Activity activity;
	public Bundle extras;
}
