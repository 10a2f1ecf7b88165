/*
 * Holds an updating flag, which stays false until a handler sets it.
 */
package com.alrorex.mm.event;

public final class UpdateWeChatStatus {
    public boolean updating;
}
