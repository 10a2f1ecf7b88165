package com.alrorex.mm.message;

import java.util.HashMap;

/**
 * One handler per message type (3 image, 34 voice, ...), set by the module that owns the type
 * while it runs; the message dispatcher asks it for the handler of each new message.
 */
public final class MessageHandlerRegistry {
    private static final HashMap<Integer, MessageHandler> handlers = new HashMap<Integer, MessageHandler>();

    public static synchronized void register(Integer type, MessageHandler handler) {
        handlers.put(type, handler);
    }

    public static synchronized void unregister(Integer type) {
        handlers.remove(type);
    }

    public static synchronized MessageHandler get(int type) {
        return handlers.get(Integer.valueOf(type));
    }
}
