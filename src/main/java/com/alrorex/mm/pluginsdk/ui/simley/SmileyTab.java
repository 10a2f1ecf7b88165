package com.alrorex.mm.pluginsdk.ui.simley;

import android.content.res.Resources;

import com.alrorex.mm.R;
import com.alrorex.mm.pluginsdk.ui.SmileyGrid;
import com.alrorex.mm.sdk.platformtools.MainHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A tab of smileys. The default tab holds the built-in smiley set; other products have no
 * built-in smileys. Its smileys are laid out rows x columns to a page, as the manager measures
 * them; before the panel is measured all of them go on one page. The callback hears once the tab
 * is loaded.
 */
public final class SmileyTab extends PanelTab {
    private final String productId;
    private final int startIndex;
    private final SmileyPanelManager manager;
    private final List<String> smileys = new ArrayList<String>();

    public SmileyTab(String productId, int startIndex, SmileyPanelManager manager, TabCallback callback, boolean notify) {
        this.productId = productId;
        this.startIndex = startIndex;
        this.manager = manager;
        boolean loaded = true;
        if ("TAG_DEFAULT_TAB".equals(productId)) {
            try {
                smileys.addAll(Arrays.asList(manager.getContext().getResources().getStringArray(R.array.smiley_default_codes)));
            } catch (Resources.NotFoundException e) {
                loaded = false;
            }
        }
        if (notify && callback != null) {
            new MainHandler().post(new PostDealRunnable(callback, loaded));
        }
    }

    @Override
    public String getProductId() {
        return productId;
    }

    public int getStartIndex() {
        return startIndex;
    }

    private int pageSize() {
        int size = manager.getRowCount(productId) * manager.getColumnCount(productId);
        return size > 0 ? size : Math.max(1, smileys.size());
    }

    @Override
    public int getItemCount() {
        return Math.max(1, (smileys.size() + pageSize() - 1) / pageSize());
    }

    /** The grid of the given page of this tab. */
    public Object getItem(int page) {
        int size = pageSize();
        int from = Math.min(smileys.size(), Math.max(0, page) * size);
        int to = Math.min(smileys.size(), from + size);
        SmileyGrid grid = new SmileyGrid(manager.getContext());
        int columns = manager.getColumnCount(productId);
        grid.setNumColumns(columns > 0 ? columns : 7);
        grid.setSmileys(new ArrayList<String>(smileys.subList(from, to)));
        return grid;
    }

    @Override
    public void release() {
        smileys.clear();
    }
}
