package com.alrorex.mm.pluginsdk.model.app;

import com.alrorex.mm.netbase.NetSceneBase;

/**
 * The scene a CDN send belongs to.
 */
final class CdnSceneHolder {
    NetSceneBase scene;
}
