/*
 * Parameters made of a url and an extras Bundle, both null until set.
 */
package com.alrorex.mm.event;

import android.os.Bundle;

public final class StartWebViewParams {
	public String url;
	public Bundle extras;
}
