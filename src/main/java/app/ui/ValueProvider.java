package app.ui;

/**
 * A function value with a result type (Kotlin's FunctionBase); AbstractSerializableValue
 * implements it.
 */
public interface ValueProvider<R> extends ValueHolder<R> {
}
