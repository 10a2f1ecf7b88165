/*
 * When a ReturnSnsObjectDetailEvent arrives, stores its object info on SnsLabelContactListUI. It
 * then has the screen rebuild its contact names and refresh, in that order, so the refresh sees
 * the new names. It returns true only for that event type; every other task returns false.
 */
package com.alrorex.mm.ui.contact;

import com.alrorex.mm.event.ReturnSnsObjectDetailEvent;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;

final class LabelContactSyncCallback extends PriorityHandler {
    final SnsLabelContactListUI labelContactListUI;

    public LabelContactSyncCallback(SnsLabelContactListUI ui) {
        super(0);
        this.labelContactListUI = ui;
    }

    @Override
    public final boolean handle(Task task) {
        boolean handled = false;
        if (task instanceof ReturnSnsObjectDetailEvent) {
            ReturnSnsObjectDetailEvent event = (ReturnSnsObjectDetailEvent) task;
            this.labelContactListUI.snsObjectInfo = event.reqData.objectInfo;
            this.labelContactListUI.fillContactNames();
            this.labelContactListUI.refreshView();
            handled = true;
        }
        return handled;
    }
}
