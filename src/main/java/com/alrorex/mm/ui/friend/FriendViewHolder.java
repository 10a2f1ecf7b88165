/*
 * Holds the avatar, name, status, progress and click-area views of one friend row, each looked up
 * once from the row view, plus the row's position, qq and status. Its click area forwards taps
 * through FriendItemClickListener, which reads those three fields at tap time.
 */
package com.alrorex.mm.ui.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;

final class FriendViewHolder {
   final FriendListAdapter adapter;
   ImageView avatarView;
   View clickArea;
   /**
    * position, status and qq are not set here; unless assigned before a tap, the callback receives
    * 0, 0 and null.
    */
   int position;
   ProgressBar progressBar;
   int status;
   TextView statusView;
   String qq;
   TextView nameView;

   public FriendViewHolder(FriendListAdapter adapter, View view) {
      this.adapter = adapter;
      avatarView = (ImageView) view.findViewById(ResourceIds.friendAvatar);
      nameView = (TextView) view.findViewById(ResourceIds.friendName);
      clickArea = view.findViewById(ResourceIds.friendActionArea);
      statusView = (TextView) view.findViewById(ResourceIds.friendStatus);
      progressBar = (ProgressBar) view.findViewById(ResourceIds.friendProgress);
      // If the layout lacks the action area id, clickArea is null and this call throws
      // NullPointerException.
      clickArea.setOnClickListener(new FriendItemClickListener(this, adapter));
   }
}
