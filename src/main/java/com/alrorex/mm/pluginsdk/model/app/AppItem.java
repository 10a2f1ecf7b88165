package com.alrorex.mm.pluginsdk.model.app;

/**
 * An app entry of the chat footer's app panel.
 */
public final class AppItem {
}
