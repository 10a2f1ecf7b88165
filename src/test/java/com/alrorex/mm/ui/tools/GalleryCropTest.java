/*
 * Tests the chat image gallery and the crop flow under account gc_me, with native graphics mode so
 * bitmaps are really encoded and decoded. imageFile writes a blank PNG of a given size to the
 * cache dir, and storeImage saves it as a type 3 chat message. The gallery test stores two images
 * and taps the second bubble. It expects two pages, opened at index 1. The crop test answers the
 * app panel's picker with a 60x20 image and expects CropImageUI on a path under
 * StoragePaths.imageDir, then a 20x20 result after menu item 1. A missing image should cancel
 * crop.
 */
package com.alrorex.mm.ui.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.ui.LauncherUI;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

/** The chat's image gallery, and the crop flow from an image picked in the chat to a square. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryCropTest {
    @Before
    public void openAccount() throws Exception {
        AccountRun.start("gc_me");
    }

    private static String imageFile(String name, int w, int h) throws Exception {
        File file = new File(AppInfo.getContext().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static void storeImage(String talker, String path) {
        ChatMessage message = new ChatMessage();
        message.setTalker(talker);
        message.setType(3);
        message.setImgPath(path);
        ServiceCenter.getAccountStorage().getMessageStorage().insert(message);
    }

    @Test
    public void galleryPagesThroughTheChatsImages() throws Exception {
        // Two 40x30 images, g0.png and g1.png, stored in order in chat gc_gallery.
        for (int i = 0; i < 2; i++)
            storeImage("gc_gallery", imageFile("g" + i + ".png", 40, 30));
        LauncherUI launcher = AppStart.openChat("gc_gallery");
        ListView list = (ListView) launcher.findViewById(R.id.chatting_list);
        // Taps the bubble at adapter position 1; the gallery is expected to open on that same
        // index.
        list.getAdapter().getView(1, null, list).findViewById(R.id.chatting_bubble).performClick();
        ImageGalleryUI ui = AppStart.follow(launcher, ImageGalleryUI.class);
        ViewPager pager = (ViewPager) ui.findViewById(R.id.gallery_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, ui.getCurrentItemPosition());
    }

    @Test
    public void imagePickedInTheChatIsSavedThenCroppedToASquare() throws Exception {
        storeImage("gc_crop", null);
        LauncherUI launcher = AppStart.openChat("gc_crop");
        // The tag is the boxed Integer 0, which findViewWithTag matches by equals.
        launcher.findViewById(ResourceIds.appPanel).findViewWithTag(0).performClick();
        Intent picker = shadowOf(launcher).getNextStartedActivityForResult().intent;
        // With the executor replaced by Runnable::run, AsyncTask background work runs inline on
        // the calling thread, so the picked image is handled during receiveResult; it must be set
        // before that call.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(launcher).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(imageFile("pick.png", 60, 20)))));
        ShadowLooper.idleMainLooper();
        CropImageUI ui = AppStart.follow(launcher, CropImageUI.class);
        // The crop gets a path under the image directory, not the picked cache file.
        assertTrue(ui.getIntent().getStringExtra("CropImage_ImgPath").startsWith(com.alrorex.mm.compatible.storage.StoragePaths.imageDir));
        shadowOf(ui).clickMenuItem(1);
        assertEquals(Activity.RESULT_OK, shadowOf(ui).getResultCode());
        Bitmap square = BitmapFactory.decodeFile(shadowOf(ui).getResultIntent().getStringExtra("CropImage_OutputPath"));
        assertNotNull(square);
        // A 60x20 pick gives a 20x20 result, so the square side matches the shorter edge.
        assertEquals(20, square.getWidth());
        assertEquals(20, square.getHeight());
    }

    @Test
    public void cropOfAMissingImageIsCanceled() {
        Intent intent = new Intent(AppInfo.getContext(), CropImageUI.class).putExtra("CropImage_ImgPath", "/no/such.png");
        // setup alone is enough for the screen to set RESULT_CANCELED and finish when its image
        // path does not exist.
        CropImageUI ui = Robolectric.buildActivity(CropImageUI.class, intent).setup().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(ui).getResultCode());
        assertTrue(ui.isFinishing());
    }
}
