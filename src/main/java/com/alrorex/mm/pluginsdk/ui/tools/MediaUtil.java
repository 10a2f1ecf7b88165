package com.alrorex.mm.pluginsdk.ui.tools;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

/**
 * Starts the system screens a chat uses to get images: the camera, writing to a given file, and
 * the image pickers, whose result comes back to the fragment.
 */
public final class MediaUtil {
    static final int REQUEST_TAKE_PHOTO = 2;
    static final int REQUEST_PICK_IMAGE = 3;

    private MediaUtil() {
    }

    /**
     * Has the camera take a photo into dir/fileName; false when no camera app is there.
     */
    public static boolean saveImage(Fragment fragment, String dir, String fileName) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(dir, fileName)));
        if (fragment.getActivity() == null || intent.resolveActivity(fragment.getActivity().getPackageManager()) == null) {
            return false;
        }
        fragment.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        return true;
    }

    /** The system gallery, for one image. */
    public static void openGallery(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /** The image picker; the result comes back with requestCode. */
    public static void pickImage(Fragment fragment, int requestCode, String sender, String talker) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.putExtra("GalleryUI_FromUser", sender);
        intent.putExtra("GalleryUI_ToUser", talker);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void pickImage(Fragment fragment, String sender, String talker) {
        pickImage(fragment, REQUEST_PICK_IMAGE, sender, talker);
    }
}
