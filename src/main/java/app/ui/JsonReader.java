/*
 * Parses a JSON string by passing every call to Lottie's moshi-based reader. Each call goes
 * through call, so an IOException comes out as the unchecked JsonException. The constructor
 * encodes the string as UTF-8 and wraps it in an Okio buffer once. After that, calls must follow
 * the document's structure in order, as with any streaming reader.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okio.Okio;

/**
 * Streaming JSON reader over Lottie's own reader; read errors come out as JsonException.
 */
public class JsonReader {
    /**
     * Mirrors the token names of the Lottie reader; peek converts by name, so each constant must
     * match one there.
     */
    public enum JsonToken {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }

    /**
     * Names to match with selectName; the result is the matched name's position.
     */
    public static final class ReaderOptions {
        public final com.airbnb.lottie.parser.moshi.JsonReader.Options options;

        private ReaderOptions(com.airbnb.lottie.parser.moshi.JsonReader.Options options) {
            this.options = options;
        }

        public static ReaderOptions of(String... names) {
            return new ReaderOptions(com.airbnb.lottie.parser.moshi.JsonReader.Options.of(names));
        }
    }

    /**
     * Lets the lambdas in this class throw IOException, which a plain Supplier could not.
     */
    private interface Step<T> {
        T run() throws IOException;
    }

    public final com.airbnb.lottie.parser.moshi.JsonReader reader;

    public JsonReader(String json) {
        reader = com.airbnb.lottie.parser.moshi.JsonReader.of(
                Okio.buffer(Okio.source(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)))));
    }

    /**
     * Turns any IOException from the step into a JsonException that keeps it as the cause; other
     * exceptions pass through unchanged.
     */
    private static <T> T call(Step<T> step) {
        try {
            return step.run();
        } catch (IOException e) {
            throw new JsonException(e);
        }
    }

    public void beginArray() {
        // The lambda returns null only to fit Step; the value is thrown away.
        call(() -> { reader.beginArray(); return null; });
    }

    public void endArray() {
        call(() -> { reader.endArray(); return null; });
    }

    public void beginObject() {
        call(() -> { reader.beginObject(); return null; });
    }

    public void endObject() {
        call(() -> { reader.endObject(); return null; });
    }

    public boolean hasNext() {
        return call(reader::hasNext);
    }

    public JsonToken peek() {
        // Converts by constant name; a token name missing here would make valueOf throw
        // IllegalArgumentException.
        return JsonToken.valueOf(call(reader::peek).name());
    }

    public int selectName(ReaderOptions names) {
        // Returns the position of the next name within names, or -1 when it is none of them;
        // skipName or skipValue then moves past it.
        return call(() -> reader.selectName(names.options));
    }

    public void skipName() {
        call(() -> { reader.skipName(); return null; });
    }

    public void skipValue() {
        call(() -> { reader.skipValue(); return null; });
    }

    public String nextString() {
        return call(reader::nextString);
    }

    public boolean nextBoolean() {
        return call(reader::nextBoolean);
    }

    public double nextDouble() {
        return call(reader::nextDouble);
    }

    public int nextInt() {
        return call(reader::nextInt);
    }
}
