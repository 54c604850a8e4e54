package app.ui;

/** The one-argument function under the name that StringValidator uses. */
public interface Mapper<P1, R> extends Mapper2<P1, R> {
}
