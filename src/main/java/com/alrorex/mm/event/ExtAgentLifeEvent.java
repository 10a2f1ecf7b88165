/*
 * Task subclass tagged "ExtAgentLife" that carries an AgentLifeData whose op starts at 0.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExtAgentLifeEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public AgentLifeData agentLifeData = new AgentLifeData();

    public ExtAgentLifeEvent() {
        this.id = "ExtAgentLife";
        this.cancelled = defaultSticky;
    }
}
