package com.alrorex.mm.pluginsdk.ui.simley;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.pluginsdk.PluginServices;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.pluginsdk.EmojiManager;
import com.alrorex.mm.pluginsdk.ui.chat.SmileyInputCallback;
import com.alrorex.mm.pluginsdk.ui.chat.SmileyPanelFactory;
import com.alrorex.mm.storage.EmojiInfo;
import com.alrorex.mm.storage.PackInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmileyPanelTest {

    @Before
    public void openAccount() {
        AppInfo.getContext().getSharedPreferences("com.alrorex.mm_account", Context.MODE_PRIVATE)
                .edit().putInt("default_uin", 7101).putString("login_user_name", "me").commit();
        ServiceCenter.prepareAccount();
    }

    @After
    public void resetEmojiManager() {
        PluginServices.setEmojiManager(null);
    }

    private static ViewGroup tabBar(VPSmileyPanel panel) {
        return (ViewGroup) ((ViewGroup) panel.getChildAt(1)).getChildAt(0);
    }

    private static GridView page(VPSmileyPanel panel) {
        return (GridView) ((ViewGroup) panel.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void tabsSwitchAndSmileyPickGoesToInput() {
        final PackInfo pack = new PackInfo();
        pack.field_productID = "pack1";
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
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VPSmileyPanel panel = (VPSmileyPanel) SmileyPanelFactory.getInstance().createPanel(activity);
        final List<String> picked = new ArrayList<String>();
        panel.setInputListener(new SmileyInputCallback() {
            @Override
            public void onSmileyInput(String smiley) {
                picked.add(smiley);
            }

            @Override
            public void onDelete() {
                picked.add("DEL");
            }
        });
        assertEquals(2, tabBar(panel).getChildCount());
        assertEquals("TAG_DEFAULT_TAB", panel.manager.getProductId());

        tabBar(panel).getChildAt(1).performClick();
        assertEquals("pack1", panel.manager.getProductId());
        assertEquals(0, page(panel).getCount());

        // a new panel comes back on the tab picked last
        VPSmileyPanel again = (VPSmileyPanel) SmileyPanelFactory.getInstance().createPanel(activity);
        assertEquals("pack1", again.manager.getProductId());

        tabBar(panel).getChildAt(0).performClick();
        GridView grid = page(panel);
        grid.performItemClick(null, 1, 1);
        assertEquals(":(", picked.get(0));
    }
}
