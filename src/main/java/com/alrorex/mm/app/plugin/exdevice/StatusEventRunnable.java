/*
 * Publishes events that report an external-device plugin's status, built from a status code and
 * the chat the plugin handler's host is showing. Code 1 also publishes a chatting-UI operation
 * event before the switch-view push event, which is sent for every code.
 */
package com.alrorex.mm.app.plugin.exdevice;

import com.alrorex.mm.event.ExDeviceOpInChattingUIEvent;
import com.alrorex.mm.event.MMSwitchViewPushOperation;
import com.alrorex.mm.sdk.event.EventCenter;

final class StatusEventRunnable implements Runnable {
    final int code;
    final PluginHandler bridge;

    StatusEventRunnable(PluginHandler pluginHandler, int i) {
        this.bridge = pluginHandler;
        this.code = i;
    }

    @Override
    public final void run() {
        // For code 1 the chatting-UI event is published before the push event, carrying operation
        // 0 and the host's talker and context.
        if (1 == this.code) {
            ExDeviceOpInChattingUIEvent exDeviceOpInChattingUIEvent = new ExDeviceOpInChattingUIEvent();
            exDeviceOpInChattingUIEvent.opData.op = 0;
            exDeviceOpInChattingUIEvent.opData.talker = this.bridge.host.getTalker();
            exDeviceOpInChattingUIEvent.opData.context = this.bridge.host.getContext();
            EventCenter.getInstance().publish(exDeviceOpInChattingUIEvent);
        }
        MMSwitchViewPushOperation mMSwitchViewPushOperation = new MMSwitchViewPushOperation();
        mMSwitchViewPushOperation.pushData.status = this.code;
        // The switch type is always 1 here, and only the status changes with the code.
        mMSwitchViewPushOperation.pushData.switchType = 1;
        mMSwitchViewPushOperation.pushData.talker = this.bridge.host.getTalker();
        EventCenter.getInstance().publish(mMSwitchViewPushOperation);
    }
}
