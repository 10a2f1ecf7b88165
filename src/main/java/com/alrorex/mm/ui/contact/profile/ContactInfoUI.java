package com.alrorex.mm.ui.contact.profile;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.ui.ExposeUI;
import com.alrorex.mm.ui.LauncherUI;
import com.alrorex.mm.ui.MMViewActivity;
import com.alrorex.mm.ui.contact.FriendPreference;
import com.alrorex.mm.ui.contact.ModRemarkNameUI;
import com.alrorex.mm.ui.contact.SayHiEditUI;

/**
 * A contact's profile ("Contact_User", met in "Contact_Scene"): the friend row with its star
 * options, for a friend a button to chat, a button to edit the remark name and, for a stranger,
 * one to send a greeting.
 */
public class ContactInfoUI extends MMViewActivity {
    private String username;

    @Override
    protected int getLayoutId() {
        return R.layout.contact_info_ui;
    }

    @Override
    protected void initView() {
        username = getIntent().getStringExtra("Contact_User");
        final int scene = getIntent().getIntExtra("Contact_Scene", 0);
        Contact contact = ServiceCenter.getCore().getContactStorage().get(username);
        if (contact == null) {
            finish();
            return;
        }
        setTitleText(contact.getDisplayName());
        ViewGroup container = (ViewGroup) findViewById(R.id.contact_info_friend);
        FriendPreference friendPreference = new FriendPreference(this, null);
        friendPreference.setContact(contact);
        container.addView(friendPreference.getView(null, container));
        findViewById(R.id.contact_info_remark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ContactInfoUI.this, ModRemarkNameUI.class);
                intent.putExtra("Contact_User", username);
                startActivity(intent);
            }
        });
        View chat = findViewById(R.id.contact_info_chat);
        chat.setVisibility(contact.isContact() ? View.VISIBLE : View.GONE);
        chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the launcher comes back to the front and opens the chat over its tabs
                startActivity(new Intent(ContactInfoUI.this, LauncherUI.class).putExtra("Chat_User", username)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
        View sayHi = findViewById(R.id.contact_info_say_hi);
        sayHi.setVisibility(contact.isContact() ? View.GONE : View.VISIBLE);
        sayHi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ContactInfoUI.this, SayHiEditUI.class);
                intent.putExtra("Contact_User", username);
                intent.putExtra("Contact_Scene", scene);
                startActivity(intent);
            }
        });
    }

    /** A user met in a scene that has report reasons can be reported from the profile. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final int scene = getIntent().getIntExtra("Contact_Scene", 0);
        if (ExposeUI.hasReasons(scene)) {
            menu.add(R.string.expose_report).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    startActivity(new Intent(ContactInfoUI.this, ExposeUI.class).putExtra("k_username", username).putExtra("k_expose_scene", scene));
                    return true;
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }
}
