/*
 * Runs a TrafficReportTask with four byte counts and records what it passes to a connection-pool
 * monitor and to a ConnCallback. The monitor is an anonymous ConnPoolMonitorStub, turned into an
 * IConnPoolMonitor with asInterface. Each report is recorded as a string that joins its fields, so
 * the calls can be compared as plain lists.
 */
package com.alrorex.mm.network;

import static org.junit.Assert.assertEquals;

import com.alrorex.mm.network.connpool.ConnCallback;
import com.alrorex.mm.network.connpool.ConnPoolMonitorStub;
import com.alrorex.mm.network.connpool.IConnPoolMonitor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrafficReportTaskTest {
    @Test
    public void onlyPositiveCountsAreReportedToMonitorAndCallback() {
        final List<String> reports = new ArrayList<String>();
        final List<String> traffic = new ArrayList<String>();
        IConnPoolMonitor monitor = ConnPoolMonitorStub.asInterface(new ConnPoolMonitorStub() {
            @Override
            public void report(int errType, int errCode, String ipInfo, int netType, String connInfo, boolean isSocket) {
                // Records errType, netType, connInfo and isSocket; the ipInfo and errCode
                // arguments are not recorded.
                reports.add(errType + ":" + netType + ":" + connInfo + ":" + isSocket);
            }
        });
        ConnCallback callback = new ConnCallback() {
            @Override
            public void onResult(int statusCode, String host, Object data) {
            }

            @Override
            public void onTraffic(int type, String host, int bytes) {
                // Records the traffic type and byte count of each call.
                traffic.add(type + ":" + bytes);
            }

            @Override
            public void onActionReport(int actionId, String host, MMNativeNetComm.ReportInfo info) {
            }
        };
        // The counts are 1200, 0, 0 and 30, so only the first and last are positive.
        new TrafficReportTask(1200, monitor, callback, 0, 0, 30).run();
        // The 1200 count comes out as type 4 labeled wifiRecv on a socket, and the 30 count as
        // type 5 labeled mobileSend off a socket. The count also appears in the netType position.
        // The two zero counts produce no report.
        assertEquals(Arrays.asList("4:1200:wifiRecv:1200:true", "5:30:mobileSend:30:false"), reports);
        assertEquals(Arrays.asList("4:1200", "5:30"), traffic);
    }
}
