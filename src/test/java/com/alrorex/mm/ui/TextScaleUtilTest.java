package com.alrorex.mm.ui;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J26: the text size scale is kept and applied to text views the scaling inflater creates. */
@RunWith(RobolectricTestRunner.class)
public class TextScaleUtilTest {
  @Test public void scaledInflaterEnlargesText() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    TextScaleUtil.setTextSizeScale(activity, 1.5f);
    TextScaleUtil.textSizeScale = 0f;
    assertEquals(1.5f, TextScaleUtil.getTextSizeScale(activity), 0f);
    TextView plain = (TextView) android.view.LayoutInflater.from(activity).inflate(ResourceIds2.switchItemLayout, null);
    TextView scaled = (TextView) TextScaleUtil.createInflater(activity).inflate(ResourceIds2.switchItemLayout, null);
    assertEquals(plain.getTextSize() * 1.5f, scaled.getTextSize(), 0.01f);
  }
}
