/*
 * openExchange pairs this call with the chain's current request in a new Exchange each time; the
 * Exchange keeps just those two.
 */
package app.ui;

/** One HTTP call as the OkHttp copies see it (OkHttp's RealCall). */
public class Call {

    /** Opens the exchange that carries the chain's request to the server and its response back. */
    public Exchange openExchange(RealChain chain) {
        return new Exchange(this, chain.request);
    }

    public static final class Exchange {
        public final Call call;
        public final ResponseResult request;

        public Exchange(Call call, ResponseResult request) {
            this.call = call;
            this.request = request;
        }
    }
}
