/*
 * Caches the avatar, name, position and action views of one inflated friend row, so the adapter
 * binds a recycled row without repeating findViewById lookups.
 */
package com.alrorex.mm.ui.bindlinkedin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;

final class ViewHolder
{
    ImageView avatar;
    TextView actionView;
    TextView nameView;
    TextView positionView;

    private ViewHolder(View view)
    {
        avatar = null;
        nameView = null;
        positionView = null;
        actionView = null;
        avatar = (ImageView)view.findViewById(ResourceIds.avatarImage);
        nameView = (TextView)view.findViewById(ResourceIds.nameText);
        positionView = (TextView)view.findViewById(ResourceIds.positionText);
        actionView = (TextView)view.findViewById(ResourceIds.actionText);
    }

    ViewHolder(View view, byte byte0)
    {
        // The byte argument is ignored; this only forwards the view to the private constructor.
        this(view);
    }
}
