/*
 * Holds shared constants and helpers: the UTC time zone and a read-only list made from an array.
 */
package app.ui;

import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/** Shared helpers of the OkHttp copies (OkHttp's internal Util). */
public final class CollectionUtil {
    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone(ZoneOffset.UTC);

    public static <T> List<T> immutableList(T[] elements) {
        // Copies the array first, so later writes to the caller's array never show through the
        // returned list.
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
