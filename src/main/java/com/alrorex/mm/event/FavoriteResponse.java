/*
 * Favorite output: ret starts at -1, while the raw item list, path, title, desc, Storage and
 * ShareCardMessage stay null until filled.
 */
package com.alrorex.mm.event;

import java.util.List;

import com.alrorex.mm.protocal.message.ShareCardMessage;
import com.alrorex.mm.sdk.storage.Storage;

public final class FavoriteResponse {
    public int ret = -1;
    public List itemList;
    public String path;
    public String title;
    public String desc;
    public Storage favStorage;
    public ShareCardMessage favItem;
}
