/*
 * Configures the shared RxHttp client: persistent cookies, 10-second timeouts, the SSL setup from
 * HttpsUtils, debug logging, and a small disk cache. init must run, normally from the Application,
 * before any RxHttp request.
 */
package com.zenreria.zdzq.util;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.ssl.HttpsUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkInit {

    static {
        new OkHttpClient.Builder().build();
    }

    /**
     * Both the cookie and cache files sit under the external cache directory, so clearing app
     * cache drops cookies too.
     */
    public static void init(Application app) {

        File cookieStore = new File(app.getExternalCacheDir(), "RxHttpCookie");
        HttpsUtils.SSLParams config = HttpsUtils.getSslSocketFactory();
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieStore))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)    // 读取超时
                .writeTimeout(10, TimeUnit.SECONDS)   // 写入超时
                .sslSocketFactory(config.sSLSocketFactory, config.trustManager)
                .build();

        // Every later RxHttp call uses this client, including the report sent by OaidReporter.
        RxHttp.init(client);

        RxHttp.setDebug(true, true);

        //设缓存用,最大缓磁盘存用100Kb
        RxHttpPlugins.setCache(new File(app.getExternalCacheDir(), "RxHttpCache"), 100L * 1000L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // The cache holds at most 100 × 1000 = 100000 bytes and is read only when the network
        // request fails. Leaving the "time" parameter out of cache keys makes requests that differ
        // only by it share one cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");

    }
}
