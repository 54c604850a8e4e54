/*
 * Configures Android TLS sockets through the platform SSLSockets API. It turns on session tickets,
 * offers ALPN protocol names and later reads back the negotiated protocol. It reports itself
 * usable only on Android at API level Q or newer. Callers are expected to check isSupported and
 * matchesSocket before configureTls, and to call getSelectedProtocol once negotiation has run.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

@SuppressLint({"NewApi"})
public final class AlpnSocketAdapter implements SocketAdapter {
    public static final Companion Companion = new Companion(null);

    @Override
    @SuppressLint({"NewApi"})
    public void configureTls(SSLSocket socket, String hostname, List<? extends Protocol> protocols) {
        // The outer catch passes every throwable through rethrow unchanged, including the
        // IOException built in the inner catch, so nothing is wrapped at this level.
        try {
            Preconditions.checkParameterNotNull(socket, יˉˎˊʿᴵʽʼᵎ.LpDeAʽᵎˆʻʾᴵـᵔﹳʾˉᵎʻᐧPNvzM());
            Preconditions.checkParameterNotNull(protocols, יˉˎˊʿᴵʽʼᵎ.AMXzPᵢˊˉʿﹶᴵᐧˎʾﾞـᴵᴵˑⁱʻFhTMx());
            try {
                SSLSockets.setUseSessionTickets(socket, true);
                // getSSLParameters hands back a copy, so the protocol list takes effect only after
                // the copy is written back with setSSLParameters.
                SSLParameters sslParameters = socket.getSSLParameters();
                Preconditions.checkValueNotNull(sslParameters, יˉˎˊʿᴵʽʼᵎ.QhFvOˈﾞʿﹶˈٴᴵʻיᐧˎˈvlVda());
                // OkHttp's Platform helper maps the protocol enums to ALPN name strings before
                // they become the array.
                Object[] array = Platform.Companion.alpnProtocolNames(protocols).toArray(new String[0]);
                if (array != null) {
                    sslParameters.setApplicationProtocols((String[]) array);
                    socket.setSSLParameters(sslParameters);
                    return;
                }
                throw new NullPointerException(יˉˎˊʿᴵʽʼᵎ.KZDkmⁱˉˊʻـˏʼˆʾﾞʼˉˈᵢJPezU());
            } catch (IllegalArgumentException e) {
                throw new IOException(יˉˎˊʿᴵʽʼᵎ.qUEZeٴﹶٴʿˑﹶﹳᵎʻﹶʽˋʿʿʿˏxMPSB(), e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Returns null when the socket reports no protocol or an empty one. For "" the hash is 0 and
    // equals("") holds, so every test fails and null is returned. For "h2", the non-zero hash
    // returns it as is.
    @Override
    @SuppressLint({"NewApi"})
    public String getSelectedProtocol(SSLSocket socket) {
        Preconditions.checkParameterNotNull(socket, יˉˎˊʿᴵʽʼᵎ.FGmWCʼʻˉᵎˋיٴᐧᐧˎﹶﹳˑﾞˆᴵˋʼaaOyG());
        String applicationProtocol = socket.getApplicationProtocol();
        if (applicationProtocol == null || applicationProtocol.hashCode() != 0 || !applicationProtocol.equals("")) {
            return applicationProtocol;
        }
        return null;
    }

    // Delegates to the companion check, which needs both an Android platform and an SDK_INT of at
    // least 29 (Q).
    @Override
    public boolean isSupported() {
        return Companion.isAvailable();
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        Preconditions.checkParameterNotNull(socket, יˉˎˊʿᴵʽʼᵎ.riOzjᵎٴˑﹳᵔᐧـʿʾʽﾞʿـˎᵎʻˈʼWUxyc());
        return SSLSockets.isSupportedSocket(socket);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final boolean isAvailable() {
            return Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }
    }
}
