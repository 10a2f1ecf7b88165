package com.alrorex.mm.pluginsdk.ui.simley;

import java.util.ArrayList;
import java.util.List;

/**
 * The smiley panel's tabs, products and sizes. tabIndexes maps each page position to its tab.
 */
final class SmileyPanelState {
    List tabs = new ArrayList();
    ArrayList productList = new ArrayList();
    int[] tabIndexes;
    int itemCount;
    int viewPagerWidth;
    int viewPagerHeight;
    boolean softMode;
    boolean hardMode;
    long lastRefreshTime;

    void clear() {
        tabs.clear();
        productList = new ArrayList();
        tabIndexes = null;
        itemCount = 0;
        softMode = false;
        hardMode = false;
    }
}
