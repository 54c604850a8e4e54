package app.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentState;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * Tracks fragments in two sets: added, in add order, and active, keyed by mWho. An active key may
 * map to null, meaning the fragment was made inactive but clearInactive has not yet run.
 */
public class FragmentStore {
    public FragmentManagerViewModel host;
    public final ArrayList<Fragment> added = new ArrayList<>();
    public final HashMap<String, FragmentStateHolder> active = new HashMap<>();

    /**
     * Adding the same fragment twice throws.
     */
    public void addFragment(Fragment fragment) {
        if (added.contains(fragment)) {
            throw new IllegalStateException(יˉˎˊʿᴵʽʼᵎ.IRlJqᵢˏᴵʻᵢˉˏᐧˏʽٴᴵᵎˆˈـˏˊˊᵔˎﾞdYLTR() + fragment);
        }
        // Writes to added take its lock so that the snapshot and tag methods see a consistent
        // list.
        synchronized (added) {
            added.add(fragment);
        }
        fragment.mAdded = true;
    }

    /**
     * Leaves a null value under mWho instead of removing the key. A retained fragment is also
     * dropped from the host.
     */
    public void makeInactive(FragmentStateHolder holder) {
        Fragment fragment = holder.fragment;
        if (fragment.mRetainInstance) {
            host.removeFragment(fragment);
        }
        // put returns the previous holder. Null means the fragment was already inactive or never
        // active, so nothing is logged.
        if (active.put(fragment.mWho, null) == null) return;
        if (FragmentManager.isLoggingEnabled(2)) {
            String msg = יˉˎˊʿᴵʽʼᵎ.qTzVvˋـʼⁱᵢʿﹳʻᵎﹶˆʾIyomv() + fragment;
            Log.v(יˉˎˊʿᴵʽʼᵎ.HSorZˈˋﹳﹳﹶᵔﾞﹶˎᵔˉˋᵔˈʼˑⁱﹶjcstc(), msg);
        }
    }

    public void removeFragment(Fragment fragment) {
        synchronized (added) {
            added.remove(fragment);
        }
        fragment.mAdded = false;
    }

    /**
     * Returns a copy, so callers may iterate while fragments are added or removed. When nothing is
     * added, it returns the shared immutable empty list without locking.
     */
    public List<Fragment> getAddedFragments() {
        if (added.isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (added) {
            return new ArrayList<>(added);
        }
    }

    /**
     * Builds one FragmentState per non-null active holder. Each piece creates the bundle only when
     * it has data, so a fragment with nothing to save gets null.
     */
    public ArrayList<FragmentState> getFragmentStates() {
        ArrayList<FragmentState> result = new ArrayList<>(active.size());
        for (FragmentStateHolder holder : active.values()) {
            if (holder != null) {
                Fragment f = holder.fragment;
                FragmentState state = new FragmentState(f);
                if (holder.fragment.mState > -1 && state.mSavedFragmentState == null) {
                    Bundle savedState = new Bundle();
                    holder.fragment.performSaveInstanceState(savedState);
                    holder.dispatcher.dispatchSaveInstanceState(holder.fragment, savedState, false);
                    // An empty bundle becomes null so the later steps allocate one only when they
                    // have something to store.
                    if (savedState.isEmpty()) {
                        savedState = null;
                    }
                    if (holder.fragment.mView != null) {
                        holder.saveViewState();
                    }
                    if (holder.fragment.mSavedViewState != null) {
                        if (savedState == null) {
                            savedState = new Bundle();
                        }
                        savedState.putSparseParcelableArray(יˉˎˊʿᴵʽʼᵎ.dYbdAיﹶᵎˆᵢﹶﹳˉˑـˈᵔﹳʿʽˉᵔٴTQMRD(), holder.fragment.mSavedViewState);
                    }
                    if (holder.fragment.mSavedViewRegistryState != null) {
                        if (savedState == null) {
                            savedState = new Bundle();
                        }
                        savedState.putBundle(יˉˎˊʿᴵʽʼᵎ.TPXYWﹶⁱיٴᵢـˉᵢʻᴵᴵˎᵢˈˉʿᴵʽיᵔיˈkdCHH(), holder.fragment.mSavedViewRegistryState);
                    }
                    // Only a false hint is stored; true is treated as the default.
                    if (!holder.fragment.mUserVisibleHint) {
                        if (savedState == null) {
                            savedState = new Bundle();
                        }
                        boolean userVisibleHint = holder.fragment.mUserVisibleHint;
                        savedState.putBoolean(יˉˎˊʿᴵʽʼᵎ.ebYjLᐧˑˎٴﹳʿᵎⁱʿᴵᵢᵎˑʼˏٴﹳʾˏᐧPIuAK(), userVisibleHint);
                    }
                    state.mSavedFragmentState = savedState;
                    if (holder.fragment.mTargetWho != null) {
                        if (state.mSavedFragmentState == null) {
                            state.mSavedFragmentState = new Bundle();
                        }
                        Bundle bundle = state.mSavedFragmentState;
                        String targetWho = holder.fragment.mTargetWho;
                        bundle.putString(יˉˎˊʿᴵʽʼᵎ.wUvvJˉﹶⁱⁱˆⁱﾞᐧˈﹳʽˎʿᵔʿᐧteRMk(), targetWho);
                        int targetRequestCode = holder.fragment.mTargetRequestCode;
                        // A request code of 0 is not written.
                        if (targetRequestCode != 0) {
                            state.mSavedFragmentState.putInt(יˉˎˊʿᴵʽʼᵎ.tEGwIᵔʿʽⁱﾞᴵˑʼACIOH(), targetRequestCode);
                        }
                    }
                } else {
                    // Used for fragments in state -1 or lower, or when the new state already has a
                    // bundle; the fragment's own saved bundle is reused.
                    state.mSavedFragmentState = holder.fragment.mSavedFragmentState;
                }
                result.add(state);
                if (FragmentManager.isLoggingEnabled(2)) {
                    String msg = יˉˎˊʿᴵʽʼᵎ.hAZcmᵎיˋᐧʻˊـﾞⁱᴵﹳʻˈـˑʿﹶˏˆKeqjZ() + f + יˉˎˊʿᴵʽʼᵎ.yHcXTʼٴˉˎﾞﾞᐧᵔﹳᵢˋᵢˆﾞⁱˈˋˊJGVbq() + state.mSavedFragmentState;
                    String tag = יˉˎˊʿᴵʽʼᵎ.OMXegʼᵎʻˊــʾᐧـᵔᐧᴵʾˆczaSj();
                    Log.v(tag, msg);
                }
            }
        }
        return result;
    }

    /**
     * Returns null, not an empty list, when nothing is added. Otherwise it returns the mWho values
     * in add order.
     */
    public ArrayList<String> getAddedFragmentTags() {
        synchronized (added) {
            if (added.isEmpty()) return null;
            ArrayList<String> tags = new ArrayList<>(added.size());
            for (Fragment f : added) {
                tags.add(f.mWho);
                if (FragmentManager.isLoggingEnabled(2)) {
                    String tag = יˉˎˊʿᴵʽʼᵎ.FLcXmᐧʼﹳʿᵎˋﾞʿˉˎˋˑLkPlj();
                    String msg = יˉˎˊʿᴵʽʼᵎ.KPwaOʾˆˎﾞʼʼˉﹶˑʿʽᴵˊיᴵﾞwBrbC() + f.mWho + יˉˎˊʿᴵʽʼᵎ.czuPVˊﾞיٴᵢˏᵎˋⁱיʾᵢˆPNJvb() + f;
                    Log.v(tag, msg);
                }
            }
            return tags;
        }
    }

    /**
     * Adds a null for each inactive key, so the result size always equals the active map size.
     */
    public List<Fragment> getActiveFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (FragmentStateHolder holder : active.values()) {
            Fragment f = (holder != null) ? holder.fragment : null;
            fragments.add(f);
        }
        return fragments;
    }

    /**
     * Delegates to each active fragment's own findFragmentByWho and returns the first hit. HashMap
     * iteration order decides which fragment is asked first.
     */
    public Fragment findFragmentByWho(String who) {
        for (FragmentStateHolder holder : active.values()) {
            if (holder != null) {
                Fragment f = holder.fragment.findFragmentByWho(who);
                if (f != null) return f;
            }
        }
        return null;
    }

    public List<FragmentStateHolder> getActiveStates() {
        ArrayList<FragmentStateHolder> activeList = new ArrayList<>();
        for (FragmentStateHolder holder : active.values()) {
            if (holder != null) activeList.add(holder);
        }
        return activeList;
    }

    /**
     * Does nothing if who already has a non-null holder. A retain-instance change made while
     * detached is applied to the host, then the flag is cleared so it is applied only once.
     */
    public void makeActive(FragmentStateHolder holder) {
        Fragment f = holder.fragment;
        if (containsActive(f.mWho)) return;
        active.put(f.mWho, holder);
        if (f.mRetainInstanceChangedWhileDetached) {
            if (f.mRetainInstance) {
                host.addFragment(f);
            } else {
                host.removeFragment(f);
            }
            f.mRetainInstanceChangedWhileDetached = false;
        }
        if (FragmentManager.isLoggingEnabled(2)) {
            String msg = יˉˎˊʿᴵʽʼᵎ.yGFBPⁱˎﾞˋʽˑʾـˉˉˆʿʽˋᵔᵢˉˊxUeJK() + f;
            Log.v(יˉˎˊʿᴵʽʼᵎ.GPZRHʻﾞٴᴵﹳٴـᵔⁱˏʿʾﹳᵎᵢˈᐧʽVTtYv(), msg);
        }
    }

    public Fragment getActiveFragment(String who) {
        FragmentStateHolder holder = active.get(who);
        return holder != null ? holder.fragment : null;
    }

    /**
     * Added fragments are searched newest first, so the latest matching tag wins. Active fragments
     * are searched second. A null tag returns null.
     */
    public Fragment findFragmentByTag(String tag) {
        if (tag != null) {
            for (int i = added.size() - 1; i >= 0; i--) {
                Fragment f = added.get(i);
                if (f != null && tag.equals(f.mTag)) return f;
            }
        }
        if (tag != null) {
            for (FragmentStateHolder holder : active.values()) {
                if (holder != null) {
                    Fragment f = holder.fragment;
                    if (tag.equals(f.mTag)) return f;
                }
            }
        }
        return null;
    }

    /**
     * Finds the child index where this fragment's view goes in its container. It goes just after
     * the nearest earlier added fragment in the same container that has a view. Failing that, it
     * goes at the position of the nearest later one, else -1. Example: an earlier sibling view at
     * child index 2 gives 3.
     */
    public int findInsertIndex(Fragment fragment) {
        ViewGroup container = fragment.mContainer;
        if (container == null) return -1;
        // If the fragment is not in added, index is -1. The first loop is then skipped and the
        // second scans from position 0.
        int index = added.indexOf(fragment);
        for (int i = index - 1; i >= 0; i--) {
            Fragment prev = added.get(i);
            if (prev.mContainer == container) {
                View v = prev.mView;
                if (v != null) {
                    return container.indexOfChild(v) + 1;
                }
            }
        }
        for (int i = index + 1; i < added.size(); i++) {
            Fragment next = added.get(i);
            if (next.mContainer == container) {
                View v = next.mView;
                if (v != null) {
                    return container.indexOfChild(v);
                }
            }
        }
        return -1;
    }

    /**
     * Drops every key that makeInactive set to null.
     */
    public void clearInactive() {
        active.values().removeAll(Collections.singleton(null));
    }

    /**
     * A key mapped to null counts as not active.
     */
    public boolean containsActive(String who) {
        return active.get(who) != null;
    }

    /**
     * Prints active entries first, with each fragment's own dump indented by the extra tab, then
     * the added list with positions.
     */
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        String tab = IntentFactory.concat(prefix, יˉˎˊʿᴵʽʼᵎ.lbGbpʻᵎˋʽˏˎﹳˊˏﹶˑᵔtppWW());
        if (!active.isEmpty()) {
            writer.print(prefix);
            writer.println(יˉˎˊʿᴵʽʼᵎ.wHlilᴵᴵᵢˆˑٴﾞᵔٴˊᴵـٴᵎXodZL());
            for (FragmentStateHolder holder : active.values()) {
                writer.print(prefix);
                if (holder != null) {
                    Fragment fragment = holder.fragment;
                    writer.println(fragment);
                    fragment.dump(tab, fd, writer, args);
                } else {
                    writer.println(יˉˎˊʿᴵʽʼᵎ.dmvjsʿᴵᵢˆʽᵔˋʻﹶᵢᵔᴵﹳˉQfenH());
                }
            }
        }
        int count = added.size();
        if (count > 0) {
            writer.print(prefix);
            writer.println(יˉˎˊʿᴵʽʼᵎ.pGMDGˊˏˎᵎˏـᴵﾞBtZcf());
            for (int i = 0; i < count; i++) {
                Fragment fragment = added.get(i);
                writer.print(prefix);
                writer.print(יˉˎˊʿᴵʽʼᵎ.EaJiaـʼᵢᵔⁱʿʿﹳˉˊamFnA());
                writer.print(i);
                writer.print(יˉˎˊʿᴵʽʼᵎ.ystqFʾʼˏــᴵﹶﾞGuHeQ());
                writer.println(fragment.toString());
            }
        }
    }

    public FragmentStateHolder getActiveState(String who) {
        return active.get(who);
    }
}
