/* Stand-in for RxHttp's CacheMode (see rxhttp.RxHttpPlugins). */
package rxhttp.wrapper.cahce;

public enum CacheMode {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
