/*
 * Keeps per-key reference counts of remote binders under one reentrant lock. acquire adds a
 * BinderRef for a new key or raises the count of an existing one. release lowers the count, drops
 * the entry when it reaches zero and returns the total left. Each BinderRef registers itself for
 * its binder's death and then calls BinderManager.removeBinder with the owner's name and key and
 * its own key. Only release takes the lock; acquire, findRef and getRefCount read and change refs
 * without locking.
 */
package app.ui;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import obfuscation.strings.table.LookupStrings;

public class BinderRefLock extends ReentrantLock {
    public static final boolean DEBUG = DebugFlags.debugEnabled;
    public static final String TAG = DEBUG ? LookupStrings.riNLFﹳˋﾞﹶיˏˏﹶʼᵢˉˆᵎـﾞᐧˎʾـﹶⁱʽzsaLT() : BinderRefLock.class.getSimpleName();
    public final String key;
    public BinderHolder listener;
    public final String name;
    /**
     * Holds at most one entry per key, because acquire reuses an entry that findRef finds.
     */
    public ArrayList<BinderRef> refs = new ArrayList<>(4);

    public class BinderRef implements IBinder.DeathRecipient {
        public final int key;
        public int count;
        public final BinderRefLock owner = BinderRefLock.this;

        public BinderRef(int key, IBinder binder) {
            this.key = key;
            try {
                // If linkToDeath throws RemoteException, the ref is still created with count 1,
                // but binderDied will not be called for it.
                binder.linkToDeath(this, 0);
            } catch (RemoteException e) {
                if (BinderRefLock.DEBUG) {
                    Log.d(BinderRefLock.TAG, LookupStrings.gGKDPˑˏˆˎˎᵎˆˏʼᐧˏˑˑˋˉvSxLo());
                }
            }
            this.count = 1;
        }

        @Override
        public void binderDied() {
            BinderManager.removeBinder(this.owner.name, this.owner.key, this.key);
        }
    }

    public BinderRefLock(String name, String key) {
        this.name = name;
        this.key = key;
    }

    /**
     * Returns the total count over all keys after the decrement. For example, with counts {5:2,
     * 7:1}, release(5) leaves {5:1, 7:1} and returns 2. An unknown key changes nothing and still
     * returns the total. Any exception gives -1, and the lock is released in finally either way.
     */
    public int release(int key) {
        lock();
        try {
            BinderRef ref = findRef(key);
            if (ref != null) {
                ref.count--;
                // Removing the entry means a later acquire of the same key builds a fresh
                // BinderRef with a new death link instead of reviving this one.
                if (ref.count <= 0) {
                    this.refs.remove(ref);
                }
            }
            if (DEBUG) {
                Log.d(TAG, LookupStrings.wiXunᴵʻʿٴﹶᵎˊᐧˑﾞʻˑﹳﹶᐧʿᐧᵎˏʼיBuomD() + getRefCount());
            }
            return getRefCount();
        } catch (Exception e) {
            if (DEBUG) {
                Log.d(TAG, LookupStrings.vvpNlˉˎיˉˑʼـʿpCHWQ(), e);
            }
            return -1;
        } finally {
            unlock();
        }
    }

    /**
     * Linear scan of refs; returns null when no entry has this key.
     */
    public final BinderRef findRef(int key) {
        for (BinderRef binderRef : this.refs) {
            if (binderRef.key == key) {
                return binderRef;
            }
        }
        return null;
    }

    /**
     * Only a new key links to the binder passed in; for a key already present the binder argument
     * is not used.
     */
    public final void acquire(int key, IBinder binder) {
        BinderRef ref = findRef(key);
        if (ref != null) {
            ref.count++;
        } else {
            ref = new BinderRef(key, binder);
            this.refs.add(ref);
        }
        if (DEBUG) {
            Log.d(TAG, StringUtil.builder(LookupStrings.ryYodٴⁱﹳـʻﹳˈⁱʽʿʽˎʼˑˊʻᴵˏgAoZl()).append(getRefCount()).toString());
        }
    }

    /**
     * Sums the counts, so it can exceed the number of entries, e.g. {5:2, 7:1} gives 3.
     */
    public final int getRefCount() {
        int total = 0;
        for (BinderRef binderRef : this.refs) {
            total += binderRef.count;
        }
        return total;
    }
}
