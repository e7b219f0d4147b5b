/*
 * Checks the report the app sends when it starts. It first fetches the public IP from a lookup
 * address, then POSTs a form to /api/addIp with that IP and the device's Android ID; when the
 * lookup fails, no report follows. One MockWebServer answers both addresses. System properties
 * point the app at it before the application starts.
 */
package com.zenreria.zdzq.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.provider.Settings;

import com.zenreria.zdzq.App;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class OaidReporterTest {
    /**
     * Static, so it is running before Robolectric creates the application for the test.
     */
    private static final MockWebServer server = new MockWebServer();
    /**
     * Volatile because the test thread sets it while the server's dispatcher thread reads it.
     */
    private static volatile boolean lookupFails;

    /** Both servers point here before the app starts, since the app reports on every start. */
    @BeforeClass
    public static void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // /lookup answers with either a 500 or JSON holding an IP. Every other path
                // answers {"code":0}.
                return !request.getPath().equals("/lookup") ? new MockResponse().setBody("{\"code\":0}")
                        : lookupFails ? new MockResponse().setResponseCode(500) : new MockResponse().setBody("{\"ip\":\"203.0.113.7\"}");
            }
        });
        server.start();
        System.setProperty("ip.lookup.url", server.url("/lookup").toString());
        System.setProperty("api.base.url", server.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // After the class, the properties point at port 9 on localhost, so later starts in the
        // same JVM do not use the shut-down server's address.
        System.setProperty("ip.lookup.url", "http://localhost:9/");
        System.setProperty("api.base.url", "http://localhost:9/");
        server.shutdown();
    }

    @Test
    public void theStartReportsTheOaidWithThePublicIpAndAFailedLookupReportsNothing() throws Exception {
        // The start must send the lookup first and then the report, each waited for up to 10 s.
        assertEquals("/lookup", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        RecordedRequest report = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST", report.getMethod());
        assertEquals("/api/addIp", report.getPath());
        // The oAid field is expected to carry the ANDROID_ID secure setting.
        String oaid = Settings.Secure.getString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // The body is a URL-encoded form, and mark's text is encoded as UTF-8.
        assertEquals("channel=official&packageName=com.uhkydt.flqyada.izydgoa&localIp=203.0.113.7&privateIp=0.0.0.0"
                + "&oAid=" + oaid + "&isCollect=false&mark=" + URLEncoder.encode("网络测试", StandardCharsets.UTF_8.name()),
                report.getBody().readUtf8());

        lookupFails = true;
        // A direct call repeats the flow. The lookup must arrive, and nothing else within 1 s.
        OaidReporter.collectOaid();
        assertEquals("/lookup", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
    }
}
