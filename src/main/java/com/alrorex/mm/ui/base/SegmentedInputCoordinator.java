package com.alrorex.mm.ui.base;

import com.alrorex.mm.sdk.platformtools.StringUtil;

import java.util.Iterator;

/**
 * One listener shared by all segments of the view. Backspace moves focus back and a filled segment
 * moves it forward. Complete or incomplete input is reported to the view's listeners.
 */
final class SegmentedInputCoordinator
  implements OnBackspaceListener, OnContentChangeListener, OnSegmentFilledListener
{
  final MMAutoSwitchEditTextView view;

  private SegmentedInputCoordinator(MMAutoSwitchEditTextView paramMMAutoSwitchEditTextView)
  {
    this.view = paramMMAutoSwitchEditTextView;
  }

  SegmentedInputCoordinator(MMAutoSwitchEditTextView paramMMAutoSwitchEditTextView, byte paramByte)
  {
    this(paramMMAutoSwitchEditTextView);
  }

  public final void onBackspace(int paramInt)
  {
    // Segment 0 has no previous segment, and indices past the list are ignored.
    if ((this.view.editTexts != null) && (paramInt < this.view.editTexts.size()) && (paramInt != 0))
    {
      MMAutoSwitchEditText localMMAutoSwitchEditText = this.view.editTexts.get(paramInt - 1);
      if (localMMAutoSwitchEditText != null)
        localMMAutoSwitchEditText.requestFocus();
    }
  }

  /**
   * Every edit is reported as incomplete. The watcher calls this before onSegmentFilled, so a
   * completing edit reports incomplete first and then complete.
   */
  public final void onContentChanged()
  {
    String str = "";
    Iterator localIterator = this.view.editTexts.iterator();
    while (localIterator.hasNext())
    {
      MMAutoSwitchEditText localMMAutoSwitchEditText = (MMAutoSwitchEditText)localIterator.next();
      if (!StringUtil.isNullOrEmpty(localMMAutoSwitchEditText.getText().toString().trim()))
        str = str + localMMAutoSwitchEditText.getText().toString().trim();
    }
    if (this.view.incompleteListener != null)
      this.view.incompleteListener.onIncomplete();
  }

  public final void onSegmentFilled(int paramInt)
  {
    String str = "";
    Iterator localIterator = this.view.editTexts.iterator();
    while (localIterator.hasNext())
    {
      MMAutoSwitchEditText localMMAutoSwitchEditText = (MMAutoSwitchEditText)localIterator.next();
      if (!StringUtil.isNullOrEmpty(localMMAutoSwitchEditText.getText().toString().trim()))
        str = str + localMMAutoSwitchEditText.getText().toString().trim();
    }
    // Empty segments are skipped and the others are trimmed and joined. The result must equal
    // segmentCount * segmentLength, e.g. 3 segments of 4 need 12 characters.
    if ((!StringUtil.isNullOrEmpty(str)) && (str.length() == this.view.segmentCount * this.view.segmentLength))
    {
      if (this.view.completeListener != null)
        this.view.completeListener.onComplete(str);
      // Complete input leaves focus where it is.
      return;
    }
    if (this.view.incompleteListener != null)
      this.view.incompleteListener.onIncomplete();
    // The last segment has no next one, so focus stays on it.
    if ((this.view.editTexts != null) && (paramInt < -1 + this.view.editTexts.size()))
    {
      MMAutoSwitchEditText localNextEditText = this.view.editTexts.get(paramInt + 1);
      if (localNextEditText != null)
        localNextEditText.requestFocus();
    }
  }
}
