package app.ui;

import java.util.Collection;

public class AppUtils {

    /** The size of a collection, or the given default for another Iterable (Kotlin's collectionSizeOrDefault). */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
