package com.alrorex.mm.ui.contact;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ChatRoomUtil;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.storage.Contact;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Picks the people a post mentions: tapped contacts join the chips at the top, a tapped chip
 * leaves, and confirm hands back "Select_Contact" as a comma list. The intent's
 * "Select_Contact" holds the ones picked before.
 */
public class SnsAddressUI extends MMBaseSelectContactUI {
    private static final int MENU_CONFIRM = 1;

    final LinkedHashSet<String> selectedUsers = new LinkedHashSet<String>();
    private LinearLayout selectedView;
    private final SnsAddressRemoveListener removeListener = new SnsAddressRemoveListener(this);

    @Override
    public void onCreate(Bundle bundle) {
        String picked = getIntent().getStringExtra("Select_Contact");
        if (!StringUtil.isNullOrEmpty(picked)) {
            for (String username : picked.split(","))
                selectedUsers.add(username);
        }
        super.onCreate(bundle);
        setTitleText(R.string.sns_address_title);
        setBackButtonListener(new SnsAddressCloseListener(this));
    }

    @Override
    protected void initView() {
        super.initView();
        selectedView = (LinearLayout) findViewById(R.id.select_contact_selected);
        selectedView.setVisibility(View.VISIBLE);
        findViewById(R.id.select_contact_header).setVisibility(View.GONE);
        updateSelectedView();
    }

    @Override
    protected boolean isMultiSelect() {
        return false;
    }

    @Override
    protected List<Contact> loadContacts() {
        List<Contact> contacts = new ArrayList<Contact>();
        for (Contact contact : ServiceCenter.getCore().getContactStorage().getContactList()) {
            if (contact.isContact() && !ChatRoomUtil.isChatroom(contact.getUsername()))
                contacts.add(contact);
        }
        return contacts;
    }

    @Override
    protected void onContactClick(Contact contact) {
        selectedUsers.add(contact.getUsername());
        updateSelectedView();
    }

    /** One chip per picked user; tapping a chip removes that user. */
    void updateSelectedView() {
        selectedView.removeAllViews();
        for (final String username : selectedUsers) {
            TextView chip = (TextView) getLayoutInflater().inflate(R.layout.sns_address_chip, selectedView, false);
            chip.setText(ChatRoomUtil.getDisplayName(username));
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeListener.onContactRemoved(username);
                }
            });
            selectedView.addView(chip);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_CONFIRM, 0, R.string.select_contact_done).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_CONFIRM)
            return new SnsAddressConfirmListener(this).onMenuItemClick(item);
        return super.onOptionsItemSelected(item);
    }
}
