package com.alrorex.mm.ui.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.view.ViewPager;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.storage.ChatMessage;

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

/** The chat's image gallery, and the crop flow from a picked image to a square. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryCropTest {
    @Before
    public void openAccount() {
        AppInfo.getContext().getSharedPreferences("com.alrorex.mm_account", Context.MODE_PRIVATE)
                .edit().putInt("default_uin", 7102).commit();
        ServiceCenter.prepareAccount();
    }

    private static String imageFile(String name, int w, int h) throws Exception {
        File file = new File(AppInfo.getContext().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void galleryPagesThroughTheChatsImages() throws Exception {
        long second = 0;
        for (int i = 0; i < 2; i++) {
            ChatMessage message = new ChatMessage();
            message.setTalker("friend2");
            message.setType(3);
            message.setImgPath(imageFile("g" + i + ".png", 40, 30));
            second = ServiceCenter.getAccountStorage().getMessageStorage().insert(message);
        }
        Intent intent = new Intent(AppInfo.getContext(), ImageGalleryUI.class)
                .putExtra("img_gallery_talker", "friend2").putExtra("img_gallery_msg_id", second);
        ImageGalleryUI ui = Robolectric.buildActivity(ImageGalleryUI.class, intent).setup().visible().get();
        ViewPager pager = (ViewPager) ui.findViewById(R.id.gallery_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, ui.getCurrentItemPosition());
    }

    @Test
    public void pickedImageIsSavedThenCroppedToASquare() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String dir = new File(AppInfo.getContext().getCacheDir(), "crop").getAbsolutePath();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CropImageUI.startCrop(host, new Intent().setData(Uri.fromFile(new File(imageFile("pick.png", 60, 20)))), dir, 7);
        ShadowLooper.idleMainLooper();
        Intent crop = shadowOf(host).getNextStartedActivityForResult().intent;
        String saved = crop.getStringExtra("CropImage_ImgPath");
        assertTrue(saved.startsWith(dir));

        CropImageUI ui = Robolectric.buildActivity(CropImageUI.class, crop).setup().get();
        shadowOf(ui).clickMenuItem(1);
        assertEquals(Activity.RESULT_OK, shadowOf(ui).getResultCode());
        Bitmap square = BitmapFactory.decodeFile(shadowOf(ui).getResultIntent().getStringExtra("CropImage_OutputPath"));
        assertNotNull(square);
        assertEquals(20, square.getWidth());
        assertEquals(20, square.getHeight());
    }

    @Test
    public void cropOfAMissingImageIsCanceled() {
        Intent intent = new Intent(AppInfo.getContext(), CropImageUI.class).putExtra("CropImage_ImgPath", "/no/such.png");
        CropImageUI ui = Robolectric.buildActivity(CropImageUI.class, intent).setup().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(ui).getResultCode());
        assertTrue(ui.isFinishing());
    }
}
