/*
 * Holds a single int op value, which defaults to zero.
 */
package com.alrorex.mm.event;

public final class AgentLifeData {
    public int op;
}
