/*
 * Captures a TLS session. The version, cipher suite and local certificates are stored eagerly, and
 * the peer certificates are held in a lazy value. Companion.from reads an SSLSession, rejects null
 * or specific cipher suite and protocol names, copies both certificate arrays into immutable
 * lists, and builds the instance. The peer supplier is wrapped so that an
 * SSLPeerUnverifiedException raised while computing yields an empty list. equals, hashCode and
 * toString all force the lazy peer list.
 */
package app.ui;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.CipherSuite;
import okhttp3.TlsVersion;

import strings.encoded.table.LookupStrings;

/**
 * A representation of an SSL session.
 */
public final class Handshake {
    public static final Companion Companion = new Companion(null);
    public final TlsVersion tlsVersion;
    public final CipherSuite cipherSuite;
    /**
     * Must hold a LazyValue, because getPeerCertificates casts to that class.
     */
    public final Lazy peerCertificates;
    public final List<Certificate> localCertificates;

    public final CipherSuite getCipherSuite() {
        return cipherSuite;
    }

    /**
     * Returns the certificates used by the peer during key exchange.
     */
    public final List<Certificate> getPeerCertificates() {
        // Reads the lazy value, which runs the wrapped supplier when it is not yet initialised.
        return (List) ((LazyValue) peerCertificates).getValue();
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof Handshake) {
            Handshake other = (Handshake) object;
            // The version is compared by identity, which works because okhttp3.TlsVersion is an
            // enum. The other three fields go through areEqual.
            return other.tlsVersion == tlsVersion &&
                    Preconditions.areEqual(other.cipherSuite, cipherSuite) &&
                    Preconditions.areEqual(other.getPeerCertificates(), getPeerCertificates()) &&
                    Preconditions.areEqual(other.localCertificates, localCertificates);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 527 (17 × 31) and folds in the same four fields that equals compares, each
        // with multiplier 31.
        int result = 527 + tlsVersion.hashCode();
        result = 31 * result + cipherSuite.hashCode();
        result = 31 * result + getPeerCertificates().hashCode();
        result = 31 * result + localCertificates.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Joins lookup-string labels and values, separated by spaces and closed by a brace. The
        // certificate lists print as bracketed lists of names from certificateName.
        return IntentFactory.concat(LookupStrings.handshakePrefix(), LookupStrings.tlsVersionLabel())
                .append(tlsVersion).append(' ')
                .append(LookupStrings.cipherSuiteLabel()).append(cipherSuite).append(' ')
                .append(LookupStrings.peerCertificatesLabel()).append(certificateList(getPeerCertificates())).append(' ')
                .append(LookupStrings.localCertificatesLabel()).append(certificateList(localCertificates))
                .append('}').toString();
    }

    private String certificateList(List<? extends Certificate> certificates) {
        // The capacity comes from collectionSizeOrDefault, with 10 as the fallback. It only
        // affects allocation.
        Collection<String> names = new ArrayList<>(AppUtils.collectionSizeOrDefault(certificates, 10));
        for (Certificate certificate : certificates) {
            names.add(certificateName(certificate));
        }
        return names.toString();
    }

    public final String certificateName(Certificate certificate) {
        // X.509 certificates print their subject distinguished name. Any other certificate falls
        // back to its type string, which must not be null.
        if (certificate instanceof X509Certificate) {
            return ((X509Certificate) certificate).getSubjectDN().toString();
        } else {
            String type = certificate.getType();
            Preconditions.checkResultNotNull(type, LookupStrings.certificateTypeExpression());
            return type;
        }
    }

    public Handshake(TlsVersion tlsVersion, CipherSuite cipherSuite, List<? extends Certificate> localCertificates, Computation<? extends List<? extends Certificate>> peerCertificatesFn) {
        Preconditions.checkNotNull(tlsVersion, LookupStrings.tlsVersionParamName());
        Preconditions.checkNotNull(cipherSuite, LookupStrings.cipherSuiteParamName());
        Preconditions.checkNotNull(localCertificates, LookupStrings.localCertificatesParamName());
        Preconditions.checkNotNull(peerCertificatesFn, LookupStrings.peerCertificatesFnParamName());
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        // Unchecked cast. The list is stored as passed in.
        this.localCertificates = (List<Certificate>) localCertificates;
        // Wrapped so that an unverified peer gives an empty list instead of an exception when the
        // list is first read.
        SafeCertificatesSupplier supplier = new SafeCertificatesSupplier(peerCertificatesFn);
        Preconditions.checkNotNull(supplier, LookupStrings.initializerParamName());
        this.peerCertificates = new LazyValue<>(supplier, null, 2);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns a handshake with the parameters of {@code session}.
         *
         * @throws IOException           if the cipher suite or protocol is rejected
         * @throws IllegalStateException if the cipher suite or protocol is {@code null}
         */
        public final Handshake from(SSLSession session) throws IOException {
            Preconditions.checkNotNull(session, LookupStrings.sessionParamName());
            String cipherSuiteString = session.getCipherSuite();
            if (cipherSuiteString == null) {
                // A missing cipher suite raises IllegalStateException, not IOException, so callers
                // can tell it apart from a rejected name.
                throw new IllegalStateException(LookupStrings.nullCipherSuiteMessage().toString());
            } else {
                // The hash switch narrows the name to two candidates before the exact equality
                // check. Either match throws IOException with the name appended.
                switch (cipherSuiteString.hashCode()) {
                    case 1019404634:
                        if (cipherSuiteString.equals(LookupStrings.rejectedCipherSuite())) {
                            throw new IOException(IntentFactory.join(LookupStrings.invalidCipherSuiteMessage(), cipherSuiteString));
                        }
                        break;
                    case 1208658923:
                        if (cipherSuiteString.equals(LookupStrings.rejectedCipherSuiteAlt())) {
                            throw new IOException(IntentFactory.join(LookupStrings.invalidCipherSuiteMessage(), cipherSuiteString));
                        }
                        break;
                }

                // Looked up only after both rejection checks have passed.
                CipherSuite cipherSuite = CipherSuite.Companion.forJavaName(cipherSuiteString);
                String protocolString = session.getProtocol();
                if (protocolString == null) {
                    throw new IllegalStateException(LookupStrings.nullProtocolMessage().toString());
                } else if (Preconditions.areEqual(LookupStrings.rejectedProtocol(), protocolString)) {
                    throw new IOException(LookupStrings.invalidProtocolMessage());
                } else {
                    TlsVersion tlsVersion = TlsVersion.Companion.forJavaName(protocolString);
                    // Reused as scratch for both the peer and the local arrays.
                    Certificate[] certificates = null;
                    List peerCertificates;
                    try {
                        // A null peer array or an SSLPeerUnverifiedException both give an empty
                        // list. The array is copied before wrapping, so the list does not share
                        // the session's array.
                        peerCertificates = ((certificates = session.getPeerCertificates()) != null ? CollectionUtil.immutableList(Arrays.copyOf(certificates, certificates.length)) : EmptyList.INSTANCE);
                    } catch (SSLPeerUnverifiedException e) {
                        peerCertificates = EmptyList.INSTANCE;
                    }

                    // Local certificates are read without a try block. A null array gives an empty
                    // list.
                    List localCertificates = ((certificates = session.getLocalCertificates()) != null ? CollectionUtil.immutableList(Arrays.copyOf(certificates, certificates.length)) : EmptyList.INSTANCE);

                    // The peer list is already computed here. FixedCertificates adapts it to the
                    // constructor's supplier parameter.
                    return new Handshake(tlsVersion, cipherSuite, localCertificates, new FixedCertificates(peerCertificates));
                }
            }
        }

    }

}
