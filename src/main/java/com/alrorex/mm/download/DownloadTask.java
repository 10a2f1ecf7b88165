package com.alrorex.mm.download;

import com.alrorex.mm.netbase.NetSceneBase;

/**
 * A download scene; the settings screen cancels it through the scene queue.
 */
public abstract class DownloadTask extends NetSceneBase {
}
