package app.ui;

/** The array map of the androidx collection library under another name. */
public class BaseMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
