/*
 * Stand-in for RxHttp (rxhttp.*), which no registry here serves: it hands on to OkHttp, Gson and
 * RxJava 3, with only the calls this app makes. A relative path resolves against the API's base URL,
 * the "api.base.url" setting (a system property; the real server's address is unknown, so empty).
 */
package rxhttp.wrapper.param;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class RxHttp {
    static OkHttpClient client = new OkHttpClient();
    static boolean debug;

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** With debug on, each request and its answer are logged; segmentPrint is kept for the real API's shape. */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
    }

    public static RxHttpFormParam postForm(String path) {
        HttpUrl base = HttpUrl.parse(System.getProperty("api.base.url", ""));
        HttpUrl url = base != null ? base.resolve(path) : HttpUrl.parse(path);
        if (url == null) {
            throw new IllegalArgumentException("No API base URL for " + path);
        }
        return new RxHttpFormParam(url);
    }
}
