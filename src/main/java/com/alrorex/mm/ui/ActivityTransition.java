package com.alrorex.mm.ui;

import com.alrorex.mm.R;

/**
 * The slide animations of MMFragmentActivity: a new screen slides in from the right, a closing one
 * slides back out to the right. pending marks a start animation not yet taken over by the system.
 */
final class ActivityTransition
{
    final int enterAnimRes = R.anim.slide_right_in;
    final int exitAnimRes = R.anim.slide_left_out;
    final int closeEnterAnimRes = R.anim.slide_left_in;
    final int closeExitAnimRes = R.anim.slide_right_out;
    private boolean pending;

    final void setPending(boolean pending)
    {
        this.pending = pending;
    }

    final boolean isPending()
    {
        return pending;
    }
}
