package com.alrorex.mm.pluginsdk.ui;

/**
 * Callback a footer panel is given by its host.
 */
public interface FooterPanelCallback {
}
