/*
 * Wraps another Computation so that an SSLPeerUnverifiedException thrown while computing becomes
 * an empty list. Handshake uses it for its lazy peer certificates.
 */
package app.ui;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class SafeCertificatesSupplier extends AbstractSerializableValue implements Computation {

    @Override
    public Object compute() {
        List result;
        try {
            // Lets the checked exception below be caught although compute() does not declare it
            if (false) {
                throw (SSLPeerUnverifiedException) null;
            }
            // Exceptions other than SSLPeerUnverifiedException from the delegate pass through
            // unchanged.
            result = (List) delegate.compute();
        } catch (SSLPeerUnverifiedException e) {
            result = EmptyList.INSTANCE;
        }
        return result;
    }

    /**
     * The wrapped supplier is set once in the constructor.
     */
    public final Computation delegate;

    public SafeCertificatesSupplier(Computation delegate) {
        super(0);
        this.delegate = delegate;
    }

}
