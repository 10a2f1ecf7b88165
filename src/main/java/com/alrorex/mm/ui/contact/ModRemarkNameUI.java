/*
 * Lets the user set a contact's remark name. initView reads the user name and mode from the
 * intent, fills the field with any existing remark, and wires a length watcher, a focus listener
 * and a clear button. The save item's enabled state is kept in saveEnabled, and
 * onPrepareOptionsMenu applies it whenever setSaveEnabled invalidates the menu. save trims the
 * input, checks it against the limit, writes it into the stored contact and closes with RESULT_OK.
 */
package com.alrorex.mm.ui.contact;

import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.ui.MMViewActivity;
import com.alrorex.mm.ui.base.AlertDialogs;

/**
 * Edits a contact's remark name: a counter shows how many of the 200 characters are left, the
 * save item turns on when there is text, and saving stores the name in the contact storage.
 * Intent extras: "Contact_User" and "Contact_mode_name_type" (mode 0 to 4).
 */
public class ModRemarkNameUI extends MMViewActivity {
    /**
     * Limit shared by the counter and by save.
     */
    static final int MAX_LENGTH = 200;
    private static final int MENU_SAVE = 1;

    int mode;
    View inputContainer;
    EditText remarkNameEdit;
    TextView lengthCounterView;
    View suggestionView;
    private String username;
    private boolean saveEnabled;

    @Override
    protected int getLayoutId() {
        return R.layout.mod_remark_name_ui;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.mod_remark_name_title);
        username = getIntent().getStringExtra("Contact_User");
        // Defaults to 0 when the intent has no mode.
        mode = getIntent().getIntExtra("Contact_mode_name_type", 0);
        inputContainer = findViewById(R.id.mod_remark_input_container);
        remarkNameEdit = (EditText) findViewById(R.id.mod_remark_edit);
        lengthCounterView = (TextView) findViewById(R.id.mod_remark_counter);
        suggestionView = findViewById(R.id.mod_remark_suggestion);
        suggestionView.setVisibility(View.GONE);
        // With no existing remark the counter starts at the full 200.
        lengthCounterView.setText("" + MAX_LENGTH);
        Contact contact = ServiceCenter.getCore().getContactStorage().getContact(username);
        // Only a non-empty stored remark fills the field; otherwise it stays blank.
        if (contact != null && !StringUtil.isNullOrEmpty(contact.getRemark())) {
            remarkNameEdit.setText(contact.getRemark());
            // Puts the cursor at the end of the filled text.
            remarkNameEdit.setSelection(remarkNameEdit.getText().length());
            // The count is clamped at 0: a 12 character remark shows 188, while a 230 character
            // one shows 0 instead of -30.
            lengthCounterView.setText("" + Math.max(0, charsLeft(this, remarkNameEdit.getText())));
        }
        remarkNameEdit.addTextChangedListener(new RemarkNameLengthWatcher(this, (byte) 0));
        remarkNameEdit.setOnFocusChangeListener(new RemarkNameFocusListener(this));
        findViewById(R.id.mod_remark_clear).setOnClickListener(new ActionClickListener(this, (byte) 0));
        setBackButtonListener(new FinishMenuClickListener(this));
        // The save item starts enabled only in mode 0; in the other modes it waits for the input
        // watcher.
        setSaveEnabled(mode == 0);
    }

    void setSaveEnabled(boolean enabled) {
        saveEnabled = enabled;
        // Invalidating the menu makes onPrepareOptionsMenu run again and apply the new state.
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_SAVE, 0, R.string.mod_remark_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_SAVE)
            return new RemarkNameMenuClickListener(this).onMenuItemClick(item);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean result = super.onPrepareOptionsMenu(menu);
        MenuItem save = menu.findItem(MENU_SAVE);
        // Guards against a menu that has no save item.
        if (save != null)
            save.setEnabled(saveEnabled);
        return result;
    }

    /** Characters left: the limit less the text's length. */
    static int charsLeft(ModRemarkNameUI ui, Editable text) {
        // Counts UTF-16 chars, so 150 typed characters leave 50.
        return MAX_LENGTH - text.length();
    }

    /** After each edit the save item follows the text. */
    static void onRemarkChanged(ModRemarkNameUI ui) {
        new RemarkNameInputCallback(ui).onInputChanged();
    }

    /** The clear button empties the input. */
    static void clearRemark(ModRemarkNameUI ui) {
        ui.remarkNameEdit.setText("");
    }

    void save() {
        // Spaces at either end are dropped before the length check, so 205 characters with 10 of
        // them trailing spaces pass as 195.
        String remark = remarkNameEdit.getText().toString().trim();
        if (remark.length() > MAX_LENGTH) {
            AlertDialogs.showToast(this, getString(R.string.mod_remark_too_long, MAX_LENGTH));
            return;
        }
        Contact contact = ServiceCenter.getCore().getContactStorage().get(username);
        // If the contact cannot be found, a toast appears and the screen stays open.
        if (contact == null) {
            AlertDialogs.showToast(this, getString(com.alrorex.mm.ResourceIds3.modify_failed));
            return;
        }
        contact.setRemark(remark);
        // The contact is stored before the result is set, so the caller sees RESULT_OK only after
        // the update was requested.
        ServiceCenter.getCore().getContactStorage().update(contact);
        hideSoftKeyboard();
        setResult(RESULT_OK);
        finish();
    }
}
