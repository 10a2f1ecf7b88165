/*
 * Payload holding a raw ArrayList of sns ids, which is null until a caller assigns it.
 */
package com.alrorex.mm.event;

import java.util.ArrayList;

public final class OmitAllResendSnsData {
	public ArrayList snsIds;
}
