/*
 * Common contact picker with a search box over a list. The subclass's loadContacts list is
 * filtered by doSearch into ContactListAdapter, and a tapped row goes to onContactClick. Typing
 * reaches doSearch through SearchInputListener. Each search reports its trimmed text and match
 * count to searchEndCallback, and the static helpers switch between the list and the "no result"
 * text. Labels are loaded on the worker thread and logged through onLabelListUpdated.
 */
package com.alrorex.mm.ui.contact;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.ui.MMViewActivity;
import com.alrorex.mm.ui.base.TipPopup;
import com.alrorex.mm.ui.contact.item.BaseContactDataItem;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the contact pickers: a search box over a list of contacts from the contact storage; the
 * subclass supplies the contacts and handles a tapped row.
 */
public abstract class MMBaseSelectContactUI extends MMViewActivity implements ContactListHost {
    private static final String TAG = "MMBaseSelectContactUI";

    List labelList;
    EditText searchView;
    View focusHolder;
    ListView contactListView;
    View listTopShadow;
    TipPopup newFriendTip;
    TextView noResultView;
    LabelContainerView labelContainer;
    ContactListAdapter adapter;
    /**
     * Starts empty, so isSearchMode is false before the first search runs.
     */
    private String searchText = "";
    private List<Contact> contacts;
    private final SearchInputListener searchInputListener = new SearchInputListener(this);
    /**
     * Receives the trimmed query and the number of matches after each search.
     */
    private final ContactRenameCallback searchEndCallback = new SearchResultCallback(this);

    /** The contacts the picker lists, before the search filter. */
    protected abstract List<Contact> loadContacts();

    /** A row was tapped. */
    protected abstract void onContactClick(Contact contact);

    @Override
    protected int getLayoutId() {
        return R.layout.select_contact_ui;
    }

    @Override
    protected void initView() {
        searchView = (EditText) findViewById(R.id.select_contact_search);
        focusHolder = findViewById(R.id.select_contact_focus_holder);
        contactListView = (ListView) findViewById(R.id.select_contact_list);
        listTopShadow = findViewById(R.id.select_contact_top_shadow);
        noResultView = (TextView) findViewById(R.id.select_contact_no_result);
        labelContainer = (LabelContainerView) findViewById(R.id.select_contact_labels);
        labelContainer.setListener(new SearchFocusHandler(this));
        // The adapter starts with an empty list that doSearch fills; rows carry check boxes when
        // isMultiSelect is true.
        adapter = new ContactListAdapter(this, new ArrayList(), false, isMultiSelect());
        contactListView.setAdapter(adapter);
        contactListView.setOnScrollListener(new SelectContactScrollListener(this));
        contactListView.setOnTouchListener(new SelectContactTouchListener(this));
        contactListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position refers to the adapter's filtered rows, so the contact handed over
                // is the one shown, not the one at that index in contacts.
                onContactClick((Contact) adapter.getItem(position));
            }
        });
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit passes the whole current text, not just the changed part.
                searchInputListener.onSearchTextChanged(s.toString());
            }
        });
        setBackButtonListener(new SelectContactMenuListener(this));
        // contacts must be loaded before doSearch runs, because doSearch iterates it.
        contacts = loadContacts();
        doSearch("");
        // Labels are loaded off the UI thread; this screen does not wait for them.
        ServiceCenter.getWorker().post(new LabelListUpdater(this));
    }

    /** Lists the contacts whose display name or user name holds the text; empty text lists all. */
    void doSearch(String text) {
        // Null becomes empty and the text is trimmed, so "  Ann " searches for "Ann" and a query
        // of only spaces lists everyone.
        searchText = StringUtil.nullAsEmpty(text).trim();
        String lowerText = searchText.toLowerCase();
        List<Contact> found = new ArrayList<Contact>();
        for (Contact contact : contacts) {
            // A match in either the display name or the user name is enough, and a contact appears
            // at most once.
            if (searchText.length() == 0 || contains(contact.getDisplayName(), lowerText) || contains(contact.getUsername(), lowerText))
                found.add(contact);
        }
        // Replaces the rows in place and refreshes the list before the callback runs.
        adapter.setContacts(found);
        searchEndCallback.onNameSet(searchText, found.size());
    }

    /** Whether the value holds the text, which is already lower case, in any case. */
    private static boolean contains(String value, String lowerText) {
        // A null name never matches; the check does not depend on letter case because both sides
        // are lower case.
        return value != null && value.toLowerCase().contains(lowerText);
    }

    /** Whether the rows carry check boxes. */
    protected boolean isMultiSelect() {
        return true;
    }

    boolean isSearchMode() {
        // True only while the trimmed query is non-empty.
        return searchText.length() > 0;
    }

    void resetSearchResultView() {
        noResultView.setVisibility(View.GONE);
        contactListView.setVisibility(View.VISIBLE);
    }

    void clearSearchFocus() {
        if (searchView != null)
            searchView.clearFocus();
    }

    void hideFloatingViews() {
        // Dismisses the new friend tip only when it exists and is showing.
        if (newFriendTip != null && newFriendTip.isShowing())
            newFriendTip.dismiss();
    }

    void handleBackMenu() {
        // The keyboard is hidden before finish so it does not stay on screen over the next one.
        hideKeyboard();
        finish();
    }

    void onLabelListUpdated() {
        // Logs 0 when no label list has arrived yet.
        Log.i(TAG, "labels updated: %d", labelList == null ? 0 : labelList.size());
    }

    /** Matches found: the list shows them. */
    static void showSearchResults(MMBaseSelectContactUI ui) {
        ui.resetSearchResultView();
    }

    /** No match for a non-empty query: the "no result" text shows instead of the list. */
    static void showNoResult(MMBaseSelectContactUI ui) {
        ui.contactListView.setVisibility(View.GONE);
        ui.noResultView.setVisibility(View.VISIBLE);
    }

    /** Labels loaded on the worker thread. */
    static void onLabelsLoaded(MMBaseSelectContactUI ui) {
        Log.d(TAG, "label list loaded");
    }

    @Override
    public android.app.Activity getActivity() {
        return this;
    }

    @Override
    public ListView getListView() {
        return contactListView;
    }

    @Override
    public boolean addItem(BaseContactDataItem item) {
        // Accepts the item without changing the list.
        return true;
    }

    @Override
    public boolean removeItem(BaseContactDataItem item) {
        // Accepts the removal without changing the list.
        return true;
    }
}
