/*
 * Watches one segment of a multi-field input. It cuts the segment's text to maxLength characters
 * and reports every change. It also reports the segment's index when the segment fills up, and
 * when backspace is pressed while the segment is empty. setIndex tells listeners which segment
 * fired. Each listener is optional and checked for null.
 */
package com.alrorex.mm.ui.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public final class SegmentedEditWatcher
  implements TextWatcher, View.OnKeyListener
{
  private OnBackspaceListener backspaceListener;
  private OnContentChangeListener contentChangeListener;
  private EditText editText;
  /**
   * Segments hold four characters unless setMaxLength changes this.
   */
  private int maxLength = 4;
  private int mIndex = 0;
  private OnSegmentFilledListener segmentFilledListener;
  private String text;

  public SegmentedEditWatcher(EditText paramEditText)
  {
    this.editText = paramEditText;
  }

  public final void afterTextChanged(Editable paramEditable)
  {
    this.text = paramEditable.toString();
    String str = "";
    if (this.contentChangeListener != null)
      this.contentChangeListener.onContentChanged();
    // Counts up to maxLength + 1 characters and copies only the first maxLength of them into str.
    int i = 0;
    for (int j = 0; j < this.text.length(); j++)
    {
      i++;
      if (i > this.maxLength)
        break;
      str = str + this.text.charAt(j);
    }
    // Text over the limit is cut back, for example "12345" with limit 4 becomes "1234" with the
    // cursor at the end; setText runs this watcher again, which then reports the fill.
    if (i > this.maxLength)
    {
      this.editText.setText(str);
      this.editText.setSelection(str.length());
      return;
    }
    // Reaching exactly maxLength characters marks the segment as filled.
    if ((i >= this.maxLength) && (this.segmentFilledListener != null))
      this.segmentFilledListener.onSegmentFilled(this.mIndex);
  }

  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  public final boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent)
  {
    // 67 is the delete key
    if ((paramInt == 67) && (this.editText.getText().toString().trim().length() == 0) && (this.backspaceListener != null))
      this.backspaceListener.onBackspace(this.mIndex);
    // Returning false leaves the key to normal EditText handling.
    return false;
  }

  public final void setIndex(int paramInt)
  {
    // This index is passed to the backspace and fill listeners.
    this.mIndex = paramInt;
  }

  public final void setMaxLength(int paramInt)
  {
    this.maxLength = paramInt;
  }

  public final void setOnBackspaceListener(OnBackspaceListener paramOnBackspaceListener)
  {
    this.backspaceListener = paramOnBackspaceListener;
  }

  public final void setOnContentChangeListener(OnContentChangeListener paramOnContentChangeListener)
  {
    this.contentChangeListener = paramOnContentChangeListener;
  }

  public final void setOnSegmentFilledListener(OnSegmentFilledListener paramOnSegmentFilledListener)
  {
    this.segmentFilledListener = paramOnSegmentFilledListener;
  }
}
