/*
 * Types into the mobile input view's two fields key by key and checks what they show. The country
 * code keeps a leading plus and at most four digits, and the mobile number is split into groups as
 * it grows.
 */
package com.alrorex.mm.ui.base;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J11: the mobile input view formats the number for its country code while it is typed. */
@RunWith(RobolectricTestRunner.class)
public class MMFormMobileInputViewTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  private static void type(EditText edit, String keys) {
    // Inserts one character at a time at the cursor, so the fields react to each key as they would
    // to typing, not to one whole string.
    for (char c : keys.toCharArray()) edit.getText().insert(edit.getSelectionEnd(), String.valueOf(c));
  }

  @Test public void formatsAsTyped() {
    MMFormMobileInputView view = new MMFormMobileInputView(activity, null);
    assertEquals("+86", view.countryCodeEditText.getText().toString());
    view.countryCodeEditText.setText("");
    type(view.countryCodeEditText, "86");
    assertEquals("+86", view.countryCodeEditText.getText().toString());
    type(view.mobileEditText, "1381");
    assertEquals("138 1", view.mobileEditText.getText().toString());
    type(view.mobileEditText, "2345678");
    // 11 digits grouped 3, 4, 4: "13812345678" becomes "138 1234 5678", 13 characters with the two
    // spaces.
    assertEquals("138 1234 5678", view.mobileEditText.getText().toString());
    // The cursor stays at the end, past the inserted spaces: position 13.
    assertEquals(13, view.mobileEditText.getSelectionEnd());
  }

  @Test public void countryCodeKeepsPlusAndAtMostFourDigits() {
    MMFormMobileInputView view = new MMFormMobileInputView(activity, null);
    view.countryCodeEditText.setText("");
    type(view.countryCodeEditText, "12345");
    // The fifth digit is dropped, leaving the plus and four digits.
    assertEquals("+1234", view.countryCodeEditText.getText().toString());
    view.countryCodeEditText.setText("");
    assertEquals("+", view.countryCodeEditText.getText().toString());
  }
}
