package com.alrorex.mm.pluginsdk.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.pluginsdk.ui.simley.VPSmileyPanel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatFooterTest {
    final List<String> sent = new ArrayList<String>();

    @Before
    public void openAccount() {
        AppInfo.getContext().getSharedPreferences("com.alrorex.mm_account", Context.MODE_PRIVATE)
                .edit().putInt("default_uin", 7101).putString("login_user_name", "me").commit();
        ServiceCenter.prepareAccount();
    }

    /** Hosts a footer the way the chat screen does: inside its root content, with a listener. */
    private ChatFooter hostFooter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        root.setId(ResourceIds.rootContent);
        ChatFooter footer = new ChatFooter(activity);
        root.addView(footer);
        activity.setContentView(root);
        footer.setFooterListener(new FooterListener() {
            @Override
            public boolean onSend(String text) {
                sent.add(text);
                return true;
            }

            @Override
            public boolean onRecordStart() {
                return false;
            }

            @Override
            public void onRecordFinish() {
            }

            @Override
            public void onRecordCancel() {
            }

            @Override
            public void onKeyboardStateChanged(boolean shown) {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void release() {
            }
        });
        footer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        footer.resume(activity, activity);
        return footer;
    }

    @Test
    public void typedTextIsSentAndCleared() {
        ChatFooter footer = hostFooter();
        assertEquals(View.GONE, footer.sendButton.getVisibility());
        footer.editText.setText("hello");
        assertEquals(View.VISIBLE, footer.sendButton.getVisibility());
        footer.sendButton.performClick();
        assertEquals("hello", sent.get(0));
        assertEquals("", footer.getInputText());
        // blank text is not sent
        footer.editText.setText("   ");
        footer.sendButton.performClick();
        assertEquals(1, sent.size());
    }

    @Test
    public void enterSendsOnlyWithTheSetting() {
        ChatFooter footer = hostFooter();
        footer.editText.setText("no enter");
        footer.editText.onEditorAction(4);
        assertTrue(sent.isEmpty());

        ServiceCenter.getStorage().getConfig().set(66832, Boolean.TRUE);
        footer = hostFooter();
        assertTrue(footer.enterSendEnabled);
        footer.editText.setText("by enter");
        footer.editText.onEditorAction(4);
        assertEquals("by enter", sent.get(0));
        assertEquals("", footer.getInputText());
    }

    @Test
    public void panelsOpenAndSmileyPickGoesToInput() {
        ChatFooter footer = hostFooter();
        final List<String> picked = new ArrayList<String>();
        footer.setSmiley(new SmileyInputCallback() {
            @Override
            public void onSmileyInput(String smiley) {
                picked.add(smiley);
            }

            @Override
            public void onDelete() {
                picked.add("DEL");
            }
        });
        footer.findViewById(ResourceIds.voiceButton).performClick();
        assertTrue(footer.isBottomVisible());
        assertEquals(View.VISIBLE, footer.appPanel.getVisibility());
        assertTrue(footer.appPanel.getChildCount() > 0);

        footer.findViewById(ResourceIds.moreButton).performClick();
        assertTrue(footer.smileyPanel instanceof VPSmileyPanel);
        assertEquals(View.VISIBLE, footer.smileyPanel.getVisibility());
        assertEquals(View.GONE, footer.appPanel.getVisibility());

        GridView grid = findGrid(footer.smileyPanel);
        grid.performItemClick(null, 0, 0);
        assertEquals(":)", picked.get(0));

        footer.findViewById(ResourceIds.moreButton).performClick();
        assertFalse(footer.isBottomVisible());
    }

    private static GridView findGrid(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                GridView grid = findGrid(group.getChildAt(i));
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }
}
