package com.alrorex.mm.pluginsdk.ui.buddy;

/**
 * Callback given to a pen-input companion along with the chat editor.
 */
public interface BuddyDialog {
}
