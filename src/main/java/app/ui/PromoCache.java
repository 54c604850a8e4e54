package app.ui;

/** A cache of promotion content, handed out by a PromoCacheProvider. */
public interface PromoCache {
}
