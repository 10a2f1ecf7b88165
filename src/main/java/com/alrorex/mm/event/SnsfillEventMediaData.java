package com.alrorex.mm.event;

import com.alrorex.mm.protocal.message.UploadInfo;

/**
 * Both references start null; favoriteEvent is typed as DoFavoriteEvent.
 */
public final class SnsfillEventMediaData {
    public UploadInfo mediaInfo;

    public DoFavoriteEvent favoriteEvent;

}
