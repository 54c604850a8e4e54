/*
 * Builds and sends simple HTTP GET and POST requests over HttpURLConnection and turns the answers
 * into plain result objects. RequestBuilder collects URL-encoded query parameters and headers. Its
 * build method appends the parameters to the URL and yields an HttpRequest that holds the final
 * URL and the builder's own header map. executeGet and postStream open a connection, set the
 * method, timeouts and headers, and wrap it in an HttpResponse, which reads the status code at
 * once. On an I/O failure they log the error stream, disconnect and throw HttpException.
 * postBytes, postToUrl and getFromUrl copy status, code and body into an HttpResult and close the
 * response whether or not the call succeeded.
 */
package com.qihoo.antispam.holmes.http;

import android.text.TextUtils;
import android.util.Log;

import com.qihoo.antispam.device2.IoUtils2;
import com.qihoo.antispam.device2.Logger;

import app.ui.IntentFactory;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import app.strings.lookup.LookupStrings;

public class HttpRequest {
    public interface BodyWriter {
        void writeTo(OutputStream out) throws IOException;
    }

    /**
     * The header map is handed by reference to the built request, so later changes to it reach
     * that request.
     */
    public static class RequestBuilder {
        public final Map<String, String> params = new HashMap<String, String>();
        public final Map<String, String> headers = new HashMap<String, String>();

        /**
         * A null map is logged and makes this return null instead of the builder; otherwise every
         * entry is copied with its value URL-encoded.
         */
        public RequestBuilder withParams(final Map<String, String> params)
            throws UnsupportedEncodingException {
            if (params == null) {
                Logger.debug(null,
                    LookupStrings.nullParamsLog(),
                    LookupStrings.nullParamsLogArgument());
                return null;
            }
            for (Map.Entry<String, String> entry : params.entrySet()) {
                Logger.debug(null,
                    LookupStrings.paramLog(),
                    entry.getKey(), entry.getValue());
                String key = entry.getKey();
                String value = entry.getValue();
                // Null or empty keys and values become empty strings, so put and URLEncoder.encode
                // never receive null.
                if (TextUtils.isEmpty(key)) {
                    key = "";
                }
                if (TextUtils.isEmpty(value)) {
                    value = "";
                }
                // A key already added by an earlier call is overwritten.
                this.params.put(
                    key,
                    URLEncoder.encode(value,
                        LookupStrings.paramEncoding()));
            }
            return this;
        }

        @SuppressWarnings("deprecation")
        public HttpRequest build(String url) throws MalformedURLException {
            final StringBuilder urlBuilder = new StringBuilder(url);

            // If the URL ends with the trailing mark, its last character is removed; otherwise a
            // query delimiter is added when the URL has none, or a parameter separator when it has
            // one but does not already end with one.
            if (url.endsWith(LookupStrings.urlTrailingMark())) {
                urlBuilder.deleteCharAt(url.length() - 1);
            } else {
                final String queryDelimiter = LookupStrings.queryDelimiter();
                if (!url.contains(queryDelimiter)) {
                    urlBuilder.append(queryDelimiter);
                } else if (!url.endsWith(LookupStrings.paramSeparator())) {
                    urlBuilder.append(LookupStrings.paramSeparator());
                }
            }

            int paramCount = 0;
            // Parameters come out in HashMap iteration order, not in insertion order.
            for (String key : params.keySet()) {
                urlBuilder.append(key);
                final String value = params.get(key);
                urlBuilder.append(LookupStrings.keyValueSeparator());
                // A null value can only come from filling params directly; it leaves just the key
                // and the key-value separator.
                if (value != null) {
                    urlBuilder.append(value);
                }
                // The separator goes only between entries: with three parameters, counts 0 and 1
                // are below 2, so it follows the first and second entries but not the third.
                if (paramCount < params.size() - 1) {
                    urlBuilder.append(LookupStrings.paramSeparator());
                }
                paramCount++;
            }
            Logger.debug(null,
                LookupStrings.builtUrlLog(), urlBuilder.toString());
            // The cleanup regex also runs over the already encoded values.
            String cleanedUrl = urlBuilder
                .toString()
                .replaceAll(
                    LookupStrings.urlCleanupRegex(),
                    LookupStrings.urlCleanupReplacement());
            return new HttpRequest(new URL(cleanedUrl), headers);
        }
    }

    /**
     * The cast fails with ClassCastException for a URL whose connection is not an
     * HttpURLConnection; one fixed request property is set here, before the caller's headers.
     */
    public HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection)url.openConnection();
        connection.setRequestProperty(LookupStrings.connectionHeaderName(), LookupStrings.connectionHeaderValue());
        return connection;
    }

    /**
     * Runs after openConnection, so a header with the same name as the fixed property replaces it.
     */
    public void applyHeaders(HttpURLConnection conn) {
        for (String key : headers.keySet()) {
            conn.setRequestProperty(key, headers.get(key));
        }
    }

    /**
     * Owns the connection once built; close releases its input stream and disconnects.
     */
    public static class HttpResponse implements Closeable {
        public final HttpURLConnection connection;

        public final int statusCode;

        public HttpResponse(HttpURLConnection conn) throws HttpException {
            this.connection = conn;
            try {
                // getResponseCode carries out the request exchange, so a network failure surfaces
                // here as HttpException.
                statusCode = conn.getResponseCode();
                Logger.debug(
                    null,
                    LookupStrings.responseLog(),
                    String.format(
                        LookupStrings.responseCodeFormat(), statusCode));
            } catch (IOException iex) {
                throw new HttpException(iex);
            }
        }

        /**
         * On HttpURLConnection, getInputStream throws IOException for statuses of 400 and above,
         * so those bodies are not returned here.
         */
        public byte[] readBody() throws IOException {
            return IoUtils2.readBytes(connection.getInputStream());
        }

        public int getStatusCode() {
            return statusCode;
        }



        @Override
        public void close() {
            // Fetching the input stream may itself throw for error statuses; the exception is
            // swallowed so that disconnect still runs.
            try {
                IoUtils2.closeQuietly(connection.getInputStream());
            } catch (Exception ex) {

            }
            connection.disconnect();
        }

    }

    public final URL url;

    public final Map<String, String> headers;

    /**
     * Keeps the given header map itself, not a copy.
     */
    public HttpRequest(URL url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public HttpResponse executeGet() throws HttpException {
        // Without a URL this returns null instead of throwing.
        if (url == null) {
            Logger.debug(null,
                LookupStrings.getRequestLog(),
                String.valueOf(url));
            return null;
        }
        HttpURLConnection connection = null;
        try {
            Logger.debug(null, LookupStrings.getRequestLog(),
                url.toString());
            connection = openConnection(this.url);
            // Timeouts are in milliseconds, so each is 20 seconds.
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            String method = LookupStrings.getRequestMethod();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(20000);

            connection.setReadTimeout(20000);
            applyHeaders(connection);
            return new HttpResponse(connection);
        } catch (IOException e) {

            // The error body is read before disconnect, because disconnecting releases the
            // connection's streams.
            logError(e, connection);
            if (connection != null) {
                connection.disconnect();
            }
            throw new HttpException(e);
        }
    }

    /**
     * Does nothing without a connection; any failure while reading the error stream is ignored, so
     * the caller sees the original exception.
     */
    public void logError(Exception ex, final HttpURLConnection connection) {
        if (connection == null) {
            return;
        }
        try {
            final String errorMessage = IoUtils2.readString(connection.getErrorStream());
            Logger.error(ex, LookupStrings.requestErrorLog(),
                this.url, errorMessage);
        } catch (Exception readErr) {
        }
    }

    /**
     * Catches every Exception, so a failure thrown by the writer is also wrapped in HttpException;
     * a null writer sends the request with no body.
     */
    public HttpResponse postStream(final BodyWriter writer)
        throws HttpException {
        HttpURLConnection conn = null;
        try {
            conn = openConnection(this.url);
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            Logger.debug(null,
                LookupStrings.postRequestLog(), this.url);
            String method = LookupStrings.postRequestMethod();

            conn.setRequestMethod(method);

            conn.setConnectTimeout(20000);

            conn.setReadTimeout(20000);
            applyHeaders(conn);

            if (writer != null) {
                // HttpURLConnection hands out an output stream only after output is enabled;
                // caching is turned off for the upload.
                conn.setDoOutput(true);
                conn.setUseCaches(false);

                OutputStream os = conn.getOutputStream();
                // The stream is closed even when the writer fails, before the exception reaches
                // the outer handler.
                try {
                    writer.writeTo(os);
                    os.flush();
                } finally {
                    os.close();
                    IoUtils2.closeQuietly(os);
                }
            }

            return new HttpResponse(conn);
        } catch (Exception e) {
            logError(e, conn);
            if (conn != null) {
                conn.disconnect();
            }
            throw new HttpException(e);
        }
    }

    public static void fillResult(final HttpResponse resp,
        final HttpResult ret) {
        // Leaves ret untouched when resp is null; otherwise status and code are set before the
        // body is read, so a failed read still leaves them set with body null.
        if (resp != null) {
            ret.status = 1;
            ret.httpCode = resp.getStatusCode();
            try {
                ret.body = resp.readBody();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Defaults of -1 mean no response was received; status becomes 1 only through fillResult.
     */
    public static class HttpResult {
        public int status = -1;

        public byte[] body = null;
        public int httpCode = -1;

        public String asString() {
            // Decodes with the platform default charset; an absent body gives an empty string.
            return body != null ? new String(body) : "";
        }
    }

    /**
     * Never throws: failures are printed and the result keeps its defaults; a null array sends no
     * body.
     */
    public HttpResult postBytes(byte[] src) {
        HttpResponse resp = null;
        final BodyWriter writer = src != null ? new BodyWriter() {
            @Override
            public void writeTo(OutputStream out) throws IOException {
                out.write(src);
            }
        }
            : null;
        HttpResult ret = new HttpResult();
        try {
            resp = postStream(writer);
            fillResult(resp, ret);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            IoUtils2.closeQuietly(resp);
        }
        return ret;
    }

    public static int counter;

    /**
     * Returns null for a null body or an empty URL; otherwise posts without parameters and logs
     * the code, treating anything but 200 as failure.
     */
    public static HttpResult postToUrl(String url, byte[] src)
        throws MalformedURLException {
        if (src == null || TextUtils.isEmpty(url) || url.equals("")) {
            return null;
        }
        Logger.debug(null,
            LookupStrings.postToUrlLog(),
            IntentFactory.format(
                LookupStrings.postUrlLabel(), url));
        RequestBuilder builder = new RequestBuilder();
        // With no parameters, build only adjusts the end of the URL before the cleanup.
        HttpResult result = builder.build(url).postBytes(src);
        int code = 0;
        // postBytes never returns null, so code is the result's httpCode, which is -1 when no
        // response came.
        if (result != null)
            code = result.httpCode;
        if (200 != code) {
            Logger.error(null, LookupStrings.postFailureLog(),
                code);
        }
        Logger.debug(null,
            LookupStrings.postResultLog(), code);

        Log.e(LookupStrings.postLogTag(), LookupStrings.postUrlLogPrefix()+url);
        Log.e(LookupStrings.postLogTag(), LookupStrings.postCodeLogPrefix()+code);
        return result;
    }

    /**
     * Always returns a result object; any exception in the request chain is printed and leaves the
     * result at its defaults.
     */
    public static HttpResult getFromUrl(String url, Map<String, String> params) {
        HttpResult result = new HttpResult();
        Log.e(LookupStrings.getLogTag(), LookupStrings.getUrlLogPrefix() + url);

        Logger.debug(null, LookupStrings.getFromUrlLog(),
            url);
        HttpResponse resp = null;
        try {
            resp = new RequestBuilder().withParams(params).build(url)
                .executeGet();
            fillResult(resp, result);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            IoUtils2.closeQuietly(resp);
        }
        // The code is logged only when a response object was produced; httpCode was read before
        // the response was closed.
        if (resp != null) {

            Logger.debug(null,
                LookupStrings.getResultLog(),
                result.httpCode);
            Log.e(LookupStrings.getLogTag(), LookupStrings.getCodeLogPrefix()+result.httpCode);

        }
        return result;
    }
}
