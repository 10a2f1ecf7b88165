package com.alrorex.mm.ui.base;

/**
 * Animation state of one group of an AnimatedExpandableListAdapter.
 */
final class GroupInfo
{
    boolean animating;
    boolean expanding;
    int firstChildPosition;
    /** Height the running animation has reached; -1 until a collapse takes its start height. */
    int collapseHeight = -1;

    GroupInfo(byte unused)
    {
    }
}
