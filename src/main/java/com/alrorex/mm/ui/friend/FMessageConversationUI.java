package com.alrorex.mm.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ChatRoomUtil;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.pluginsdk.ui.AvatarUtil;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.ui.DataChangeListener;
import com.alrorex.mm.ui.MMActivity;
import com.alrorex.mm.ui.base.AlertDialogs;
import com.alrorex.mm.ui.contact.profile.ContactInfoUI;
import java.util.ArrayList;
import java.util.List;

/**
 * "New friends": the people met who are not contacts yet, each with an add button; entries on
 * top lead to friends from the phone book and from another IM account. A long press deletes a
 * row; the clear menu item is on only while there are rows.
 */
public class FMessageConversationUI extends MMActivity implements FMessageContactCallback {
    private static final int MENU_CLEAR = 0;

    ListView listView;
    String talker = "fmessage";
    FMessageAdapter adapter;
    private boolean clearEnabled;

    @Override
    protected int getLayoutId() {
        return R.layout.fmessage_conversation_ui;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView();
    }

    @Override
    protected void initView() {
        setTitleText(R.string.fmessage_title);
        listView = (ListView) findViewById(R.id.fmessage_list);
        View mobileEntry = getLayoutInflater().inflate(R.layout.fmessage_entry_item, listView, false);
        FMessageViewHolder mobileHolder = new FMessageViewHolder(this, mobileEntry);
        mobileHolder.titleView.setText(R.string.fmessage_from_mobile);
        mobileEntry.setOnClickListener(new FMessageBindMobileListener(this));
        View qqEntry = getLayoutInflater().inflate(R.layout.fmessage_entry_item, listView, false);
        FMessageViewHolder qqHolder = new FMessageViewHolder(this, qqEntry);
        qqHolder.titleView.setText(R.string.fmessage_from_qq);
        qqEntry.setOnClickListener(new FMessageBindQQListener(this));
        listView.addHeaderView(mobileEntry);
        listView.addHeaderView(qqEntry);
        adapter = new FMessageAdapter(this, new FMessageDataChangeListener(this));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                if (!(item instanceof Contact))
                    return;
                Intent intent = new Intent(getActivityContext(), ContactInfoUI.class);
                intent.putExtra("Contact_User", ((Contact) item).getUsername());
                intent.putExtra("Contact_Scene", ((Contact) item).getSource());
                startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                if (!(item instanceof Contact))
                    return false;
                new FMessageItemDeleteListener(FMessageConversationUI.this).onResult(((Contact) item).getUsername());
                return true;
            }
        });
        setBackButtonListener(new FMessageFinishListener(this));
        adapter.reload();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_CLEAR, 0, R.string.fmessage_clear);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean result = super.onPrepareOptionsMenu(menu);
        MenuItem clear = menu.findItem(MENU_CLEAR);
        if (clear != null)
            clear.setEnabled(clearEnabled);
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != MENU_CLEAR)
            return super.onOptionsItemSelected(item);
        new FMessageMenuClickListener(this).onItemSelected(item, 0);
        adapter.reload();
        return true;
    }

    void setMenuItemEnabled(int itemId, boolean enabled) {
        if (itemId == MENU_CLEAR) {
            clearEnabled = enabled;
            supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onContactAdded(int position, String username) {
        AlertDialogs.showToast(this, getString(R.string.fmessage_added));
        adapter.reload();
    }

    /** Deletes the user's new-friend row. */
    void deleteItem(String username) {
        ServiceCenter.getCore().getContactStorage().delete(username);
        adapter.reload();
    }

    /** The rows: every stored user who is not a contact (nor a group chat) yet. */
    static final class FMessageAdapter extends BaseAdapter {
        private final FMessageConversationUI ui;
        private final DataChangeListener dataChangeListener;
        private final List<Contact> strangers = new ArrayList<Contact>();

        FMessageAdapter(FMessageConversationUI ui, DataChangeListener dataChangeListener) {
            this.ui = ui;
            this.dataChangeListener = dataChangeListener;
        }

        void reload() {
            dataChangeListener.beforeDataChange();
            strangers.clear();
            for (Contact contact : ServiceCenter.getCore().getContactStorage().getContactList()) {
                if (!contact.isContact() && !ChatRoomUtil.isChatroom(contact.getUsername()))
                    strangers.add(contact);
            }
            notifyDataSetChanged();
            dataChangeListener.afterDataChange();
        }

        @Override
        public int getCount() {
            return strangers.size();
        }

        @Override
        public Object getItem(int position) {
            return strangers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Context context = ui;
            View view = convertView != null ? convertView : View.inflate(context, R.layout.fmessage_item, null);
            Contact contact = strangers.get(position);
            AvatarUtil.setAvatar((ImageView) view.findViewById(R.id.fmessage_item_avatar), contact.getUsername());
            ((TextView) view.findViewById(R.id.fmessage_item_name)).setText(contact.getDisplayName());
            View addButton = view.findViewById(R.id.fmessage_item_add);
            FMessageItemTag tag = new FMessageItemTag();
            tag.username = contact.getUsername();
            tag.scene = contact.getSource();
            tag.position = position;
            addButton.setTag(tag);
            addButton.setOnClickListener(new FriendAddClickListener(context, ui));
            final FMessageItemClickListener itemClick = new FMessageItemClickListener(ui);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.onItemClick(v, position + ui.listView.getHeaderViewsCount());
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int listPosition = position + ui.listView.getHeaderViewsCount();
                    return ui.listView.getOnItemLongClickListener().onItemLongClick(ui.listView, v, listPosition, position);
                }
            });
            return view;
        }
    }
}
