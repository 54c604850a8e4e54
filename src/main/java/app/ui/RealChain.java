/*
 * Immutable link in the chain: proceed builds the next link with index + 1 and calls the
 * interceptor at the current index, so the interceptors run in list order. The call, the list and
 * the exchange pass through unchanged; only the request and the index change at each step.
 */
package app.ui;

import java.util.List;

/**
 * The interceptor chain of one call (OkHttp's RealInterceptorChain): proceed hands the request to
 * the interceptor at index with a chain of the ones after it.
 */
public class RealChain implements Chain {
    public final Call call;
    public final List<Interceptor> interceptors;
    public final int index;
    public final Call.Exchange exchange;
    public final ResponseResult request;

    public RealChain(Call call, List<Interceptor> interceptors, int index, Call.Exchange exchange, ResponseResult request) {
        this.call = call;
        this.interceptors = interceptors;
        this.index = index;
        this.exchange = exchange;
        this.request = request;
    }

    /**
     * Kotlin's default-argument form: bits 1, 2 and 4 of mask keep the chain's index, exchange and
     * request; the timeouts are not kept by this chain.
     */
    public static RealChain copy(RealChain chain, int index, Call.Exchange exchange, ResponseResult request, int connectTimeout, int readTimeout, int writeTimeout, int mask) {
        // Example: mask 5 sets bits 1 and 4, so the copy keeps chain.index and chain.request and
        // takes the exchange that was passed in.
        return new RealChain(chain.call, chain.interceptors, (mask & 1) != 0 ? chain.index : index,
                (mask & 2) != 0 ? chain.exchange : exchange, (mask & 4) != 0 ? chain.request : request);
    }

    @Override
    public ResponseHeaders proceed(ResponseResult request) {
        // The last interceptor must answer without calling proceed, because proceeding past the
        // end makes get throw IndexOutOfBoundsException.
        return interceptors.get(index).intercept(new RealChain(call, interceptors, index + 1, exchange, request));
    }
}
