package app.ui;

import com.airbnb.lottie.FontAssetDelegate;

/**
 * Lottie's font asset delegate under the name the font cache uses.
 */
public class FontDelegate extends FontAssetDelegate {
}
