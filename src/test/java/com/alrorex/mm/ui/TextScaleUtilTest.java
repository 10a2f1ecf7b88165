/*
 * Saves a 1.5 text scale, launches the main screen and checks that its 18sp title is drawn 1.5
 * times larger. The scale is saved back to 1 in the finally block, so later tests see unscaled
 * text even when the assertion fails.
 */
package com.alrorex.mm.ui;

import static org.junit.Assert.*;

import android.util.TypedValue;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J26: the saved text size scale applies to the text of the app's screens (the main screen's title, 18sp). */
@RunWith(RobolectricTestRunner.class)
public class TextScaleUtilTest {
  @Test public void savedScaleEnlargesTheMainScreensText() {
    TextScaleUtil.setTextSizeScale(RuntimeEnvironment.getApplication(), 1.5f);
    TextScaleUtil.textSizeScale = 0f;
    try {
      TextView title = (TextView) AppStart.launch().findViewById(R.id.launcher_title);
      // The title's plain size in pixels is 18sp under the test display's metrics; the drawn size
      // must be this times 1.5, within 0.01 pixel.
      float plain = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, title.getResources().getDisplayMetrics());
      assertEquals(plain * 1.5f, title.getTextSize(), 0.01f);
    } finally {
      TextScaleUtil.setTextSizeScale(RuntimeEnvironment.getApplication(), 1f);
    }
  }
}
