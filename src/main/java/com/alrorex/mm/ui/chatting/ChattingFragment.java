/*
 * Builds the chat screen in onActivityCreated. It reads the talker, wires the list to a
 * ChattingAdapter and the footer to a ChattingController, then sets up search, the stranger bar
 * and the sight recorder before the first reload. The option menu is rebuilt from the optionMenus
 * list each time the activity invalidates it. Context-menu picks go first to the row's
 * ChattingItem, then to the generic actions. An image pick runs through crop and ends as a stored,
 * published image message. The listeners registered in onActivityCreated are removed in onDestroy,
 * and reloadMessages is the shared way to refresh the list and hide the search count.
 */
package com.alrorex.mm.ui.chatting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.app.WorkerProfile;
import com.alrorex.mm.biz.BizInfo;
import com.alrorex.mm.biz.BizInfoHelper;
import com.alrorex.mm.compatible.storage.StoragePaths;
import com.alrorex.mm.event.DoFavoriteEvent;
import com.alrorex.mm.event.SendImageMsgEvent;
import com.alrorex.mm.model.AccountInfo;
import com.alrorex.mm.model.ChatRoomMembers;
import com.alrorex.mm.model.ChatRoomUtil;
import com.alrorex.mm.model.MsgInfoLogic;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.plugin.sight.base.SightCaptureController;
import com.alrorex.mm.plugin.sight.encode.ui.MainSightContainerView;
import com.alrorex.mm.plugin.sight.encode.ui.SightRecordCallback;
import com.alrorex.mm.pluginsdk.AppletClickListener;
import com.alrorex.mm.pluginsdk.SmileyHelper;
import com.alrorex.mm.pluginsdk.model.FavoriteModel;
import com.alrorex.mm.pluginsdk.model.app.AppItem;
import com.alrorex.mm.pluginsdk.ui.applet.ContactItem;
import com.alrorex.mm.pluginsdk.ui.chat.ChatFooter;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.MainHandler;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.ui.ActivityDialog;
import com.alrorex.mm.ui.BaseFragment;
import com.alrorex.mm.ui.MMFragmentActivity;
import com.alrorex.mm.ui.MenuButtonStyle;
import com.alrorex.mm.ui.base.AlertDialogs;
import com.alrorex.mm.ui.contact.SelectContactUI;
import com.alrorex.mm.ui.tools.ActionBarSearchView;
import com.alrorex.mm.ui.tools.BitmapPreloader;
import com.alrorex.mm.ui.tools.CropImageUI;
import com.alrorex.mm.ui.tools.ImageGalleryUI;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen: the messages with one talker, the footer to write and record, the stranger bar,
 * search and multi-select. It is shown inside LauncherUI (arguments) or hosted by ChattingUI
 * (intent extras); "Chat_User" names the talker.
 */
public class ChattingFragment extends BaseFragment implements ActivityDialog {
    /** Request code of the image picker ("+" panel, gallery) and of the crop screen after it. */
    static final int REQUEST_PICK_IMAGE = 3;
    /**
     * Passed to the crop screen, so its result returns to the second branch of onActivityResult.
     */
    static final int REQUEST_CROP_IMAGE = 4;
    /**
     * adapter and chatCursor point at the same object once onActivityCreated runs.
     */
    ChattingAdapter adapter;
    /** The adapter in its role as the filtered message cursor. */
    ChattingAdapter chatCursor;
    /**
     * From the "auto_translate" extra; false when absent.
     */
    boolean autoTranslate;
    BizInfo bizInfoService;
    ChatFooter chatFooter;
    boolean mIsShowEmojiBar;
    /**
     * Never null after onActivityCreated: a bare Contact built from the talker stands in when
     * storage has none.
     */
    Contact contact2;
    /**
     * Set equal to the talker.
     */
    String mSessionTag;
    ListView listView;
    BitmapPreloader mEmojiManager = BitmapPreloader.getInstance();
    MainSightContainerView sightContainerView;
    ChattingController controller;
    /**
     * Non-null only when the screen opened with "select_mode"; while it is set,
     * updateFooterVisibility hides the footer.
     */
    MultiSelectPresenter selectPresenter;
    /** Builds the text rows' bodies: mail addresses become links that offer to write to them. */
    SmileyHelper smileyHelper;
    private SightCaptureController sightCaptureController;
    private SightCaptureListener sightCaptureListener;

    private String talker;
    private View rootView;
    private ActionBarSearchView searchView;
    private TextView searchCountView;
    /**
     * Kept in order. onCreateOptionsMenu adds the entries in this order, and onOptionsItemSelected
     * finds an entry by id.
     */
    private final List<OptionMenu> optionMenus = new ArrayList<OptionMenu>();
    /**
     * Registered for "ChatroomMemberDataUpdated" in onActivityCreated and unregistered in
     * onDestroy.
     */
    private final ProfileChangeListener profileChangeListener = new ProfileChangeListener(this);
    /**
     * Added to message storage in onActivityCreated; removed in onDestroy only while an account
     * exists.
     */
    private final ChattingMsgListener msgListener = new ChattingMsgListener(this);

    /** One entry of the option menu. */
    private static final class OptionMenu {
        final int id;
        final String title;
        final MenuItem.OnMenuItemClickListener listener;
        /**
         * A true value makes the entry always show as an action-bar button.
         */
        final boolean confirm;

        OptionMenu(int id, String title, MenuItem.OnMenuItemClickListener listener, boolean confirm) {
            this.id = id;
            this.title = title;
            this.listener = listener;
            this.confirm = confirm;
        }
    }

    public ChattingFragment() {
        super();
    }

    public ChattingFragment(boolean hostedInActivity) {
        // The flag is handed to BaseFragment, and getLongArrayExtra reads it back.
        super(hostedInActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu would never be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept because every later lookup in onActivityCreated and the setup methods searches from
        // it.
        this.rootView = inflater.inflate(R.layout.chatting_ui, container, false);
        return this.rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.talker = getStringExtra("Chat_User");
        this.mSessionTag = this.talker;
        this.contact2 = ServiceCenter.getCore().getContactStorage().get(this.talker);
        if (this.contact2 == null) {
            // A talker missing from storage is still a usable Contact, so the code after this
            // doesn't need null checks.
            this.contact2 = new Contact(this.talker);
        }
        this.autoTranslate = getBooleanExtra("auto_translate", false).booleanValue();

        this.listView = (ListView) this.rootView.findViewById(R.id.chatting_list);
        this.chatFooter = (ChatFooter) this.rootView.findViewById(R.id.chatting_footer);
        this.smileyHelper = WorkerProfile.getInstance().getSmileyHelperFactory().create(getActivity(), new MailClickListener());
        // The order matters: ChattingController's constructor reads chatFooter, listView, adapter
        // and contact2 from this fragment, so all of them are set before it is built.
        this.adapter = new ChattingAdapter(this, this.talker);
        this.chatCursor = this.adapter;
        this.adapter.setCountListener(new ChattingPositionListener(this));
        this.listView.setAdapter(this.adapter);
        this.listView.setOnTouchListener(new ChattingTouchListener(this));
        this.controller = new ChattingController(this);

        this.searchView = (ActionBarSearchView) this.rootView.findViewById(R.id.chatting_search_view);
        this.searchView.setSearchViewListener(new SearchTextWatcher(this));
        this.searchCountView = (TextView) this.rootView.findViewById(R.id.chatting_search_count);
        this.chatFooter.setChatMessage(this);
        // the footer opens in text mode, so its switch's first tap brings the talk button
        this.chatFooter.setMode(1);
        setupStrangerBar();
        setupSight();

        this.bizInfoService = BizInfoHelper.get(this.talker);
        // Bit value 4 of brandFlag asks for the alert, and hadAlert 0 means it hasn't been shown.
        // For example, brandFlag 6 gives 6 & 4 = 4, so the alert appears.
        if (this.bizInfoService != null && (this.bizInfoService.field_brandFlag & 4) != 0 && this.bizInfoService.field_hadAlert == 0) {
            AlertDialogs.showResAlert(getActivity(), R.string.chatting_biz_alert, R.string.chatting_biz_alert_title, new HadAlertClickListener(this));
        }
        // Both listeners are registered before the first reload, so changes made during it are
        // heard.
        EventCenter.getInstance().register("ChatroomMemberDataUpdated", this.profileChangeListener);
        ServiceCenter.getAccountStorage().getMessageStorage().addListener(this.msgListener);
        reloadMessages(this);

        if (getBooleanExtra("select_mode", false).booleanValue()) {
            // The presenter starts from the message ids passed in the extras.
            this.selectPresenter = new MultiSelectPresenter(this, this.adapter, this.chatFooter, null, true, getLongArrayExtra("selected_message_ids"));
            this.selectPresenter.exitSelectMode();
        } else {
            // Only a normal open gets the default menus; the select-mode branch skips
            // setDefaultOptionMenus.
            setDefaultOptionMenus();
        }
        resetChattingTitle();
    }

    private long[] getLongArrayExtra(String key) {
        // An activity-hosted fragment without arguments reads the intent; otherwise it reads the
        // arguments, or returns null when there are none.
        if (this.hostedInActivity && getArguments() == null) {
            return getActivity().getIntent().getLongArrayExtra(key);
        }
        return getArguments() != null ? getArguments().getLongArray(key) : null;
    }

    /** A talker who is not yet a contact gets the bar with their name and the add button. */
    private void setupStrangerBar() {
        LinearLayout bar = (LinearLayout) this.rootView.findViewById(R.id.chatting_stranger_bar);
        // contact2 is never null here; the bar stays hidden only for a real contact.
        if (this.contact2 != null && this.contact2.isContact()) {
            bar.setVisibility(View.GONE);
            return;
        }
        bar.setVisibility(View.VISIBLE);
        bar.setOnClickListener(new EmptyClickListener(this));
        bar.setOnTouchListener(new HideInputTouchListener(this));
        TextView name = (TextView) this.rootView.findViewById(R.id.chatting_stranger_name);
        name.setText(this.talker);
        name.setOnClickListener(new ContactInfoClickListener(this));
        this.rootView.findViewById(R.id.chatting_stranger_add).setOnClickListener(new ContactOperationClickListener(this, bar));
    }

    /** The short-video recorder in the chat, opened by a shake; the mask and footer follow it. */
    private void setupSight() {
        this.sightCaptureListener = new SightCaptureListener(this);
        this.sightContainerView = (MainSightContainerView) this.rootView.findViewById(R.id.chatting_sight_container);
        this.sightContainerView.init((MMFragmentActivity) getActivity());
        this.sightContainerView.setHintView(this.rootView.findViewById(R.id.chatting_sight_hint));
        // Whatever value arrives, the container is hidden and the capture listener hears the stop.
        this.sightContainerView.setRecordCallback(new SightRecordCallback() {
            @Override
            public void onSightRecordingChanged(boolean hidden) {
                sightContainerView.setVisibility(View.GONE);
                sightCaptureListener.onRecordStop();
            }
        });
        // Paired with unregisterSendResult in onDestroy.
        this.sightContainerView.registerSendResult();
        this.sightContainerView.setChatTalker(this.talker);
        this.sightCaptureController = new SightCaptureController(getActivity());
        this.sightCaptureController.setListener(new ShakeListener(this));
    }

    private void setDefaultOptionMenus() {
        // Clearing first means a second call rebuilds the list instead of doubling it.
        resetOptionMenus();
        // One listener serves both call entries and tells them apart by the item id it receives.
        ShareMenuClickListener callListener = new ShareMenuClickListener(this);
        // Fixed ids 1 to 6; entries from addTextOptionMenu start at 100 plus the list size, so the
        // two ranges don't clash.
        this.optionMenus.add(new OptionMenu(1, getString(R.string.chatting_menu_voice_call), callListener, false));
        this.optionMenus.add(new OptionMenu(2, getString(R.string.chatting_menu_video_call), callListener, false));
        this.optionMenus.add(new OptionMenu(3, getString(R.string.chatting_menu_search), new SearchMenuListener(), false));
        this.optionMenus.add(new OptionMenu(4, getString(R.string.chatting_menu_mail), new QqMailComposeClickListener(this), false));
        this.optionMenus.add(new OptionMenu(5, getString(R.string.chatting_menu_refresh), new ChattingMenuClickListener(this), false));
        this.optionMenus.add(new OptionMenu(6, getString(R.string.chatting_menu_info), new ChatInfoMenuListener(), false));
        refreshOptionMenus();
    }

    /** Opens the chat's info: its member grid. */
    private final class ChatInfoMenuListener implements MenuItem.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The info screen gets the same "Chat_User" key that opened this chat.
            Intent intent = new Intent(getActivity(), com.alrorex.mm.ui.SingleChatInfoUI.class);
            intent.putExtra("Chat_User", talker);
            startActivity(intent);
            return true;
        }
    }

    /** Opens the search bar over the list. */
    private final class SearchMenuListener implements MenuItem.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            searchView.expand();
            return true;
        }
    }

    /** A tap on a mail address in a message offers the ways to write to it. */
    private final class MailClickListener implements AppletClickListener {
        @Override
        public void onClick(ContactItem item) {
            // The tapped address is the item's label.
            smileyHelper.showSmileyPanel(getActivity(), item.label, true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The menu is rebuilt from scratch on each call; refreshOptionMenus invalidates it to
        // bring this call about.
        menu.clear();
        for (OptionMenu entry : this.optionMenus) {
            MenuItem item = menu.add(0, entry.id, 0, entry.title);
            if (entry.confirm) {
                // Other entries keep the default placement, which usually puts them in the
                // overflow.
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        for (OptionMenu entry : this.optionMenus) {
            if (entry.id == item.getItemId()) {
                // The first entry with a matching id handles the pick.
                return entry.listener.onMenuItemClick(item);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        Object tag = v.getTag();
        // Long presses on views that are not message bubbles get an empty menu.
        if (!(tag instanceof ItemDataTag)) {
            return;
        }
        ChatMessage message = ((ItemDataTag) tag).message;
        this.adapter.getChattingItem(message).createContextMenu(menu, v, message);
    }

    @Override
    public boolean onContextItemSelected(MenuItem menuItem) {
        // The menu item's group id is read as the row's position in the shown list; a position
        // that is no longer valid gives null and the pick is ignored.
        ChatMessage message = this.adapter.getItem(menuItem.getGroupId());
        if (message == null) {
            return false;
        }
        // The row's item gets the first chance. Only then are the generic ids tried: 100 delete,
        // 110 save image, 114 forward, 116 favourite.
        if (this.adapter.getChattingItem(message).onContextItemSelected(menuItem, this, message)) {
            return true;
        }
        switch (menuItem.getItemId()) {
            case 100:
                MsgInfoLogic.deleteMsg(message.getMsgId());
                break;
            case 110:
                saveImage(message);
                break;
            case 114:
                retransmit(getContext(), message.getMsgId());
                break;
            case 116:
                favorite(getContext(), message.getMsgId());
                break;
            default:
                return false;
        }
        // Every generic action reloads the list, including save and favourite, which don't change
        // the stored messages.
        reloadMessages(this);
        return true;
    }

    /** Sends the message on to a contact picked in the picker; a group picked comes back to the picker, to be sent to as well. */
    static void retransmit(Context context, long msgId) {
        Intent intent = new Intent(context, SelectContactUI.class);
        intent.putExtra("Retr_Msg_Id", msgId);
        // The list type and attribute numbers set up the picker for forwarding; the message to
        // forward goes in "Retr_Msg_Id".
        intent.putExtra("list_type", 4);
        intent.putExtra("list_attr", 16384);
        context.startActivity(intent);
    }

    /** Keeps the message in favourites and tells whether that worked. */
    static void favorite(Context context, long msgId) {
        DoFavoriteEvent event = new DoFavoriteEvent();
        FavoriteModel.fillFavoriteEvent(event, msgId);
        EventCenter.getInstance().publish(event);
        // The result is read right after publishing; ret 0 shows the success toast and any other
        // value the failure toast.
        Toast.makeText(context, event.favoriteResult.ret == 0 ? R.string.chatting_favorite_ok : R.string.chatting_favorite_fail, Toast.LENGTH_SHORT).show();
    }

    /** Copies the message's image file into the image folder. */
    private void saveImage(ChatMessage message) {
        boolean saved = false;
        // A message with no image path ends in the failure toast.
        java.io.File source = message.getImgPath() == null ? null : new java.io.File(message.getImgPath());
        java.io.File dir = new java.io.File(StoragePaths.imageDir);
        // The folder is created when missing; if mkdirs fails, nothing is copied.
        if (source != null && source.isFile() && (dir.isDirectory() || dir.mkdirs())) {
            try {
                // The copy is named from the current time, for example "mm.<millis>.jpg", so
                // repeated saves don't overwrite each other.
                com.alrorex.mm.util.ByteUtil.copyFile(new java.io.FileInputStream(source), new java.io.File(dir, "mm." + System.currentTimeMillis() + ".jpg"));
                saved = true;
            } catch (java.io.IOException e) {
                // Any IO error gives the failure toast.
                saved = false;
            }
        }
        Toast.makeText(getContext(), saved ? R.string.chatting_image_saved : ResourceIds3.saveImageFailed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted so the refresh runs after the list's next layout pass.
        this.listView.post(new ChattingRefreshTask(this));
        // Paired with release in onPause.
        this.sightCaptureController.checkSensor();
    }

    @Override
    public void onPause() {
        this.sightCaptureController.release();
        super.onPause();
    }

    /** A picked image is cropped first; the cropped image is stored as an image message and handed on to be sent (SendImageMsg). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one with no data does nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PICK_IMAGE) {
            // Step one: the picked image goes to the crop screen, which writes into the image
            // folder and answers with REQUEST_CROP_IMAGE.
            CropImageUI.startCrop(this, data, StoragePaths.imageDir, REQUEST_CROP_IMAGE);
        } else if (requestCode == REQUEST_CROP_IMAGE) {
            // Step two: the message is inserted into storage first and then published, so the
            // event carries the stored message. It has type 3, is sent by this account and has
            // status 1.
            SendImageMsgEvent event = new SendImageMsgEvent();
            event.reqData.msgStorage = new ChatMessage();
            event.reqData.msgStorage.setTalker(getTalkerUsername());
            event.reqData.msgStorage.setType(3);
            event.reqData.msgStorage.setIsSend(1);
            event.reqData.msgStorage.setStatus(1);
            event.reqData.msgStorage.setCreateTime(System.currentTimeMillis());
            event.reqData.msgStorage.setImgPath(data.getStringExtra("CropImage_OutputPath"));
            ServiceCenter.getAccountStorage().getMessageStorage().insert(event.reqData.msgStorage);
            EventCenter.getInstance().publish(event);
            reloadMessages(this);
            scrollToBottom();
        }
    }

    /** Shows the chat's images and videos, starting at the message. */
    final void openGallery(ChatMessage message) {
        Intent intent = new Intent(getContext(), ImageGalleryUI.class);
        intent.putExtra("img_gallery_talker", this.talker);
        intent.putExtra("img_gallery_msg_id", message.getMsgId());
        startActivity(intent);
    }

    /** Has the worker preload the HD image of an image message; the task skips an image not yet downloaded. */
    final void preloadImage(ChatMessage message, int position) {
        // The message id is passed twice, once in each of two parameter slots.
        ServiceCenter.getWorker().post(new ImagePreloadTask(this, message.getMsgId(), position, message.getMsgId()));
    }

    @Override
    public void onDestroyView() {
        // the footer hears the window's layouts: a closed chat's footer stops hearing them
        this.chatFooter.getViewTreeObserver().removeGlobalOnLayoutListener(this.chatFooter);
        // Called after the layout listener is removed from the footer.
        this.chatFooter.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventCenter.getInstance().unregister("ChatroomMemberDataUpdated", this.profileChangeListener);
        // Without an account the storage is not reached, and the listener is left registered.
        if (ServiceCenter.getAccountState().hasAccount()) {
            ServiceCenter.getAccountStorage().getMessageStorage().removeListener(this.msgListener);
        }
        if (this.controller != null) {
            // Cancels any recording in progress and frees the tone player.
            this.controller.release();
        }
        if (this.sightContainerView != null) {
            this.sightContainerView.unregisterSendResult();
            this.sightContainerView.release();
        }
        super.onDestroy();
    }

    /** Reloads the talker's messages; true when the list has any. */
    static boolean reloadMessages(ChattingFragment fragment) {
        // Before onActivityCreated there is no adapter, and false is returned.
        if (fragment.adapter == null) {
            return false;
        }
        fragment.adapter.reload();
        // A reload drops any search, so the count is hidden with -1.
        fragment.onSearchResultCount(-1);
        return fragment.adapter.getCount() > 0;
    }

    static void hideInputPanel(ChattingFragment fragment) {
        fragment.hideInputMethod();
    }

    public final Context getActivityContext() {
        return getActivity();
    }

    public final Context getHostContext() {
        return getActivity();
    }

    public final Activity getHostActivity() {
        return getActivity();
    }

    public final SharedPreferences getSharedPreferences(String name) {
        return getSharedPrefs(name);
    }

    /** This account's username. */
    public final String getSender() {
        return AccountInfo.getUsername();
    }

    public final String getTalkerUsername() {
        return this.talker;
    }

    /** A one-to-one chat, not a group. */
    public final boolean isNormalChat() {
        return this.talker != null && !ChatRoomUtil.isChatroom(this.talker);
    }

    public final void showMediaOptions() {
        this.chatFooter.showAppPanelInput();
    }

    public final void showTalkRoomEntry(boolean show) {
        View entry = this.rootView.findViewById(R.id.chatting_talkroom_entry);
        entry.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** An app picked from the "+" panel: the panel closes. */
    public final void onAppSelected(AppItem appItem) {
        this.chatFooter.closePanels();
    }

    public final void showSightContainer() {
        // Does nothing if the view is missing or already showing, so the capture listener hears
        // one start per showing.
        if (this.sightContainerView == null || this.sightContainerView.getVisibility() == View.VISIBLE) {
            return;
        }
        this.sightContainerView.setVisibility(View.VISIBLE);
        this.sightCaptureListener.onRecordStart();
        this.sightContainerView.showRecorder();
    }

    public final void hideKeyboard() {
        hideInputMethod();
    }

    public final void hideInputMethod() {
        if (getActivity() != null) {
            StringUtil.hideSoftInput(this.rootView);
        }
    }

    public final void scrollToBottom() {
        // Posted so the scroll happens after the list has taken in any new rows.
        this.listView.post(new ScrollToBottomRunnable(this.controller, true, false));
    }

    public final void scrollToBottomWithDelay(boolean force, boolean smooth, Object unused) {
        // Waits 100 ms before scrolling; the last argument is ignored.
        this.listView.postDelayed(new ScrollToBottomRunnable(this.controller, force, smooth), 100);
    }

    /** The footer shows unless multi-select or a sight recording hides it. */
    public final void updateFooterVisibility() {
        boolean recording = this.sightContainerView != null && this.sightContainerView.getVisibility() == View.VISIBLE;
        // Hidden in multi-select, because selectPresenter is set then.
        this.chatFooter.setVisibility(this.selectPresenter == null && !recording ? View.VISIBLE : View.GONE);
    }

    /** Shows how many messages match the search; -1 hides the count. */
    public final void onSearchResultCount(int count) {
        if (this.searchCountView == null) {
            return;
        }
        // Any negative count hides the view.
        if (count < 0) {
            this.searchCountView.setVisibility(View.GONE);
            return;
        }
        this.searchCountView.setVisibility(View.VISIBLE);
        // The plural form is picked by the count, for example "1 result" against "3 results".
        this.searchCountView.setText(getResources().getQuantityString(R.plurals.chatting_search_count, count, count));
        if (count > 0) {
            // Points at the last row of the shown list, which holds the search hits at this time.
            int position = this.adapter.getCount() - 1;
            ChatMessage last = this.adapter.getItem(position);
            new MainHandler().post(new SearchPositionTask(this, last.getMsgId(), position));
        }
    }

    /** A group member's details changed: the title shows the new member count. */
    public final void checkChatroomMemberDetail() {
        resetChattingTitle();
    }

    public final void resetOptionMenus() {
        this.optionMenus.clear();
    }

    public final void addTextOptionMenu(String title, MenuItem.OnMenuItemClickListener listener, MenuButtonStyle style) {
        // The id grows with the list. After resetOptionMenus, the first added entry gets 100 and
        // the second gets 101. Only the CONFIRM style makes an entry an always-shown button.
        this.optionMenus.add(new OptionMenu(this.optionMenus.size() + 100, title, listener, style == MenuButtonStyle.CONFIRM));
    }

    public final void refreshOptionMenus() {
        if (getActivity() != null) {
            // Invalidation makes the activity call onCreateOptionsMenu again, which rebuilds the
            // menu from optionMenus.
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    public final void resetChattingTitle() {
        if (getActivity() == null) {
            return;
        }
        String title = this.contact2 != null ? this.contact2.getDisplayName() : this.talker;
        if (ChatRoomUtil.isChatroom(this.talker)) {
            // A group chat shows its member count, for example "Team (5)".
            title += " (" + ChatRoomMembers.getMemberCount(this.talker) + ")";
        }
        getActivity().setTitle(title);
    }

    public final void refreshChattingView() {
        this.adapter.notifyDataSetChanged();
    }

    public final void setBackButtonVisible(boolean visible) {
        // Only an ActionBarActivity host with an action bar is affected.
        if (getActivity() instanceof android.support.v7.app.ActionBarActivity) {
            android.support.v7.app.ActionBar actionBar = ((android.support.v7.app.ActionBarActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(visible);
            }
        }
    }

    /** LauncherUI: the chat is on screen. */
    public final void setChattingVisible(boolean visible) {
    }

    /** LauncherUI: the enter animation is running. */
    public final void setChattingAnimating(boolean animating) {
    }
}
