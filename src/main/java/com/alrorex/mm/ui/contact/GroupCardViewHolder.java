/*
 * Caches a group card row's avatar, name and alias views so recycled rows skip view lookups.
 */
package com.alrorex.mm.ui.contact;

import android.widget.ImageView;
import android.widget.TextView;

final class GroupCardViewHolder {
    ImageView avatarView;
    TextView aliasView;
    final GroupCardSelectUI selectUI;
    TextView nameView;

    GroupCardViewHolder(GroupCardSelectUI groupCardSelectUI) {
        this.selectUI = groupCardSelectUI;
    }
}
