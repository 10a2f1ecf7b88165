/*
 * Handles video items in the image gallery. Binding shows a thumbnail; playing either resumes a
 * pending download with a progress bar or starts local playback in the item's video view. Each
 * bound message is indexed by image path in itemsByPath. onVideoChanged, registered with video
 * storage on the main looper, uses that index to find the page and update its progress, or to
 * start playback when the download completes. After playback starts, playTimer polls
 * onTimerExpired until the video has advanced, then swaps the thumbnail for the video. detach
 * clears the index and unregisters the listener.
 */
package com.alrorex.mm.ui.tools;

import android.graphics.Bitmap;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.util.ByteUtil;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.sdk.platformtools.BitmapUtil;
import com.alrorex.mm.sdk.platformtools.DataFlowCallback;
import com.alrorex.mm.sdk.platformtools.RecordTimer;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.video.VideoChangeListener;
import com.alrorex.mm.video.VideoCore;
import com.alrorex.mm.video.VideoInfo;
import com.alrorex.mm.video.VideoLogic;
import com.alrorex.mm.video.VideoStorage;

import java.util.HashMap;

public final class VideoGalleryAdapter extends GalleryItemHandler implements VideoChangeListener,
		DataFlowCallback {
	/**
	 * Image path to the message and page position last bound for it; detach sets it to null, and
	 * bindItem and onVideoChanged check for that.
	 */
	private HashMap itemsByPath = new HashMap(); 
	/**
	 * Calls onTimerExpired back on this adapter; playLocalVideo starts it and pauseAllVideos stops
	 * it.
	 */
	private RecordTimer playTimer = new RecordTimer(this,
			true);

	public VideoGalleryAdapter(ImageGalleryAdapter galleryAdapter) {
		super(galleryAdapter);
		VideoCore.getVideoStorage().addListener(this, Looper.getMainLooper());
	}

	@Override
	public final boolean bindItem(GalleryViewHolder holder, ChatMessage message, int i) {
		super.bindItem(holder, message, i);
		VideoCore.getVideoStorage();
		// The thumbnail is decoded during binding from the thumb path VideoStorage derives from
		// the message's image path.
		Bitmap thumb = BitmapUtil.decodeFile(VideoStorage.getThumbPath(message.getImgPath()),
				1.0f);
		if (this.itemsByPath != null) {
			this.itemsByPath.put(message.getImgPath(), new VideoItem(message, i));
		}
		resetItemViews(holder, false);
		holder.getVideoHolder().videoView.setVisibility(View.GONE);
		holder.getVideoHolder().thumbView.setImageBitmap(thumb);
		holder.getVideoHolder().statusView.setVisibility(View.GONE);
		return true;
	}

	/**
	 * For each item view whose video root and video view are visible, the holder is read from the
	 * view's tag and reset to the thumbnail, playback is stopped and the poll timer halted.
	 */
	public final void pauseAllVideos() {
		SparseArray views = this.adapter.getItemViews();
		for (int i = 0; i < views.size(); i++) {
			int keyAt = views.keyAt(i);
			if (views.get(keyAt) != null
					&& ((View) views.get(keyAt)).getTag() != null) {
				GalleryViewHolder holder = (GalleryViewHolder) ((View) views
						.get(keyAt)).getTag();
				if (holder.videoRoot != null
						&& holder.getVideoHolder().videoRoot.getVisibility() == View.VISIBLE
						&& holder.getVideoHolder().videoView.getVisibility() == View.VISIBLE
						&& holder != null) {
					resetItemViews(holder, false);
					if (holder.getVideoHolder().videoView != null) {
						holder.getVideoHolder().videoView.stopPlayback();
					}
					this.playTimer.stopTimer();
				}
			}
		}
	}

	/**
	 * Nothing happens when the message, holder or video info is missing.
	 */
	public final void playItem(int position) {
		ChatMessage message = this.adapter
				.getMessage(position);
		GalleryViewHolder holder = getHolder(position);
		if (message != null && holder != null) {
			VideoInfo video = VideoLogic.getInfo(message.getImgPath());
			if (video != null) {
				// A received message (isSend 0) with status 111, 112, 113 or 198 resumes its
				// download and shows progress instead of playing. Sent messages and other statuses
				// go straight to local playback.
				if (message.getIsSend() == 0) {
					if (video
							.getStatus() == 113
							|| video.getStatus() == 111
							|| video
									.getStatus() == 112) {
						showDownloadProgress(video, holder);
						return;
					} else if (video
							.getStatus() == 198) {
						showDownloadProgress(video, holder);
						return;
					}
				}
				playLocalVideo(message, holder);
			}
		}
	}

	/**
	 * Resumes the download by file name, shows its current progress and registers this adapter
	 * again, so onVideoChanged keeps the bar moving.
	 */
	private void showDownloadProgress(VideoInfo download, GalleryViewHolder holder) {
		if (download != null) {
			VideoLogic.resumeDownload(download.getFileName());
			holder.getVideoHolder().progressBar.setVisibility(View.VISIBLE);
			holder.getVideoHolder().progressBar.setProgress(VideoLogic
					.getDownloadProgress(download));
			VideoCore.getVideoStorage().addListener(this, Looper.getMainLooper());
		}
	}

	private void playLocalVideo(ChatMessage chatMsg, GalleryViewHolder holder) {
		holder.getVideoHolder().statusView.setVisibility(View.GONE);
		VideoCore.getVideoStorage();
		String videoPath = VideoStorage.getVideoPath(chatMsg.getImgPath());
		// Expired media and a missing file both show the load-failed toast; the file check is
		// reached only for media that has not expired.
		if (chatMsg.isMediaExpired()) {
			Toast.makeText(this.adapter.galleryUI, ResourceIds3.videoLoadFailed, 0).show();
		} else {
			if (videoPath == null || !ByteUtil.fileExists(videoPath)) {
				Toast.makeText(this.adapter.galleryUI, ResourceIds3.videoLoadFailed,
						0).show();
				return;
			}
			// Earlier playback in this view is stopped before the new path is set. The thumbnail
			// stays visible until onTimerExpired sees playback advance.
			holder.getVideoHolder().videoView.stopPlayback();
			holder.getVideoHolder().videoView.setVideoPath(videoPath);
			holder.getVideoHolder().videoView.start();
			holder.getVideoHolder().videoView.setVisibility(View.VISIBLE);
			this.playTimer.startTimer(30L);
		}
	}

	/**
	 * With visiable true, the thumbnail is hidden and the video shown. With false, the thumbnail
	 * is shown and the video view's visibility is left as is. Both cases hide the progress bar,
	 * and a null holder is ignored.
	 */
	private static void resetItemViews(GalleryViewHolder holder, boolean visiable) {
		if (holder != null) {
			holder.getVideoHolder().progressBar.setVisibility(View.GONE);
			if (visiable) {
				holder.getVideoHolder().thumbView.setVisibility(View.GONE);
				holder.getVideoHolder().videoView.setVisibility(View.VISIBLE);
				return;
			}
			holder.getVideoHolder().thumbView.setVisibility(View.VISIBLE);
		}
	}

	// swaps the thumbnail for the video once playback has advanced; true keeps the timer running
	@Override
	public final boolean onTimerExpired() {
		boolean keepRunning = false;
		if (this.adapter != null) {
			GalleryViewHolder holder = this.adapter.getCurrentHolder();
			if (holder != null && holder.videoRoot != null
					&& holder.getVideoHolder().videoRoot.getVisibility() == View.VISIBLE) {
				// A position of 200 or more swaps the views and returns false; below that the
				// timer keeps polling. Without a visible current video item, the timer also stops.
				if (holder.getVideoHolder().videoView.getCurrentPosition() >= 200) {
					resetItemViews(holder, true);
				} else {
					keepRunning = true;
				}
			}
		}
		return keepRunning;
	}

	@Override
	public final void onVideoChanged(String str) {
		// Changes are matched by image path, and the entry's message must still carry that same
		// path.
		if (!StringUtil.isNullOrEmpty(str) && this.itemsByPath != null) {
			VideoItem holderInfo = (VideoItem) this.itemsByPath.get(str);
			if (holderInfo != null) {
				ChatMessage message = holderInfo.message;
				if (!(message == null || message.getImgPath() == null
						|| !message.getImgPath().equals(str))) {
					VideoInfo download = VideoLogic.getInfo(message
							.getImgPath());
					if (download != null) {
						// Expired media or status 198 end tracking; the toast appears only when
						// handleVideoDone reports the item is the current page.
						if (message.isMediaExpired()
								|| download
										.getStatus() == 198) {
							if (handleVideoDone(holderInfo)) {
								Toast.makeText(this.adapter.galleryUI, ResourceIds3.videoLoadFailed,
										0).show();
							}
							return;
						}
						int progress = VideoLogic.getDownloadProgress(download);
						GalleryViewHolder holder = getHolder(holderInfo.pos);
						// Progress is drawn only for the current page. Another page with a live
						// holder still reaches the completion check, while a missing holder stops
						// here.
						if (this.adapter.galleryUI
								.getCurrentItemPosition() == holderInfo.pos
								&& holder != null) {
							holder.getVideoHolder().progressBar
									.setVisibility(View.VISIBLE);
							holder.getVideoHolder().progressBar
									.setProgress(progress);
						} else if (holder == null) {
							return;
						}
						// At the bar's maximum, tracking ends. Playback starts only if the item is
						// the current page; otherwise handleVideoDone refreshes that page instead.
						if (progress >= holder
								.getLoadedVideoHolder().progressBar
								.getMax()
								&& handleVideoDone(holderInfo)) {
							playLocalVideo(message,
									holder);
						}
					}
				}
			}
		}
	}

	/**
	 * Unregisters from video storage, so updates for every item stop until showDownloadProgress
	 * registers again. Then it either hides the current page's progress bar and returns true, or
	 * refreshes the other page and returns false.
	 */
	private boolean handleVideoDone(VideoItem holderInfo) {
		boolean need2add = false;
		if (holderInfo != null) {
			VideoCore.getVideoStorage().removeListener(this);
			if (this.adapter.galleryUI
					.getCurrentItemPosition() == holderInfo.pos) {
				GalleryViewHolder holder = getHolder(holderInfo.pos);
				if (holder != null) {
					holder.getVideoHolder().progressBar.setVisibility(View.GONE);
				}
				need2add = true;
			} else {
				this.adapter.refreshItem(
						holderInfo.pos);
			}
		}
		return need2add;
	}

	@Override
	public final void detach() {
		// itemsByPath becomes null here; bindItem and onVideoChanged check for that before using
		// it.
		super.detach();
		this.itemsByPath.clear();
		this.itemsByPath = null;
		VideoCore.getVideoStorage().removeListener(this);
	}
}
