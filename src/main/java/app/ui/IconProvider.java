package app.ui;

import android.graphics.Bitmap;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

/**
 * Builds a bitmap icon for a given request. As Lottie's image delegate, an image of the
 * animation is asked for at its width.
 */
public interface IconProvider extends ImageAssetDelegate {
    Bitmap createIcon(IconRequest iconRequest);

    @Override
    default Bitmap fetchBitmap(LottieImageAsset asset) {
        return createIcon(new IconRequest(asset.getWidth()));
    }
}
