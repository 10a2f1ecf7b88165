/*
 * On a row click, takes the contact at that position from the screen's adapter and asks the
 * registered SNS intent provider to build an intent for that user. It then opens the sns plugin's
 * SnsUserUI with that intent. If no provider is registered, or the provider returns no intent, the
 * screen finishes instead of opening anything.
 */
package com.alrorex.mm.ui.contact;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.pluginlaunch.ActivityRouter;
import com.alrorex.mm.pluginsdk.PluginServiceRegistry;
import com.alrorex.mm.pluginsdk.SnsIntentProvider;

final class SnsLabelContactItemClickListener implements AdapterView.OnItemClickListener {
    final SnsLabelContactListUI labelContactListUI;

    SnsLabelContactItemClickListener(SnsLabelContactListUI ui) {
        this.labelContactListUI = ui;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Intent intent = new Intent();
        // Only the clicked contact's username is used below.
        Contact contact = (Contact) this.labelContactListUI.adapter.getItem(i);
        SnsIntentProvider addrInfoProxy = PluginServiceRegistry.getSnsIntentProvider();
        if (addrInfoProxy == null) {
            this.labelContactListUI.finish();
            return;
        }
        // The empty intent created above is passed in as the base; the provider returns the intent
        // to launch, or null.
        intent = addrInfoProxy.buildSnsUserIntent(intent, contact.getUsername());
        if (intent == null) {
            this.labelContactListUI.finish();
        } else {
            ActivityRouter.launchWithIntent(this.labelContactListUI.getActivityContext(), "sns", ".ui.SnsUserUI", intent);
        }
    }
}
