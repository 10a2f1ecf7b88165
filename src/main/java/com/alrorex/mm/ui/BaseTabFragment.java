/*
 * Adapts a preference fragment to a tab lifecycle by making the Android callbacks final and
 * turning them into abstract onTab hooks. A tab only truly resumes when onTabResume runs with
 * resumePending set, which onResume sets only once LauncherUI's main tabs are ready. If
 * markPendingResume came first, onResume calls onTabResume itself. onTabResume runs onTabCreate
 * once after onActivityCreated and onTabRefresh after onTabBackground, then always onTabResumed.
 * onPause calls onTabPause only if a resume completed.
 */
package com.alrorex.mm.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.ui.base.preference.PreferenceFragmentBase;

public abstract class BaseTabFragment extends PreferenceFragmentBase implements TabLifecycle {
    /**
     * Set by onActivityCreated and cleared after the first onTabCreate, so creation runs once per
     * activity creation.
     */
    private boolean activityCreated;
    /**
     * When true at resume, the tab is torn down with onTabDestroy and rebuilt with onTabCreate
     * before resuming.
     */
    private boolean needsRecreate;
    /**
     * Set when the tab goes to background; the next completed resume calls onTabRefresh once and
     * clears it.
     */
    private boolean needsTabRefresh;
    /**
     * Gate for onTabResume: set in onResume when the launcher tabs are ready and cleared when a
     * resume completes, so repeated calls do nothing until the next onResume.
     */
    protected boolean resumePending;
    private Bundle savedState;
    /**
     * True between a completed onTabResume and the next onPause, so onTabPause only pairs with a
     * real resume.
     */
    private boolean tabResumed;
    protected boolean tabPaused;
    /**
     * Records a resume requested before this fragment's own onResume; onResume consumes it.
     */
    protected boolean deferredResume;

    public BaseTabFragment() {
        this.resumePending = false;
        this.deferredResume = false;
    }

    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.savedState = bundle;
        this.activityCreated = true;
    }

    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // A back key press returns false here, so it is not finished by BaseFragment's back
        // handling; other keys go to the base handling.
        return (i == 4 && keyEvent.getAction() == 0) ? false : super.onKeyDown(i, keyEvent);
    }

    public final void onResume() {
        super.onResume();
        // onTabReady runs on every onResume, even before the launcher tabs are ready.
        onTabReady();
        LauncherUI launcherUi = LauncherUI.getInstance();
        if (launcherUi != null && launcherUi.isMainTabsReady()) {
            this.resumePending = true;
            if (this.deferredResume) {
                onTabResume();
                this.deferredResume = false;
            }
        }
    }

    public final void onTabBackground() {
        onTabLeave();
        this.needsTabRefresh = true;
    }

    public final void onTabResume() {
        if (this.resumePending) {
            if (this.activityCreated) {
                Bundle state = this.savedState;
                onTabCreate();
                this.activityCreated = false;
            } else if (this.needsRecreate) {
                onTabDestroy();
                Bundle state = this.savedState;
                onTabCreate();
                Log.v("!24@/B4Tb64lLpKk4tudMInS/w==", "KEVIN tab onRecreate ");
                this.needsRecreate = false;
            }
            // The start time measures the refresh and resumed hooks for the debug log.
            long currentTimeMillis = System.currentTimeMillis();
            if (this.needsTabRefresh) {
                onTabRefresh();
                this.needsTabRefresh = false;
            }
            onTabResumed();
            Log.d("!24@/B4Tb64lLpKk4tudMInS/w==", "KEVIN " + toString() + " OnTabResume last : " + (System.currentTimeMillis() - currentTimeMillis));
            this.tabResumed = true;
            this.resumePending = false;
        }
    }

    protected abstract void onTabCreate();

    public final void markPendingResume() {
        this.deferredResume = true;
    }

    protected abstract void onTabResumed();

    public final void onPause() {
        super.onPause();
        this.tabPaused = true;
        if (this.tabPaused) {
            // Both flags are reset after onTabPause, so a second onPause without an intervening
            // resume does nothing.
            if (this.tabResumed) {
                long currentTimeMillis = System.currentTimeMillis();
                onTabPause();
                Log.d("!24@/B4Tb64lLpKk4tudMInS/w==", "KEVIN " + toString() + " onTabPause last : " + (System.currentTimeMillis() - currentTimeMillis));
                this.tabResumed = false;
                this.tabPaused = false;
                return;
            }
            this.tabPaused = false;
        }
    }

    public final void onStop() {
        super.onStop();
        onTabStop();
    }

    public final void onStart() {
        super.onStart();
        LauncherUI launcherUi = LauncherUI.getInstance();
        // onTabStart is skipped while the launcher tabs are not ready, yet onStop always calls
        // onTabStop.
        if (launcherUi != null && launcherUi.isMainTabsReady()) {
            onTabStart();
        }
    }

    public void onDestroy() {
        // onTabDestroy runs before super.onDestroy.
        onTabDestroy();
        super.onDestroy();
    }

    protected abstract void onTabStart();

    protected abstract void onTabPause();

    protected abstract void onTabStop();

    protected abstract void onTabDestroy();
}
