/* Stand-in for RxHttp's form request (see RxHttp): posts the added fields, parses the JSON answer. */
package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttpFormParam {
    private final HttpUrl url;
    private final FormBody.Builder form = new FormBody.Builder();

    RxHttpFormParam(HttpUrl url) {
        this.url = url;
    }

    public RxHttpFormParam add(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    /** The request runs when the Observable is subscribed; a failed request or answer ends in onError. */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url).post(form.build()).build();
            try (Response response = RxHttp.client.newCall(request).execute()) {
                String body = response.body().string();
                if (RxHttp.debug) {
                    Log.d("RxHttp", request.url() + " -> " + response.code() + " " + body);
                }
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("HTTP " + response.code() + " from " + url);
                }
                return new Gson().fromJson(body, type);
            }
        });
    }
}
