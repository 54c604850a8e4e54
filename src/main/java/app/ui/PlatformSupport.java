package app.ui;

import okhttp3.internal.platform.Platform;

/** OkHttp's Platform under the name that the socket adapter copy uses. */
public class PlatformSupport extends Platform {
}
