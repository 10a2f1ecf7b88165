/*
 * Static map input: the ChatMessage in storage, target and thumbnail ImageViews, a ProgressBar,
 * and int width, level and retryCount, all 0 by default.
 */
package com.alrorex.mm.event;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alrorex.mm.storage.ChatMessage;

public final class GetStaticMapRequest
{
    public ChatMessage  storage;
    public ImageView    imageView;
    public ImageView    thumbView;
    public ProgressBar  progressBar;
    public int          width;
    public int          level;
	public int 			retryCount;
}
