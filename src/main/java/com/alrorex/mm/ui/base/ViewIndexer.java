package com.alrorex.mm.ui.base;

import android.view.View;

/**
 * Maps a view to an int index through indexOf.
 */
public interface ViewIndexer
{

    public abstract int indexOf(View view);
}
