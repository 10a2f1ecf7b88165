/*
 * Click listener that copies the contact's display name into the owner's remark field, then hides
 * the suggestion view.
 */
package com.alrorex.mm.ui.contact;

import android.view.View;

final class UseSuggestionClickListener
  implements View.OnClickListener
{
  final ModRemarkNameUI owner;
  final com.alrorex.mm.storage.Contact contact;
  
  UseSuggestionClickListener(ModRemarkNameUI owner, com.alrorex.mm.storage.Contact contact)
  {
    this.owner = owner;
    this.contact = contact;
  }
  
  @Override
  public final void onClick(View view)
  {
    owner.remarkNameEdit.setText(contact.getDisplayName());
    // Puts the cursor after the inserted name so further typing appends to it.
    owner.remarkNameEdit.setSelection(owner.remarkNameEdit.getText().length());
    owner.suggestionView.setVisibility(View.GONE);
  }
}
