/*
 * A single shared factory, created when the class loads, whose createPanel builds a new smiley
 * panel on every call.
 */
package com.alrorex.mm.pluginsdk.ui.chat;

import android.content.Context;

import com.alrorex.mm.pluginsdk.ui.ChatFooterPanel;
import com.alrorex.mm.pluginsdk.ui.simley.VPSmileyPanel;

/**
 * Makes the smiley panel of the chat footer.
 */
public final class SmileyPanelFactory {
    private static final SmileyPanelFactory instance = new SmileyPanelFactory();

    private SmileyPanelFactory() {
    }

    public static SmileyPanelFactory getInstance() {
        return instance;
    }

    public ChatFooterPanel createPanel(Context context) {
        return new VPSmileyPanel(context);
    }
}
