/*
 * Integer constants for the four tab kinds, matching the numbers SmileyPanelManager.tabTypeOf
 * returns. values returns a fresh copy, so callers cannot alter the shared array.
 */
package com.alrorex.mm.pluginsdk.ui.simley;

public final class TabType
{
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_FIRST_PACK = 2;
    public static final int TYPE_SECOND_PACK = 3;
    public static final int TYPE_OTHER = 4;
    private static final int[] ALL;
    
    static {
        ALL = new int[] { 1, 2, 3, 4 };
    }
    
    public static int[] values() {
        return TabType.ALL.clone();
    }

    protected TabType() {
    }
}
