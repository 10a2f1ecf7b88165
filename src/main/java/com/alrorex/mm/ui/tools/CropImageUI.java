/*
 * Shows the image named by the "CropImage_ImgPath" extra. When Done is picked, it cuts the centred
 * square, writes it as a JPEG in the same folder and finishes with the new path in
 * "CropImage_OutputPath". The two startCrop helpers pass the picked image, the target folder, an
 * intent for this activity and the request code to tasks, one started from a screen part and one
 * from an activity. An image that can't be read ends the activity at once with RESULT_CANCELED.
 */
package com.alrorex.mm.ui.tools;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import com.alrorex.mm.R;
import com.alrorex.mm.ui.ActivityDialog;
import com.alrorex.mm.ui.MMActivity;

import java.io.File;
import java.io.IOException;

/**
 * Crops the image "CropImage_ImgPath" to its centre square. "Done" writes the square next to it and
 * returns its path as "CropImage_OutputPath".
 */
public class CropImageUI extends MMActivity {
    private Bitmap source;

    /** From a screen part: save the picked image under dir, then crop it; the result comes back with requestCode. */
    public static void startCrop(ActivityDialog host, Intent picked, String dir, int requestCode) {
        new CropImageFragmentTask(picked, host, dir, null, new Intent(host.getHostActivity(), CropImageUI.class), requestCode).execute();
    }

    /** From an activity: the same. */
    public static void startCrop(Activity activity, Intent picked, String dir, int requestCode) {
        new CropImageActivityTask(picked, activity, dir, null, new Intent(activity, CropImageUI.class), requestCode).execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.crop_image_title);
        String path = getIntent().getStringExtra("CropImage_ImgPath");
        // decodeFile returns null when the file is missing or is not an image, so both cases land
        // in the failure branch below.
        this.source = path == null ? null : BitmapFactory.decodeFile(path);
        if (this.source == null) {
            Toast.makeText(this, R.string.crop_image_failed, Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.crop_image)).setImageBitmap(this.source);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the value onOptionsItemSelected matches to recognise Done.
        menu.add(0, 1, 0, R.string.crop_image_done).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != 1) {
            return super.onOptionsItemSelected(item);
        }
        // For example, a 1200×800 source gives side 800, a left offset of (1200-800)/2 = 200 and a
        // top offset of 0, so the crop keeps the middle 800×800.
        int side = Math.min(this.source.getWidth(), this.source.getHeight());
        Bitmap square = Bitmap.createBitmap(this.source, (this.source.getWidth() - side) / 2, (this.source.getHeight() - side) / 2, side, side);
        // The output goes into the source image's own folder.
        String dir = new File(getIntent().getStringExtra("CropImage_ImgPath")).getParent();
        try {
            // An IOException from the write ends as RESULT_CANCELED with a toast instead of a
            // path.
            String output = ImageSaver.saveBitmap(dir, square);
            setResult(RESULT_OK, new Intent().putExtra("CropImage_OutputPath", output));
        } catch (IOException e) {
            Toast.makeText(this, R.string.crop_image_failed, Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
        }
        // Finishing after either branch delivers the result set just above to the caller.
        finish();
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crop_image;
    }
}
