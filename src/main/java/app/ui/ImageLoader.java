/*
 * Chain of loaders. loadBitmap forwards the URL down the next links and yields null at the end of
 * the chain, while decodeBitmap always throws.
 */
package app.ui;

import android.graphics.Bitmap;

import java.io.File;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class ImageLoader {

    public ImageLoader next;

    public ImageLoader(ImageLoader next) {
        this.next = next;
    }

    public Bitmap loadBitmap(String imgUrl) {
        return next != null ? next.loadBitmap(imgUrl) : null;
    }

    public Bitmap decodeBitmap(String imgUrl, File file) {
        try {
            // The Exception is rethrown through sneakyThrow, so callers receive a checked
            // Exception with no throws clause. sneakyThrow's return value is never reached.
            throw new Exception(יˉˎˊʿᴵʽʼᵎ.uYBapʿיᐧـˈˉfnVzo());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    //  不声明受检异常而直接抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
