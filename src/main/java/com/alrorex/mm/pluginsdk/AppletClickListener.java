/*
 * Click listener for a ContactItem, with the same signature as AppletClickCallback.
 */
package com.alrorex.mm.pluginsdk;

import com.alrorex.mm.pluginsdk.ui.applet.ContactItem;

public interface AppletClickListener {
    void onClick(ContactItem item);
}
