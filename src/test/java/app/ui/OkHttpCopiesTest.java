/*
 * Robolectric tests cover the OkHttp status line parser, Handshake creation from an SSLSession,
 * HTTP date formatting and the ALPN socket adapter. The session comes from a dynamic proxy
 * answering only cipher suite, protocol and peer certificates, so each Handshake case is set up by
 * passing nulls.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.ProtocolException;
import java.util.Arrays;
import java.util.Date;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import okhttp3.CipherSuite;
import okhttp3.Protocol;
import okhttp3.TlsVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The copies of OkHttp: status lines, handshakes and HTTP dates. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpCopiesTest {

    @Test
    public void statusLinesParseAndPrintBack() throws Exception {
        StatusLine ok = StatusLine.Companion.parse("HTTP/1.1 200 OK");
        assertEquals(Protocol.HTTP_1_1, ok.protocol);
        assertEquals(200, ok.code);
        assertEquals("OK", ok.message);
        assertEquals("HTTP/1.1 200 OK", ok.toString());
        // An "ICY" line is taken as HTTP/1.0 with an empty message.
        StatusLine icy = StatusLine.Companion.parse("ICY 404");
        assertEquals(Protocol.HTTP_1_0, icy.protocol);
        assertEquals(404, icy.code);
        assertEquals("", icy.message);
        // These are, in order, an unknown minor version, a short code, a non-digit code, a missing
        // space and an unknown scheme; each error message ends with the rejected line.
        for (String bad : new String[] {"HTTP/1.2 200 OK", "HTTP/1.1 20", "HTTP/1.1 2x0 OK", "HTTP/1.1 200OK", "SPDY 200"}) {
            try {
                StatusLine.Companion.parse(bad);
                fail(bad);
            } catch (ProtocolException expected) {
                assertTrue(expected.getMessage().endsWith(bad));
            }
        }
    }

    @Test
    public void handshakeTakesTheSessionAndAnUnverifiedPeerAsNoCertificates() throws Exception {
        // The peer certificate call always throws SSLPeerUnverifiedException, and that is expected
        // to become an empty list; two handshakes from equal sessions compare equal.
        Handshake handshake = Handshake.Companion.from(session("TLS_AES_128_GCM_SHA256", "TLSv1.3"));
        assertEquals(TlsVersion.TLS_1_3, handshake.tlsVersion);
        assertEquals(CipherSuite.TLS_AES_128_GCM_SHA256, handshake.getCipherSuite());
        assertTrue(handshake.getPeerCertificates().isEmpty() && handshake.localCertificates.isEmpty());
        assertEquals(handshake, Handshake.Companion.from(session("TLS_AES_128_GCM_SHA256", "TLSv1.3")));
        // A null cipher suite or a null protocol throws IllegalStateException.
        try {
            Handshake.Companion.from(session(null, "TLSv1.3"));
            fail();
        } catch (IllegalStateException expected) {
        }
        try {
            Handshake.Companion.from(session("TLS_AES_128_GCM_SHA256", null));
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void httpDatesAreFormattedInGmt() {
        // Time zero formats as the epoch in GMT.
        assertEquals("Thu, 01 Jan 1970 00:00:00 GMT", DateFormats.format(new Date(0)));
    }

    @Test
    public void alpnAdapterReportsASocketThePlatformCannotConfigure() throws Exception {
        AlpnSocketAdapter adapter = new AlpnSocketAdapter();
        SSLSocket socket = (SSLSocket) SSLContext.getDefault().getSocketFactory().createSocket();
        // Here the adapter reports no support and does not match the socket, and configureTls
        // wraps an IllegalArgumentException in an IOException.
        assertFalse(adapter.isSupported() || adapter.matchesSocket(socket));
        try {
            adapter.configureTls(socket, "host", Arrays.asList(Protocol.HTTP_1_1));
            fail();
        } catch (Exception expected) {
            assertTrue(expected instanceof IOException && expected.getCause() instanceof IllegalArgumentException);
        }
    }

    /**
     * Every method but the three named returns null, local certificates included, which the
     * handshake is expected to show as an empty list.
     */
    private static SSLSession session(String cipherSuite, String protocol) {
        return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(), new Class<?>[] {SSLSession.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getCipherSuite":
                    return cipherSuite;
                case "getProtocol":
                    return protocol;
                case "getPeerCertificates":
                    throw new SSLPeerUnverifiedException("unverified");
                default:
                    return null;
            }
        });
    }
}
