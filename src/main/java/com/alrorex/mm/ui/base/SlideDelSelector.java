/*
 * Contract for tracking which MMSlideDelView rows are selected and for dismissing or collapsing
 * them all at once.
 */
package com.alrorex.mm.ui.base;

import java.util.HashSet;
import java.util.Set;

public interface SlideDelSelector
{

    /**
     * As an interface field this is implicitly public static final, so one set is shared by every
     * implementation.
     */
    public static final Set selectedViews = new HashSet();

    public abstract void setSelected(MMSlideDelView amslidedelview, boolean flag);

    public abstract boolean hasSelection();

    public abstract void dismissAll();

    public abstract void collapseAll();

}
