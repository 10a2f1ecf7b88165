/*
 * Each click flips the collapse state stored under the view's key between 1 and 2 and reapplies
 * it.
 */
package com.alrorex.mm.ui.base;

import android.view.View;

final class CollapseToggleListener
  implements View.OnClickListener
{
  final MMCollapsibleTextView collapsibleView;

  CollapseToggleListener(MMCollapsibleTextView collapsibleView)
  {
    this.collapsibleView = collapsibleView;
  }

  public final void onClick(View view)
  {
    MMCollapsibleTextView collapsible;
    // -1 marks a missing key, which falls to the default branch and does nothing.
    switch (this.collapsibleView.collapseStates.get(this.collapsibleView.stateKey, -1))
    {
    default:
      return;
    case 1:
      collapsible = this.collapsibleView;
      collapsible.collapseStates.put(collapsible.stateKey, 2);
      MMCollapsibleTextView.applyCollapseState(this.collapsibleView);
      return;
    // Case 2 falls out of the switch to the code below, which stores state 1.
    case 2:
    }
    collapsible = this.collapsibleView;
    collapsible.collapseStates.put(collapsible.stateKey, 1);
    MMCollapsibleTextView.applyCollapseState(this.collapsibleView);
  }
}
