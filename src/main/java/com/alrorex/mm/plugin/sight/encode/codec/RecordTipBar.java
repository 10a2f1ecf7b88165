package com.alrorex.mm.plugin.sight.encode.codec;

import android.view.View;

/**
 * The tip over the record button: "slide up to cancel" while recording, "release to cancel" once
 * the finger has gone far enough up.
 */
public final class RecordTipBar {
    private View bar;
    private View normalTip;
    private View cancelTip;

    public final void attach(View root, int barId, int normalId, int cancelId) {
        bar = root.findViewById(barId);
        normalTip = root.findViewById(normalId);
        cancelTip = root.findViewById(cancelId);
    }

    public final void show() {
        bar.setVisibility(View.VISIBLE);
        showRecordTip();
    }

    public final void hide() {
        bar.setVisibility(View.GONE);
    }

    public final void showRecordTip() {
        bar.setVisibility(View.VISIBLE);
        normalTip.setVisibility(View.VISIBLE);
        cancelTip.setVisibility(View.GONE);
    }

    public final void showCancelTip() {
        bar.setVisibility(View.VISIBLE);
        normalTip.setVisibility(View.GONE);
        cancelTip.setVisibility(View.VISIBLE);
    }
}
