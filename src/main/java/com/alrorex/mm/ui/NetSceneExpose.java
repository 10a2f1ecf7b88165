package com.alrorex.mm.ui;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.CgiScene;
import com.alrorex.mm.protocal.message.BatchResponse;
import com.alrorex.mm.protocal.message.ReportRequest;

/**
 * The report of a user to the server (ExposeUI, ExposeWithProofUI): who, from which scene, the
 * reasons as OR-ed bits (ExposeMenuItemRegistry) and the proof text, "" when none.
 */
final class NetSceneExpose extends CgiScene {
    static final int TYPE = 210;

    NetSceneExpose(String userName, int scene, int reasons, String proof) {
        super(new ReportRequest(), new BatchResponse(), "/cgi-bin/micromsg-bin/expose", TYPE);
        ReportRequest req = (ReportRequest) request.getRequest();
        req.userName = userName;
        req.scene = scene;
        req.type = reasons;
        req.content = proof;
        req.timestamp = System.currentTimeMillis() / 1000;
    }

    /** The messages given as proof go with the report, their text one a tag. */
    final void addMessages(long[] msgIds) {
        ReportRequest req = (ReportRequest) request.getRequest();
        for (long id : msgIds) {
            req.tags.add(ServiceCenter.getAccountStorage().getMessageStorage().getById(id).getContent());
        }
    }
}
