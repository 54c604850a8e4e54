/*
 * Contract of four calls on an SSLSocket: two yes/no checks, one that applies a hostname and
 * protocol list, and one that returns a protocol name.
 */
package app.ui;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/**
 * Sets TLS extensions on a socket and reads the protocol the peer chose (OkHttp's Android
 * SocketAdapter).
 */
public interface SocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);

    void configureTls(SSLSocket socket, String hostname, List<? extends Protocol> protocols);

    String getSelectedProtocol(SSLSocket socket);
}
