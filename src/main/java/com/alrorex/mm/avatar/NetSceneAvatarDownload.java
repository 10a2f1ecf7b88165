package com.alrorex.mm.avatar;

import com.alrorex.mm.netbase.CgiScene;
import com.alrorex.mm.protocal.message.HeaderOnlyRequest;

/**
 * Scene 167: asks the server to refresh the verified-user badge icons ("getvuserinfo").
 */
final class NetSceneAvatarDownload extends CgiScene {
    NetSceneAvatarDownload() {
        super(new HeaderOnlyRequest(), new HeaderOnlyRequest(), "/cgi-bin/micromsg-bin/getvuserinfo", 167);
    }
}
