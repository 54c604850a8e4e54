package app.ui;

import androidx.collection.SimpleArrayMap;

/**
 * Array-backed map; the collection library's SimpleArrayMap.
 */
public class IconTagMap<K, V> extends SimpleArrayMap<K, V> {
}
