/*
 * Checks the smiley panel's tabs against a stubbed EmojiManager that offers a single pack, pack1,
 * and no images. The panel is reached by opening the smiley_pal chat, tapping the footer's
 * moreButton and searching the footer's views with find; tabBar and page then reach into the panel
 * by fixed child positions. The emoji manager is set statically through PluginServices, so
 * resetEmojiManager clears it after each test.
 */
package com.alrorex.mm.pluginsdk.ui.simley;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.pluginsdk.PluginServices;
import com.alrorex.mm.pluginsdk.EmojiManager;
import com.alrorex.mm.pluginsdk.ui.chat.ChatFooter;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.storage.EmojiInfo;
import com.alrorex.mm.storage.PackInfo;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SmileyPanelTest {

    @Before
    public void openAccount() throws Exception {
        AccountRun.start("me");
    }

    @After
    public void resetEmojiManager() {
        PluginServices.setEmojiManager(null);
    }

    private static ViewGroup tabBar(VPSmileyPanel panel) {
        // Depends on the panel's second child holding the tab bar as its own first child; a change
        // to that layout breaks these casts.
        return (ViewGroup) ((ViewGroup) panel.getChildAt(1)).getChildAt(0);
    }

    private static GridView page(VPSmileyPanel panel) {
        // The first child holds the grid of the selected tab as its first child.
        return (GridView) ((ViewGroup) panel.getChildAt(0)).getChildAt(0);
    }

    /** Starts the app, opens the chat with smiley_pal and its smiley panel. */
    private static ChatFooter openSmileys() {
        ChatFooter footer = (ChatFooter) AppStart.openChat("smiley_pal").findViewById(R.id.chatting_footer);
        footer.findViewById(ResourceIds.moreButton).performClick();
        return footer;
    }

    /**
     * Depth-first search that returns the first VPSmileyPanel in the tree, or null.
     */
    private static VPSmileyPanel find(View view) {
        if (view instanceof VPSmileyPanel)
            return (VPSmileyPanel) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            VPSmileyPanel panel = find(((ViewGroup) view).getChildAt(i));
            if (panel != null)
                return panel;
        }
        return null;
    }

    @Test
    public void tabsSwitchAndSmileyPickGoesToInput() {
        final PackInfo pack = new PackInfo();
        pack.field_productID = "pack1";
        // The stub returns this pack as its only product, which gives the panel a second tab next
        // to the default one.
        pack.field_packStatus = 1;
        PluginServices.setEmojiManager(new EmojiManager() {
            @Override
            public Bitmap getBitmap(ImageView imageView, String productId, int type, String url, int padding) {
                return null;
            }

            @Override
            public ArrayList getProductList() {
                ArrayList list = new ArrayList();
                list.add(pack);
                return list;
            }

            @Override
            public EmojiInfo getByMd5(String md5) {
                return null;
            }
        });
        // Stores one incoming message before the chat opens, as ChatFooterTest's openFooter does.
        ChatMessage msg = new ChatMessage();
        msg.setType(1);
        msg.setTalker("smiley_pal");
        msg.setContent("hi");
        msg.setCreateTime(System.currentTimeMillis());
        ServiceCenter.getAccountStorage().getMessageStorage().insert(msg);
        ChatFooter footer = openSmileys();
        VPSmileyPanel panel = find(footer);
        // Two tabs: the default tab plus pack1, with the default, TAG_DEFAULT_TAB, selected first.
        assertEquals(2, tabBar(panel).getChildCount());
        assertEquals("TAG_DEFAULT_TAB", panel.manager.getProductId());

        tabBar(panel).getChildAt(1).performClick();
        assertEquals("pack1", panel.manager.getProductId());
        // pack1 has no emojis behind the stub, so its page is empty.
        assertEquals(0, page(panel).getCount());

        // a new panel comes back on the tab picked last
        footer = openSmileys();
        panel = find(footer);
        assertEquals("pack1", panel.manager.getProductId());

        tabBar(panel).getChildAt(0).performClick();
        // Back on the default tab, the item at position 1 puts :( into the input, next to the :)
        // at position 0 checked in ChatFooterTest.
        page(panel).performItemClick(null, 1, 1);
        assertEquals(":(", footer.getInputText());
    }
}
