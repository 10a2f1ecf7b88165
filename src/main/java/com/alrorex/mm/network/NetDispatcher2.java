package com.alrorex.mm.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.RemoteException;

import com.alrorex.mm.netbase.ObserverAdapter;
import com.alrorex.mm.netbase.RequestWrapper;
import com.alrorex.mm.proto.ProtoMessage;
import com.alrorex.mm.protocal.ProtocolRequest;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.MainHandler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The network side: serializes a request, hands it to the comm layer for the scene's type and
 * path on a worker thread, and reports the server's answer back through the request's
 * RemoteReqResp on the thread that dispatched it.
 */
public class NetDispatcher2 implements com.alrorex.mm.network.connpool.ConnCallback {
    private static final String TAG = "NetDispatcher";
    private final AtomicInteger nextNetId = new AtomicInteger(1);
    private final Map<Integer, Future<?>> running = new ConcurrentHashMap<Integer, Future<?>>();
    private final ExecutorService worker = Executors.newCachedThreadPool();
    private final IAccountInfo accountInfo = new AccountInfoImpl();
    private final List<OnNetworkChangeListener> networkListeners = new CopyOnWriteArrayList<OnNetworkChangeListener>();
    private BroadcastReceiver networkReceiver;
    private Context receiverContext;
    /**
     * The network status (the main screen's banner shows it): 3 when the server cannot be reached,
     * 5 once it answers, which the banner does not show and the CDN layer takes as the network back.
     */
    private static final int NETWORK_SERVER_UNREACHABLE = 3;
    public static final int NETWORK_CONNECTED = 5;
    private volatile int networkStatus = NETWORK_CONNECTED;
    private final MainHandler mainHandler = new MainHandler(Looper.getMainLooper());

    /**
     * Sends the request of one scene; returns its net id, or -1 when the request cannot be
     * serialized. The callback gets the end on the dispatching thread.
     */
    public int dispatch(final NetResponse request, final NetCallback callback) {
        final byte[] body;
        try {
            // a ProtocolRequest carries no fields of its own: its body is empty
            body = request.getRequest() instanceof ProtocolRequest ? new byte[0] : ((ProtoMessage) request.getRequest()).toByteArray();
        } catch (Exception e) {
            Log.e(TAG, "serialize type:%d failed: %s", request.getType(), e.toString());
            return -1;
        }
        final int netId = nextNetId.getAndIncrement();
        final RequestWrapper wrapper = new RequestWrapper(request);
        final NotifyCallback notify = new NotifyCallback() {
            @Override
            public void onNotify(RemoteReqResp reqResp, int errType, int errCode, String errMsg) {
                callback.onNetEnd(netId, errType, errCode, errMsg, request, request.getRespBuf());
            }
        };
        FutureTask<Void> task = new FutureTask<Void>(new Runnable() {
            @Override
            public void run() {
                MMNativeNetComm.Answer answer = MMNativeNetComm.startTask(netId, request.getType(), request.getUri(), userName(), body);
                if (running.remove(netId) == null) {
                    return;
                }
                setNetworkStatus(answer.errType == 3 && answer.errCode == -1 ? NETWORK_SERVER_UNREACHABLE : NETWORK_CONNECTED);
                request.setAnswer(answer.errCode, answer.errMsg, answer.body);
                if (answer.errType == 0 && !request.parseAnswer()) {
                    request.setAnswer(-1, "bad response", null);
                    answer.errType = 3;
                    answer.errCode = -1;
                }
                wrapper.onNetEnd(accountInfo, notify, answer.errType, answer.errCode);
            }
        }, null);
        running.put(netId, task);
        worker.execute(task);
        return netId;
    }

    /** Stops a call in flight; no end is reported for it. */
    public void cancel(int netId) {
        Future<?> f = running.remove(netId);
        if (f != null) {
            MMNativeNetComm.cancelTask(netId);
            f.cancel(true);
        }
    }

    /** A raw long-link command. */
    public void send(int cmd, byte[] data) {
        dispatch(cmd, 0, "", 0, data);
    }

    /** A raw long-link command with its sub command, tag and extra value. */
    public void dispatch(final int type, final int subCmd, final String tag, final int extra, final byte[] data) {
        com.alrorex.mm.netbase.NetSceneRequestBuilder raw = new com.alrorex.mm.netbase.NetSceneRequestBuilder();
        raw.setType(type);
        final RequestWrapper wrapper = new RequestWrapper(raw.build());
        worker.execute(new Runnable() {
            @Override
            public void run() {
                final MMNativeNetComm.Answer answer = MMNativeNetComm.sendCmd(type, subCmd, tag, extra, userName(), data);
                // the answer is data that came for no scene: it reaches onResult on the dispatching thread
                wrapper.onNetData(accountInfo, new NotifyCallback() {
                    @Override
                    public void onNotify(RemoteReqResp reqResp, int errType, int errCode, String errMsg) {
                        onResult(errCode, MMNativeNetComm.serverAddress(), answer.body);
                    }
                }, answer.errType, answer.errCode);
            }
        });
    }

    /** An out-of-band notice from the server: hands it to the listener registered for its id. */
    public static void onOOBNotify(long id, long param) {
        Log.i(TAG, "onOOBNotify id:%d param:%d", id, param);
        com.alrorex.mm.netbase.NetBaseCenter.notify((int) id, (int) param);
    }

    /**
     * Tells the listener of each connectivity change, with the type of the network then active
     * (ConnectivityManager.TYPE_*, -1 for none). The receiver goes on the app's context, again
     * when that context is a new one.
     */
    public synchronized void addNetworkChangeListener(OnNetworkChangeListener listener) {
        if (receiverContext != AppInfo.getContext()) {
            // the listeners and the status of an earlier app context are gone with it
            if (receiverContext != null) {
                networkListeners.clear();
                networkStatus = NETWORK_CONNECTED;
            }
            receiverContext = AppInfo.getContext();
            networkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = cm.getActiveNetworkInfo();
                    int st = info != null && info.isConnected() ? info.getType() : -1;
                    for (OnNetworkChangeListener l : networkListeners) {
                        l.onNetworkChange(st);
                    }
                }
            };
            receiverContext.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (!networkListeners.contains(listener)) {
            networkListeners.add(listener);
        }
    }

    public void removeNetworkChangeListener(OnNetworkChangeListener listener) {
        networkListeners.remove(listener);
    }

    public int getNetworkStatus() {
        return networkStatus;
    }

    /** Keeps the network status; a change is told to each listener on the main thread. */
    public void setNetworkStatus(final int st) {
        if (networkStatus == st) {
            return;
        }
        networkStatus = st;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (OnNetworkChangeListener l : networkListeners) {
                    l.onNetworkChange(st);
                }
            }
        });
    }

    public AccountInfoStore getSessionInfo() {
        return new ObserverAdapter(accountInfo);
    }

    /** A long-link command's answer from the host. */
    @Override
    public void onResult(int statusCode, String host, Object data) {
        Log.i(TAG, "long link answer %d from %s", statusCode, host);
    }

    @Override
    public void onTraffic(int type, String host, int bytes) {
        Log.i(TAG, "traffic type:%d bytes:%d", type, bytes);
    }

    @Override
    public void onActionReport(int actionId, String host, MMNativeNetComm.ReportInfo info) {
        Log.i(TAG, "action report %d", actionId);
    }

    String userName() {
        try {
            return accountInfo.getUsername();
        } catch (RemoteException e) {
            return null;
        }
    }
}
