/*
 * Exposes one method returning a NetDispatcher2 instance.
 */
package com.alrorex.mm.network;

public interface CallbackProvider {
    NetDispatcher2 getCallback();
}
