/*
 * Hosts the launcher's tab pages in a single ListView. attachTabs wires the tab bar; showTab then
 * rebuilds the row labels and a parallel targets list for the chosen tab, and a row tap sends that
 * row's target to openRow, which picks how to open it by the target's type. Each tab's fixed
 * entries come from the parallel ENTRY_LABELS and ENTRY_SCREENS arrays, followed on the me tab by
 * the account-binding rows and, when an account exists, by talkers or contacts. dispatchTouchEvent
 * feeds vertical drags to an optional slide listener before normal dispatch. attachTabs must run
 * before refresh, scrollToTop or any tab tap.
 */
package com.alrorex.mm.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ChatRoomUtil;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.plugin.gwallet.GWalletUI;
import com.alrorex.mm.plugin.safedevice.ui.MySafeDeviceListUI;
import com.alrorex.mm.plugin.safedevice.ui.SecurityAccountIntroUI;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.ui.bindlinkedin.BindLinkedInUI;
import com.alrorex.mm.ui.bindmobile.BindMContactUI;
import com.alrorex.mm.ui.chatting.AppAttachFileListUI;
import com.alrorex.mm.ui.contact.ChatroomContactUI;
import com.alrorex.mm.ui.contact.profile.ContactInfoUI;
import com.alrorex.mm.ui.conversation.SlideListener;
import com.alrorex.mm.ui.friend.FMessageConversationUI;
import com.alrorex.mm.ui.friend.QQFriendUI;
import com.alrorex.mm.ui.player.MusicDetailUI;
import com.alrorex.mm.ui.pluginapp.ContactSearchUI;
import com.alrorex.mm.ui.setting.SettingsHost;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tab content. When the chatting screen has been laid out over it, it gives up
 * the focus so that the keyboard goes to the chat. A vertical pull over it is handed to the
 * short-video panel's slide listener as the distance from the finger's down point.
 * A tap on a tab of the tab bar shows its page: chats (the account's talkers, latest first; a tap
 * opens the chat), contacts (the contact screens, then the contacts; a tap opens the profile),
 * discover and me (the screens that the app opens from there, and the account's bindings that have
 * no screen: AccountBindDialogs).
 */
public class MainTabView extends FrameLayout
{
    public MainTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Tab index 2, discover, has no constant; the indices are the tab bar's child positions and
     * the rows of the entry arrays.
     */
    private static final int TAB_CHATS = 0;
    private static final int TAB_CONTACTS = 1;
    private static final int TAB_ME = 3;
    /**
     * Row t holds tab t's fixed labels, and each must line up index by index with the screen class
     * in the same place in ENTRY_SCREENS, since showTab reads both with one index.
     */
    private static final int[][] ENTRY_LABELS = {{},
            {R.string.launcher_row_new_friends, R.string.launcher_row_group_chats, R.string.launcher_row_qq_friends, R.string.launcher_row_search},
            {R.string.launcher_row_now_playing},
            {R.string.launcher_row_settings, R.string.launcher_row_files, R.string.launcher_row_safe_devices, R.string.launcher_row_account_security,
                    R.string.launcher_row_bind_mobile, R.string.launcher_row_bind_linkedin, R.string.launcher_row_wallet}};
    private static final Class<?>[][] ENTRY_SCREENS = {{},
            {FMessageConversationUI.class, ChatroomContactUI.class, QQFriendUI.class, ContactSearchUI.class},
            {MusicDetailUI.class},
            {SettingsHost.class, AppAttachFileListUI.class, MySafeDeviceListUI.class, SecurityAccountIntroUI.class,
                    BindMContactUI.class, BindLinkedInUI.class, GWalletUI.class}};

    private SlideListener slideListener;
    private float downY;
    private LauncherTabBar tabBar;
    private ListView page;
    private int currentTab;
    private View noChatsView;
    /** Per row of the page shown: the talker (chats), the profile intent (contacts) or the screen's class. */
    private final List<Object> targets = new ArrayList<Object>();

    final void setSlideListener(SlideListener listener)
    {
        slideListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        if (slideListener != null)
        {
            // Computed before ACTION_DOWN stores the new start point, so on a down event it goes
            // unused. Example: down at y 100 then a move to y 160 gives 60; a move to y 70 gives
            // -30.
            int offset = (int) (event.getY() - downY);
            switch (event.getActionMasked())
            {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                slideListener.onSlideChanged(offset, event);
                break;
            case MotionEvent.ACTION_UP:
                slideListener.onSlideChanged(offset, event);
                slideListener.onSlideFinished();
                break;
            case MotionEvent.ACTION_CANCEL:
                slideListener.onSlideCancelled();
                break;
            }
        }
        // Children still get every event; returning true regardless tells the parent this view
        // handled the whole gesture.
        super.dispatchTouchEvent(event);
        return true;
    }

    final void onChattingLayout()
    {
        clearFocus();
        // Blocking descendant focus keeps the page's views from taking the focus back from the
        // chat.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    final void attachTabs(LauncherTabBar bar)
    {
        tabBar = bar;
        noChatsView = findViewById(R.id.launcher_no_chats);
        // Inflated without attaching and then added last, so the page is drawn above the views
        // already in this layout, such as the no-chats view.
        page = (ListView) LayoutInflater.from(getContext()).inflate(R.layout.launcher_tab_page, this, false);
        addView(page);
        page.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The position maps straight into targets because showTab adds exactly one target
                // per label and the list has no header rows.
                openRow(targets.get(position));
            }
        });
        for (int i = 0; i < bar.getChildCount(); i++)
        {
            // The tab index is the child's position in the bar, so the bar's children must be in
            // tab order.
            final int tab = i;
            bar.getChildAt(i).setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showTab(tab);
                }
            });
        }
        showTab(TAB_CHATS);
    }

    /** Brings the page shown up to date, e.g. the chats after a chat. */
    final void refresh()
    {
        showTab(currentTab);
    }

    /** Back to the page's first row (a double tap on the title). */
    final void scrollToTop()
    {
        page.setSelection(0);
    }

    private void showTab(int tab)
    {
        currentTab = tab;
        for (int i = 0; i < tabBar.getChildCount(); i++)
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == tab ? 0xFF1AAD19 : 0xFF555555);
        List<String> labels = new ArrayList<String>();
        targets.clear();
        for (int i = 0; i < ENTRY_LABELS[tab].length; i++)
        {
            labels.add(getContext().getString(ENTRY_LABELS[tab][i]));
            targets.add(ENTRY_SCREENS[tab][i]);
        }
        // Binding rows take the binding's index as an Integer target, which openRow tells apart by
        // its type; e.g. the first binding row, after the seven fixed me entries, has target 0.
        for (int i = 0; tab == TAB_ME && i < AccountBindDialogs.LABELS.length; i++)
        {
            labels.add(getContext().getString(AccountBindDialogs.LABELS[i]));
            targets.add(i);
        }
        // Without an account the chats and contacts tabs show only their fixed rows, so the chats
        // tab is empty and shows the no-chats view.
        if (ServiceCenter.getAccountState().hasAccount() && tab == TAB_CHATS)
        {
            for (String talker : ServiceCenter.getAccountStorage().getMessageStorage().getTalkers())
            {
                labels.add(ChatRoomUtil.getDisplayName(talker));
                targets.add(talker);
            }
        }
        else if (ServiceCenter.getAccountState().hasAccount() && tab == TAB_CONTACTS)
        {
            for (Contact contact : ServiceCenter.getCore().getContactStorage().getContactList())
            {
                // Skips entries not marked as contacts, and group chats, leaving individual
                // contacts.
                if (!contact.isContact() || ChatRoomUtil.isChatroom(contact.getUsername()))
                    continue;
                labels.add(ChatRoomUtil.getDisplayName(contact));
                targets.add(new Intent(getContext(), ContactInfoUI.class).putExtra("Contact_User", contact.getUsername()));
            }
        }
        page.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.launcher_tab_row, labels));
        // Only the chats tab swaps in the no-chats view; the other tabs show their list even when
        // it is empty.
        boolean noChats = tab == TAB_CHATS && labels.isEmpty();
        page.setVisibility(noChats ? GONE : VISIBLE);
        noChatsView.setVisibility(noChats ? VISIBLE : GONE);
    }

    private void openRow(Object target)
    {
        Context context = getContext();
        // Checks String, Intent, Integer, then Class in that order; the casts to LauncherUI need
        // this view to live in a LauncherUI.
        if (target instanceof String)
            ((LauncherUI) context).startChatting((String) target);
        else if (target instanceof Intent)
            context.startActivity((Intent) target);
        else if (target instanceof Integer)
            AccountBindDialogs.open((LauncherUI) context, (Integer) target);
        else if (MMWizardActivity.class.isAssignableFrom((Class<?>) target))
            MMWizardActivity.startWizard(context, new Intent(context, (Class<?>) target));
        else
            context.startActivity(new Intent(context, (Class<?>) target));
    }
}
