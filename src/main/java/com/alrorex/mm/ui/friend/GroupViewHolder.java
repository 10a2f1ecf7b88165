/*
 * Holds the title, avatar, subtitle, extra, status, progress and click-area views of one group
 * row, each found once in the row view. It also carries the position, user name and status that
 * GroupItemClickListener reads when the click area is tapped.
 */
package com.alrorex.mm.ui.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;

final class GroupViewHolder {
   final GroupListAdapter adapter;
   ImageView avatarView;
   View clickArea;
   TextView extraView;
   /**
    * position, status and userName are not set here; unless assigned before a tap, the callback
    * receives 0, null and 0.
    */
   int position;
   ProgressBar progressBar;
   int status;
   TextView statusView;
   TextView subtitleView;
   TextView titleView;
   String userName;

   public GroupViewHolder(GroupListAdapter adapter, View view) {
      this.adapter = adapter;
      titleView = (TextView) view.findViewById(ResourceIds.groupTitle);
      avatarView = (ImageView) view.findViewById(ResourceIds.groupAvatar);
      subtitleView = (TextView) view.findViewById(ResourceIds.groupSubtitle);
      extraView = (TextView) view.findViewById(ResourceIds.groupExtra);
      clickArea = view.findViewById(ResourceIds.groupActionArea);
      statusView = (TextView) view.findViewById(ResourceIds.groupStatus);
      progressBar = (ProgressBar) view.findViewById(ResourceIds.groupProgress);
      // If the layout lacks the action area id, clickArea is null and this call throws
      // NullPointerException.
      clickArea.setOnClickListener(new GroupItemClickListener(this, adapter));
   }
}
