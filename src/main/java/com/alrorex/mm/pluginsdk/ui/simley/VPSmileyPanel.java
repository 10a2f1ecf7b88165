/*
 * Builds its whole view tree in code: a weighted page area above a bar that holds the tab icons,
 * the delete button and the send button. It then loads the tabs. Tab and page state live in a
 * SmileyPanelManager owned by the panel. The panel itself remembers only the current page position
 * and redraws that page from the manager. Clicks are sorted by which view was clicked: send goes
 * to the panel callback, delete goes to the input listener, and any other view is a tab icon whose
 * tag is its index.
 */
package com.alrorex.mm.pluginsdk.ui.simley;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.StringIds;
import com.alrorex.mm.pluginsdk.ui.ChatFooterPanel;
import com.alrorex.mm.pluginsdk.ui.SmileyGrid;
import com.alrorex.mm.storage.PackInfo;

import java.util.List;

/**
 * The smiley panel of the chat footer: the current page of smileys above a bar of tabs, a delete
 * button and a send button. A tap on a smiley goes to the input listener; the selected tab is
 * kept through SmileyPanelManager.
 */
public class VPSmileyPanel extends ChatFooterPanel implements TabCallback, AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Holds the tab list, page counts, sizes and saved product id. The panel reads and writes all
     * tab state through it.
     */
    final SmileyPanelManager manager;
    private final FrameLayout pageContainer;
    private final LinearLayout tabBar;
    private final Button sendButton;
    private final ImageButton deleteButton;
    private String talker;
    /**
     * The last page shown, clamped by showPage; onShow and onResult redraw this page.
     */
    private int position;

    public VPSmileyPanel(Context context) {
        super(context, null);
        setOrientation(VERTICAL);
        manager = new SmileyPanelManager();
        pageContainer = new FrameLayout(context);
        // A height of 0 with weight 1 lets the page area take whatever height the bar leaves.
        addView(pageContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        bar.addView(tabBar, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        deleteButton = new ImageButton(context);
        deleteButton.setImageResource(DrawableIds.smileyDeleteIcon);
        deleteButton.setOnClickListener(this);
        // The delete button is square: its width equals the tab bar height.
        bar.addView(deleteButton, new LayoutParams(manager.getTabBarHeight(), LayoutParams.MATCH_PARENT));
        sendButton = new Button(context);
        sendButton.setText(StringIds.smileyPanelSend);
        // Stays disabled until setVisibleState reports text in the field.
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(this);
        bar.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, manager.getTabBarHeight()));
        // Tabs load last, after tabBar and pageContainer exist, because loading fills both.
        loadTabs();
    }

    /**
     * Builds the tabs: the default smileys first, then the emoji packs of the emoji store.
     */
    private void loadTabs() {
        // Tab state is cleared before any tab is added, because loadTabs runs again from
        // updateLayout.
        manager.clearTabState();
        // The default tab is added first, ahead of every pack.
        manager.addTab("TAG_DEFAULT_TAB", this, false);
        List products = manager.refreshProductList();
        if (products != null) {
            for (Object product : products) {
                // Entries that are not PackInfo are skipped; each pack becomes a tab keyed by its
                // product id.
                if (product instanceof PackInfo) {
                    manager.addTab(((PackInfo) product).field_productID, this, false);
                }
            }
        }
        // Counts are refreshed only once every tab is in place. The selected index kept in the
        // manager then picks the tab to show.
        manager.refreshAllCount();
        manager.setTabLoaded(true);
        buildTabBar(products);
        selectTab(manager.getSelectedTabIndex());
    }

    /**
     * Adds one icon per tab in the manager's order, so icon i matches tab i and its tag carries i
     * back to onClick.
     */
    private void buildTabBar(List products) {
        tabBar.removeAllViews();
        List tabs = manager.getTabs();
        for (int i = 0; i < tabs.size(); i++) {
            ImageView icon = new ImageView(getContext());
            PackInfo pack = findPack(products, ((PanelTab) tabs.get(i)).getProductId());
            // An icon uses its pack's bitmap if there is one, else the pack's resource unless that
            // is -1, else the default tab icon. The default tab has no pack, so it always gets the
            // default icon.
            SmileyIconResult result = pack == null ? null : manager.loadPackIcon(icon, pack);
            if (result != null && result.iconBitmap != null) {
                icon.setImageBitmap(result.iconBitmap);
            } else if (result != null && result.resource != -1) {
                icon.setImageResource(result.resource);
            } else {
                icon.setImageResource(DrawableIds.smileyDefaultTabIcon);
            }
            icon.setTag(i);
            icon.setOnClickListener(this);
            // Each icon is one and a half times the bar height wide; a bar height of 40 gives 60.
            tabBar.addView(icon, new LinearLayout.LayoutParams(manager.getTabBarHeight() * 3 / 2, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * A linear search by product id. A null list, a null id or no match gives null.
     */
    private static PackInfo findPack(List products, String productId) {
        if (products == null || productId == null) {
            return null;
        }
        for (Object product : products) {
            if (product instanceof PackInfo && productId.equals(((PackInfo) product).field_productID)) {
                return (PackInfo) product;
            }
        }
        return null;
    }

    /** Shows the first page of the tab at index and keeps it as the selected tab. */
    final void selectTab(int index) {
        PanelTab tab = manager.getTabAt(index);
        // When getTabAt gives null, nothing changes, not even the saved selection.
        if (tab == null) {
            return;
        }
        manager.setSelectedIndex(index);
        manager.setProductId(tab.getProductId());
        manager.saveProductId();
        // Each tab opens at its own start index in the single run of page positions shared by all
        // tabs. The cast requires every tab to be a SmileyTab.
        showPage(((SmileyTab) tab).getStartIndex());
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setSelected(i == index);
        }
    }

    final void showPage(int position) {
        // With no pages, nothing is drawn and the remembered position is kept.
        if (manager.getTotalItemCount() <= 0) {
            return;
        }
        // Clamps the position to 0 through total minus 1. With 5 pages, 7 becomes 4 and -2 becomes
        // 0.
        this.position = Math.max(0, Math.min(position, manager.getTotalItemCount() - 1));
        pageContainer.removeAllViews();
        View page = manager.getItemView(this.position);
        // Only grid pages get the item listener; any other view is shown without it.
        if (page instanceof SmileyGrid) {
            ((SmileyGrid) page).setOnItemClickListener(this);
        }
        pageContainer.addView(page, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onResult(int result) {
        // A tab that has finished loading can change the page counts, so the counts are refreshed
        // before the same position is drawn again.
        manager.refreshAllCount();
        showPage(position);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        if (inputListener != null) {
            // The grid's items are smiley strings, so the tapped item is passed on as one.
            inputListener.onSmileyInput((String) parent.getItemAtPosition(index));
        }
    }

    @Override
    public void onClick(View view) {
        if (view == sendButton) {
            if (panelCallback != null) {
                panelCallback.onSend();
            }
        } else if (view == deleteButton) {
            if (inputListener != null) {
                inputListener.onDelete();
            }
        } else {
            // Any other clicked view is a tab icon, and its Integer tag is the tab index set in
            // buildTabBar.
            selectTab((Integer) view.getTag());
        }
    }

    public final void setTalker(String talker) {
        this.talker = talker;
    }

    /** The pages take the height left above the tab bar; tabs are laid out again for it. */
    public final void setPanelHeight(int height) {
        // Page height is the panel height minus the tab bar, never below zero. With a bar of 48, a
        // height of 300 gives 252 and a height of 30 gives 0. The width is the display width.
        manager.setViewPagerHeight(Math.max(0, height - manager.getTabBarHeight()));
        manager.setViewPagerWidth(manager.getDisplayWidth());
    }

    public final void updateLayout() {
        loadTabs();
    }

    /** Selects the tab of the given product. */
    public final void setSmileyText(String productId) {
        // A known product is stored and its tab selected through the manager's selected index; an
        // unknown product is kept as pending instead.
        if (manager.getTabByProductId(productId) != null) {
            manager.setProductId(productId);
            selectTab(manager.getSelectedTabIndex());
        } else {
            manager.setPendingTag(productId);
        }
    }

    @Override
    public void onHide() {
        // Hiding and pausing both save the product id, so the chosen tab is kept.
        manager.saveProductId();
    }

    @Override
    public void onInputClose() {
    }

    @Override
    public void onInputOpen() {
    }

    @Override
    public void onShow() {
        // Showing redraws the remembered page instead of reselecting a tab.
        showPage(position);
    }

    @Override
    public void setVisibleState(boolean hasText) {
        sendButton.setEnabled(hasText);
    }

    @Override
    public void onPause() {
        manager.saveProductId();
    }

    @Override
    public void onResume() {
        manager.setPanelOpened(true);
    }

    @Override
    public void onStateChanged(boolean shown, boolean animate) {
        // The manager tracks whether the panel is open, and a resume always marks it open.
        manager.setPanelOpened(shown);
    }

    @Override
    public void destroy() {
        manager.destroy();
    }
}
