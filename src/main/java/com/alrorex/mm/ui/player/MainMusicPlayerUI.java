/*
 * Main-type music player screen that answers the MusicPlayerUI hooks from the shared music player
 * in ServiceCenter. Lyrics and seeking are off, and the play button shows only while the displayed
 * item is not the one playing. The item's code picks the cover source, status text, app id and
 * source name. onRecvData copies the player's current media info into the screen, loadDataAsync
 * runs a LocationParcelCreator on a new thread, and onDestroy cancels any pending net scene kept
 * in mediaListener.
 */
package com.alrorex.mm.ui.player;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.alrorex.mm.app.WorkerProfile;
import com.alrorex.mm.display.DisplayUtil;
import com.alrorex.mm.cdnimg.CdnImgPlugin;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.pluginsdk.PluginActivityBridge;
import com.alrorex.mm.pluginsdk.PluginServiceRegistry;
import com.alrorex.mm.pluginsdk.PluginServices;
import com.alrorex.mm.pluginsdk.ui.applet.CdnImageView;
import com.alrorex.mm.pluginsdk.ui.musicplayer.MusicPlayerUI;
import com.alrorex.mm.pluginsdk.ui.musicplayer.MusicPlayerTypes;
import com.alrorex.mm.protocal.message.ItemDetail6;
import com.alrorex.mm.protocal.message.MediaInfoItem;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.ResourceIds3;

public class MainMusicPlayerUI extends MusicPlayerUI
{
  private final String TAG = "!44@/B4Tb64lLpKonzmIA9mIAHSkogrEXNfFBPqtq2ZixFE=";
  /**
   * Pending net scene, if any; onDestroy cancels it on the shared queue before the screen is torn
   * down.
   */
  NetSceneBase mediaListener;

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }

  protected void onPause()
  {
    super.onPause();
  }

  protected void onDestroy()
  {
    if (this.mediaListener != null)
      ServiceCenter.getNetSceneQueue().cancel(this.mediaListener);
    super.onDestroy();
  }

  @Override
  protected final boolean isShowingLyric()
  {
    return false;
  }

  @Override
  protected final boolean isSeekEnabled()
  {
    return false;
  }

  @Override
  protected final boolean isPlayingCurrent()
  {
    boolean current = false;
    // Only an item whose code equals the player's music type, with player media info present, can
    // count as current. A music id equal to that info's name settles it; otherwise the player
    // compares source, author and caption.
    if ((getMediaItem() != null) && (ServiceCenter.getMusicPlayer().getMusicType() == getMediaItem().code))
    {
      MediaInfoItem playing = ServiceCenter.getMusicPlayer().getMediaInfo();
      if (playing != null)
      {
        if ((ServiceCenter.getMusicPlayer().getMusicId() != null) && (playing.name != null) && (ServiceCenter.getMusicPlayer().getMusicId().equals(playing.name)))
          current = true;
        else
          current = ServiceCenter.getMusicPlayer().isSameMusic(getMediaItem().source, getMediaItem().author, getMediaItem().caption);
      }
    }
    return current;
  }

  @Override
  protected final void loadCover(CdnImageView coverView, MediaInfoItem item)
  {
    // A null item or code 4 skips the player's cover and gets the default plugin icon loaded for
    // item.mimeType and item.path.
    if ((getMediaItem() != null) && (getMediaItem().code != 4))
    {
      // Type 0 reads a thumbnail, and types 5 and 6 read a cover bitmap, each only when the SD
      // card is available. Type 7 reads the cover without that check and falls back to loading the
      // cover path as a URL.
      if ((ServiceCenter.getMusicPlayer().getMusicId() != null) && (ServiceCenter.getMusicPlayer().getMusicType() == 0))
      {
        if (ServiceCenter.getStorage().isSDCardAvailable())
        {
          Bitmap cover = CdnImgPlugin.getCdnTask().getThumbBitmap(ServiceCenter.getMusicPlayer().getCoverPath(), DisplayUtil.getDensity(this), false);
          if (cover != null)
            coverView.setImageBitmap(cover);
        }
      }
      else if ((ServiceCenter.getMusicPlayer().getMusicId() != null) && (ServiceCenter.getMusicPlayer().getMusicType() == 5))
      {
        if (ServiceCenter.getStorage().isSDCardAvailable())
        {
          Bitmap cover = CdnImgPlugin.getCdnTask().getCoverBitmap(ServiceCenter.getMusicPlayer().getCoverPath(), DisplayUtil.getDensity(this), false);
          if (cover != null)
            coverView.setImageBitmap(cover);
        }
      }
      else if ((ServiceCenter.getMusicPlayer().getMusicId() != null) && (ServiceCenter.getMusicPlayer().getMusicType() == 6))
      {
        if (ServiceCenter.getStorage().isSDCardAvailable())
        {
          Bitmap cover = CdnImgPlugin.getCdnTask().getCoverBitmap(ServiceCenter.getMusicPlayer().getCoverPath(), DisplayUtil.getDensity(this), false);
          if (cover != null)
            coverView.setImageBitmap(cover);
        }
      }
      else if ((ServiceCenter.getMusicPlayer().getMusicId() != null) && (ServiceCenter.getMusicPlayer().getMusicType() == 7))
      {
        Bitmap cover = CdnImgPlugin.getCdnTask().getCoverBitmap(ServiceCenter.getMusicPlayer().getCoverPath(), DisplayUtil.getDensity(this), false);
        if (cover != null)
          coverView.setImageBitmap(cover);
        else
          coverView.setImageUrl(item.mimeType, ServiceCenter.getMusicPlayer().getCoverPath());
      }
      else
      {
        // Every other case, including a null music id, builds a file descriptor from the item,
        // with message mirroring the mime type. It asks service V for a cached bitmap keyed by
        // this screen's hashCode; on a miss it resets the view and requests a load.
        ItemDetail6 fileInfo = new ItemDetail6();
        fileInfo.heading = getMediaItem().fileSignature;
        fileInfo.label = getMediaItem().mimeType;
        fileInfo.tag = getMediaItem().sizeBytes;
        fileInfo.message = fileInfo.label;
        if (PluginServiceRegistry.getServiceV() != null)
        {
          Bitmap cover = PluginServiceRegistry.getServiceV().getBitmap(fileInfo, coverView, hashCode());
          if (cover == null)
          {
            PluginServiceRegistry.getServiceV().resetView(coverView);
            PluginServiceRegistry.getServiceV().loadBitmap(fileInfo, coverView, hashCode());
          }
          else
          {
            coverView.setImageBitmap(cover);
          }
        }
      }
    }
    else
      PluginServices.getInstance().loadIcon(coverView, PluginServices.getInstance().getDefaultIcon(), item.mimeType, item.path);
  }

  @Override
  protected final String getShareTitle()
  {
    return getMediaItem().extra;
  }

  @Override
  protected final int getPlayerType()
  {
    return MusicPlayerTypes.TYPE_MAIN;
  }

  @Override
  protected final void loadDataAsync()
  {
    // The loader runs on a fresh thread so it stays off the UI thread.
    new Thread(new LocationParcelCreator(this)).start();
  }

  @Override
  protected final String getStatusText()
  {
    // Maps item code to status text: 4 gives app, 5 external, 0 and 1 chat, and any other code or
    // no item gives the default; for example, code 1 falls through into case 0's branch.
    String status;
    MediaInfoItem item = getMediaItem();
    if (item == null)
      status = getString(ResourceIds3.music_status_default);
    else
      switch (item.code)
      {
      default:
        status = getString(ResourceIds3.music_status_default);
        break;
      case 4:
        status = getString(ResourceIds3.music_status_app);
        break;
      case 5:
        status = getString(ResourceIds3.music_status_external);
        break;
      case 0:
      case 1:
        status = getString(ResourceIds3.music_status_chat);
      }
    return status;
  }

  @Override
  protected final PluginActivityBridge getWorkerInfo()
  {
    // Null when no WorkerProfile instance exists.
    PluginActivityBridge bridge = null;
    WorkerProfile profile = WorkerProfile.getInstance();
    if (profile != null)
      bridge = profile.getPluginBridge();
    return bridge;
  }

  @Override
  protected final void onRecvData(byte[] data)
  {
    // The received bytes are not read; only the player's current media info, when present,
    // replaces the item.
    if (ServiceCenter.getMusicPlayer().getMediaInfo() != null)
      updateMediaItem(ServiceCenter.getMusicPlayer().getMediaInfo());
  }

  @Override
  protected final boolean canShowPlayButton()
  {
    return !isPlayingCurrent();
  }

  protected final String getAppId()
  {
    // The player's app id wins. Only when it is null or empty do codes 4 and 5 fall back to fixed
    // ids; other codes return it unchanged.
    String appId = ServiceCenter.getMusicPlayer().getAppId();
    if (StringUtil.isNullOrEmpty(appId))
      switch (getMediaItem().code)
      {
      case 4:
        appId = "APP_ID_PLACEHOLDER_1";
        break;
      case 5:
        appId = "APP_ID_PLACEHOLDER_2";
        break;
      default:
        break;
      }
    return appId;
  }

  @Override
  protected final String getSourceName()
  {
    String name = "";
    ItemDetail6 fileInfo;
    // Source name by code: 0 looks up the keyword through the CDN task, 4 uses the app name for
    // the mime type, and 5 to 7 use the keyword or an empty string. Other codes use service U's
    // display name for a file descriptor, or an empty string when service U is absent.
    switch (getMediaItem().code)
    {
    default:
      if (PluginServiceRegistry.getServiceU() != null)
      {
        fileInfo = new ItemDetail6();
        fileInfo.heading = getMediaItem().fileSignature;
        fileInfo.label = getMediaItem().mimeType;
        fileInfo.tag = getMediaItem().sizeBytes;
        fileInfo.message = fileInfo.label;
        name = PluginServiceRegistry.getServiceU().getDisplayName(fileInfo);
      }
      break;
    case 0:
      name = CdnImgPlugin.getCdnTask().getDisplayName(getMediaItem().keyword);
      break;
    case 4:
      name = PluginServices.getInstance().getAppName(getMediaItem().mimeType);
      break;
    case 5:
    case 6:
    case 7:
      if (getMediaItem().keyword == null)
        name = "";
      else
        name = getMediaItem().keyword;
      break;
    }
    return name;
  }
}
