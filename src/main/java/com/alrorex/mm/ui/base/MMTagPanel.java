/*
 * Shows a wrapping panel of text tags and, optionally, an edit field for typing new ones. Each tag
 * is a TagItem that pairs a name with a TextView. mTagList keeps the tags in display order, and
 * the child views follow that order; when the input view is shown it sits after all tags. Adding,
 * removing and updating tags go through obtainTagItem, bindTagItem and recycleTagItem, which reuse
 * up to 16 TextViews. Each view's tag holds its selection state, and updateTagStyle picks the
 * normal, selected or highlighted look from the resource fields, which are read only when a view
 * is styled.
 */
package com.alrorex.mm.ui.base;

import android.content.Context;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorex.mm.ColorIds;
import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.ResDimen;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.display.DisplayUtil;
import com.alrorex.mm.textspan.TextSpanUtil;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class MMTagPanel extends FlowLayout {
    int textSizePx;
    TagChangeListener tagChangeListener;
    private View inputView;
    EditText editText;
    boolean dirty = false;
    private boolean tagClickable = true;
    boolean inputVisible = false;
    boolean scrollEnabled = true;
    boolean tagDeletable = false;
    boolean alwaysShowInput = false;
    private int deleteIconRes = DrawableIds.tagDeleteIcon;
    private int editBackgroundRes = 0;
    private int tagBackgroundRes = DrawableIds.tagNormalBg;
    private int tagTextColorRes = ColorIds.tagNormalText;
    private int selectedBackgroundRes = DrawableIds.tagSelectedBg;
    private int selectedTextColorRes = ColorIds.tagSelectedText;
    private int highlightBackgroundRes = DrawableIds.tagHighlightBg;
    private int highlightTextColorRes = ColorIds.white;
    /**
     * The tag whose style clearHighlight must restore; null when no tag is highlighted.
     */
    TagItem highlightedTag = null;
    /**
     * Kept in the same order as the tag child views, so getTagNames returns names in display
     * order.
     */
    LinkedList<TagItem> mTagList = new LinkedList();
    /**
     * Pool of detached TagItems that obtainTagItem reuses; recycleTagItem caps it at 16.
     */
    private LinkedList<TagItem> recycledTags = new LinkedList();
    private OnClickListener tagClickListener = new TagClickListener(this);
    public boolean interceptTouch = true;

    /**
     * Linear search that returns the first tag whose name equals the argument exactly, or null for
     * a null or empty name or when none matches.
     */
    TagItem findTag(String tag) {
        if (StringUtil.isNullOrEmpty(tag)) {
            Log.w("!32@/B4Tb64lLpL4fhNdmBV+Mf4yaXXb52KA", "want to get tag info, but it is null or empty");
            return null;
        }
        Iterator it = this.mTagList.iterator();
        while (it.hasNext()) {
            TagItem tagItem = (TagItem) it.next();
            if (tag.equals(tagItem.name)) {
                return tagItem;
            }
        }
        Log.w("!32@/B4Tb64lLpL4fhNdmBV+Mf4yaXXb52KA", "want to get tag %s, but it not exsited!", tag);
        return null;
    }

    protected void onReady() {
    }

    public MMTagPanel(Context context) {
        super(context);
        init();
    }

    public MMTagPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MMTagPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Every constructor runs this. It inflates the input layout once; the view is only attached
     * when setInputVisible(true) or setTags adds it. The filter instance is shared with the panel
     * touch listener, so both act on the same object.
     */
    private void init() {
        this.textSizePx = getContext().getResources().getDimensionPixelSize(ResDimen.tagTextSize);
        this.inputView = LayoutInflater.from(getContext()).inflate(ResourceIds2.tagEditLayout, null);
        this.editText = (EditText) this.inputView.findViewById(ResourceIds.tagEditText);
        this.editText.setOnKeyListener(new EditKeyListener(this));
        this.editText.addTextChangedListener(new TagPanelTextWatcher(this));
        this.editText.setOnFocusChangeListener(new EditFocusListener(this));
        this.editText.setOnClickListener(new EditClickListener(this));
        TagInputFilter tagInputFilter = new TagInputFilter(this);
        this.editText.setFilters(new InputFilter[]{tagInputFilter, new CharInputFilter(this)});
        clearEditFocus();
        setOnClickListener(new PanelClickListener(this));
        setOnTouchListener(new PanelTouchListener(this, tagInputFilter));
    }

    /**
     * Only the edit background changes here; the other edit styling is left as it is.
     */
    public final void setEditBackgroundRes(int res) {
        this.editBackgroundRes = res;
        if (this.editText != null) {
            DisplayUtil.fromDPToPix(getContext(), 6);
            getResources().getDimensionPixelSize(ResDimen.editTextSize);
            this.editText.setBackgroundResource(this.editBackgroundRes);
        }
    }

    /**
     * A resource id of 0 makes setCompoundDrawablesWithIntrinsicBounds draw no icon, so
     * highlighted tags show no delete icon afterwards.
     */
    public final void clearDeleteIcon() {
        this.deleteIconRes = 0;
    }

    public final void setTagBackgroundRes(int res) {
        this.tagBackgroundRes = res;
    }

    public final void setTagTextColorRes(int color) {
        this.tagTextColorRes = color;
    }

    public final void setSelectedBackgroundRes(int res) {
        this.selectedBackgroundRes = res;
    }

    public final void setSelectedTextColorRes(int color) {
        this.selectedTextColorRes = color;
    }

    /**
     * With 0, setBackgroundResource removes the background, so highlighted tags lose their
     * highlight drawable.
     */
    public final void clearHighlightBackground() {
        this.highlightBackgroundRes = 0;
    }

    public final void setEditTextColor(int color) {
        if (this.editText != null) {
            this.editText.setTextColor(color);
        }
    }

    public final void setInputHint(String hint) {
        if (this.editText != null) {
            this.editText.setHint(hint);
        }
    }

    public final String getInputText() {
        return this.editText != null ? this.editText.getText().toString() : "";
    }

    public final void clearInput() {
        if (this.editText != null) {
            this.editText.setText("");
        }
    }

    public final boolean isInputFocused() {
        return this.editText == null ? false : this.editText.isFocused();
    }

    public final void requestInputFocus() {
        if (this.editText != null && !this.editText.isFocused()) {
            this.editText.requestFocus();
        }
    }

    /**
     * Does nothing unless the field is focused and attached to a window, since hiding the soft
     * keyboard needs the window token. "input_method" is the system input method service.
     */
    public final void clearEditFocus() {
        if (this.editText != null && this.editText.isFocused()) {
            Log.d("!32@/B4Tb64lLpL4fhNdmBV+Mf4yaXXb52KA", "do clear edit focus");
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService("input_method");
            if (imm != null) {
                IBinder windowToken = this.editText.getWindowToken();
                if (windowToken != null) {
                    imm.hideSoftInputFromWindow(windowToken, 0);
                    this.editText.clearFocus();
                }
            }
        }
    }

    public final void disableScroll() {
        this.scrollEnabled = false;
    }

    /**
     * The input view is removed before any re-add so it never appears twice; when shown it is
     * appended after the current tags, and addTag then inserts new tags in front of it.
     */
    public final void setInputVisible(boolean visible) {
        if (visible != this.inputVisible) {
            this.inputVisible = visible;
            removeView(this.inputView);
            if (this.inputVisible) {
                addView(this.inputView);
                clearEditFocus();
            }
        }
    }

    public final void disableTagClick() {
        this.tagClickable = false;
    }

    public final void enableTagDelete() {
        this.tagDeletable = true;
    }

    public final void enableAlwaysShowInput() {
        this.alwaysShowInput = true;
    }

    public final void setTagChangeListener(TagChangeListener listener) {
        this.tagChangeListener = listener;
    }

    /**
     * Entries with an empty name are skipped, so the count can be lower than getTagCount.
     */
    public final ArrayList<String> getTagNames() {
        ArrayList<String> list = new ArrayList();
        Iterator it = this.mTagList.iterator();
        while (it.hasNext()) {
            TagItem tag = (TagItem) it.next();
            if (!StringUtil.isNullOrEmpty(tag.name)) {
                list.add(tag.name);
            }
        }
        return list;
    }

    public final int getTagCount() {
        return this.mTagList.size();
    }

    /**
     * removeAllViews also detaches the input view, so callers that want it back must re-add it, as
     * setTags does.
     */
    public void resetTags() {
        this.mTagList.clear();
        removeAllViews();
        Iterator it = this.mTagList.iterator();
        while (it.hasNext()) {
            recycleTagItem((TagItem) it.next());
        }
    }

    /**
     * Tag order follows allNames, and a name is selected when nameList contains it. addTag removes
     * an existing tag before adding it again, so a duplicate name ends up at its last position:
     * allNames [a, b, a] shows b then a.
     */
    public final void setTags(Collection<String> nameList, List<String> allNames) {
        resetTags();
        if (this.inputVisible) {
            addView(this.inputView);
        }
        if (allNames != null && !allNames.isEmpty()) {
            for (String name : allNames) {
                boolean selected = nameList == null ? false : nameList.contains(name);
                addTag(name, selected);
            }
        }
    }

    /**
     * A new TextView starts with view tag 0, because clearHighlight unboxes view.getTag() as an
     * Integer and needs a non-null value. Gravity 17 is Gravity.CENTER. Reused items keep their
     * old text and style until bindTagItem sets them again.
     */
    protected final TagItem obtainTagItem() {
        TagItem tagItem;
        if (this.recycledTags.isEmpty()) {
            tagItem = new TagItem();
            TextView textView = new TextView(getContext());
            textView.setBackgroundResource(this.tagBackgroundRes);
            textView.setTextColor(getResources().getColor(this.tagTextColorRes));
            textView.setTag(Integer.valueOf(0));
            textView.setGravity(17);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, this.deleteIconRes, 0);
            textView.setOnClickListener(this.tagClickable ? this.tagClickListener : null);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setSingleLine();
            tagItem.view = textView;
        } else {
            tagItem = this.recycledTags.removeFirst();
        }
        return tagItem;
    }

    /**
     * Clears the click listener so a pooled view cannot react; bindTagItem sets it again. When the
     * pool already holds 16 items, the item is dropped.
     */
    protected final void recycleTagItem(TagItem tagItem) {
        tagItem.view.setOnClickListener(null);
        if (this.recycledTags.size() < 16) {
            this.recycledTags.add(tagItem);
        }
    }

    /**
     * Sets the name, builds the spanned label at textSizePx and applies the non-highlighted style,
     * which also hides the delete icon.
     */
    protected final void bindTagItem(TagItem tagItem, String tag, boolean selected) {
        tagItem.name = tag;
        tagItem.view.setText(TextSpanUtil.toSpannable(getContext(), tag, this.textSizePx));
        tagItem.view.setOnClickListener(this.tagClickable ? this.tagClickListener : null);
        updateTagStyle(tagItem.view, selected, false);
    }

    /**
     * Turns the edit cursor back on and restores the highlighted tag to the selected or normal
     * style, based on the 1 or 0 stored in its view tag.
     */
    protected final void clearHighlight() {
        if (this.editText != null) {
            Log.d("!32@/B4Tb64lLpL4fhNdmBV+Mf4yaXXb52KA", "do clear high light info, edittext is focus %B", Boolean.valueOf(this.editText.isFocused()));
            this.editText.setCursorVisible(true);
        }
        if (this.highlightedTag != null) {
            updateTagStyle(this.highlightedTag.view, ((Integer) this.highlightedTag.view.getTag()).intValue() == 1, false);
            this.highlightedTag = null;
        }
    }

    // The view's tag records the selection state: 1 selected, 0 not selected.
    protected final void updateTagStyle(TextView view, boolean selected, boolean highlight) {
        // The highlight branch leaves the view tag alone, so the selection state survives and
        // clearHighlight can restore it. Only this branch shows the delete icon.
        if (highlight) {
            view.setBackgroundResource(this.highlightBackgroundRes);
            view.setTextColor(getResources().getColor(this.highlightTextColorRes));
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, this.deleteIconRes, 0);
        } else if (selected) {
            view.setTag(Integer.valueOf(1));
            view.setBackgroundResource(this.selectedBackgroundRes);
            view.setTextColor(getResources().getColor(this.selectedTextColorRes));
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            view.setTag(Integer.valueOf(0));
            view.setBackgroundResource(this.tagBackgroundRes);
            view.setTextColor(getResources().getColor(this.tagTextColorRes));
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Re-adding an existing name removes the old entry first, so the tag moves to the end with the
     * new selection state. A name made only of spaces passes the empty check, becomes empty after
     * trimming, is skipped by removeTag and getTagNames, but is still added as a view.
     */
    public final void addTag(String tag, boolean selected) {
        if (StringUtil.isNullOrEmpty(tag)) {
            Log.w("!32@/B4Tb64lLpL4fhNdmBV+Mf4yaXXb52KA", "want to add tag, but it is null or empty");
            return;
        }
        tag = tag.trim();
        Log.d("!32@/B4Tb64lLpL4fhNdmBV+Mf4yaXXb52KA", "want to add tag %s, do remove tag first", tag);
        removeTag(tag);
        Iterator it = this.mTagList.iterator();
        while (it.hasNext()) {
            if (tag.equals(((TagItem) it.next()).name)) {
                Log.w("!32@/B4Tb64lLpL4fhNdmBV+Mf4yaXXb52KA", "want to add tag %s, but it exsited!", tag);
                return;
            }
        }
        TagItem tagItem = obtainTagItem();
        bindTagItem(tagItem, tag, selected);
        this.mTagList.add(tagItem);
        // With the input view last, inserting at childCount - 1 keeps it last. Example: 3 tags
        // plus the input give 4 children, so the new tag goes to index 3 and the input moves to
        // index 4.
        if (this.inputVisible) {
            addView(tagItem.view, getChildCount() - 1);
        } else {
            addView(tagItem.view);
        }
        clearHighlight();
    }

    /**
     * Removes only the first tag with that name and returns at once, so removing from the list
     * while iterating does not break the loop.
     */
    public final void removeTag(String tag) {
        if (StringUtil.isNullOrEmpty(tag)) {
            Log.w("!32@/B4Tb64lLpL4fhNdmBV+Mf4yaXXb52KA", "want to remove tag, but it is null or empty");
            return;
        }
        Iterator it = this.mTagList.iterator();
        while (it.hasNext()) {
            TagItem tagItem = (TagItem) it.next();
            if (tag.equals(tagItem.name)) {
                this.mTagList.remove(tagItem);
                removeView(tagItem.view);
                recycleTagItem(tagItem);
                clearHighlight();
                return;
            }
        }
        Log.w("!32@/B4Tb64lLpL4fhNdmBV+Mf4yaXXb52KA", "want to remove tag %s, but it not exsited!", tag);
    }

    /**
     * Only tag views are removed, so a visible input view stays. The list is cleared after the
     * loop because iterating while removing would fail.
     */
    public final void removeAllTags() {
        Iterator it = this.mTagList.iterator();
        while (it.hasNext()) {
            TagItem tagItem = (TagItem) it.next();
            removeView(tagItem.view);
            recycleTagItem(tagItem);
        }
        this.mTagList.clear();
        clearHighlight();
    }

    /**
     * Rebinding resets the label and click listener as well as the style, and also ends any
     * highlight.
     */
    public final void updateTagStatus(String tag, boolean selected) {
        if (StringUtil.isNullOrEmpty(tag)) {
            Log.w("!32@/B4Tb64lLpL4fhNdmBV+Mf4yaXXb52KA", "want to update tag status, but it is null or empty");
            return;
        }
        Iterator it = this.mTagList.iterator();
        while (it.hasNext()) {
            TagItem tagItem = (TagItem) it.next();
            if (tag.equals(tagItem.name)) {
                bindTagItem(tagItem, tag, selected);
                clearHighlight();
                return;
            }
        }
        Log.w("!32@/B4Tb64lLpL4fhNdmBV+Mf4yaXXb52KA", "want to update tag %s status, but it not exsited!", tag);
    }

    /**
     * When interceptTouch is false this returns true, so the panel takes every touch gesture and
     * its children get none; otherwise FlowLayout decides.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.interceptTouch ? super.onInterceptTouchEvent(ev) : true;
    }
}
