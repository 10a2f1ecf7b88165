package com.alrorex.mm.ui.base;

final class CollapseRunnable
  implements Runnable
{
  final MMCollapsibleTextView collapsibleView;

  CollapseRunnable(MMCollapsibleTextView paramMMCollapsibleTextView)
  {
    this.collapsibleView = paramMMCollapsibleTextView;
  }

  /**
   * Caps the content at ten lines and shows the toggle (0 is View.VISIBLE) with its current text.
   */
  public final void run()
  {
    this.collapsibleView.contentTextView.setMaxLines(10);
    this.collapsibleView.toggleTextView.setVisibility(0);
    this.collapsibleView.toggleTextView.setText(this.collapsibleView.toggleText);
  }
}
