package com.alrorex.mm.ui.base;

import java.util.Set;

/**
 * Keeps selected MMSlideDelView rows in the shared selectedViews set and applies dismiss or
 * collapse to all of them at once.
 */
final class SlideDelSelectorImpl implements SlideDelSelector
{

    @Override
    public final void setSelected(MMSlideDelView mmslidedelview, boolean flag)
    {
        // true adds the view and false removes it; the HashSet ignores a duplicate add or removing
        // an absent view.
        if (flag)
        {
            selectedViews.add(mmslidedelview);
            return;
        } else
        {
            selectedViews.remove(mmslidedelview);
            return;
        }
    }

    @Override
    public final boolean hasSelection()
    {
        return selectedViews.size() > 0;
    }

    @Override
    public final void dismissAll()
    {
        // Null entries are skipped; the set is emptied only after every view has been dismissed.
        for (MMSlideDelView mmslidedelview : (Set<MMSlideDelView>) selectedViews)
            if (mmslidedelview != null)
                mmslidedelview.dismiss();

        selectedViews.clear();
        return;
    }

    @Override
    public final void collapseAll()
    {
        // Same pattern as dismissAll, but each view is collapsed, and the selection is then
        // cleared.
        for (MMSlideDelView mmslidedelview : (Set<MMSlideDelView>) selectedViews)
            if (mmslidedelview != null)
                mmslidedelview.collapse();

        selectedViews.clear();
        return;
    }
}
