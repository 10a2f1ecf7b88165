/*
 * Dialog cancel handler that aborts the given network request through the net center when the
 * dialog is cancelled.
 */
package com.alrorex.mm.ui.pluginapp;

import android.content.DialogInterface;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelsimple.NetSceneRequest;

final class SearchCancelListener
  implements DialogInterface.OnCancelListener
{
  final ContactSearchUI contactSearchUI;
  /**
   * The request the dialog stands for, and the one cancelled.
   */
  final NetSceneRequest netScene;

  SearchCancelListener(ContactSearchUI contactSearchUI, NetSceneRequest netScene)
  {
    this.contactSearchUI = contactSearchUI;
    this.netScene = netScene;
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
    ServiceCenter.getNetCenter().cancel(netScene);
  }
}
