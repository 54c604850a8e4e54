package app.ui;

import strings.encoded.table.LookupStrings;

/**
 * Interceptor that proceeds with a copy of the chain carrying a newly opened exchange.
 */
public final class RequestCopier implements Interceptor {
    public static final RequestCopier INSTANCE = new RequestCopier();

    @Override
    public ResponseHeaders intercept(Chain chain) {
        Preconditions.checkNotNull(chain, LookupStrings.chainParamName());
        RealChain realChain = (RealChain) chain;
        // Opens a new exchange on the call and then proceeds with the same request through a copy
        // of the chain holding that exchange.
        return RealChain.copy(realChain, 0, realChain.call.openExchange(realChain), null, 0, 0, 0, 61).proceed(realChain.request);
    }
}
