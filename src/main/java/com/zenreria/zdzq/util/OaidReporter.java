/*
 * Gets the device OAID from the Umeng SDK. In its callback, it starts a thread that asks an IP
 * lookup service for the public address, then posts that address with the channel, package name,
 * Wi-Fi address, OAID and collect flag to "api/addIp" through RxHttp. The steps only run in that
 * order: the OAID arrives asynchronously, and the post needs the lookup result.
 */
package com.zenreria.zdzq.util;

import com.zenreria.zdzq.App;
import com.zenreria.zdzq.ad.AdConfig;
import com.zenreria.zdzq.entity.CancelModel;
import com.zenreria.zdzq.entity.IpInfo;
import com.uhkydt.flqyada.izydgoa.R;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import com.google.gson.Gson;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OaidReporter {

    public static void collectOaid() {
        // App.getContext() must be ready, and NetworkInit.init should have run, since the post
        // goes through RxHttp.
        UMConfigure.getOaid(App.getContext(), new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(System.getProperty("ip.lookup.url", "https://ip.cn/api/index?ip=&type=0"))
                        .build();
                // 开始请求
                new Thread(() -> reportIp(client, request, oaid)).start();
            }

            // Runs off the main thread because execute() blocks, and Android rejects network calls
            // on the main thread.
            private void reportIp(OkHttpClient client, Request request, String oaid) {
                // try-with-resources closes the response once the body is read.
                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        String string = response.body().string();
                        // If Gson yields null, ipInfo.getIp() throws, and the catch below handles
                        // it with the other failures.
                        IpInfo ipInfo = new Gson().fromJson(string, IpInfo.class);

                        RxHttp.postForm("api/addIp")
                                .add("channel", App.getContext().getString(R.string.channel))
                                .add("packageName", App.getContext().getPackageName())
                                .add("localIp", ipInfo.getIp())
                                .add("privateIp", NetUtils.getLocalIp(App.getContext()))//ip 内网
                                .add("oAid", oaid)
                                .add("isCollect", AdConfig.isCollect)
                                .add("mark", "网络测试")
                                .asClass(CancelModel.class)
                                .subscribe(new DisposableObserver<CancelModel>() {
                                    // The server's reply is ignored, and errors from the post are
                                    // swallowed.
                                    @Override
                                    public void onNext(CancelModel cancelModel) {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                } catch (Exception ioException) {
                    // Lookup, parsing and post-building failures are only logged; nothing is
                    // retried.
                    ioException.printStackTrace();
                }
            }
        });
    }
}
