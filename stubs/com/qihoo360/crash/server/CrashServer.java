package com.qihoo360.crash.server;

import com.qihoo.sdk.report.server.StatsServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;

/**
 * Stands in for the crash server that the crash SDK uploads reports to: the same small HTTP
 * server as the stats server's stand-in, on this machine at the address the setting
 * `crash.server` gives, keeping the body of each report it receives.
 */
public class CrashServer extends StatsServer {
    public CrashServer() throws IOException {
        this(URI.create(System.getProperty("crash.server")));
    }

    CrashServer(URI setting) throws IOException {
        super(new InetSocketAddress(setting.getHost(), setting.getPort()));
    }
}
