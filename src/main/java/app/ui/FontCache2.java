/*
 * Holds font state built around Lottie's FontAssetDelegate: Typeface maps keyed by a ValuePair and
 * by name, a default family from the helper, and an AssetManager taken from the View behind the
 * given Drawable.Callback.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class FontCache2 {

    public final ValuePair<String> familyKey = new ValuePair<>();
    public final Map<ValuePair<String>, Typeface> typefaceByKey = new HashMap<>();
    public final Map<String, Typeface> typefaceByName = new HashMap<>();
    public final AssetManager assets;
    public String defaultFamily = יˉˎˊʿᴵʽʼᵎ.EtQIaٴˏˈˏᵢᐧᵢᵢʿʽﹳʼᵢˎᵢᴵᴵqbNmd();

    public FontCache2(Drawable.Callback callback) {
        // Assets can only be reached through a View's Context. Any other callback, including null,
        // logs a warning and leaves assets null, so any code that reads assets must allow for
        // null.
        if (!(callback instanceof View)) {
            Logger.warning(יˉˎˊʿᴵʽʼᵎ.QomPdʾⁱˆﾞᴵﾞˆᵢיﹳיˑwBaKO());
            assets = null;
        } else {
            Context context = ((View) callback).getContext();
            assets = context.getAssets();
        }
    }


    /**
     * Empty hook: the delegate passed in is not stored or read.
     */
    public void onFontUpdate(FontAssetDelegate delegate) {
    }
}
