/*
 * Handles the choice made in the favorite dialog. Index 0 builds a DoFavoriteEvent and fills it in
 * one of two ways: from the activity's numeric musicId, or by publishing a SnsfillEventMediaEvent
 * that carries songInfo. It then publishes the favorite event. A toast reports success when the
 * result code is 0; any other code, or a failed fill, shows a confirm dialog with an error string.
 */
package com.alrorex.mm.ui.player;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.event.DoFavoriteEvent;
import com.alrorex.mm.event.SnsfillEventMediaEvent;
import com.alrorex.mm.pluginsdk.model.FavoriteModel;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.ui.base.AlertDialogs;
import com.alrorex.mm.ui.base.ItemClickCallback;

final class FavoriteDialogCallback
implements ItemClickCallback
{
  /**
   * Menu listener that opened the dialog; its activity supplies musicId, songInfo and the context
   * used for every dialog and string.
   */
  final FavoriteMenuListener parent;

  FavoriteDialogCallback(FavoriteMenuListener parent)
  {
    this.parent = parent;
  }

  public final void onClick(int index)
  {
    if (index == 0)
    {
      DoFavoriteEvent favoriteEvent = new DoFavoriteEvent();
      boolean filled;
      // A nonzero musicId selects the direct fill; musicId stays 0 when the track type was not 0
      // or its id did not parse.
      if (0L != this.parent.activity.musicId)
      {
        filled = FavoriteModel.fillFavoriteEvent(favoriteEvent, this.parent.activity.musicId);
      }
      else
      {
        SnsfillEventMediaEvent fillEvent = new SnsfillEventMediaEvent();
        fillEvent.request.mediaInfo = this.parent.activity.songInfo;
        fillEvent.request.favoriteEvent = favoriteEvent;
        EventCenter.getInstance().publish(fillEvent);
        // The fill outcome is read from the same event object right after publish returns.
        filled = fillEvent.result.success;
      }
      if (filled)
      {
        // Before publishing, the sender and receiver fields are cleared and the source type is set
        // to 10.
        favoriteEvent.favoriteRequest.favoriteItem.getSourceInfo().setFromUser("");
        favoriteEvent.favoriteRequest.favoriteItem.getSourceInfo().setToUser("");
        favoriteEvent.favoriteRequest.favoriteItem.getSourceInfo().setSourceType(10);
        EventCenter.getInstance().publish(favoriteEvent);
        if (favoriteEvent.favoriteResult.ret == 0)
          AlertDialogs.showToast(this.parent.activity.getActivityContext(), this.parent.activity.getString(ResourceIds3.favorite_ok));
        else
          AlertDialogs.showResConfirm(this.parent.activity.getActivityContext(), ResourceIds3.favorite_fail, ResourceIds3.favorite_dialog_title);
      }
      else
      {
        // On a failed fill, the request type holds a string resource id for the message; when it
        // is 0, favorite_fail_default is used instead.
        if (favoriteEvent.favoriteRequest.type == 0)
          favoriteEvent.favoriteRequest.type = ResourceIds3.favorite_fail_default;
        AlertDialogs.showResConfirm(this.parent.activity.getActivityContext(), favoriteEvent.favoriteRequest.type, ResourceIds3.favorite_dialog_title);
      }
    }
  }
}
