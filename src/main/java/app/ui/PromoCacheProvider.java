/*
 * Supplies a PromoCache on demand through its single get method.
 */
package app.ui;

public interface PromoCacheProvider {
    PromoCache get();
}
