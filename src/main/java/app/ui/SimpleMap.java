package app.ui;

/** The array map of the androidx collection library under another name. */
public class SimpleMap<K, V> extends BaseMap<K, V> {
}
