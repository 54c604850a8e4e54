package app.ui;

/**
 * Mapper2 Interface
 */
public interface Mapper2<P1, R> extends ValueHolder<R> {
    /**
     * mapping P1 to R
     *
     * @param p1 Input1
     * @return R
     */
    R apply(P1 p1);
}
