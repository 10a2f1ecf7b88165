/*
 * Tab lifecycle callbacks, implemented by BaseTabFragment, which maps them onto its own hooks.
 */
package com.alrorex.mm.ui;

public interface TabLifecycle {
    void onTabBackground();
    void onTabEnter();
    void onTabLeave();
    void onTabReady();
    void onTabRefresh();
    void onTabResume();
    void markPendingResume();
}
