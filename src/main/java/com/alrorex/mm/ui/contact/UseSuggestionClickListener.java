package com.alrorex.mm.ui.contact;

import android.view.View;

final class UseSuggestionClickListener
  implements View.OnClickListener
{
  final ModRemarkNameUI owner;
  final com.alrorex.mm.storage.Contact contact;
  
  UseSuggestionClickListener(ModRemarkNameUI paramModRemarkNameUI, com.alrorex.mm.storage.Contact paramContactInfo)
  {
    owner = paramModRemarkNameUI;
    contact = paramContactInfo;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    owner.remarkNameEdit.setText(contact.getDisplayName());
    // Places the cursor after the inserted name, then hides the suggestion row (8 is View.GONE).
    owner.remarkNameEdit.setSelection(owner.remarkNameEdit.getText().length());
    owner.suggestionView.setVisibility(View.GONE);
  }
}
