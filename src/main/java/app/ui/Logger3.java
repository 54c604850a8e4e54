package app.ui;

import com.airbnb.lottie.utils.Logger;

/**
 * Lottie's logger, with warn for warning.
 */
public class Logger3 extends Logger {
    public static void warn(String message) {
        warning(message);
    }
}
