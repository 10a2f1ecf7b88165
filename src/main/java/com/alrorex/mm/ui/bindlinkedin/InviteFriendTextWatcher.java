/*
 * Keeps the submit control of InviteLinkedInFriendUI in step with its two text inputs, enabling it
 * only when both hold text.
 */
package com.alrorex.mm.ui.bindlinkedin;

import android.text.Editable;
import android.text.TextWatcher;

final class InviteFriendTextWatcher
    implements TextWatcher
{
    final InviteLinkedInFriendUI ui;

    private InviteFriendTextWatcher(InviteLinkedInFriendUI invitelinkedinfriendui)
    {
        super();
        ui = invitelinkedinfriendui;
    }

    InviteFriendTextWatcher(InviteLinkedInFriendUI invitelinkedinfriendui, byte byte0)
    {
        // The byte argument is ignored; this only forwards to the private constructor.
        this(invitelinkedinfriendui);
    }

    public final void afterTextChanged(Editable editable)
    {
        // The changed Editable is ignored and both fields are reread, so one watcher gives the
        // same result whichever input changed; for example lengths 2 and 0 blank the second hint
        // and disable submit.
        int i = ui.firstInput.getText().length();
        int j = ui.secondInput.getText().length();
        // Any field that is empty gets a blank hint.
        if(i == 0)
            ui.firstInput.setHint("");
        if(j == 0)
            ui.secondInput.setHint("");
        // Submitting is only possible once both inputs contain text
        if(i == 0 || j == 0)
            ui.setSubmitEnabled(false);
        else
            ui.setSubmitEnabled(true);
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }
}
