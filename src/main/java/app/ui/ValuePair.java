package app.ui;

import com.airbnb.lottie.model.MutablePair;

/**
 * Lottie's mutable pair under the name the font cache uses.
 */
public class ValuePair<T> extends MutablePair<T> {
}
