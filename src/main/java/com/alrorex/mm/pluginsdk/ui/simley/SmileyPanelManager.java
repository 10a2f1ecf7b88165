/*
 * Keeps the smiley panel's tab model: the selected product id, the tabs with their item ranges,
 * and the grid sizes used to lay them out. The selected id is restored from account config in the
 * constructor and written back by saveProductId unless it is locked. addTab and replaceTab give
 * each tab a start index that follows the tab before it. refreshAllCount must run after such
 * changes so that the total count and the position-to-tab table used by getItemView and
 * getTabForPosition are current. Row, column and gap sizes depend on the view pager size passed to
 * setViewPagerWidth and setViewPagerHeight. After an emoji upload, a one-shot
 * UploadSucceedListener is registered for the upload-success event.
 */
package com.alrorex.mm.pluginsdk.ui.simley;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.ResDimen;
import com.alrorex.mm.display.DisplayUtil;
import com.alrorex.mm.screen.ScreenUtil;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.pluginsdk.PluginServices;
import com.alrorex.mm.pluginsdk.ui.SmileyGrid;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.storage.PackInfo;

import java.util.ArrayList;
import java.util.List;

public final class SmileyPanelManager {
    private final String TAG = "!44@/B4Tb64lLpIUhDmLVZ6YSfFgXjzkEDm0qRffxBlWzAE=";
    private boolean tabVisible;
    private boolean tabReady;
    private float density;
    /**
     * State object that holds the tabs, the position table, the item count, the view pager size,
     * the modes and the product list; it starts as the object in
     * LocationParcelCreator.defaultState.
     */
    private SmileyPanelState tabState = LocationParcelCreator.defaultState;
    /**
     * Product id of the selected tab; the literal "TAG_DEFAULT_TAB" marks the built-in default
     * tab, which tabTypeOf, getRowCount, getColumnCount and getTabWidth treat specially.
     */
    private String productId = "";
    private int selectedIndex;
    private boolean panelOpened;
    /**
     * Set only by lockProductId and never cleared here; while set, saveProductId writes nothing
     * and getTotalItemCount counts only the default tab.
     */
    private boolean productIdLocked;
    private String pendingTag;
    private boolean gridEnabled;
    /**
     * Volatile, so a value set on one thread is seen by reads on another.
     */
    private volatile boolean updating = false;
    private Context context;
    private int iconSize;
    private int iconPadding;
    private int tabBarHeight;
    /**
     * Item sizes in pixels: 48dp for the default tab and SmileyGrid.columnWidthDp for other tabs
     * (both chosen by getTabWidth), plus 80dp, which getColumnCount uses as its divisor.
     */
    private int defaultTabWidth;
    private int gridColumnWidth;
    private int wideTabWidth;
    private final int maxTabCount = 4;
    private boolean dataLoaded = false;
    private boolean pendingRefresh = false;
    private PriorityHandler uploadSucceedListener;
    private boolean tabLoaded;
    private boolean tipDismissed;

    public SmileyPanelManager() {
        this.context = AppInfo.getContext();
        this.density = DisplayUtil.getDensity(this.context);
        // Pixel sizes are read once here and are not recomputed later.
        this.tabBarHeight = this.context.getResources().getDimensionPixelSize(ResDimen.smileyTabBarHeight);
        this.iconSize = this.context.getResources().getDimensionPixelSize(ResDimen.smileyIconSize);
        this.iconPadding = this.context.getResources().getDimensionPixelSize(ResDimen.smileyIconPadding);
        this.defaultTabWidth = DisplayUtil.fromDPToPix(this.context, 48);
        this.gridColumnWidth = DisplayUtil.fromDPToPix(this.context, SmileyGrid.columnWidthDp);
        this.wideTabWidth = DisplayUtil.fromDPToPix(this.context, 80);
        // restoreProductId overwrites this straight away and falls back to the same tag when
        // nothing is stored, so the default tab is selected on first use.
        this.productId = "TAG_DEFAULT_TAB";
        this.restoreProductId();
        LocationParcelCreator.initData();
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setProductId(final String productId) {
        // Null or empty ids are ignored, and the current selection stays.
        if (!StringUtil.isNullOrEmpty(productId)) {
            this.productId = productId;
        }
    }

    public final String getProductId() {
        return this.productId;
    }

    public final boolean isProductId(final String s) {
        // A null argument never matches.
        return s != null && this.productId.equals(s);
    }

    public final void saveProductId() {
        // Nothing is written while the id is locked or empty, so a locked selection does not
        // replace the stored one.
        if (!StringUtil.isNullOrEmpty(this.productId) && !this.productIdLocked) {
            Log.d("!44@/B4Tb64lLpIUhDmLVZ6YSfFgXjzkEDm0qRffxBlWzAE=", "save product Id");
            ServiceCenter.getAccountStorage().getConfigStorage().set(-29414086, productId);
        }
    }

    public final void restoreProductId() {
        this.productId = (String)ServiceCenter.getAccountStorage().getConfigStorage().get(-29414086, "TAG_DEFAULT_TAB");
        Log.d("!44@/B4Tb64lLpIUhDmLVZ6YSfFgXjzkEDm0qRffxBlWzAE=", "restore show tab product id: %s", this.productId);
    }

    public final int getDisplayWidth() {
        return ScreenUtil.getScreenWidth(this.context);
    }

    public final int getDisplayHeight() {
        return ScreenUtil.getScreenHeight(this.context);
    }

    public final boolean isTabReady() {
        return this.tabReady;
    }

    public final boolean isTabLoaded() {
        return this.tabLoaded;
    }

    public final void setTabReady(final boolean tabReady) {
        this.tabReady = tabReady;
    }

    public final void setTabLoaded(final boolean tabLoaded) {
        this.tabLoaded = tabLoaded;
    }

    public final void setTipDismissed(final boolean tipDismissed) {
        this.tipDismissed = tipDismissed;
    }

    public final ArrayList getTabList() {
        return this.tabState.productList;
    }

    public static boolean isPackDownloaded(final PackInfo packInfo) {
        // Status 1 counts as downloaded and 0 as not downloaded; null, or any other status, makes
        // both checks return false.
        return packInfo != null && packInfo.field_packStatus == 1;
    }

    public static boolean isPackNotDownloaded(final PackInfo packInfo) {
        return packInfo != null && packInfo.field_packStatus == 0;
    }

    public final boolean shouldShowTip() {
        // True only while the stored flag is set and setTipDismissed(true) has not been called.
        return (Boolean) ServiceCenter.getAccountStorage().getConfigStorage().get(66832, false) && !this.tipDismissed;
    }

    // Non-negative id derived from the view's hash code.
    public static int getStableViewId(final View view) {
        final int hashCode = view.hashCode();
        if (hashCode < 0) {
            // Clearing the sign bit turns a negative hash into a non-negative one; for example, -1
            // becomes Integer.MAX_VALUE.
            return hashCode & Integer.MAX_VALUE;
        }
        return hashCode;
    }

    public final PanelTab getTabByProductId(final String s) {
        // Returns null when there are no tabs or the id is null; null tabs and tabs without an id
        // are logged and skipped, and the first tab with an equal id wins.
        if (this.tabState.tabs == null || s == null) {
            return null;
        }
        for (final PanelTab panelTab : (List<PanelTab>) this.tabState.tabs) {
            if (panelTab == null) {
                Log.e("!44@/B4Tb64lLpIUhDmLVZ6YSfFgXjzkEDm0qRffxBlWzAE=", "get null tab");
                continue;
            }
            if (panelTab.getProductId() == null) {
                Log.e("!44@/B4Tb64lLpIUhDmLVZ6YSfFgXjzkEDm0qRffxBlWzAE=", "get null tab productId");
                continue;
            }
            if (panelTab.getProductId().equals(s)) {
                return panelTab;
            }
        }
        return null;
    }

    public final PanelTab getTabAt(final int n) {
        // An index at or past the end gives null rather than an exception.
        if (this.tabState.tabs == null || n >= this.tabState.tabs.size()) {
            return null;
        }
        return (PanelTab) this.tabState.tabs.get(n);
    }

    public final PanelTab getTabForPosition(final int n) {
        if (this.tabState.tabs == null) {
            return null;
        }
        // The position is a global item position across all tabs, resolved through the table built
        // by refreshAllCount.
        return (PanelTab) this.tabState.tabs.get(this.getTabIndexForPosition(n));
    }

    public final int getTabIndexForPosition(final int n) {
        // A missing table, position 0, or a position at or past the table length all map to tab 0.
        if (this.tabState.tabIndexes == null || n >= this.tabState.tabIndexes.length || n <= 0) {
            return 0;
        }
        return this.tabState.tabIndexes[n];
    }

    public final int getSelectedTabIndex() {
        final String productId = this.productId;
        if (this.tabState.tabs == null) {
            return 0;
        }
        // Linear search for the selected id; if no tab matches, the result is 0, the same as
        // selecting the first tab.
        for (int i = 0; i < this.tabState.tabs.size(); ++i) {
            final PanelTab panelTab = (PanelTab) this.tabState.tabs.get(i);
            if (panelTab != null && panelTab.getProductId().equals(productId)) {
                return i;
            }
        }
        return 0;
    }

    public final PanelTab getSelectedTab() {
        return this.getTabByProductId(this.productId);
    }

    public final void setTabVisible(final boolean tabVisible) {
        this.tabVisible = tabVisible;
    }

    public final boolean isInSoftMode() {
        return this.tabState.softMode;
    }

    public final void enterSoftMode() {
        // Soft and hard mode stay mutually exclusive: entering one clears the other.
        this.tabState.softMode = true;
        this.tabState.hardMode = false;
    }

    public final boolean isInHardMode() {
        return this.tabState.hardMode;
    }

    public final void enterHardMode() {
        this.tabState.hardMode = true;
        this.tabState.softMode = false;
    }

    public final boolean isPanelOpened() {
        return this.panelOpened;
    }

    public final void setPanelOpened(final boolean panelOpened) {
        this.panelOpened = panelOpened;
    }

    public final void setGridEnabled(final boolean gridEnabled) {
        this.gridEnabled = gridEnabled;
    }

    public final boolean isGridEnabled() {
        return this.gridEnabled;
    }

    public final boolean isProductIdLocked() {
        return this.productIdLocked;
    }

    public final void lockProductId() {
        this.productIdLocked = true;
    }

    public final void setSelectedIndex(final int selectedIndex) {
        // Moving to a different index clears both modes; setting the same index again keeps them.
        if (this.selectedIndex != selectedIndex) {
            this.tabState.hardMode = false;
            this.tabState.softMode = false;
        }
        this.selectedIndex = selectedIndex;
    }

    public final void clearTabState() {
        this.tabState.clear();
    }

    public final void destroy() {
        // Releases each non-null tab, then drops the upload listener registration.
        for (final PanelTab panelTab : (List<PanelTab>) this.tabState.tabs) {
            if (panelTab != null) {
                panelTab.release();
            }
        }
        this.unregisterUploadListener();
    }

    public final void pushToSoft() {
        final SmileyPanelState tabState = this.tabState;
        Log.v("!44@/B4Tb64lLpIUhDmLVZ6YSfFgXjzkEDm0KXlW+3FKbuI=", "push to soft");
    }

    public final void addTab(final String s, final TabCallback tabCallback, final boolean b) {
        if (this.tabState.tabs == null) {
            return;
        }
        final int size = this.tabState.tabs.size();
        // The new tab begins right after the last one: its start index is that tab's start plus
        // its item count, or 0 when the list is empty. For example, a last tab starting at 0 with
        // 105 items gives 105.
        final SmileyTab smileyTab = (size <= 0) ? null : (SmileyTab) this.tabState.tabs.get(size - 1);
        int n;
        if (smileyTab == null) {
            n = 0;
        }
        else {
            n = smileyTab.getStartIndex() + smileyTab.getItemCount();
        }
        // The total count and the position table are not updated here; refreshAllCount has to be
        // called afterwards.
        this.tabState.tabs.add(new SmileyTab(s, n, this, tabCallback, b));
        Log.i("!44@/B4Tb64lLpIUhDmLVZ6YSfFgXjzkEDm0qRffxBlWzAE=", "add Tab: %s", s);
    }

    public final void replaceTab(final String s, final TabCallback tabCallback, final boolean b, final int n) {
        if (this.tabState.tabs == null) {
            return;
        }
        int startIndex;
        // The start index follows the tab just before index n, or the last tab when n is past the
        // end. It is 0 when n is 0 or less or when there is at most one tab. For example, n = 2
        // with tab 1 starting at 10 and holding 20 items gives 30.
        if (n > 0 && this.tabState.tabs.size() > 1) {
            final int size = this.tabState.tabs.size();
            SmileyTab smileyTab;
            if (n <= size) {
                smileyTab = (SmileyTab) this.tabState.tabs.get(n - 1);
            }
            else {
                smileyTab = (SmileyTab) this.tabState.tabs.get(size - 1);
            }
            startIndex = smileyTab.getStartIndex() + smileyTab.getItemCount();
        }
        else {
            startIndex = 0;
        }
        // A negative sum is clamped to 0.
        if (startIndex < 0) {
            startIndex = 0;
        }
        // The new tab takes the same index n as the one it replaces, or goes at the end when there
        // is no tab at n.
        if (n < this.tabState.tabs.size()) {
            this.tabState.tabs.remove(n);
            this.tabState.tabs.add(n, new SmileyTab(s, startIndex, this, tabCallback, b));
        }
        else {
            this.tabState.tabs.add(new SmileyTab(s, startIndex, this, tabCallback, b));
        }
        Log.i("!44@/B4Tb64lLpIUhDmLVZ6YSfFgXjzkEDm0qRffxBlWzAE=", "replace Tab: %s", s);
    }

    public final int getTotalItemCount() {
        // When unlocked, this returns the sum cached by refreshAllCount; when locked, only the
        // default tab's items are counted.
        if (!this.productIdLocked) {
            return this.tabState.itemCount;
        }
        return this.getTabByProductId("TAG_DEFAULT_TAB").getItemCount();
    }

    public final View getItemView(final int n) {
        Log.d("!44@/B4Tb64lLpIUhDmLVZ6YSfFgXjzkEDm0qRffxBlWzAE=", "get Item: %d", n);
        // Finds the tab for the global position, then converts it to the tab's own index. For
        // example, with the table [0,0,0,1,1] and tab 1 starting at 3, position 4 becomes item 1
        // of tab 1.
        final SmileyTab smileyTab = (SmileyTab) this.tabState.tabs.get(this.getTabIndexForPosition(n));
        if (smileyTab == null) {
            // A missing tab yields an empty grid instead of null.
            return new SmileyGrid(this.context);
        }
        return (View)smileyTab.getItem(n - smileyTab.getStartIndex());
    }

    public final List getTabs() {
        return this.tabState.tabs;
    }

    public final void refreshAllCount() {
        // The count is reset first, so a null tab list leaves it at 0 and leaves the old position
        // table untouched.
        this.tabState.itemCount = 0;
        if (this.tabState.tabs == null) {
            return;
        }
        for (final PanelTab panelTab : (List<PanelTab>) this.tabState.tabs) {
            this.tabState.itemCount += panelTab.getItemCount();
        }
        if (this.tabState.tabs != null) {
            try {
                // Maps every item position to the index of the tab that holds it.
                this.tabState.tabIndexes = new int[this.tabState.itemCount];
                // For example, tabs holding 3 and 2 items give itemCount 5 and the table
                // [0,0,0,1,1]; the labelled break stops writing once the array is full.
                int n = 0;
                fill:
                for (int i = 0; i < this.tabState.tabs.size(); ++i) {
                    final PanelTab panelTab2 = (PanelTab) this.tabState.tabs.get(i);
                    for (int j = 0; j < panelTab2.getItemCount(); ++j) {
                        if (n >= this.tabState.itemCount) {
                            break fill;
                        }
                        this.tabState.tabIndexes[n] = i;
                        ++n;
                    }
                }
            }
            catch (Exception ex) {}
        }
        Log.d("!44@/B4Tb64lLpIUhDmLVZ6YSfFgXjzkEDm0qRffxBlWzAE=", "refreshAllCount count: %d", this.tabState.itemCount);
    }

    public final boolean isUpdating() {
        return this.updating;
    }

    public final void setUpdating(final boolean updating) {
        this.updating = updating;
    }

    public final int getRowCount(final String s) {
        int n = 0;
        if (this.tabState.viewPagerHeight > 0 && !StringUtil.isNullOrEmpty(s)) {
            // Rows that fit are the pager height divided by this tab's item width, capped at 3 for
            // the default tab and 2 for the others, and never below 1. For example, 300 px over
            // 144 px gives 2. The result is 0 until the pager height is set, or when the tag is
            // empty.
            final int n2 = this.tabState.viewPagerHeight / this.getTabWidth(s);
            int n3;
            if (StringUtil.isNullOrEmpty(s)) {
                n3 = 0;
            }
            else if (s.equals("TAG_DEFAULT_TAB")) {
                n3 = 3;
            }
            else {
                n3 = 2;
            }
            n = Math.min(n2, n3);
            if (n <= 0) {
                n = 1;
            }
        }
        return n;
    }

    private int getTabWidth(final String s) {
        // The default tab uses the 48dp width; every other tag uses the SmileyGrid column width.
        if ("TAG_DEFAULT_TAB".equals(s)) {
            return this.defaultTabWidth;
        }
        return this.gridColumnWidth;
    }

    public final int getColumnCount(final String s) {
        int n = 4;
        // Empty tags give 0 columns; the default tab uses a fixed 7 columns in portrait and 14 in
        // landscape.
        if (StringUtil.isNullOrEmpty(s)) {
            n = 0;
        }
        else if (s.equals("TAG_DEFAULT_TAB")) {
            if (this.isPortrait()) {
                n = 7;
            }
            else {
                n = 14;
            }
        }
        else if (this.tabState.viewPagerHeight <= 0) {
            // Other tabs get 0 columns until the pager height is known.
            n = 0;
        }
        else {
            // A pager width of 0 or 1 is treated as unset and replaced with the screen width.
            if (this.tabState.viewPagerWidth <= 1) {
                this.tabState.viewPagerWidth = this.getScreenSize()[0];
            }
            // Columns are the pager width divided by the 80dp width, capped at 4 in portrait. For
            // example, 1080 px over 240 px gives 4, and 1920 px in landscape gives 8.
            final int n2 = this.tabState.viewPagerWidth / this.wideTabWidth;
            if (this.isPortrait()) {
                n = Math.min(4, n2);
            }
            else {
                n = n2;
            }
            Log.d("!44@/B4Tb64lLpIUhDmLVZ6YSfFgXjzkEDm0qRffxBlWzAE=", "return calc Col Nums: %d", n);
        }
        return n;
    }

    public final int getGapWidth(final String s, final int n) {
        // Spreads the height left after n items over n + 1 equal gaps: before, between and after
        // the items. For example, 300 px with two 144 px items gives 4 px; integer division drops
        // the remainder.
        return (this.tabState.viewPagerHeight - n * this.getTabWidth(s)) / (1 + n);
    }

    public final boolean isPortrait() {
        final int[] screenSize = this.getScreenSize();
        int n = 2;
        // The display is portrait only when its width is strictly less than its height; a square
        // display counts as landscape.
        if (screenSize[0] < screenSize[1]) {
            n = 1;
        }
        return n == 1;
    }

    private int[] getScreenSize() {
        final int[] array = new int[2];
        // An Activity context reads metrics from its own window manager; any other context asks
        // the window system service for the default display.
        if (this.context instanceof Activity) {
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity)this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            array[0] = displayMetrics.widthPixels;
            array[1] = displayMetrics.heightPixels;
        }
        else {
            final Display defaultDisplay = ((WindowManager)this.context.getSystemService("window")).getDefaultDisplay();
            array[0] = defaultDisplay.getWidth();
            array[1] = defaultDisplay.getHeight();
        }
        return array;
    }

    public final void setPendingTag(final String pendingTag) {
        this.pendingTag = pendingTag;
    }

    public final String getPendingTag() {
        return this.pendingTag;
    }

    public static int tabTypeOf(final String s) {
        // Maps a product id to a TabType value: the default tag gives 1, the first and second
        // built-in pack ids give 2 and 3, and anything else, null included, gives 4.
        if (s == null) {
            return 4;
        }
        if (s.equals("TAG_DEFAULT_TAB")) {
            return 1;
        }
        if (s.equals(String.valueOf(PackInfo.FIRST_PACK_ID))) {
            return 2;
        }
        if (s.equals(String.valueOf(PackInfo.SECOND_PACK_ID))) {
            return 3;
        }
        return 4;
    }

    public final int getIconSize() {
        return this.iconSize;
    }

    public final int getTabBarHeight() {
        return this.tabBarHeight;
    }

    public final SmileyIconResult loadPackIcon(final ImageView imageView, final PackInfo packInfo) {
        if (packInfo == null) {
            return null;
        }
        final SmileyIconResult smileyIconResult = new SmileyIconResult();
        // Types 1 to 3 get a fixed drawable and leave iconBitmap null; other packs get a bitmap
        // from the emoji manager and leave resource at -1.
        switch (tabTypeOf(packInfo.field_productID)) {
            case 1: {
                smileyIconResult.resource = DrawableIds.smileyDefaultTabIcon;
                break;
            }
            case 2: {
                smileyIconResult.resource = DrawableIds.smileyFirstPackIcon;
                break;
            }
            case 3: {
                smileyIconResult.resource = DrawableIds.smileySecondPackIcon;
                break;
            }
            case 4: {
                // A pack that is not downloaded is requested with its gray icon URL; a downloaded
                // pack is requested with an empty URL and a different mode value.
                if (!isPackDownloaded(packInfo)) {
                    smileyIconResult.iconBitmap = PluginServices.getEmojiManager().getBitmap(imageView, packInfo.field_productID, 5, packInfo.field_packGrayIconUrl, this.iconPadding);
                    break;
                }
                smileyIconResult.iconBitmap = PluginServices.getEmojiManager().getBitmap(imageView, packInfo.field_productID, 6, "", this.iconPadding);
                break;
            }
        }
        return smileyIconResult;
    }

    public final void onEmojiUploaded(final String productId) {
        // Selects and persists the uploaded product, then listens for the upload-success event.
        this.setProductId(productId);
        this.saveProductId();
        // The listener is created once and reused until unregisterUploadListener clears it.
        if (this.uploadSucceedListener == null) {
            this.uploadSucceedListener = new UploadSucceedListener(this);
        }
        Log.d("!44@/B4Tb64lLpIUhDmLVZ6YSfFgXjzkEDm0qRffxBlWzAE=", "add succeed send listener");
        EventCenter.getHandler().addListener("SucceedUploadEmotion", this.uploadSucceedListener);
    }

    public final void unregisterUploadListener() {
        if (this.uploadSucceedListener != null) {
            Log.d("!44@/B4Tb64lLpIUhDmLVZ6YSfFgXjzkEDm0qRffxBlWzAE=", "remove succeed send listener");
            EventCenter.getHandler().removeListener("SucceedUploadEmotion", this.uploadSucceedListener);
            // Clearing the field lets the next onEmojiUploaded call create a new listener.
            this.uploadSucceedListener = null;
        }
    }

    public final void markDataLoaded() {
        this.dataLoaded = true;
    }

    public final boolean isDataLoaded() {
        return this.dataLoaded;
    }

    public final void setPendingRefresh(final boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    public final boolean isPendingRefresh() {
        return this.pendingRefresh;
    }

    public final long getLastRefreshTime() {
        return this.tabState.lastRefreshTime;
    }

    public final ArrayList refreshProductList() {
        // Replaces the stored product list with a fresh one from the emoji manager and records the
        // refresh time; getTabList then returns this same list.
        final ArrayList list = PluginServices.getEmojiManager().getProductList();
        this.tabState.lastRefreshTime = System.currentTimeMillis();
        return this.tabState.productList = list;
    }

    public final void setViewPagerWidth(final int n) {
        this.tabState.viewPagerWidth = n;
    }

    public final void setViewPagerHeight(final int n) {
        this.tabState.viewPagerHeight = n;
        Log.d("!44@/B4Tb64lLpIUhDmLVZ6YSfFgXjzkEDm0qRffxBlWzAE=", "set viewpager height px: %d", n);
    }

    public static boolean hasNewEmojiFlag() {
        boolean b = false;
        boolean b2;
        try {
            // Either stored flag being true is enough. If a read throws, the second flag counts as
            // false and the first keeps whatever was read, so a first read of true survives a
            // failing second read.
            b = (Boolean) ServiceCenter.getAccountStorage().getConfigStorage().get(208913, false);
            b2 = (Boolean) ServiceCenter.getAccountStorage().getConfigStorage().get(208899, false);
        }
        catch (Exception ex) {
            Log.e("!44@/B4Tb64lLpIUhDmLVZ6YSfFgXjzkEDm0qRffxBlWzAE=", "[cpan] get new emoji flag faild.%s", ex.toString());
            b2 = false;
        }
        return b2 || b;
    }
}
