/*
 * Supplies a username string on request; each implementation decides its source.
 */
package com.alrorex.mm.ui.chatting;

public interface UsernameProvider {
    String getUsername();
}
