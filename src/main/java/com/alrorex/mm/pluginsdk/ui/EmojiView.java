package com.alrorex.mm.pluginsdk.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alrorex.mm.pluginsdk.defaults.EmojiManagerDefault;
import com.alrorex.mm.storage.EmojiInfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Shows an emoji of a chat message. Subclasses tell how the emoji is laid out and hear when its
 * content is set.
 */
public class EmojiView extends ImageView {
    private static final Set<Long> registeredMessages = Collections.synchronizedSet(new HashSet<Long>());
    private EmojiInfo emojiInfo;
    private long msgId;
    private boolean animated;

    public EmojiView(Context context) {
        super(context);
    }

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Marks a message whose emoji has been shown once.
     */
    public static void registerMessage(long msgId) {
        registeredMessages.add(msgId);
    }

    public void setEmojiInfo(EmojiInfo emojiInfo, long msgId, boolean animated, boolean notify) {
        this.emojiInfo = emojiInfo;
        this.msgId = msgId;
        this.animated = animated;
        setImageBitmap(BitmapFactory.decodeFile(EmojiManagerDefault.getEmojiPath(emojiInfo.getMd5())));
        if (notify) {
            onContentReady();
        }
    }

    /**
     * Drops the emoji of a recycled row.
     */
    public void reset() {
        emojiInfo = null;
        msgId = 0;
        animated = false;
        setImageDrawable(null);
    }

    protected boolean isBarMode() {
        return false;
    }

    protected void onContentReady() {
    }

    protected boolean isPagedMode() {
        return false;
    }

    protected boolean isGridMode() {
        return false;
    }
}
