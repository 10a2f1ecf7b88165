/*
 * Detail screen for the track held by the shared music player. It shows the title and cover,
 * offers a button that releases the player and closes, and adds a favorite menu when the track can
 * be favorited. initViews, called from onCreate, picks the cover source by music type, parses
 * musicId for type 0 tracks, and registers a PlayerListener that onDestroy removes.
 * FavoriteMenuListener and FavoriteDialogCallback read musicId and songInfo through package
 * access.
 */
package com.alrorex.mm.ui.player;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.display.DisplayUtil;
import com.alrorex.mm.cdnimg.CdnImgPlugin;
import com.alrorex.mm.model.PlaybackCallback;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.pluginlaunch.ActivityRouter;
import com.alrorex.mm.pluginsdk.PluginServiceRegistry;
import com.alrorex.mm.protocal.message.ItemDetail6;
import com.alrorex.mm.protocal.message.UploadInfo;
import com.alrorex.mm.ui.MMActivity;

public class MusicDetailUI extends MMActivity
{
  /**
   * Numeric id of a type 0 track; it is 0 for other types or when parsing fails, and a nonzero
   * value enables the direct favorite fill.
   */
  long musicId;
  private Button favButton;
  /**
   * Added once in initViews and removed from the player in onDestroy.
   */
  private PlaybackCallback playerListener;
  /**
   * Passed to the media fill event when musicId is 0; a non-null value also makes the favorite
   * menu appear.
   */
  UploadInfo songInfo;
  private ImageView coverView;
  private TextView titleView;

  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    initViews();
  }

  public void onDestroy()
  {
    super.onDestroy();
    ServiceCenter.getMusicPlayer().removeListener(this.playerListener);
  }

  public void onResume()
  {
    super.onResume();
  }

  @Override
  protected final void initViews()
  {
    setTitleText(ResourceIds3.music_detail_title);
    setBackMenuListener(new FinishClickListener(this));
    
    this.coverView = ((ImageView)findViewById(ResourceIds.music_cover_image));
    this.titleView = ((TextView)findViewById(ResourceIds.music_title_text));
    
    if (ServiceCenter.getMusicPlayer() != null)
    {
      // Title text is the prefix, then the separator, then the player's title.
      this.titleView.setText(getString(ResourceIds3.music_detail_label_prefix) + getString(ResourceIds3.music_detail_label_separator) + ServiceCenter.getMusicPlayer().getTitle());
      if ((ServiceCenter.getMusicPlayer().getMusicId() != null) && (ServiceCenter.getMusicPlayer().getMusicType() == 0))
      {
        // Reset before parsing so a failed parse, swallowed by the empty catch, leaves 0; for
        // example "abc" gives 0 and "12" gives 12.
        this.musicId = 0L;
        try
        {
          this.musicId = Long.parseLong(ServiceCenter.getMusicPlayer().getMusicId());
        }
        catch (Exception localException)
        {
        }
        if (ServiceCenter.getStorage().isSDCardAvailable())
        {
          Bitmap localBitmap = CdnImgPlugin.getCdnTask().getThumbBitmap(ServiceCenter.getMusicPlayer().getCoverPath(), DisplayUtil.getDensity(this), false);
          if (localBitmap != null)
            this.coverView.setImageBitmap(localBitmap);
        }
      }
      else if ((ServiceCenter.getMusicPlayer().getMusicId() != null) && (ServiceCenter.getMusicPlayer().getMusicType() == 5))
      {
        if (ServiceCenter.getStorage().isSDCardAvailable())
        {
          Bitmap localBitmap2 = CdnImgPlugin.getCdnTask().getCoverBitmap(ServiceCenter.getMusicPlayer().getCoverPath(), DisplayUtil.getDensity(this), false);
          if (localBitmap2 != null)
            this.coverView.setImageBitmap(localBitmap2);
        }
      }
      else if ((ServiceCenter.getMusicPlayer().getMusicId() != null) && (ServiceCenter.getMusicPlayer().getMusicType() == 6))
      {
        if (ServiceCenter.getStorage().isSDCardAvailable())
        {
          Bitmap localBitmap3 = CdnImgPlugin.getCdnTask().getCoverBitmap(ServiceCenter.getMusicPlayer().getCoverPath(), DisplayUtil.getDensity(this), false);
          if (localBitmap3 != null)
            this.coverView.setImageBitmap(localBitmap3);
        }
      }
      else if ((ServiceCenter.getMusicPlayer().getMusicId() == null) || (ServiceCenter.getMusicPlayer().getMusicType() != 4))
      {
        ItemDetail6 localItemDetail6 = new ItemDetail6();
        localItemDetail6.heading = ServiceCenter.getMusicPlayer().getFileSignature();
        localItemDetail6.label = ServiceCenter.getMusicPlayer().getMimeType();
        localItemDetail6.tag = ServiceCenter.getMusicPlayer().getSizeBytes();
        if (PluginServiceRegistry.getServiceV() != null)
        {
          Bitmap localBitmap4 = PluginServiceRegistry.getServiceV().getBitmap(localItemDetail6, this.coverView, hashCode());
          if (localBitmap4 == null)
          {
            PluginServiceRegistry.getServiceV().resetView(this.coverView);
            PluginServiceRegistry.getServiceV().loadBitmap(localItemDetail6, this.coverView, hashCode());
          }
          else
          {
            this.coverView.setImageBitmap(localBitmap4);
          }
        }
      }
    }
    // This button is music_stop_button; its listener releases the player and closes the screen.
    this.favButton = ((Button)findViewById(ResourceIds.music_stop_button));
    this.favButton.setOnClickListener(new ReleaseClickListener(this));
    // The null check keeps the listener from being added twice if initViews runs again.
    if ((ServiceCenter.getMusicPlayer() != null) && (this.playerListener == null))
    {
      this.playerListener = new PlayerListener(this);
      ServiceCenter.getMusicPlayer().addListener(this.playerListener);
    }
    // The favorite menu needs the favorite plugin plus either a musicId or songInfo to fill the
    // event from.
    if ((ActivityRouter.isPluginInstalled("favorite")) && ((0L != this.musicId) || (this.songInfo != null)))
      addIconOptionMenu(0, DrawableIds.favorite_menu_icon, new FavoriteMenuListener(this));
  }

  public void onPause()
  {
    super.onPause();
  }

  protected final int getLayoutId()
  {
    return ResourceIds2.music_detail_layout;
  }

  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    boolean bool = true;
    // The back key finishes directly and is reported as handled; other keys go to the superclass.
    if (paramInt == KeyEvent.KEYCODE_BACK)
      finish();
    else
      bool = super.onKeyDown(paramInt, paramKeyEvent);
    return bool;
  }
}
