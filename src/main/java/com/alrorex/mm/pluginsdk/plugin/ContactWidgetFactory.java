package com.alrorex.mm.pluginsdk.plugin;

/**
 * Makes the widget a plugin shows on a contact's page.
 */
public interface ContactWidgetFactory {
}
