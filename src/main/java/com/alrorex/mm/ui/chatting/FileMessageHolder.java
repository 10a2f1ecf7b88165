/*
 * Caches the views of a file-message chat row: the owning FileMessageItem plus its icon and text
 * views.
 */
package com.alrorex.mm.ui.chatting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;

final class FileMessageHolder extends ChatViewHolder {
    final FileMessageItem item;
    protected TextView contentText;
    protected ImageView iconView;

    public FileMessageHolder(FileMessageItem item, int type) {
        super(type);
        this.item = item;
    }

    /**
     * Shared views are bound first by bindViews, then the select box, file icon and text. The
     * holder is returned for chaining.
     */
    public final FileMessageHolder bindFileViews(View view) {
        super.bindViews(view);
        selectBox = (CheckBox) view.findViewById(ResourceIds.selectBox);
        iconView = (ImageView) view.findViewById(ResourceIds.fileIcon);
        contentText = (TextView) view.findViewById(ResourceIds.contentText);
        return this;
    }
}
