/*
 * Checks three parts of the dialog helpers on one plain activity. The first is an input dialog
 * whose callback decides when it closes, and the second a single-pick list dialog. The third is a
 * two-button alert whose cancel reaches the negative listener, together with showConfirm returning
 * null for a finishing activity.
 */
package com.alrorex.mm.ui.base;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J27: the dialog toolkit. */
@RunWith(RobolectricTestRunner.class)
public class AlertDialogsTest {
  /**
   * JUnit builds a new test instance for each method, so each test gets its own set-up activity.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Test public void inputDialogStaysOpenUntilTheCallbackAccepts() {
    final List<String> seen = new ArrayList<>();
    final boolean[] accept = {false};
    // The callback records each text it is given and returns accept[0]; while that is false, a
    // positive click must leave the dialog open.
    MMAlertDialog d = AlertDialogs.showInputDialog(activity, "Name", "old", null, text -> { seen.add(text); return accept[0]; });
    EditText input = (EditText) d.findViewById(ResourceIds.inputEdit);
    assertEquals("old", input.getText().toString());
    assertEquals(android.view.View.GONE, d.findViewById(ResourceIds.descriptionText).getVisibility());
    input.setText("  new  ");
    d.findViewById(R.id.alert_positive).performClick();
    assertTrue(d.isShowing());
    accept[0] = true;
    d.findViewById(R.id.alert_positive).performClick();
    assertFalse(d.isShowing());
    // Both clicks passed "new", so the text reaches the callback with its surrounding spaces
    // trimmed.
    assertEquals(Arrays.asList("new", "new"), seen);
  }

  @Test public void switchDialogListsItemsInOrderAndReportsThePick() {
    final int[] picked = {-1};
    MMAlertDialog d = AlertDialogs.showSwitchDialog(activity, "Pick", Arrays.asList("A", "B", "C"), 1, "desc", i -> picked[0] = i);
    LinearLayout items = (LinearLayout) d.findViewById(ResourceIds.itemContainer);
    // Four children: the description first, then A, B and C, so item i sits at child i + 1.
    assertEquals(4, items.getChildCount());
    assertEquals("desc", ((TextView) items.getChildAt(0)).getText().toString());
    assertEquals("A", ((TextView) items.getChildAt(1)).getText().toString());
    assertEquals("C", ((TextView) items.getChildAt(3)).getText().toString());
    // Index 2 of getCompoundDrawables is the right-hand drawable; only B, the preselected index 1,
    // has one.
    assertNotNull(((TextView) items.getChildAt(2)).getCompoundDrawables()[2]);
    assertNull(((TextView) items.getChildAt(1)).getCompoundDrawables()[2]);
    items.getChildAt(3).performClick();
    // Child 3 is C, reported as index 2 once the description row is left out; the pick also closes
    // the dialog.
    assertEquals(2, picked[0]);
    assertFalse(d.isShowing());
  }

  @Test public void twoButtonCancelReachesNegativeListenerAndFinishingActivityGetsNoDialog() {
    final List<Integer> which = new ArrayList<>();
    DialogInterface.OnClickListener negative = (dialog, w) -> which.add(w);
    MMAlertDialog d = AlertDialogs.showResIdsAlert(activity, R.string.app_name, 0, R.string.positiveButtonText, R.string.negativeButtonText, null, negative);
    d.cancel();
    ShadowLooper.idleMainLooper();
    // After the main looper runs, cancel() has reached the negative listener with which equal to
    // 0.
    assertEquals(Arrays.asList(0), which);
    activity.finish();
    assertNull(AlertDialogs.showConfirm(activity, "m", "t"));
  }
}
