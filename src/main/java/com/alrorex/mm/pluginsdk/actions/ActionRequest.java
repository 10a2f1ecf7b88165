package com.alrorex.mm.pluginsdk.actions;

/**
 * A request for ActionDispatcher: type picks the handler (1 simple, 2 share, 3 open, 4 call,
 * 5 map, 6 fallback), action the step (1 start, 2 resume, 4 pause, 5 stop). 0 means unset.
 */
public final class ActionRequest {
    public int type;
    public int action;
}
