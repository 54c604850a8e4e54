/*
 * Holds the asset base path, the view's context and a shared map of image requests whose bitmaps
 * are filled in later. The base path is normalised to end in '/'. A callback that is not a View
 * leaves the manager with an empty private map and no context.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import app.strings.lookup.LookupStrings;

public class ImageAssetManager {
	public static final Object LOCK = new Object();
	public final Context context;

	public IconProvider delegate;
	public final Map<String, IconRequest> imageMap;
	public final String basePath;

	public ImageAssetManager(Drawable.Callback callback, String basePath, IconProvider delegate, Map<String, IconRequest> imageMap) {
		// Example: "images" becomes "images/"; null, empty or slash-terminated paths are kept as
		// they are.
		if(TextUtils.isEmpty(basePath) || basePath.charAt(basePath.length()-1) == '/') {
			this.basePath = basePath;
		} else {
			this.basePath = basePath + '/';
		}

		if (!(callback instanceof View)) {
			Logger.warning(LookupStrings.nonViewCallbackMessage());
			this.imageMap = new HashMap<>();
			this.context = null;
			// On this path the delegate stays null.
			return;
		}
		this.context = ((View) callback).getContext();
		this.imageMap = imageMap;

		this.delegate = delegate;
	}

	public void setDelegate(IconProvider delegate) {
		this.delegate = delegate;
	}

	public final Bitmap putBitmap(String key, Bitmap bitmap) {
		synchronized (LOCK) {
			// The key must already be in imageMap. LOCK is static, so it serialises these writes
			// across all instances.
			imageMap.get(key).bitmap = bitmap;
			return bitmap;
		}
	}


}
