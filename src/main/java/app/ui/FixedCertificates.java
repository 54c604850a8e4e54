/*
 * Wraps a ready certificate list as a Computation that returns it unchanged. Handshake.from uses
 * it for its peer supplier.
 */
package app.ui;

import java.util.List;

public final class FixedCertificates extends AbstractSerializableValue implements Computation {

    @Override
    public Object compute() {
        return certificates;
    }

    public final List certificates;

    public FixedCertificates(List certificates) {
        super(0);
        this.certificates = certificates;
    }
}
