/*
 * Links the segments of an auto-switching input. Backspace in an empty segment moves focus to the
 * previous one, and a filled segment either completes the input or moves focus to the next.
 * Content changes signal that the input is incomplete. Input is rebuilt each time by joining the
 * trimmed, non-empty text of all segments in order.
 */
package com.alrorex.mm.ui.base;

import com.alrorex.mm.sdk.platformtools.StringUtil;

import java.util.Iterator;

final class SegmentedInputCoordinator
  implements OnBackspaceListener, OnContentChangeListener, OnSegmentFilledListener
{
  final MMAutoSwitchEditTextView view;

  private SegmentedInputCoordinator(MMAutoSwitchEditTextView view)
  {
    this.view = view;
  }

  /**
   * The byte argument only selects this constructor.
   */
  SegmentedInputCoordinator(MMAutoSwitchEditTextView view, byte unused)
  {
    this(view);
  }

  public final void onBackspace(int index)
  {
    // Segment 0 has no previous segment, and indexes outside the list are ignored.
    if ((this.view.editTexts != null) && (index < this.view.editTexts.size()) && (index != 0))
    {
      MMAutoSwitchEditText previous = this.view.editTexts.get(index - 1);
      if (previous != null)
        previous.requestFocus();
    }
  }

  public final void onContentChanged()
  {
    String input = "";
    Iterator segments = this.view.editTexts.iterator();
    while (segments.hasNext())
    {
      MMAutoSwitchEditText segment = (MMAutoSwitchEditText)segments.next();
      if (!StringUtil.isNullOrEmpty(segment.getText().toString().trim()))
        input = input + segment.getText().toString().trim();
    }
    // Every content change reports incomplete; completion is reported only from onSegmentFilled.
    if (this.view.incompleteListener != null)
      this.view.incompleteListener.onIncomplete();
  }

  public final void onSegmentFilled(int index)
  {
    String input = "";
    Iterator segments = this.view.editTexts.iterator();
    while (segments.hasNext())
    {
      MMAutoSwitchEditText segment = (MMAutoSwitchEditText)segments.next();
      if (!StringUtil.isNullOrEmpty(segment.getText().toString().trim()))
        input = input + segment.getText().toString().trim();
    }
    // Input is complete when its joined length equals segmentCount * segmentLength, for example 4
    // segments of 4 give 16 characters.
    if ((!StringUtil.isNullOrEmpty(input)) && (input.length() == this.view.segmentCount * this.view.segmentLength))
    {
      if (this.view.completeListener != null)
        this.view.completeListener.onComplete(input);
      return;
    }
    if (this.view.incompleteListener != null)
      this.view.incompleteListener.onIncomplete();
    // The last segment has no next one, so focus stays where it is.
    if ((this.view.editTexts != null) && (index < -1 + this.view.editTexts.size()))
    {
      MMAutoSwitchEditText next = this.view.editTexts.get(index + 1);
      if (next != null)
        next.requestFocus();
    }
  }
}
