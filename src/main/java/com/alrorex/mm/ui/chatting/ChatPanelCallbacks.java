/*
 * Handles the chat footer's panel actions by delegating to the shared ChattingController, whose
 * fragment, footer, contact and talker name the callbacks read. The two share actions close an
 * open bottom panel, publish a VoipEvent through EventCenter carrying talker and context, and file
 * a report. The picker and store actions build Intents and start activities, some through
 * ActivityRouter by plugin name and class and two with request codes that come back to the
 * fragment. onItemSelected either saves an image into the image directory or opens an image
 * picker, then schedules a HidePanelRunnable to close the panels a second later.
 */
package com.alrorex.mm.ui.chatting;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.ui.contact.SelectContactUI;
import com.alrorex.mm.ui.openapi.AddAppUI;
import com.alrorex.mm.ui.openapi.ServiceAppUI;

import java.io.File;

/**
 * ChatPanelListener implementation that handles the chat footer's
 * panel actions for the ChattingController.
 */
final class ChatPanelCallbacks implements com.alrorex.mm.pluginsdk.ui.chat.ChatPanelListener {
    final ChattingController controller;

    ChatPanelCallbacks(ChattingController controller) {
        this.controller = controller;
    }

    @Override
    public final void onShareToFriend() {
        // closePanels is skipped when the bottom area is not showing, so the event is always
        // published with the footer collapsed.
        if (controller.chatFooter.isBottomVisible()) {
            controller.chatFooter.closePanels();
        }

        com.alrorex.mm.event.VoipEvent voipEvent = new com.alrorex.mm.event.VoipEvent();
        // The two share handlers build the same event and differ only in action, 2 here and 3 in
        // onShareToMoments, and in the report's third argument.
        voipEvent.voipData.scene = 5;
        voipEvent.voipData.talker = controller.getTalkerUsername();
        voipEvent.voipData.context = controller.fragment.getContext();
        voipEvent.voipData.action = 2;
        com.alrorex.mm.sdk.event.EventCenter.getHandler().publish(voipEvent);

        com.alrorex.mm.plugin.report.service.BindQQReport reporter =
                com.alrorex.mm.plugin.report.service.BindQQReport.INSTANCE;
        // The third argument, 1 here and 2 in onShareToMoments, is what separates the two share
        // paths in the report.
        com.alrorex.mm.plugin.report.service.BindQQReport.report(11033, 4, 1, 0);
    }

    @Override
    public final void onShareToMoments() {
        if (controller.chatFooter.isBottomVisible()) {
            controller.chatFooter.closePanels();
        }

        com.alrorex.mm.event.VoipEvent voipEvent = new com.alrorex.mm.event.VoipEvent();
        voipEvent.voipData.scene = 5;
        voipEvent.voipData.talker = controller.getTalkerUsername();
        voipEvent.voipData.context = controller.fragment.getContext();
        voipEvent.voipData.action = 3;
        com.alrorex.mm.sdk.event.EventCenter.getHandler().publish(voipEvent);

        com.alrorex.mm.plugin.report.service.BindQQReport reporter =
                com.alrorex.mm.plugin.report.service.BindQQReport.INSTANCE;
        com.alrorex.mm.plugin.report.service.BindQQReport.report(11033, 4, 2, 0);
    }

    @Override
    public final void onHideTalkRoomEntry() {
        // Unlike the share handlers, panels are closed without checking visibility before the
        // fragment hides its talk room entry.
        controller.chatFooter.closePanels();
        controller.fragment.showTalkRoomEntry(false);
    }

    @Override
    public final void onShowMediaOptions() {
        controller.fragment.showMediaOptions();
    }

    @Override
    public final void onSendCard() {
        // Open the contact picker for selecting a contact to send as card
        ChattingFragment frag = controller.fragment;
        Intent cardIntent = new Intent(frag.getContext(),
                SelectContactUI.class);
        // The list attribute is the privacy mask combined with flag 2048 by
        // ContactUtil.combineFlags.
        cardIntent.putExtra("list_attr",
                com.alrorex.mm.ui.contact.ContactUtil.combineFlags(
                        com.alrorex.mm.ui.contact.ContactUtil.MASK_PRIVACY, 2048));
        cardIntent.putExtra("list_type", 4);
        // The same talker name is sent under both received_card_name and block_contact.
        cardIntent.putExtra("received_card_name", frag.getTalkerUsername());
        cardIntent.putExtra("block_contact", frag.getTalkerUsername());
        cardIntent.putExtra("Add_SendCard", true);
        cardIntent.putExtra("titile", frag.getString(ResourceIds3.sendCardTitle));
        // The fragment's onActivityResult receives this under request code 223, kept distinct from
        // 222 used by onOpenServiceApp.
        frag.startActivityForResult(cardIntent, 223);
    }

    @Override
    public final void onItemSelected(int itemId) {
        // Only item ids 0 and 1 are handled; any other id does nothing.
        switch (itemId) {
        case 0: {
            File dir = new File(com.alrorex.mm.compatible.storage.StoragePaths.imageDir);
            // exists() short-circuits, so mkdir is tried only when the directory is missing; mkdir
            // creates just the last path segment, so a missing parent makes it fail and shows the
            // directory error toast.
            if (dir.exists() || dir.mkdir()) {
                // The name carries the current millisecond time, so successive saves get separate
                // files.
                boolean saved = com.alrorex.mm.pluginsdk.ui.tools.MediaUtil.saveImage(
                        controller.fragment,
                        com.alrorex.mm.compatible.storage.StoragePaths.imageDir,
                        "microMsg." + System.currentTimeMillis() + ".jpg");
                // A toast is shown only when saveImage reports failure; success is silent.
                if (!saved) {
                    Toast.makeText(
                            controller.fragment.getContext(),
                            controller.fragment.getString(ResourceIds3.saveImageFailed),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(
                        controller.fragment.getContext(),
                        controller.fragment.getString(ResourceIds3.imageDirCreateFailed),
                        Toast.LENGTH_LONG).show();
            }
            break;
        }
        // Whichever picker opens, the panels are closed 1000 ms later by HidePanelRunnable, while
        // case 0 leaves them open.
        case 1:
            // Open gallery to send photos
            String gallerySetting = controller.fragment.getSharedPreferences(
                    com.alrorex.mm.sdk.platformtools.AppInfo.getPreferencesName())
                    .getString("gallery", "1");
            // The preference defaults to "1" when absent, so the picker branch is the default and
            // only "0", in any case, uses openGallery.
            if (gallerySetting.equalsIgnoreCase("0")) {
                com.alrorex.mm.pluginsdk.ui.tools.MediaUtil.openGallery(controller.fragment);
            } else {
                String sender = controller.fragment.getSender();
                String talker = controller.fragment.getTalkerUsername();
                // useActivityPicker chooses between the pickImage overload that takes 3 and the
                // one given the fragment cast to Fragment.
                if (controller.useActivityPicker) {
                    com.alrorex.mm.pluginsdk.ui.tools.MediaUtil.pickImage(
                            controller.fragment, 3, sender, talker);
                } else {
                    com.alrorex.mm.pluginsdk.ui.tools.MediaUtil.pickImage(
                            (Fragment) controller.fragment, sender, talker);
                }
            }
            // Hide panel after 1 second
            com.alrorex.mm.sdk.platformtools.AsyncUtil.postDelayed(
                    new HidePanelRunnable(this), 1000L);
            break;
        }
    }

    @Override
    public final void onAppSelected(com.alrorex.mm.pluginsdk.model.app.AppItem appItem) {
        controller.fragment.onAppSelected(appItem);
    }

    @Override
    public final void onOpenAddApp() {
        Intent addAppIntent = new Intent(controller.fragment.getContext(),
                AddAppUI.class);
        controller.fragment.startActivity(addAppIntent);
    }

    @Override
    public final void onOpenFavorite() {
        Intent favIntent = new Intent();
        // The recipient comes from controller.contact, while the other handlers use the talker
        // username.
        favIntent.putExtra("key_to_user", controller.contact.getUsername());
        favIntent.putExtra("key_fav_item_id", "3");
        // No request code is given, so nothing returns to this listener when the favorites screen
        // closes.
        com.alrorex.mm.pluginlaunch.ActivityRouter.open(
                controller.fragment.getContext(),
                "favorite",
                ".ui.FavSelectUI",
                favIntent);
    }

    @Override
    public final void onOpenServiceApp() {
        Intent serviceIntent = new Intent(controller.fragment.getContext(),
                ServiceAppUI.class);
        serviceIntent.putExtra("service_app_talker_user",
                controller.getTalkerUsername());
        // Results come back to the fragment under request code 222.
        controller.fragment.startActivityForResult(serviceIntent, 222);
    }

    @Override
    public final void onOpenEmojiStore() {
        Intent emojiIntent = new Intent();
        emojiIntent.putExtra("preceding_scence", 13);
        com.alrorex.mm.pluginlaunch.ActivityRouter.open(
                controller.fragment.getContext(),
                "emoji",
                ".ui.EmojiStoreUI",
                emojiIntent);
    }

    @Override
    public final void onShowSightContainer() {
        controller.fragment.showSightContainer();
    }
}
