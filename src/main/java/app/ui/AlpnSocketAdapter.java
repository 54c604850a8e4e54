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

/**
 * Uses android.net.ssl.SSLSockets, which exists from API 29. isAvailable gates its use.
 */
@SuppressLint({"NewApi"})
public final class AlpnSocketAdapter implements SocketAdapter {
    public static final Companion Companion = new Companion(null);

    @Override
    @SuppressLint({"NewApi"})
    public void configureTls(SSLSocket sSLSocket, String str, List<? extends Protocol> list) {
        try {
            Preconditions.checkParameterNotNull(sSLSocket, יˉˎˊʿᴵʽʼᵎ.LpDeAʽᵎˆʻʾᴵـᵔﹳʾˉᵎʻᐧPNvzM());
            Preconditions.checkParameterNotNull(list, יˉˎˊʿᴵʽʼᵎ.AMXzPᵢˊˉʿﹶᴵᐧˎʾﾞـᴵᴵˑⁱʻFhTMx());
            try {
                // Session tickets are enabled before ALPN is set. Both changes apply to this
                // socket only.
                SSLSockets.setUseSessionTickets(sSLSocket, true);
                SSLParameters sSLParameters = sSLSocket.getSSLParameters();
                Preconditions.checkValueNotNull(sSLParameters, יˉˎˊʿᴵʽʼᵎ.QhFvOˈﾞʿﹶˈٴᴵʻיᐧˎˈvlVda());
                Object[] array = Platform.Companion.alpnProtocolNames(list).toArray(new String[0]);
                if (array != null) {
                    // Parameters are a snapshot, so they must be written back with
                    // setSSLParameters for the protocols to take effect.
                    sSLParameters.setApplicationProtocols((String[]) array);
                    sSLSocket.setSSLParameters(sSLParameters);
                    return;
                }
                throw new NullPointerException(יˉˎˊʿᴵʽʼᵎ.KZDkmⁱˉˊʻـˏʼˆʾﾞʼˉˈᵢJPezU());
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from the platform is reported as IOException with
                // the original as cause.
                throw new IOException(יˉˎˊʿᴵʽʼᵎ.qUEZeٴﹶٴʿˑﹶﹳᵎʻﹶʽˋʿʿʿˏxMPSB(), e);
            }
        } catch (Throwable thrown) {
            // Rethrows every throwable unchanged, so the IOException above escapes although the
            // signature declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the original exception type
        // propagates.
        throw (T) thrown;
    }

    @Override
    @SuppressLint({"NewApi"})
    public String getSelectedProtocol(SSLSocket sSLSocket) {
        Preconditions.checkParameterNotNull(sSLSocket, יˉˎˊʿᴵʽʼᵎ.FGmWCʼʻˉᵎˋיٴᐧᐧˎﹶﹳˑﾞˆᴵˋʼaaOyG());
        String applicationProtocol = sSLSocket.getApplicationProtocol();
        // Null and non-empty values pass through. An empty string becomes null, so callers see one
        // value for no protocol.
        if (applicationProtocol == null || applicationProtocol.hashCode() != 0 || !applicationProtocol.equals("")) {
            return applicationProtocol;
        }
        return null;
    }

    @Override
    public boolean isSupported() {
        return Companion.isAvailable();
    }

    @Override
    public boolean matchesSocket(SSLSocket sSLSocket) {
        Preconditions.checkParameterNotNull(sSLSocket, יˉˎˊʿᴵʽʼᵎ.riOzjᵎٴˑﹳᵔᐧـʿʾʽﾞʿـˎᵎʻˈʼWUxyc());
        return SSLSockets.isSupportedSocket(sSLSocket);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final boolean isAvailable() {
            // Requires both the Android platform check and API 29 or later.
            return Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
        }
    }
}
