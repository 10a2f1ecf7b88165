package com.alrorex.mm.pluginsdk.ui.simley;

/**
 * A tab of the smiley panel: one product (smiley set or emoji pack) spread over pages.
 */
public abstract class PanelTab {
    public abstract String getProductId();

    /** The number of pages. */
    public abstract int getItemCount();

    public abstract void release();
}
