/*
 * Posted task that limits the content text to ten lines and shows the toggle view with the stored
 * toggle text.
 */
package com.alrorex.mm.ui.base;

import android.view.View;

final class CollapseRunnable
  implements Runnable
{
  final MMCollapsibleTextView collapsibleView;

  CollapseRunnable(MMCollapsibleTextView collapsibleView)
  {
    this.collapsibleView = collapsibleView;
  }

  public final void run()
  {
    this.collapsibleView.contentTextView.setMaxLines(10);
    this.collapsibleView.toggleTextView.setVisibility(View.VISIBLE);
    this.collapsibleView.toggleTextView.setText(this.collapsibleView.toggleText);
  }
}
