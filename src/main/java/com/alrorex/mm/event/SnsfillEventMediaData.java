package com.alrorex.mm.event;

import com.alrorex.mm.protocal.message.UploadInfo;

/**
 * Both references start null; snsInfo is typed as DoFavoriteEvent.
 */
public final class SnsfillEventMediaData {
    public UploadInfo mediaObject;

    public DoFavoriteEvent snsInfo;

}
