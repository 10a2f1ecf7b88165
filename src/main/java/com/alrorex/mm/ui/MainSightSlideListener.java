/*
 * Turns a slide gesture into the pull-down reveal of the main sight view and the bottom tab bar.
 * init sizes both thresholds from the screen and tab heights. onSlideChanged then turns each
 * offset into a tab slide progress and a pull fraction for LauncherUI, and sets
 * LauncherUI.mainSightHidden from showThreshold. Finishing or cancelling a slide both end the pull
 * the same way. All shared state lives on LauncherUI.
 */
package com.alrorex.mm.ui;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.alrorex.mm.display.DisplayUtil;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.ui.conversation.SlideListener;

final class MainSightSlideListener implements SlideListener {
    private final float heightRatio = 0.04f;
    /**
     * These 48 dp and 120 dp defaults hold until init replaces both with screen-based values.
     */
    private int startOffset = DisplayUtil.fromDPToPix(AppInfo.getContext(), 48);
    private int showThreshold = DisplayUtil.fromDPToPix(AppInfo.getContext(), 120);
    final LauncherUI launcherUI;

    MainSightSlideListener(LauncherUI launcherUI) {
        this.launcherUI = launcherUI;
    }

    @Override
    public final void init() {
        DisplayMetrics metrics = new DisplayMetrics();
        this.launcherUI.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Example: on a screen 2000 pixels tall, 2000 × 0.04 gives 80 pixels. The floor of 10 only
        // applies below 250 pixels.
        this.startOffset = Math.max(10, (int) (((float) metrics.heightPixels) * 0.04f));
        // init must run after bottomTabView exists, because it reads the tab height here.
        this.showThreshold = this.launcherUI.bottomTabView.getTabHeight() + this.startOffset;
    }

    @Override
    public final void onSlideChanged(int offset, MotionEvent event) {
        // The whole gesture is ignored while sight is disabled or sliding is locked.
        if (this.launcherUI.sightEnabled && !this.launcherUI.slideLocked) {
            if (offset < 0) {
                // A negative offset closes the sight only on action 1, which is
                // MotionEvent.ACTION_UP, and only while the sight is shown.
                if (1 == event.getAction() && !this.launcherUI.mainSightHidden) {
                    this.launcherUI.closeMainSight();
                }
            } else {
                if (offset > 0 && this.launcherUI.sightViewsHidden) {
                    this.launcherUI.bottomTabView.setVisibility(View.VISIBLE);
                    this.launcherUI.sightView.setVisibility(View.VISIBLE);
                    this.launcherUI.sightViewsHidden = false;
                }
                // Progress is measured in tab heights past startOffset. With startOffset 80 and
                // tab height 100, offset 130 gives 0.5. It is clamped to 1 below.
                float progress = Math.max(0.0f, offset - this.startOffset)
                        / (this.launcherUI.bottomTabView.getTabHeight() * 1.0f);
                this.launcherUI.bottomTabView.setVisibility(View.VISIBLE);
                float min = Math.min(1.0f, progress);
                this.launcherUI.bottomTabView.setSlideProgress(min);
                this.launcherUI.bottomTabView.setSlideOffset(offset / 2);
                // The pull fraction is not clamped. With showThreshold 180, offset 130 passes
                // about 0.72 and offset 300 passes about 1.67.
                LauncherUI.followMainSightPull(this.launcherUI, ((float) offset) / ((float) this.showThreshold));
                this.launcherUI.sightView.refresh();
                // Recomputed on every non-negative move, so sliding back below the threshold marks
                // the sight hidden again before release.
                if (offset >= this.showThreshold) {
                    Log.d("!32@/B4Tb64lLpKf6BwZaHy6XqYgvUDwrgQ2", "kestrel to show Main Sight ");
                    this.launcherUI.mainSightHidden = false;
                } else {
                    this.launcherUI.mainSightHidden = true;
                }
            }
        }
    }

    @Override
    public final void onSlideFinished() {
        LauncherUI.endMainSightPull(this.launcherUI);
    }

    @Override
    public final void onSlideCancelled() {
        LauncherUI.endMainSightPull(this.launcherUI);
    }

    @Override
    public final boolean isSlideLocked() {
        return this.launcherUI.slideLocked;
    }

    @Override
    public final boolean isMainSightHidden() {
        return this.launcherUI.mainSightHidden;
    }
}
