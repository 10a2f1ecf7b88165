/*
 * Downloads a URL's body with Apache HttpClient in one blocking GET and returns the bytes, or
 * null. Each call builds its own client with short timeouts and the shared static retry handler,
 * and always shuts that client's connection manager down afterwards.
 */
package com.alrorex.mm.cache.impl;

import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

final class HttpFetcher {
    /**
     * Shared by every client that fetchBytes creates.
     */
    private static HttpRequestRetryHandler retryHandler = new RetryHandler();

    public static byte[] fetchBytes(String url) {
        // Stays null for an empty URL, a non-200 status or any logged failure.
        byte[] bytes = null;
        if (StringUtil.isNullOrEmpty(url)) {
            Log.e("!88@/B4Tb64lLpJ3W0chKRkeCNAUlWeV9ms48Dqhdnu4fzk1bCMYSQfzy9ujTcmxO0R1GUq384XwPqFmsTYWXNpHqA==", "[cpan] http get url is null.");
        } else {
            try {
                HttpGet get = new HttpGet(url);
                DefaultHttpClient client = new DefaultHttpClient();
                try {
                // Connect timeout is 3000 ms and socket read timeout 6000 ms.
                client.getParams().setIntParameter("http.connection.timeout", 3000);
                client.getParams().setIntParameter("http.socket.timeout", 6000);
                client.setHttpRequestRetryHandler(retryHandler);
                HttpResponse response = client.execute(get);
                // Any status other than 200, including other 2xx codes, is logged and yields null.
                if (response.getStatusLine().getStatusCode() != 200) {
                    Log.e("!88@/B4Tb64lLpJ3W0chKRkeCNAUlWeV9ms48Dqhdnu4fzk1bCMYSQfzy9ujTcmxO0R1GUq384XwPqFmsTYWXNpHqA==", "httpGet fail, status code = " + response.getStatusLine().getStatusCode());
                } else {
                    bytes = EntityUtils.toByteArray(response.getEntity());
                }
                } finally {
                    // Runs even when execute or reading the entity throws, so connections are
                    // released before the catch blocks log the failure.
                    client.getConnectionManager().shutdown();
                }
            } catch (Exception e) {
                Log.printErrStackTrace("!88@/B4Tb64lLpJ3W0chKRkeCNAUlWeV9ms48Dqhdnu4fzk1bCMYSQfzy9ujTcmxO0R1GUq384XwPqFmsTYWXNpHqA==", e, "httpGet failed.");
            } catch (IncompatibleClassChangeError e2) {
                Log.printErrStackTrace("MicroMsg.Crash", e2, "May cause dvmFindCatchBlock crash!");
                throw ((IncompatibleClassChangeError) new IncompatibleClassChangeError("May cause dvmFindCatchBlock crash!").initCause(e2));
            } catch (Throwable th) {
                Log.printErrStackTrace("!88@/B4Tb64lLpJ3W0chKRkeCNAUlWeV9ms48Dqhdnu4fzk1bCMYSQfzy9ujTcmxO0R1GUq384XwPqFmsTYWXNpHqA==", th, "httpGet failed.");
            }
        }
        return bytes;
    }
}
