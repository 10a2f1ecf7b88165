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
  final FavoriteMenuListener parent;

  FavoriteDialogCallback(FavoriteMenuListener paramFavoriteMenuListener)
  {
    this.parent = paramFavoriteMenuListener;
  }

  public final void onClick(int paramInt)
  {
    // Only index 0, the single offered choice, does anything.
    if (paramInt == 0)
    {
      DoFavoriteEvent localDoFavoriteEvent = new DoFavoriteEvent();
      boolean bool2;
      // A non-zero musicId fills the request directly. Otherwise subscribers are asked to fill it
      // from songInfo, and success is read right after publish returns.
      if (0L != this.parent.activity.musicId)
      {
        bool2 = FavoriteModel.fillFavoriteEvent(localDoFavoriteEvent, this.parent.activity.musicId);
      }
      else
      {
        SnsfillEventMediaEvent localSnsfillEventMediaEvent = new SnsfillEventMediaEvent();
        localSnsfillEventMediaEvent.request.mediaInfo = this.parent.activity.songInfo;
        localSnsfillEventMediaEvent.request.favoriteEvent = localDoFavoriteEvent;
        EventCenter.getInstance().publish(localSnsfillEventMediaEvent);
        bool2 = localSnsfillEventMediaEvent.result.success;
      }
      if (bool2)
      {
        // From and to user are cleared and the source type is set to 10 before the favorite event
        // is published.
        localDoFavoriteEvent.favoriteRequest.favoriteItem.getSourceInfo().setFromUser("");
        localDoFavoriteEvent.favoriteRequest.favoriteItem.getSourceInfo().setToUser("");
        localDoFavoriteEvent.favoriteRequest.favoriteItem.getSourceInfo().setSourceType(10);
        EventCenter.getInstance().publish(localDoFavoriteEvent);
        // ret 0 shows a success toast; any other value shows the failure dialog.
        if (localDoFavoriteEvent.favoriteResult.ret == 0)
          AlertDialogs.showToast(this.parent.activity.getActivityContext(), this.parent.activity.getString(ResourceIds3.favorite_ok));
        else
          AlertDialogs.showResConfirm(this.parent.activity.getActivityContext(), ResourceIds3.favorite_fail, ResourceIds3.favorite_dialog_title);
      }
      else
      {
        // On a failed fill, type holds the error string resource to show. 0 means none was set, so
        // the default failure text is used.
        if (localDoFavoriteEvent.favoriteRequest.type == 0)
          localDoFavoriteEvent.favoriteRequest.type = ResourceIds3.favorite_fail_default;
        AlertDialogs.showResConfirm(this.parent.activity.getActivityContext(), localDoFavoriteEvent.favoriteRequest.type, ResourceIds3.favorite_dialog_title);
      }
    }
  }
}
