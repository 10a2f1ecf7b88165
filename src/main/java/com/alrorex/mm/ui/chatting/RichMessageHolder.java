/*
 * Caches the views of a rich-message chat row: the owning RichMessageItem plus title, subtitle,
 * time, status, source and size texts and a thumbnail image.
 */
package com.alrorex.mm.ui.chatting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;

final class RichMessageHolder extends ChatViewHolder {
    final RichMessageItem item;
    protected TextView titleText;
    protected TextView subtitleText;
    protected TextView timeText;
    protected TextView statusText;
    protected TextView sourceText;
    protected TextView sizeText;
    protected ImageView thumbnail;

    public RichMessageHolder(RichMessageItem item, int type) {
        super(type);
        this.item = item;
    }

    /**
     * Runs the shared bindViews first, then looks up each rich view and the select box by resource
     * id. A view missing from the layout comes back null from findViewById. Returns this for
     * chaining.
     */
    public final RichMessageHolder bindRichViews(View view) {
        super.bindViews(view);
        titleText = (TextView) view.findViewById(ResourceIds.richTitle);
        timeText = (TextView) view.findViewById(ResourceIds.richTime);
        subtitleText = (TextView) view.findViewById(ResourceIds.richSubtitle);
        statusText = (TextView) view.findViewById(ResourceIds.richStatus);
        sourceText = (TextView) view.findViewById(ResourceIds.richSource);
        sizeText = (TextView) view.findViewById(ResourceIds.richSize);
        selectBox = (CheckBox) view.findViewById(ResourceIds.selectBox);
        thumbnail = (ImageView) view.findViewById(ResourceIds.richThumbnail);
        return this;
    }
}
