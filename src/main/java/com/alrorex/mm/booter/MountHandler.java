/*
 * Shows a status-bar notice when sending a message to a chat fails and cancels it when a message
 * of that chat is revoked or later sent. Each notice's id and chat go into the shared
 * NotificationQueue. That queue outlives the process, so onRevokeMsg can cancel a notice posted
 * before a restart once message 0 has restored it.
 */
package com.alrorex.mm.booter;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alrorex.mm.R;
import com.alrorex.mm.booter.notification.NotificationItem;
import com.alrorex.mm.booter.notification.queue.NotificationDefaults;
import com.alrorex.mm.booter.notification.queue.NotificationQueue;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.storage.ChatMessage;

/**
 * The booter's handler on the main thread: puts a notice on the status bar when a message to a
 * chat could not be sent, takes it back when a message of the chat is revoked or gets through,
 * and reads the queue of notices back once a mounted card has let the account open (message 0, MountCheckTask).
 */
public final class MountHandler extends Handler {
    private static final String TAG = "MountHandler";
    private static final String CHANNEL = "send_fail";
    private final Context context;
    private final NotificationQueue queue = NotificationDefaults.getInstance();

    public MountHandler(Context context) {
        // Tying the handler to the main looper makes handleMessage run on the main thread,
        // whatever thread sends the message.
        super(Looper.getMainLooper());
        this.context = context;
        EventCenter.getInstance().addListener("SendMsgFailNotification", new ActionEventListener(this));
        EventCenter.getInstance().addListener("RevokeMsg", new StorageEventListener(this));
        // SendMsgFail and SendMsgSuccess each get a separate SendResultListener, which works out
        // from the event's class which case it is.
        EventCenter.getInstance().addListener("SendMsgFail", new SendResultListener(this));
        EventCenter.getInstance().addListener("SendMsgSuccess", new SendResultListener(this));
        IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
        // Media-mounted broadcasts carry a file: data URI, and a filter with no data scheme would
        // not match them.
        filter.addDataScheme("file");
        context.registerReceiver(new MountReceiver(this), filter);
    }

    void onSendMsgFail(String userName, int type) {
        Log.i(TAG, "send msg fail, user:%s type:%d", userName, type);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8, a notice needs an existing channel. Creating a channel that already
        // exists again leaves it as it is.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.booter_send_fail_channel), NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(context, CHANNEL).setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(context.getString(R.string.app_name)).setContentText(context.getString(R.string.booter_send_fail, userName))
                .setAutoCancel(true).build();
        // The same chat always yields the same id. A second failure in a chat therefore replaces
        // its notice instead of adding one.
        int id = userName.hashCode();
        manager.notify(id, notification);
        // add first removes any item with this user name, so the queue holds at most one entry per
        // chat.
        queue.add(new NotificationItem(id, userName));
    }

    /**
     * Called both for a revoked message and for a message that was sent successfully.
     */
    void onRevokeMsg(ChatMessage message) {
        NotificationItem item = queue.remove(message.getTalker());
        // With no queued notice for the chat, there is nothing to cancel.
        if (item != null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(item.id);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Other message codes are ignored.
        if (msg.what == 0) {
            queue.restore();
        }
    }
}
