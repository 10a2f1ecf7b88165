package com.alrorex.mm.ui.contact;

import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;

import com.alrorex.mm.ResourceIds;

import java.util.LinkedList;

final class SayHiSendMenuClickListener
  implements MenuItem.OnMenuItemClickListener
{
  final SayHiEditUI owner;
  final String userName;
  final int scene;
  
  SayHiSendMenuClickListener(SayHiEditUI paramSayHiEditUI, String paramString, int paramInt)
  {
    owner = paramSayHiEditUI;
    userName = paramString;
    scene = paramInt;
  }
  
  @Override
  public final boolean onMenuItemClick(MenuItem paramMenuItem)
  {
    owner.hideSoftKeyboard();
    // The user list and scene list each hold one entry and are paired by position.
    LinkedList localUserList = new LinkedList();
    localUserList.add(userName);
    LinkedList localLinkedList = new LinkedList();
    localLinkedList.add(Integer.valueOf(scene));
    String localMessage = SayHiEditUI.getGreeting(owner);
    com.alrorex.mm.pluginsdk.model.ModifyContactScene localModifyContactScene = new com.alrorex.mm.pluginsdk.model.ModifyContactScene(2, localUserList, localLinkedList, localMessage, "");
    // The request is queued before the dialog opens; cancelling the dialog passes this scene to
    // SayHiCancelListener.
    com.alrorex.mm.model.ServiceCenter.getSceneQueue().doScene(localModifyContactScene);
    SayHiEditUI localSayHiEditUI = owner;
    ActionBarActivity localActivity = owner.getActionBarActivity();
    owner.getString(ResourceIds.dialogTitle);
    localSayHiEditUI.progressDialog = com.alrorex.mm.ui.base.AlertDialogs.showProgress(localActivity, owner.getString(ResourceIds.progressMessage), true, new SayHiCancelListener(this, localModifyContactScene));
    // Returns false, so the click is not reported as consumed.
    return false;
  }
}
