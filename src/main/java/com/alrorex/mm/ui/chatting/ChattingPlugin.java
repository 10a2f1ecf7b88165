package com.alrorex.mm.ui.chatting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.pluginlaunch.ActivityRouter;
import com.alrorex.mm.pluginsdk.AppletClickListener;
import com.alrorex.mm.pluginsdk.SmileyHelper;
import com.alrorex.mm.pluginsdk.ui.SmileyImages;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.pluginsdk.ui.applet.ContactItem;
import com.alrorex.mm.ui.base.AlertDialogs;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Mail addresses in chat text: marks them as links and offers to write to them, in the mail plugin
 * when it is installed, else with the system's mail app.
 */
public final class ChattingPlugin implements SmileyHelper {
    private static final Pattern MAIL = Pattern.compile("[A-Za-z0-9._%+-]+[@#][A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    private static final int TYPE_MAIL = 1;
    private final Context context;
    private final AppletClickListener clickListener;

    public ChattingPlugin(Context context, AppletClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /** The mail plugin is there to write with. */
    final boolean isAccountBound() {
        return ActivityRouter.isPluginInstalled("qqmail");
    }

    /** The friend sheet offers the extra mail option only with the mail plugin. */
    public static boolean isExtraFriendOptionEnabled() {
        return ActivityRouter.isPluginInstalled("qqmail");
    }

    void composeInMailPlugin(String address) {
        Intent intent = new Intent();
        intent.putExtra("composeType", 4);
        intent.putExtra("toList", new String[]{address});
        ActivityRouter.open(this.context, "qqmail", ".ui.ComposeUI", intent);
    }

    void sendWithSystemMail(String address) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }

    /** The mail addresses in the text, each once, in order; ranges that overlap an earlier one are left out. */
    private List<ChatSelectionRange> findAddresses(String text) {
        List<ChatSelectionRange> ranges = new ArrayList<ChatSelectionRange>();
        Matcher matcher = MAIL.matcher(text);
        while (matcher.find()) {
            ChatSelectionRange range = new ChatSelectionRange(this, matcher.start(), matcher.end());
            boolean overlaps = false;
            for (ChatSelectionRange other : ranges) {
                overlaps |= ChatSelectionRange.overlaps(range, other);
            }
            if (!overlaps) {
                ranges.add(range);
            }
        }
        return ranges;
    }

    @Override
    public final SpannableString buildSmileyText(TextView textView, Context context) {
        return buildSmileyTextFor(textView, textView.getText().toString(), context);
    }

    @Override
    public final SpannableString buildSmileyTextFor(TextView textView, String text, Context context) {
        // a message without content (e.g. a synced type the chat shows as text) shows empty
        text = StringUtil.nullAsNil(text);
        SpannableString spannable = new SpannableString(text);
        for (ChatSelectionRange range : findAddresses(text)) {
            String label = text.substring(range.startPos, range.endPos);
            ContactItem item = new ContactItem(range.startPos, range.endPos, label, TYPE_MAIL, label);
            spannable.setSpan(new ChatClickableSpan(textView, this.clickListener, item), range.startPos, range.endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SmileyImages.addSpans(textView.getContext(), spannable, Math.round(textView.getTextSize()));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // a touch off a link goes on to the row's bubble (its click and long press)
        textView.setClickable(false);
        textView.setLongClickable(false);
        return spannable;
    }

    @Override
    public final void clearCache() {
    }

    @Override
    public final void releaseSmiley(TextView textView) {
        textView.setMovementMethod(null);
    }

    @Override
    public final boolean shouldShowSmiley(Context context, String text, boolean enabled) {
        return enabled && text != null && !findAddresses(text).isEmpty();
    }

    /** The sheet for an address in the text: the mail plugin (when there) and the mail app. */
    @Override
    public final void showSmileyPanel(Context context, String text, boolean enabled) {
        if (!shouldShowSmiley(context, text, enabled)) {
            return;
        }
        if (isAccountBound()) {
            String[] items = {context.getString(R.string.chatting_mail_in_plugin), context.getString(R.string.chatting_mail_in_app)};
            AlertDialogs.showChoiceDialog(context, text, items, new ChatTextActionListener(this, null, text));
        } else {
            String[] items = {context.getString(R.string.chatting_mail_in_app)};
            AlertDialogs.showChoiceDialog(context, text, items, new ChatTextSingleActionListener(this, null, text));
        }
    }
}
