package com.alrorex.mm.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alrorex.mm.network.connpool.ConnPoolMonitor;
import com.alrorex.mm.network.connpool.IConnPoolMonitor;
import com.alrorex.mm.plugin.report.service.BindQQReport;
import com.alrorex.mm.sdk.platformtools.AppInfo;

/**
 * Holds the app's one dispatcher, and is the comm layer's Java side: what the native layer calls
 * back with is posted to the main thread as the matching task.
 */
public final class NetManager {
    private static NetDispatcher2 dispatcher;
    private static final IConnPoolMonitor monitor = new ConnPoolMonitor();
    private static final KVReporter kvReporter = new KVReporter() {
        @Override
        public void reportKV(long id, String value, boolean immediate, boolean realtime) {
            BindQQReport.reportKv((int) id, value);
        }
    };

    private NetManager() {
    }

    public static synchronized NetDispatcher2 getDispatcher() {
        if (dispatcher == null) {
            dispatcher = new NetDispatcher2();
        }
        return dispatcher;
    }

    /** The first commit's second dispatcher (NetDispatcher2): the same object as getDispatcher() in this app. */
    public static NetDispatcher2 getDispatcher2() {
        return getDispatcher();
    }

    /** Asks the comm layer to keep the account's long link up (the server's notices come over it); with no account, none. */
    public static void makeSureLongLinkConnect() {
        MMNativeNetComm.makeSureLongLinkConnect(getDispatcher().userName());
    }

    private static void post(Runnable task) {
        com.alrorex.mm.sdk.platformtools.AsyncUtil.post(task);
    }

    /** A notice from the server over the long link. */
    public static void onNotify(long id, long param) {
        post(new OOBNotifyTask(id, param));
    }

    /** The long link is up: it says who is on it and the device's config. */
    public static void onLongLinkConnected(String user) {
        post(new SendStringTask(user));
        post(new SendDefaultTask());
    }

    /** The long link has been idle: a no-op keeps it. */
    public static void onLongLinkIdle() {
        post(new SendNullTask());
    }

    /** A command with its parameters for the long link. */
    public static void sendCmd(int type, int subCmd, String tag, int extra, byte[] data) {
        post(new SendWithParamsTask(type, subCmd, tag, extra, data));
    }

    /** The bytes one request moved, counted as the active network's. */
    public static void onTraffic(int recvBytes, int sendBytes) {
        NetworkInfo info = ((ConnectivityManager) AppInfo.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean wifi = info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
        post(new TrafficReportTask(wifi ? recvBytes : 0, monitor, getDispatcher(), wifi ? sendBytes : 0, wifi ? 0 : recvBytes, wifi ? 0 : sendBytes));
    }

    public static void onActionReport(MMNativeNetComm.ReportInfo info) {
        post(new ActionReportTask(info, getDispatcher()));
    }

    public static void reportKV(long id, String value, boolean immediate, boolean realtime) {
        post(new KVReportTask(kvReporter, id, value, immediate, realtime));
    }
}
