/*
 * Declares no methods; RemoteControlReceiver's static keyListener is read as this type.
 */
package com.alrorex.mm.modelvoice;

public interface RemoteKeyListener {
}
