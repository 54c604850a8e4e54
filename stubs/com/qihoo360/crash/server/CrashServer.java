package com.qihoo360.crash.server;

import com.qihoo.sdk.report.server.StatsServer;

import java.io.IOException;

/**
 * Stands in for the crash server that the crash SDK uploads reports to (its address is the
 * setting `crash.server`): the same small loopback HTTP server as the stats server's stand-in,
 * keeping the body of each report it receives.
 */
public class CrashServer extends StatsServer {
    public CrashServer() throws IOException {
        super();
    }
}
