package app.ui;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * Base for wrappers around one non-null DataSource. Timeout comes straight from the delegate.
 */
public abstract class ForwardingDelegate implements DataSource {
    public final DataSource delegate;

    public ForwardingDelegate(DataSource delegate) {
        Preconditions.checkParameterNotNull(delegate, יˉˎˊʿᴵʽʼᵎ.XZoWvˊﾞˉˊᴵʿˋיˉˊˏⁱYYXlD());
        this.delegate = delegate;
    }

    @Override
    public SourceTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // Example: subclass Foo wrapping d prints "Foo(" + d + ")".
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
