/*
 * Base for one row of a contact list. Each item carries a fixed view type and position, mutable
 * checkable, selected and displayed flags, and an attached Contact. Subclasses supply a factory
 * that inflates and binds the row view, a holder that caches its widgets, and their own bindView
 * that fills item fields from the contact. The two shared TextPaints get their sizes from
 * dimension resources once, when the class loads.
 */
package com.alrorex.mm.ui.contact.item;

import android.content.Context;
import android.text.TextPaint;

import com.alrorex.mm.ResDimen;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.storage.Contact;

public abstract class BaseContactDataItem {
    /**
     * Read through the application context during class initialisation, so that context must exist
     * before this class is first used.
     */
    public static final int largeTextSize = AppInfo.getContext().getResources().getDimensionPixelSize(ResDimen.largeTextSize);
    public static final int smallTextSize = AppInfo.getContext().getResources().getDimensionPixelSize(ResDimen.smallTextSize);
    public static final TextPaint largeTextPaint = new TextPaint();
    public static final TextPaint smallTextPaint = new TextPaint();
    private boolean checkable = false;
    private Contact contact;
    /**
     * Only markDisplayed changes this, and only to true; nothing here sets it back to false.
     */
    private boolean displayed = false;
    private final int position;
    private boolean selected = false;
    private final int viewType;

    protected abstract BaseViewHolder createHolder();

    public abstract void bindView(Context context, BaseViewHolder baseViewHolder);

    public abstract ContactItemFactory createFactory();

    static {
        // These paints are static, so the sizes set here are shared by every item of every
        // subclass.
        BaseContactDataItem.largeTextPaint.setTextSize(BaseContactDataItem.largeTextSize);
        BaseContactDataItem.smallTextPaint.setTextSize(BaseContactDataItem.smallTextSize);
    }

    public BaseContactDataItem(int viewType, int position) {
        this.viewType = viewType;
        this.position = position;
        // Logs the creation of every item with its view type and position.
        Log.i("!44@/B4Tb64lLpJLwCJC4SgljszMpz36b/REuHkQQep+Bx8=", "Create BaseContactDataItem viewType=%d | position=%d", new Object[]{Integer.valueOf(viewType), Integer.valueOf(position)});
    }

    public final int getViewType() {
        return this.viewType;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isDisplayed() {
        return this.displayed;
    }

    public final void markDisplayed() {
        this.displayed = true;
    }

    public final boolean isCheckable() {
        return this.checkable;
    }

    public final void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setContact(Contact contact) {
        this.contact = contact;
    }

    public final Contact getContact() {
        return this.contact;
    }
}
