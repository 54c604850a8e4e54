/*
 * A one-method interface that receives init parameters as a Bundle.
 */
package app.ui;

import android.os.Bundle;

/** Hands init parameters on to the ad SDK. */
public interface InitParamHandler {
    void updateInitParam(Bundle extra);
}
