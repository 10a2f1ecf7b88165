/*
 * A three-valued switch in which NOTSET separates an unset state from an explicit ON or OFF.
 */
package com.alrorex.mm.sdk.platformtools;

enum SwitchState {
	NOTSET, ON, OFF
}
