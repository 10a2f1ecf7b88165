/*
 * Menu listener that sends a greeting. It hides the keyboard, queues a contact-modify scene
 * carrying one user name, its scene value and the owner's greeting text, then shows a progress
 * dialog. The dialog's cancel listener holds that same scene object. The dialog is stored on the
 * owner's progressDialog field.
 */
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
  
  SayHiSendMenuClickListener(SayHiEditUI owner, String userName, int scene)
  {
    this.owner = owner;
    this.userName = userName;
    this.scene = scene;
  }
  
  @Override
  public final boolean onMenuItemClick(MenuItem item)
  {
    owner.hideSoftKeyboard();
    // The scene takes parallel lists: the name at each position pairs with the scene value at the
    // same position, and here each list has one entry.
    LinkedList userNames = new LinkedList();
    userNames.add(userName);
    LinkedList scenes = new LinkedList();
    scenes.add(Integer.valueOf(scene));
    String greeting = SayHiEditUI.getGreeting(owner);
    com.alrorex.mm.pluginsdk.model.ModifyContactScene modifyScene = new com.alrorex.mm.pluginsdk.model.ModifyContactScene(2, userNames, scenes, greeting, "");
    com.alrorex.mm.model.ServiceCenter.getSceneQueue().doScene(modifyScene);
    ActionBarActivity activity = owner.getActionBarActivity();
    owner.getString(ResourceIds.dialogTitle);
    owner.progressDialog = com.alrorex.mm.ui.base.AlertDialogs.showProgress(activity, owner.getString(ResourceIds.progressMessage), true, new SayHiCancelListener(this, modifyScene));
    // Returns false, so the click is reported as not consumed.
    return false;
  }
}
