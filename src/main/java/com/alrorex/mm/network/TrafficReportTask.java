/*
 * Reports traffic counts when run: each positive counter goes to the pool monitor's report and
 * then to the listener's onTraffic, in the order Wi-Fi receive, Wi-Fi send, mobile receive, mobile
 * send. Both receive counters use code 4 and both send counters use code 5. The last report flag
 * is true for Wi-Fi and false for mobile, while onTraffic gets no such flag.
 */
package com.alrorex.mm.network;

import android.os.RemoteException;

import com.alrorex.mm.network.connpool.ConnCallback;
import com.alrorex.mm.network.connpool.IConnPoolMonitor;

final class TrafficReportTask implements Runnable {
    final ConnCallback listener;
    final int mobileRecvBytes;
    final int mobileSendBytes;
    final IConnPoolMonitor reporter;
    final int wifiRecvBytes;
    final int wifiSendBytes;

    /**
     * The first argument is the Wi-Fi receive count, set apart from the other counts by the
     * monitor and callback arguments.
     */
    TrafficReportTask(int totalWifiRecv, IConnPoolMonitor poolMonitor, ConnCallback connCallback, int totalWifiSend, int totalMobileRecv, int totalMobileSend) {
        this.wifiRecvBytes = totalWifiRecv;
        this.reporter = poolMonitor;
        this.listener = connCallback;
        this.wifiSendBytes = totalWifiSend;
        this.mobileRecvBytes = totalMobileRecv;
        this.mobileSendBytes = totalMobileSend;
    }

    @Override
    public final void run() {
        // One try covers all four reports, so a RemoteException skips the ones after it; for
        // example, wifiRecv 100 with all others 0 gives only report(4, 0, "", 100, "wifiRecv:100",
        // true) and then onTraffic(4, "", 100).
        try {
            if (this.wifiRecvBytes > 0) {
                this.reporter.report(4, 0, "", this.wifiRecvBytes, "wifiRecv:" + this.wifiRecvBytes, true);
                this.listener.onTraffic(4, "", this.wifiRecvBytes);
            }
            if (this.wifiSendBytes > 0) {
                this.reporter.report(5, 0, "", this.wifiSendBytes, "wifiSend:" + this.wifiSendBytes, true);
                this.listener.onTraffic(5, "", this.wifiSendBytes);
            }
            if (this.mobileRecvBytes > 0) {
                this.reporter.report(4, 0, "", this.mobileRecvBytes, "mobileRecv:" + this.mobileRecvBytes, false);
                this.listener.onTraffic(4, "", this.mobileRecvBytes);
            }
            if (this.mobileSendBytes > 0) {
                this.reporter.report(5, 0, "", this.mobileSendBytes, "mobileSend:" + this.mobileSendBytes, false);
                this.listener.onTraffic(5, "", this.mobileSendBytes);
            }
        } catch (RemoteException e) {
        }
    }
}
