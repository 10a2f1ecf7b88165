/*
 * Watches an MMRadioGroupView's children: each MMRadioImageButton added directly to the group gets
 * an id if it lacks one and the group's buttonListener, and loses that listener when removed.
 * Every add or remove event is then passed on to a delegate listener when one is held.
 */
package com.alrorex.mm.ui.base;

import android.view.View;

final class RadioGroupHierarchyListener implements android.view.ViewGroup.OnHierarchyChangeListener
{

    /**
     * Optional second listener; when null, events stop here.
     */
    private android.view.ViewGroup.OnHierarchyChangeListener delegate;
    final MMRadioGroupView radioGroup;

    private RadioGroupHierarchyListener(MMRadioGroupView mmradiogroupview)
    {
        radioGroup = mmradiogroupview;
    }

    RadioGroupHierarchyListener(MMRadioGroupView mmradiogroupview, byte byte0)
    {
        this(mmradiogroupview);
    }

    @Override
    public final void onChildViewAdded(View view, View view1)
    {
        // Only direct children of this group count; events for other parents are just forwarded.
        if (view == radioGroup && (view1 instanceof MMRadioImageButton))
        {
            // Buttons without an id get a non-negative one derived from their hash code
            if (view1.getId() == -1)
            {
                int i = view1.hashCode();
                // Example: a hash code of -5 masked with 0x7fffffff becomes 2147483643, which
                // keeps the id off -1.
                if (i < 0)
                    i &= 0x7fffffff;
                view1.setId(i);
            }
            ((MMRadioImageButton)view1).setButtonListener(radioGroup.buttonListener);
        }
        if (delegate != null)
            delegate.onChildViewAdded(view, view1);
    }

    @Override
    public final void onChildViewRemoved(View view, View view1)
    {
        if (view == radioGroup && (view1 instanceof MMRadioImageButton))
            ((MMRadioImageButton)view1).setButtonListener(null);
        if (delegate != null)
            delegate.onChildViewRemoved(view, view1);
    }

}
