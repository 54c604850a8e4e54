/*
 * Wraps one deferred listener call as a Runnable: the listener, fragment and transaction op are
 * fixed at construction, and run() later passes the fragment and op to the listener on whichever
 * thread executes it.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager$d;

public class FragmentCallbackTask implements Runnable {

    public final FragmentCallbacks.FragmentManagerListener callback;
    public final Fragment fragment;
    public final FragmentTransactionOp transaction;

    public FragmentCallbackTask(FragmentCallbacks.FragmentManagerListener fragmentManagerListener, Fragment fragment, FragmentTransactionOp fragmentTransactionOp) {
        this.callback = fragmentManagerListener;
        this.fragment = fragment;
        this.transaction = fragmentTransactionOp;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The cast requires callback to be a FragmentManager$d; any other listener makes run throw
        // ClassCastException.
        FragmentCallbacks.FragmentManagerListener fragmentManagerListener = this.callback;
        Fragment fragment = this.fragment;
        FragmentTransactionOp fragmentTransactionOp = this.transaction;
        ((FragmentManager$d) fragmentManagerListener).a(fragment, fragmentTransactionOp);
    }
}
