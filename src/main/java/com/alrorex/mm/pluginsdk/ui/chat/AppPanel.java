/*
 * Builds the chat footer's app panel as a vertical stack of rows and routes taps on it. Every
 * change of type, card flag or disabled entries calls buildEntries, which clears all views and
 * lays out the list from entries() again, four to a row. A click maps the tapped view's Integer
 * tag back to a ChatPanelListener call and then tells the AppPanelCallback. After release the
 * panel is empty, and taps do nothing until the views are rebuilt and a listener is set again.
 */
package com.alrorex.mm.pluginsdk.ui.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrorex.mm.StringIds;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The footer's app panel: rows of four entries, each handed to the chat screen's
 * ChatPanelListener. Chats of type 0 (plugin or system talkers) get no entries; disabled entries
 * are left out.
 */
public class AppPanel extends LinearLayout implements View.OnClickListener {
    /**
     * Entry numbers double as indexes into LABELS and as each item's tag. entries() only walks 0
     * to LABELS.length - 1 (0 to 8), so numbers from 9 up are never shown and serve only as keys
     * in disabled.
     */
    static final int ENTRY_ALBUM = 0;
    static final int ENTRY_SIGHT = 1;
    static final int ENTRY_VOICE = 2;
    static final int ENTRY_CARD = 3;
    static final int ENTRY_SHARE = 4;
    static final int ENTRY_FAVORITE = 5;
    static final int ENTRY_EMOJI = 6;
    static final int ENTRY_SERVICE = 7;
    static final int ENTRY_REMITTANCE = 9;
    static final int ENTRY_LOCATION = 10;
    static final int ENTRY_TALK = 11;
    static final int ENTRY_LUCKY_MONEY = 12;
    static final int ENTRY_VOIP = 13;
    /**
     * Labels by entry number; index 8 has no named constant, so its tap falls to the default case
     * and opens the add-app screen.
     */
    private static final int[] LABELS = { StringIds.appPanelAlbum, StringIds.appPanelSight, StringIds.appPanelVoice,
            StringIds.appPanelCard, StringIds.appPanelShare, StringIds.appPanelFavorite, StringIds.appPanelEmoji,
            StringIds.appPanelService, StringIds.appPanelAddApp };

    /**
     * Entry numbers hidden by the disable methods; because it is a set, disabling an entry twice
     * changes nothing.
     */
    private final Set<Integer> disabled = new HashSet<Integer>();
    private AppPanelCallback callback;
    private ChatPanelListener listener;
    /**
     * 0 hides every entry; any other value shows the full list.
     */
    private int type = 1;
    /**
     * False hides the card entry without adding it to disabled, so setting it back to true shows
     * the card again unless disableCardEntry was also called.
     */
    private boolean cardFlag = true;
    private boolean moneyFlag;

    public AppPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final void setCallback(AppPanelCallback callback) {
        this.callback = callback;
    }

    public final void setListener(ChatPanelListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing before the view has layout params, or for a height of 0 or less.
     */
    public final void setPanelHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && height > 0) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    /**
     * Always rebuilds, even when the type is unchanged; updateType skips the rebuild in that case.
     */
    public final void init(int type) {
        this.type = type;
        buildEntries();
    }

    public final void updateType(int type) {
        if (this.type != type) {
            init(type);
        }
    }

    public final void resume(Context context) {
        buildEntries();
    }

    public final void resetPage() {
    }

    public final void release() {
        listener = null;
        callback = null;
        removeAllViews();
    }

    public final void updateLayout() {
        requestLayout();
    }

    public final void reloadApps() {
        buildEntries();
    }

    public final void refresh() {
        buildEntries();
    }

    /**
     * Each call rebuilds the panel at once.
     */
    private void disable(int entry) {
        disabled.add(entry);
        buildEntries();
    }

    public final void disableRemittanceEntry() {
        disable(ENTRY_REMITTANCE);
    }

    public final void disableCardEntry() {
        disable(ENTRY_CARD);
    }

    public final void disableVoiceEntry() {
        disable(ENTRY_VOICE);
    }

    public final void disableShareEntry() {
        disable(ENTRY_SHARE);
    }

    public final void disableLocationEntry() {
        disable(ENTRY_LOCATION);
    }

    public final void disableTalkEntry() {
        disable(ENTRY_TALK);
    }

    public final void disableLuckyMoneyEntry() {
        disable(ENTRY_LUCKY_MONEY);
    }

    /**
     * Voip has no label of its own; disabling it hides the voice entry instead, as entries()
     * checks.
     */
    public final void disableVoipEntry() {
        disable(ENTRY_VOIP);
    }

    public final void setCardFlag(boolean flag) {
        cardFlag = flag;
        buildEntries();
    }

    public final void setMoneyFlag(boolean flag) {
        moneyFlag = flag;
    }

    public final void setDownFlag(boolean flag) {
    }

    public final void setDoneFlag(boolean flag) {
    }

    /** The entries shown, in order. */
    final List<Integer> entries() {
        List<Integer> list = new ArrayList<Integer>();
        if (type == 0) {
            return list;
        }
        for (int entry = 0; entry < LABELS.length; entry++) {
            // Example: with nothing changed, entries 0 to 8 are shown, nine in all; after
            // disableVoipEntry() and setCardFlag(false), 2 and 3 are skipped, leaving seven.
            if (disabled.contains(entry) || (entry == ENTRY_CARD && !cardFlag)
                    || (entry == ENTRY_VOICE && disabled.contains(ENTRY_VOIP))) {
                continue;
            }
            list.add(entry);
        }
        return list;
    }

    private void buildEntries() {
        removeAllViews();
        LinearLayout row = null;
        List<Integer> list = entries();
        for (int i = 0; i < list.size(); i++) {
            // Every fourth item starts a new row. Each row has weight 1, so all rows share the
            // panel's height equally. With seven items the rows hold four and three, and each of
            // the three in the last row takes a third of its width.
            if (i % 4 == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            }
            int entry = list.get(i);
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setText(LABELS[entry]);
            // The tag carries the entry number back to onClick.
            item.setTag(entry);
            item.setOnClickListener(this);
            row.addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    @Override
    public final void onClick(View view) {
        // Without a listener the tap is dropped, and the callback is not told either.
        if (listener == null) {
            return;
        }
        switch ((Integer) view.getTag()) {
            case ENTRY_ALBUM:
                listener.onItemSelected(1);
                break;
            case ENTRY_SIGHT:
                listener.onShowSightContainer();
                break;
            case ENTRY_VOICE:
                listener.onShowMediaOptions();
                break;
            case ENTRY_CARD:
                listener.onSendCard();
                break;
            case ENTRY_SHARE:
                listener.onShareToFriend();
                break;
            case ENTRY_FAVORITE:
                listener.onOpenFavorite();
                break;
            case ENTRY_EMOJI:
                listener.onOpenEmojiStore();
                break;
            case ENTRY_SERVICE:
                listener.onOpenServiceApp();
                break;
            default:
                listener.onOpenAddApp();
                break;
        }
        // Told only after the listener call returns.
        if (callback != null) {
            callback.onEntryPicked();
        }
    }
}
