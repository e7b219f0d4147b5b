package com.zenreria.zdzq.util;

import android.app.Application;

import i.e_2;
import i.f.b.b;
import i.f.i.r;
import i.f.l.a;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkInit {

    static {
        new OkHttpClient.Builder().build();
    }

    public static void init(Application app) {

        // Cookies and the cache below are stored under the external cache directory.
        File cookieStore = new File(app.getExternalCacheDir(), "RxHttpCookie");
        a.c config = a.c();
        // Every timeout is ten seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new i.f.e.a(cookieStore))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)    // 读取超时
                .writeTimeout(10, TimeUnit.SECONDS)   // 写入超时
                .sslSocketFactory(config.a, config.b)
                .build();

        // The client must be fully built before it is passed on here.
        r.n(client);

        r.q(true, true);

        //设缓存用,最大缓磁盘存用100Kb
        e_2.h(new File(app.getExternalCacheDir(), "RxHttpCache"), 100L * 1000L, b.REQUEST_NETWORK_FAILED_READ_CACHE);
        e_2.j("time");

    }
}
