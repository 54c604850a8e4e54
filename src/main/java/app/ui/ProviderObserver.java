/*
 * Marks the home page data as stale whenever the observed content changes, so the next visible
 * resume or visibility change reloads it; the change itself is only logged.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class ProviderObserver extends ContentObserver {
    public final HomeFragment owner;

    public ProviderObserver(HomeFragment owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Log.i(HomeFragment.TAG, יˉˎˊʿᴵʽʼᵎ.EIvyBʻˎـᐧˋʽﹶˏﹶˆˑˋⁱʻٴــxFYbB() + selfChange);
        owner.dataChanged = true;
    }
}
