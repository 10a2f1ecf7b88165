/*
 * Text watcher for an MMTagPanel input that acts only after each edit: it passes the full text to
 * the panel's tag change listener and clears the highlight whenever the text is non-empty.
 */
package com.alrorex.mm.ui.base;

import android.text.Editable;
import android.text.TextWatcher;

final class TagPanelTextWatcher
    implements TextWatcher
{

    final MMTagPanel panel;

    TagPanelTextWatcher(MMTagPanel mmtagpanel)
    {
        panel = mmtagpanel;
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        String s = editable.toString();
        // The listener is optional; a null one is skipped.
        if (panel.tagChangeListener != null)
            panel.tagChangeListener.onInputChanged(s);
        // Deleting the text down to empty leaves any highlight in place.
        if (s.length() > 0)
            panel.clearHighlight();
    }
}
