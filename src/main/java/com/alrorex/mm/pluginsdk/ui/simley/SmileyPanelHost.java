/*
 * Gives access to the smiley view and its adapter, one getter each.
 */
package com.alrorex.mm.pluginsdk.ui.simley;

import com.alrorex.mm.pluginsdk.ui.SmileyAdapter;
import com.alrorex.mm.pluginsdk.ui.SmileyView;

public interface SmileyPanelHost
{
    SmileyView getSmileyView();
    
    SmileyAdapter getSmileyAdapter();
}
