package com.qihoo.antispam.holmes.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the anti-spam SDK's report server: a small HTTP server on this machine at the
 * address the setting {@code holmes.server.url} gives. It keeps each report it receives, with
 * its request line, and answers with {@link #status}.
 */
public class ReportServer {
    public final HttpServer server;
    public final List<byte[]> reports = new CopyOnWriteArrayList<byte[]>();
    public final List<String> requestLines = new CopyOnWriteArrayList<String>();
    public volatile int status = 200;

    public ReportServer(String url) throws IOException {
        URI uri = URI.create(url);
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(uri.getPath(), new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                requestLines.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
                reports.add(exchange.getRequestBody().readAllBytes());
                exchange.sendResponseHeaders(status, -1);
                exchange.close();
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
