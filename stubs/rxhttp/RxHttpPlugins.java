/*
 * Stand-in for RxHttp's RxHttpPlugins (see rxhttp.wrapper.param.RxHttp): it keeps the cache settings.
 * No request reads a cache here; the app's one request is a report that a cache could not serve.
 */
package rxhttp;

import java.io.File;

import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {
    static File cacheDir;
    static long maxSize;
    static CacheMode cacheMode;
    static String[] excludeCacheKeys = {};

    public static void setCache(File dir, long size, CacheMode mode) {
        cacheDir = dir;
        maxSize = size;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = keys;
    }
}
