/*
 * Shows a scrolling contact picker over a sight container view and tracks which usernames the user
 * has selected. setup must run first: it inflates the layout, adds a transparent header spacer
 * above the list, and wires the adapter, the scroll listener and a ContactSelectHelper whose
 * callback is this view. show loads the full contact list, resets the selection and slides the
 * list in. dismiss releases the helper, clears both username sets and detaches the adapter, and
 * its dismissed flag makes updateList drop any later list until show runs again. Search mode
 * reloads the list with selected users first, and the header's scroll position drives the
 * container's progress and overlay.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.model.AccountInfo;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.ui.MMFragmentActivity;
import com.alrorex.mm.ui.contact.ContactListHost;
import com.alrorex.mm.ui.contact.item.BaseContactDataItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public class MainSightSelectContactView extends FrameLayout implements AbsListView.OnScrollListener, ContactSelectCallback, ContactListHost {
    private MMFragmentActivity activity;
    private View bottomBar;
    ContactSelectAdapter contactAdapter;
    private ContactSelectHelper contactSelector;
    MainSightContainerView containerView;
    /**
     * Set by dismiss and cleared by show; while true, updateList ignores every list, so results
     * arriving after dismissal cannot refill the adapter.
     */
    private boolean dismissed = false;
    /**
     * Usernames that removeItem reports for checkable items; emptied by dismiss and by a reset in
     * updateList.
     */
    private HashSet disabledUsernames;
    View footerView;
    private LinearLayout headerLayout;
    /**
     * Starts at -1, the value isNoPosition treats as no position.
     */
    int lastClickedPos = -1;
    int lastScrollPos = -1;
    ListView listView;
    /**
     * Usernames the user has picked; toggleItem and pick change it, while addItem,
     * isPositionSelected and getSelectedUsernames read it, and being a set it holds each username
     * once.
     */
    private HashSet selectedUsernames;
    private View searchBar;
    private Animation slideAnimation;
    /**
     * Pixel offset from setup: it is subtracted from the spacer height and is the distance the
     * list slides up from in show.
     */
    private int translationOffset;

    public MainSightSelectContactView(Context context) {
        super(context);
    }

    public MainSightSelectContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainSightSelectContactView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must run before the other methods, since it creates the list, adapter, username sets and
     * helper they use; the container must already be laid out, because its current height sizes
     * the header spacer.
     */
    public final void setup(MMFragmentActivity mMFragmentActivity, int i, AdapterView.OnItemClickListener onItemClickListener, MainSightContainerView mainSightContainerView) {
        this.activity = mMFragmentActivity;
        this.translationOffset = i;
        this.containerView = mainSightContainerView;
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        addView(View.inflate(getContext(), ResourceIds2.sightSelectContactView, null), -1, -2);
        this.listView = (ListView) findViewById(ResourceIds.selectContactList);
        this.contactAdapter = new ContactSelectAdapter(this);
        this.headerLayout = new LinearLayout(getContext());
        // transparent spacer so the list starts below the container's visible area
        this.headerLayout.addView(new View(getContext()), -1, this.containerView.getHeight() - this.translationOffset);
        // Colour 0 is fully transparent, so the container shows through the spacer.
        this.headerLayout.getChildAt(0).setBackgroundColor(0);
        this.listView.addHeaderView(this.headerLayout);
        this.listView.setAdapter(this.contactAdapter);
        this.listView.setOnItemClickListener(onItemClickListener);
        this.disabledUsernames = new HashSet();
        this.selectedUsernames = new HashSet();
        this.listView.setOnScrollListener(this);
        this.contactSelector = new ContactSelectHelper();
        // Registering this view lets the helper deliver lists to onListUpdated.
        this.contactSelector.setCallback(this);
    }

    public final void setContainerView(MainSightContainerView mainSightContainerView) {
        this.containerView = mainSightContainerView;
    }

    public final void setSearchBar(View view) {
        this.searchBar = view;
    }

    public final void bindView(View view) {
        this.contactSelector.bindView(view);
    }

    public final void setBottomBar(View view) {
        this.bottomBar = view;
    }

    @Override
    public final void enterSearchMode() {
        // headerLayout is non-null only after setup; searchBar and bottomBar must also have been
        // set, or these calls throw.
        if (this.headerLayout != null) {
            this.headerLayout.getChildAt(0).setVisibility(View.VISIBLE);
            this.searchBar.setVisibility(View.GONE);
            // Keeps the current selection (no reset) and puts selected users first; see
            // loadContacts.
            loadContacts(true, false);
            this.bottomBar.setVisibility(View.VISIBLE);
            this.containerView.setSearchMode(true);
        }
    }

    @Override
    public final void exitSearchMode() {
        if (this.headerLayout != null) {
            this.headerLayout.getChildAt(0).setVisibility(View.GONE);
            this.searchBar.setVisibility(View.VISIBLE);
            // Strips the two marker entries that loadContacts always puts at the head, then
            // redraws without resetting the selection.
            List items = this.contactAdapter.getItems();
            items.remove("@search.tencent");
            items.remove("@sns.tencent");
            updateList(items, false, true);
            this.bottomBar.setVisibility(View.INVISIBLE);
            this.containerView.setSearchMode(false);
            // Expanding before updateLayout lets the layout pass see the expanded state.
            if (!this.containerView.isExpanded()) {
                this.containerView.expand();
            }
            this.containerView.updateLayout();
        }
    }

    public final void refreshContacts() {
        // Any list the helper produces comes back through onListUpdated.
        this.contactSelector.getSearchUpdate();
    }

    public final void scrollToSelection() {
        // Posting defers the scroll until the list has laid out the new data.
        this.listView.post(new ScrollToSelectionTask(this));
    }

    public final void show() {
        this.dismissed = false;
        this.listView.clearAnimation();
        this.listView.clearFocus();
        this.listView.setAdapter(this.contactAdapter);
        loadContacts(false, true);
        setVisibility(View.VISIBLE);
        // Built once and reused: slides the list from translationOffset pixels down to its resting
        // place over 300 ms.
        if (this.slideAnimation == null) {
            this.slideAnimation = new TranslateAnimation(0.0f, 0.0f, (float) this.translationOffset, 0.0f);
            this.slideAnimation.setDuration(300);
        }
        this.listView.startAnimation(this.slideAnimation);
    }

    /**
     * z requests a full reset (both username sets, the adapter's shared select-all state and a
     * forced refresh); z2 scrolls to the selection, otherwise any footer is removed. Nothing
     * happens after dismiss or for a null list.
     */
    private void updateList(List list, boolean z, boolean z2) {
        if (!this.dismissed && list != null) {
            if (z) {
                this.selectedUsernames.clear();
                this.disabledUsernames.clear();
                ContactSelectAdapter.updateSelectAllState(true);
                ContactSelectAdapter.forceRefresh = true;
            }
            if (this.contactAdapter != null) {
                this.contactAdapter.setData(list);
            }
            if (z2) {
                scrollToSelection();
            } else if (this.footerView != null) {
                this.listView.removeFooterView(this.footerView);
            }
        }
    }

    /**
     * Builds the list as two marker entries, then the own username, then the other contacts. With
     * z the selected users go right after the markers and duplicates are skipped: selected {b},
     * contacts self, a, b gives markers, b, self, a. z2 is passed on as the reset flag.
     */
    private void loadContacts(boolean z, boolean z2) {
        List arrayList = new ArrayList();
        arrayList.add("@search.tencent");
        arrayList.add("@sns.tencent");
        List arrayList2 = new ArrayList();
        arrayList2.add(AccountInfo.getSelfUsername());
        List contactUsernames = ServiceCenter.getCoreService().getContactStorage().getContactUsernames();
        // Removing the own username keeps it from appearing twice, since it was already added
        // first.
        contactUsernames.remove(AccountInfo.getSelfUsername());
        arrayList2.addAll(contactUsernames);
        if (z) {
            arrayList.addAll(this.selectedUsernames);
            for (String str : (List<String>) arrayList2) {
                if (!arrayList.contains(str)) {
                    arrayList.add(str);
                }
            }
        } else {
            arrayList.addAll(arrayList2);
        }
        updateList(arrayList, z2, true);
    }

    /**
     * Undone only by show, which reattaches the adapter and reloads.
     */
    public final void dismiss() {
        this.dismissed = true;
        StringUtil.hideKeyboard(this);
        this.contactSelector.release();
        this.selectedUsernames.clear();
        this.disabledUsernames.clear();
        this.listView.setAdapter(null);
        this.listView.clearAnimation();
        setVisibility(View.GONE);
    }

    @Override
    public final Activity getActivity() {
        return this.activity;
    }

    @Override
    public final boolean removeItem(BaseContactDataItem baseContactDataItem) {
        // Non-checkable items and items without a contact always give false.
        return (baseContactDataItem.isCheckable() && baseContactDataItem.getContact() != null) ? this.disabledUsernames.contains(baseContactDataItem.getContact().getUsername()) : false;
    }

    @Override
    public final boolean addItem(BaseContactDataItem baseContactDataItem) {
        // Reports whether the item's username is selected, with the same false cases as
        // removeItem.
        return (baseContactDataItem.isCheckable() && baseContactDataItem.getContact() != null) ? this.selectedUsernames.contains(baseContactDataItem.getContact().getUsername()) : false;
    }

    @Override
    public final ListView getListView() {
        return this.listView;
    }

    public final void toggleItem(int i) {
        // Flips the tapped username in and out of the selection, then sets the shared select-all
        // state to true only when the selection has become empty; it does not refresh the adapter
        // itself.
        if (i >= 0 && i <= this.contactAdapter.getCount()) {
            BaseContactDataItem baseContactDataItem = this.contactAdapter.getContactItem(i);
            if (baseContactDataItem != null) {
                if (this.selectedUsernames.contains(baseContactDataItem.getContact().getUsername())) {
                    this.selectedUsernames.remove(baseContactDataItem.getContact().getUsername());
                } else {
                    this.selectedUsernames.add(baseContactDataItem.getContact().getUsername());
                }
                if (this.selectedUsernames.isEmpty()) {
                    ContactSelectAdapter contactSelectAdapter = this.contactAdapter;
                    ContactSelectAdapter.updateSelectAllState(true);
                } else {
                    ContactSelectAdapter contactSelectAdapter = this.contactAdapter;
                    ContactSelectAdapter.updateSelectAllState(false);
                }
            }
        }
    }

    /** Picks the user, as a tap on its row does: a chat's own sight goes to its talker. */
    final void pick(String username) {
        this.selectedUsernames.add(username);
        ContactSelectAdapter.updateSelectAllState(false);
        notifyDataSetChanged();
    }

    public final LinkedList getSelectedUsernames() {
        // Returns a fresh copy, so callers may change it without touching the selection; order
        // follows the set's iteration.
        LinkedList linkedList = new LinkedList();
        linkedList.addAll(this.selectedUsernames);
        return linkedList;
    }

    public final boolean isSelectionEmpty() {
        // Before setup the set is null, which counts as empty.
        return this.selectedUsernames == null ? true : this.selectedUsernames.isEmpty();
    }

    public final void notifyDataSetChanged() {
        if (this.contactAdapter != null) {
            this.contactAdapter.notifyDataSetChanged();
        }
    }

    public final boolean isSearchUserAt(int i) {
        boolean z = false;
        // False when the row has no item or no contact; otherwise the adapter's static check on
        // the username decides.
        if (!(this.contactAdapter.getContactItem(i) == null || this.contactAdapter.getContactItem(i).getContact() == null)) {
            ContactSelectAdapter contactSelectAdapter = this.contactAdapter;
            z = ContactSelectAdapter.isSearchUser(this.contactAdapter.getContactItem(i).getContact().getUsername());
        }
        return z;
    }

    public final boolean isSnsUserAt(int i) {
        boolean z = false;
        if (!(this.contactAdapter.getContactItem(i) == null || this.contactAdapter.getContactItem(i).getContact() == null)) {
            ContactSelectAdapter contactSelectAdapter = this.contactAdapter;
            z = ContactSelectAdapter.isSnsUser(this.contactAdapter.getContactItem(i).getContact().getUsername());
        }
        return z;
    }

    public static boolean isNoPosition(int i) {
        return i == -1;
    }

    @Override
    public final void onListUpdated(List list) {
        updateList(list, false, false);
    }

    public final boolean isSelectorActive() {
        return this.contactSelector.isSelectorActive();
    }

    public final boolean isPositionSelected(int i) {
        return (this.contactAdapter.getContactItem(i) == null || this.contactAdapter.getContactItem(i).getContact() == null) ? false : this.selectedUsernames.contains(this.contactAdapter.getContactItem(i).getContact().getUsername());
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // 1 is SCROLL_STATE_TOUCH_SCROLL: a finger drag hides the keyboard.
        if (i == 1) {
            StringUtil.hideKeyboard(absListView);
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
        // Progress is how far the header has scrolled off the top divided by how much taller it is
        // than the content view. With header 1200, content 1000 and header top -100: 100 / 200 =
        // 0.5, overlay hidden; at top -200 the progress is 1.0 and the overlay shows.
        if (this.headerLayout != null && absListView != null && this.headerLayout.getHeight() > 0 && this.activity != null) {
            int height = this.headerLayout.getHeight() - this.activity.getContentView().getHeight();
            i2 = -this.headerLayout.getTop();
            // A positive header top means it has not scrolled up, so nothing is updated.
            if (i2 >= 0) {
                boolean z;
                this.containerView.setScrollProgress(((float) i2) / ((float) height));
                if (this.headerLayout.getTop() < 0 && this.headerLayout.getTop() <= (-height)) {
                    z = true;
                } else {
                    z = false;
                }
                this.containerView.setOverlayVisible(z);
            }
        }
    }
}
