/*
 * Fills a table once, when the class loads, so that code can switch on an AbStatus through its
 * ordinal. NO_INIT, SET_MOBILE, SUCC_UNLOAD and SUCC map to 1 through 4, and every other constant
 * maps to 0.
 */
package com.alrorex.mm.ui.bindmobile;

import com.alrorex.mm.modelfriend.AbStatus;

// Maps AbStatus ordinals to switch case numbers.
final class AbStateSwitchMap
{
    static final int[] abStatusSwitch;

    static
    {
        // The array is sized to the enum, so every ordinal is a valid index. Each store has its
        // own try, so a missing constant skips only that one entry.
        abStatusSwitch = new int[AbStatus.values().length];
        try
        {
            abStatusSwitch[AbStatus.NO_INIT.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            abStatusSwitch[AbStatus.SET_MOBILE.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            abStatusSwitch[AbStatus.SUCC_UNLOAD.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            abStatusSwitch[AbStatus.SUCC.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored)
        {
        }
    }
}
