package app.ui;

/**
 * A range of comparable values (Kotlin's ClosedRange); IntRange is one.
 */
public interface SortableItem<T> {
}
