package com.alrorex.mm.pluginsdk;

import com.alrorex.mm.protocal.message.ItemDetail6;

/** The SNS plugin's display name for a media item's source (PluginServiceRegistry.getServiceU()). */
public interface MediaSourceNameProvider {
    String getDisplayName(ItemDetail6 item);
}
