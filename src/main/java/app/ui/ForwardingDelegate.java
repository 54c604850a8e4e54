/*
 * Okio Source wrapper that keeps a required delegate and forwards timeout to it, leaving read and
 * close to subclasses.
 */
package app.ui;

import okio.Source;
import okio.Timeout;
import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public abstract class ForwardingDelegate implements Source {
    public final Source delegate;

    public ForwardingDelegate(Source delegate) {
        Preconditions.checkParameterNotNull(delegate, יˉˎˊʿᴵʽʼᵎ.XZoWvˊﾞˉˊᴵʿˋיˉˊˏⁱYYXlD());
        this.delegate = delegate;
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    /**
     * A subclass named Counting that wraps a source printed as src yields Counting(src).
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
