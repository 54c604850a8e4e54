package app.ui;

import com.airbnb.lottie.utils.Logger;

/**
 * Lottie's logger under the name the copies use.
 */
public class LogUtil extends Logger {
}
