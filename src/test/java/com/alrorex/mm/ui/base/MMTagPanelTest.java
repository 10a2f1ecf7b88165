/*
 * Builds a tag panel in a bare activity, types a tag ending in a newline, then presses delete
 * twice in the empty input. The listener records only removals. The final check therefore shows
 * that the second delete, not the first, removes the tag and reports its name.
 */
package com.alrorex.mm.ui.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J28: a tag typed into the panel becomes a tag; delete in the empty input marks it, then removes it. */
@RunWith(RobolectricTestRunner.class)
public class MMTagPanelTest {
    @Test
    public void typedTagIsAddedAndDeletedFromTheKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MMTagPanel panel = new MMTagPanel(activity);
        activity.setContentView(panel);
        final List<String> removed = new ArrayList<String>();
        panel.setTagChangeListener(new TagChangeListener() {
            public void onInputChanged(String text) {
            }

            public void onTagAdded(String name) {
            }

            public void onTagRemoved(String name) {
                removed.add(name);
            }

            public void onTagSelected(String name, boolean selected) {
            }
        });
        // The input is made visible before any text is typed into editText.
        panel.setInputVisible(true);

        panel.editText.append("work\n");
        // Runs work queued on the main looper, so the typed tag is in place before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("work"), panel.getTagNames());
        // The input is emptied once the tag is taken from it.
        assertEquals("", panel.getInputText());

        KeyEvent delete = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        panel.editText.dispatchKeyEvent(delete);
        // The first delete leaves the count at 1: the tag stays, only marked.
        assertEquals(1, panel.getTagCount());
        panel.editText.dispatchKeyEvent(delete);
        assertEquals(0, panel.getTagCount());
        // Only the second delete reported a removal, with the tag's name.
        assertEquals(Arrays.asList("work"), removed);
    }
}
