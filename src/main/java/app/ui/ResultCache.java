/*
 * One static map shared by the whole process; ConcurrentHashMap lets puts from different threads
 * proceed without outside locking. A later put for the same code replaces the earlier result.
 */
package app.ui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The permission guide's reported results by item code: 1 granted, 2 refused. */
public class ResultCache {
    public static final Map<Integer, Integer> results = new ConcurrentHashMap<>();

    public static void put(int code, int result) {
        results.put(code, result);
    }
}
