/*
 * Relays fragment lifecycle events for one FragmentManager. Every dispatch method has the same
 * shape: when fragmentManager.t is non-null it first passes the event up to the dispatcher reached
 * through that fragment, with onlyRecursive forced to true, and only then scans its own callbacks
 * list. A record is chosen when onlyRecursive is false or the record is marked recursive, so
 * relayed events reach only recursive records while direct events reach every record.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Forwards fragment lifecycle events to the parent fragment's dispatcher.
 * Registered callbacks cannot be invoked here; a matching callback makes dispatch throw.
 */
public class FragmentLifecycleDispatcher {

    /**
     * Manager whose fields supply the upward link that every dispatch method follows.
     */
    public final FragmentManager fragmentManager;
    /**
     * Copy-on-write, so each dispatch iterates a snapshot; adding or removing records during a
     * dispatch neither throws ConcurrentModificationException nor changes the pass in progress.
     */
    public final CopyOnWriteArrayList<CallbackRecord> callbacks = new CopyOnWriteArrayList<>();

    public FragmentLifecycleDispatcher(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    /**
     * Pairs a callback with whether it should also receive events relayed from nested fragment
     * managers.
     */
    public static final class CallbackRecord {
        public boolean recursive;
        public FragmentManager.l callback;
    }

    /**
     * Selection example: a call with onlyRecursive true skips a record whose recursive is false,
     * while a call with onlyRecursive false matches every record.
     */
    public void dispatchAttach(Fragment f, boolean onlyRecursive) {

        Context context = fragmentManager.r.b;
        final Fragment parent = fragmentManager.t;
        if (parent != null) {
            // The upward call comes before the local loop, so with nested managers the outermost
            // ancestor handles the event first and this level last.
            parent.B().o.dispatchAttach(f, true);
        }
        for (CallbackRecord cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                FragmentManager.l callback = cb.callback;
                throw null;
            }
        }
    }

    /**
     * The saved-state bundle goes up unchanged, so every level sees the same Bundle object.
     */
    public void dispatchCreate(Fragment f, Bundle savedInstanceState, boolean onlyRecursive) {
        final Fragment parent = fragmentManager.t;
        if (parent != null) {
            parent.B().o.dispatchCreate(f, savedInstanceState, true);
        }
        for (CallbackRecord cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                FragmentManager.l callback = cb.callback;
                throw null;
            }
        }
    }

    /**
     * Same upward-first order as dispatchCreate, with the saved state passed through untouched.
     */
    public void dispatchActivityCreate(Fragment f, Bundle savedInstanceState,
                                boolean onlyRecursive) {
        final Fragment parent = fragmentManager.t;
        if (parent != null) {
            parent.B().o.dispatchActivityCreate(f, savedInstanceState, true);
        }
        for (CallbackRecord cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                FragmentManager.l callback = cb.callback;
                throw null;
            }
        }
    }

    public void dispatchStart(Fragment f, boolean onlyRecursive) {
        final Fragment parent = fragmentManager.t;
        if (parent != null) {
            parent.B().o.dispatchStart(f, true);
        }
        for (CallbackRecord cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                FragmentManager.l callback = cb.callback;
                throw null;
            }
        }
    }

    public void dispatchResume(Fragment f, boolean onlyRecursive) {
        Context context = fragmentManager.r.b;
        final Fragment parent = fragmentManager.t;
        if (parent != null) {
            parent.B().o.dispatchResume(f, true);
        }
        for (CallbackRecord cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                FragmentManager.l callback = cb.callback;
                throw null;
            }
        }
    }

    public void dispatchPause(Fragment f, boolean onlyRecursive) {
        final Fragment parent = fragmentManager.t;
        if (parent != null) {
            parent.B().o.dispatchPause(f, true);
        }
        for (CallbackRecord cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                FragmentManager.l callback = cb.callback;
                throw null;
            }
        }
    }

    public void dispatchStop(Fragment f, boolean onlyRecursive) {
        final Fragment parent = fragmentManager.t;
        if (parent != null) {
            parent.B().o.dispatchStop(f, true);
        }
        for (CallbackRecord cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                FragmentManager.l callback = cb.callback;
                throw null;
            }
        }
    }

    public void dispatchDestroy(Fragment f, boolean onlyRecursive) {
        final Fragment parent = fragmentManager.t;
        if (parent != null) {
            parent.B().o.dispatchDestroy(f, true);
        }
        for (CallbackRecord cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                FragmentManager.l callback = cb.callback;
                throw null;
            }
        }
    }

    public void dispatchDetach(Fragment f, boolean onlyRecursive) {
        final Fragment parent = fragmentManager.t;
        if (parent != null) {
            parent.B().o.dispatchDetach(f, true);
        }
        for (CallbackRecord cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                FragmentManager.l callback = cb.callback;
                throw null;
            }
        }
    }

    /**
     * Pre-attach follows the same pattern, so ancestors receive it with onlyRecursive true before
     * local records are scanned.
     */
    public void dispatchPreAttach(Fragment f, boolean onlyRecursive) {
        final Fragment parent = fragmentManager.t;
        if (parent != null) {
            parent.B().o.dispatchPreAttach(f, true);
        }
        for (CallbackRecord cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                FragmentManager.l callback = cb.callback;
                throw null;
            }
        }
    }

    public void dispatchPreCreate(Fragment f, boolean onlyRecursive) {
        final Fragment parent = fragmentManager.t;
        if (parent != null) {
            parent.B().o.dispatchPreCreate(f, true);
        }

        for (CallbackRecord cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                FragmentManager.l callback = cb.callback;
                throw null;
            }
        }
    }

    /**
     * Ancestors receive the same outState instance, so any level may write into the bundle being
     * saved.
     */
    public void dispatchSaveInstanceState(Fragment f, Bundle outState,
                                   boolean onlyRecursive) {
        final Fragment parent = fragmentManager.t;
        if (parent != null) {
            parent.B().o.dispatchSaveInstanceState(f, outState, true);
        }
        for (CallbackRecord cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                FragmentManager.l callback = cb.callback;
                throw null;
            }
        }
    }

    /**
     * Pre-activity-create relays the caller's saved state upward in the same way as
     * dispatchActivityCreate.
     */
    public void dispatchPreActivityCreate(Fragment f, Bundle savedInstanceState,
                                   boolean onlyRecursive) {
        final Fragment parent = fragmentManager.t;
        if (parent != null) {
            parent.B().o.dispatchPreActivityCreate(f, savedInstanceState, true);
        }
        for (CallbackRecord cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                FragmentManager.l callback = cb.callback;
                throw null;
            }
        }
    }

    /**
     * The created view and saved state are both passed upward untouched, so recursive records at
     * any level see the child's view.
     */
    public void dispatchViewCreate(Fragment f, View v, Bundle savedInstanceState,
                            boolean onlyRecursive) {
        final Fragment parent = fragmentManager.t;
        if (parent != null) {
            parent.B().o.dispatchViewCreate(f, v, savedInstanceState, true);
        }
        for (CallbackRecord cb : callbacks) {
            if (!onlyRecursive || cb.recursive) {
                FragmentManager.l callback = cb.callback;
                throw null;
            }
        }
    }

}
