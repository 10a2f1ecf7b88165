package com.alrorex.mm.pluginsdk.ui.chat;

/**
 * Given to the footer's InputHelper with the text field.
 */
interface InputCallback {
}
