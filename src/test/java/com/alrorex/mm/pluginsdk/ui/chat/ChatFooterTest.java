/*
 * Opens real chat screens through AppStart and exercises their ChatFooter: sending typed text,
 * send on the editor action, the bottom panels with the smiley grid, and the words shown on icon
 * buttons. Each test uses its own talker, so messages stored by one test do not change another's
 * counts, and openFooter stores an incoming "hi" first so every chat starts with one message. sent
 * reads the message texts back from storage, and waitForSent blocks until the last message has
 * status 2 so a test does not end while a send is still running.
 */
package com.alrorex.mm.pluginsdk.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.pluginsdk.ui.simley.VPSmileyPanel;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.ui.widget.WordImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatFooterTest {
    @Before
    public void openAccount() throws Exception {
        AccountRun.start("me");
    }

    /** Starts the app and opens the chat with the talker (one message from them stored): its footer. */
    private static ChatFooter openFooter(String talker) {
        // Inserts only when the chat is empty, so reopening a talker, as
        // enterSendsOnlyWithTheSetting does, does not add a second hi.
        if (sent(talker).isEmpty()) {
            ChatMessage msg = new ChatMessage();
            msg.setType(1);
            msg.setTalker(talker);
            msg.setContent("hi");
            msg.setCreateTime(System.currentTimeMillis());
            ServiceCenter.getAccountStorage().getMessageStorage().insert(msg);
        }
        // The footer is looked up by its layout id in the chat screen that openChat returns.
        return (ChatFooter) AppStart.openChat(talker).findViewById(R.id.chatting_footer);
    }

    /** The text of the talker's messages, oldest first. */
    private static List<String> sent(String talker) {
        List<String> texts = new ArrayList<String>();
        for (ChatMessage msg : ServiceCenter.getAccountStorage().getMessageStorage().getByTalker(talker))
            texts.add(msg.getContent());
        return texts;
    }

    /** Waits until the talker's last message is at the server (status 2). */
    private static void waitForSent(String talker) throws Exception {
        AccountRun.waitFor(() -> {
            List<ChatMessage> all = ServiceCenter.getAccountStorage().getMessageStorage().getByTalker(talker);
            // Reads the last message, so an empty chat would throw; openFooter makes sure there is
            // at least one.
            return all.get(all.size() - 1).getStatus() == 2;
        });
    }

    @Test
    public void typedTextIsSentAndCleared() throws Exception {
        ChatFooter footer = openFooter("footer_send");
        // The send button stays hidden while the field is empty and shows once text is present.
        assertEquals(View.GONE, footer.sendButton.getVisibility());
        footer.editText.setText("hello");
        assertEquals(View.VISIBLE, footer.sendButton.getVisibility());
        footer.sendButton.performClick();
        // The sent text is stored at once, after the incoming hi, and the field is cleared.
        assertEquals(Arrays.asList("hi", "hello"), sent("footer_send"));
        assertEquals("", footer.getInputText());
        // blank text is not sent
        footer.editText.setText("   ");
        footer.sendButton.performClick();
        assertEquals(2, sent("footer_send").size());
        // Waits for the hello send to reach the server before the test ends.
        waitForSent("footer_send");
    }

    @Test
    public void enterSendsOnlyWithTheSetting() throws Exception {
        ChatFooter footer = openFooter("footer_enter");
        footer.editText.setText("no enter");
        // Without the setting the editor action stores nothing, so only the hi remains.
        footer.editText.onEditorAction(4);
        assertEquals(1, sent("footer_enter").size());

        // The footer is reopened after this config change, and the new one must report
        // enterSendEnabled.
        ServiceCenter.getStorage().getConfig().set(66832, Boolean.TRUE);
        footer = openFooter("footer_enter");
        assertTrue(footer.enterSendEnabled);
        footer.editText.setText("by enter");
        footer.editText.onEditorAction(4);
        // "no enter" was never stored, so the chat holds just hi and the text sent through the
        // editor action.
        assertEquals(Arrays.asList("hi", "by enter"), sent("footer_enter"));
        assertEquals("", footer.getInputText());
        waitForSent("footer_enter");
    }

    @Test
    public void panelsOpenAndSmileyPickGoesToInput() {
        ChatFooter footer = openFooter("footer_panels");
        // The button with id voiceButton opens the app panel; moreButton then swaps it for the
        // smiley panel, as the asserts below show.
        footer.findViewById(ResourceIds.voiceButton).performClick();
        assertTrue(footer.isBottomVisible());
        assertEquals(View.VISIBLE, footer.appPanel.getVisibility());
        assertTrue(footer.appPanel.getChildCount() > 0);

        footer.findViewById(ResourceIds.moreButton).performClick();
        assertTrue(footer.smileyPanel instanceof VPSmileyPanel);
        assertEquals(View.VISIBLE, footer.smileyPanel.getVisibility());
        assertEquals(View.GONE, footer.appPanel.getVisibility());

        // The grid sits somewhere inside the smiley panel's view tree, so it is searched for
        // rather than taken by position.
        GridView grid = findGrid(footer.smileyPanel);
        // Clicking the first item of the first grid found puts :) into the input field.
        grid.performItemClick(null, 0, 0);
        assertEquals(":)", footer.getInputText());

        // A second tap on the same button closes the bottom area instead of switching panels.
        footer.findViewById(ResourceIds.moreButton).performClick();
        assertFalse(footer.isBottomVisible());
    }

    /** The footer's icon buttons show a word for what a tap does (the attach button is a "+"); the switch's taps swap field and talk button. */
    @Test
    public void iconButtonsShowWhatATapDoes() {
        ChatFooter footer = openFooter("footer_words");
        // The switch's content description names what its next tap does: Voice before the first
        // tap, Keyboard after it.
        WordImageButton modeSwitch = (WordImageButton) footer.findViewById(ResourceIds.emojiButton);
        assertEquals("Voice", modeSwitch.getContentDescription().toString());
        // one tap shows the talk button, one more brings the field back
        modeSwitch.performClick();
        assertEquals(View.VISIBLE, footer.findViewById(ResourceIds.inputSwitchButton).getVisibility());
        assertEquals("Keyboard", modeSwitch.getContentDescription().toString());
        modeSwitch.performClick();
        assertEquals(View.GONE, footer.findViewById(ResourceIds.inputSwitchButton).getVisibility());
        // After the second tap the talk button is hidden and the bottom container, holding the
        // text field, is visible again.
        assertEquals(View.VISIBLE, footer.bottomContainer.getVisibility());
        assertEquals("Smiley", ((WordImageButton) footer.findViewById(ResourceIds.moreButton)).getContentDescription().toString());
    }

    /**
     * Depth-first search returning the first GridView in child order, the view itself included, or
     * null if the tree has none.
     */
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
