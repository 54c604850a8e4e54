/*
 * Schedules RecyclerView item prefetching to run between frames. enqueuePrefetch stores the scroll
 * delta in the view's PrefetchRegistry and posts this Runnable at most once per pass, guarded by
 * startTimeNs. run takes the latest drawing time among visible views in recyclerViews and calls
 * flushTasks with that time plus frameIntervalNs as the deadline. flushTasks asks each registry
 * for position and distance pairs and copies them into pooled PrefetchTask objects. It sorts them
 * with taskComparator and has findPrefetchHolder fetch each one. For a qualifying holder it then
 * runs a nested collection on the RecyclerView obtained from it.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.Trace;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

//  ![RecyclerView] 通过GapWorker在帧间空闲时进行预取
public final class GapWorker implements Runnable {

    public static final ThreadLocal<GapWorker> gapWorkerLocal = new ThreadLocal<>();

    /**
     * Views that run and flushTasks scan; only those whose window visibility is VISIBLE contribute
     * time or tasks.
     */
    public ArrayList<RecyclerView> recyclerViews = new ArrayList<>();
    /**
     * Nonzero while a run is posted. enqueuePrefetch posts only when it is zero, and run clears it
     * on both normal and exceptional exit, so many scroll events before the run post once.
     */
    public long startTimeNs;
    /**
     * Added to the last drawing time, converted to nanoseconds, to estimate the next frame's
     * deadline.
     */
    public long frameIntervalNs;

    /**
     * The delta is stored even when the view is detached or a run is already pending; only the
     * post is skipped. The latest dx and dy therefore win.
     */
    public void enqueuePrefetch(RecyclerView view, int dx, int dy) {
        if (view.isAttachedToWindow() && startTimeNs == 0) {
            startTimeNs = view.getNanoTime();
            view.post(this);
        }
        final PrefetchRegistry registory = view.h0;
        registory.prefetchDx = dx;
        registory.prefetchDy = dy;
    }

    @SuppressLint("VisibleForTests")
    public static class PrefetchRegistry implements RecyclerView.n.c {
        public int prefetchDx;
        public int prefetchDy;
        //  存放position
        public int[] prefetchArray;
        public int count;

        /**
         * Resets count and marks every slot -1, then passes this registry to the layout, whose
         * callbacks land in a(). Nested mode and plain mode call different layout methods, and
         * each is skipped under its own view condition.
         */
        public void collectPrefetchPositions(RecyclerView view, boolean nestedPrefetch) {
            count = 0;
            if (prefetchArray != null) {
                Arrays.fill(prefetchArray, -1);
            }
            final RecyclerView.n layout = view.m;
            if (view.l != null && layout != null && layout.x()) {
                if (nestedPrefetch) {
                    if (!view.d.c()) {
                        //  collectAdjacentItemPrefetches
                        layout.a(view.l.a(), this);
                    }
                } else if (!view.m()) {
                    //  collectInitialItemPrefetches
                    layout.a(prefetchDx, prefetchDy, view.i0, this);
                }
                // The layout's m only grows. For example, m = 2 and count = 3 sets m to 3, stores
                // nestedPrefetch in n and calls view.b.d(). A count of 2 or less leaves everything
                // unchanged.
                if (count > layout.m) {
                    layout.m = count;
                    layout.n = nestedPrefetch;
                    view.b.d();
                }
            }
        }

        /**
         * Appends a (position, distance) pair at index count * 2 and rejects negative values. The
         * array starts with 4 ints (two pairs) and doubles when full. With count = 2,
         * storagePosition is 4, which equals the length 4, so an 8-int array is made and the old 4
         * ints are copied. Grown slots start at 0 rather than -1, but readers only look at the
         * first count pairs.
         */
        public void a(int layoutPosition, int pixelDistance) {
            if (layoutPosition < 0) {
                throw new IllegalArgumentException(יˉˎˊʿᴵʽʼᵎ.jgcVQـʻٴﾞˈᴵـﹳʼᴵrMtHO());
            }
            if (pixelDistance < 0) {
                throw new IllegalArgumentException(יˉˎˊʿᴵʽʼᵎ.vljiJᵎﾞٴⁱˊⁱʽʽˋᵢיʻᴵʽـᵔٴOVmLl());
            }
            final int storagePosition = count * 2;
            if (prefetchArray == null) {
                prefetchArray = new int[4];
                Arrays.fill(prefetchArray, -1);
            } else if (storagePosition >= prefetchArray.length) {
                //  容量翻倍
                final int[] oldAarray = prefetchArray;
                prefetchArray = new int[storagePosition * 2];
                System.arraycopy(oldAarray, 0, prefetchArray, 0, oldAarray.length);
            }
            //  每组2位数字: position, 距离
            prefetchArray[storagePosition] = layoutPosition;
            prefetchArray[storagePosition + 1] = pixelDistance;
            //  新插入一组数字
            count++;
        }

        /**
         * Compares only the even slots of the first count pairs, so stale data beyond count is
         * ignored. Returns false when nothing was ever stored.
         */
        public boolean containsPosition(int position) {
            if (prefetchArray != null) {
                final int count = this.count * 2;
                //  2位数字的第一位表示position
                for (int i = 0; i < count; i += 2) {
                    if (prefetchArray[i] == position) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Pooled record for one request. flushTasks overwrites its fields, then resets them after
     * processing, and a null view marks a slot that is unused in the current pass.
     */
    public static class PrefetchTask {
        public boolean immediate;
        //  |dx| + |dy|
        public int viewVelocity;
        /**
         * Pixel distance taken from the odd slot of a registry pair; compared with viewVelocity to
         * set immediate.
         */
        public int distanceToItem;
        public RecyclerView view;
        //  Adapter索引
        public int position;
    }

    /**
     * The trace section is closed and startTimeNs cleared on both paths, so a throwing flush still
     * lets the next enqueuePrefetch post again.
     */
    @Override
    public void run() {
        try {
            TraceHelper.beginSection(יˉˎˊʿᴵʽʼᵎ.dcXHxᴵⁱﾞﹶᵔˎˈᵎﹳˏˏʿˆˋˈˊﹳיqSjSu());
            //  if we're not attached to any window, GapWorker should not do anything
            if (!recyclerViews.isEmpty()) {
                int size = recyclerViews.size();
                // Stays 0 when no registered view is visible, and then nothing is flushed.
                // Example: a latest drawing time of 1000 ms and frameIntervalNs of 16,666,667 give
                // a deadline of 1,016,666,667 ns.
                long latestFrameVsyncMs = 0;
                //  遍历RV获取drawingTime
                for (int i = 0; i < size; i++) {
                    RecyclerView view = recyclerViews.get(i);
                    if (view.getWindowVisibility() == View.VISIBLE) {
                        latestFrameVsyncMs = Math.max(view.getDrawingTime(), latestFrameVsyncMs);
                    }
                }
                //  没有可见的RV时不预取
                if (latestFrameVsyncMs != 0) {
                    //  last frame + framinterval = current frame
                    flushTasks(TimeUnit.MILLISECONDS.toNanos(latestFrameVsyncMs) + frameIntervalNs);
                }
            }
        } catch (Throwable e) {
            startTimeNs = 0;
            TraceHelper.endSection();
            throw e;
        }
        startTimeNs = 0;
        Trace.endSection();
    }

    //  flush current frameDeadline
    public void flushTasks(long deadlineNs) {
        /**
         * 1. 收集并排序 RVs 和 views 的预取请求
         */
        //  遍历RV收集所有数量
        int totalTaskCount = 0;
        // The first pass refreshes the registry of every visible view and sums the counts, so
        // tasks can be reserved once. Hidden views are skipped in both passes.
        final int recyclerViewsSize = recyclerViews.size();
        for (int i = 0; i < recyclerViewsSize; i++) {
            RecyclerView recyclerView = recyclerViews.get(i);
            if (recyclerView.getWindowVisibility() == View.VISIBLE) {
                recyclerView.h0.collectPrefetchPositions(recyclerView, false);
                totalTaskCount += recyclerView.h0.count;
            }
        }
        // Only reserves room; tasks still grows through add below whenever totalTaskIndex reaches
        // its current size.
        tasks.ensureCapacity(totalTaskCount);
        int totalTaskIndex = 0;
        for (int i = 0; i < recyclerViewsSize; i++) {
            RecyclerView recyclerView = recyclerViews.get(i);
            if (recyclerView.getWindowVisibility() != View.VISIBLE) {
                continue;
            }
            final PrefetchRegistry prefetchRegistry = recyclerView.h0;
            // Velocity is the summed absolute delta. For example, dx = -30 and dy = 10 give 40, so
            // an item 40 px away is immediate and one 41 px away is not.
            final int totalDx = prefetchRegistry.prefetchDx;
            final int totalDy = prefetchRegistry.prefetchDy;
            //  e.g. 偏移量
            final int viewVelocity = Math.abs(totalDx) + Math.abs(totalDy);
            int prefetchCount = prefetchRegistry.count * 2;
            for (int index = 0; index < prefetchCount; index += 2) {
                //  复用PrefetchTask
                final PrefetchTask task;
                if (totalTaskIndex >= tasks.size()) {
                    task = new PrefetchTask();
                    tasks.add(task);
                } else {
                    task = tasks.get(totalTaskIndex);
                }
                // Despite its name, this local reads the odd slot, which a() fills with the pixel
                // distance.
                final int position = prefetchRegistry.prefetchArray[index + 1];
                //  距离不超过速度时则立即调用
                task.immediate = position <= viewVelocity;
                task.viewVelocity = viewVelocity;
                task.distanceToItem = position;
                task.view = recyclerView;
                // The even slot of each pair holds the layout position passed to a().
                task.position = prefetchRegistry.prefetchArray[index];
                totalTaskIndex++;
            }
        }
        //  排序
        Collections.sort(tasks, taskComparator);

        /**
         * 处理预取任务
         */
        for (int index = 0; index < tasks.size(); index++) {
            final PrefetchTask task = tasks.get(index);
            // The comparator puts null-view tasks last, so the first null marks the end of this
            // pass. Pool slots left over from earlier passes were nulled after their own use.
            if (task.view == null) {
                break;
            }
            // Immediate tasks are given Long.MAX_VALUE as their deadline instead of the frame
            // deadline.
            final long taskDeadlineNs = task.immediate ? Long.MAX_VALUE : deadlineNs;
            RecyclerView.a0 holder = findPrefetchHolder(task.view, task.position, taskDeadlineNs);
            if (holder != null && holder.b != null && holder.g() && !holder.h()) {
                final RecyclerView recyclerView = holder.b.get();
                if (recyclerView != null) {
                    if (recyclerView.D && recyclerView.e.b() != 0) {
                        recyclerView.B();
                    }
                    // Collects in nested mode. Then it sets i0's fields (e = 1, f from l.a(), and
                    // three flags false) and fetches every collected position against the frame
                    // deadline, even when the outer task was immediate.
                    recyclerView.h0.collectPrefetchPositions(recyclerView, true);
                    if (recyclerView.h0.count != 0) {
                        try {
                            TraceHelper.beginSection(יˉˎˊʿᴵʽʼᵎ.RVQYxﾞˑʼˏˊיﹶﾞxlhIJ());
                            RecyclerView.x state = recyclerView.i0;
                            RecyclerView.f adapter = recyclerView.l;
                            state.e = 1;
                            state.f = adapter.a();
                            state.h = false;
                            state.i = false;
                            state.j = false;
                            for (int nestedIndex = 0; nestedIndex < recyclerView.h0.count * 2; nestedIndex += 2) {
                                //  2位数字表示一个对象
                                findPrefetchHolder(recyclerView, recyclerView.h0.prefetchArray[nestedIndex], deadlineNs);
                            }
                        } catch (Throwable e) {
                            TraceHelper.endSection();
                            throw e;
                        }
                        Trace.endSection();
                    }
                }
            }
            //  小心对象复用
            task.immediate = false;
            task.viewVelocity = 0;
            task.distanceToItem = 0;
            // Clearing view is what lets the break above and the comparator treat this slot as
            // free in the next pass.
            task.view = null;
            task.position = 0;
        }
    }

    /**
     * Returns null without fetching when an attached child already holds this position with h()
     * false. Otherwise it fetches from view.b with the given deadline. It hands the result back to
     * view.b through one of two a() overloads chosen by g() and h(), and returns the holder, which
     * may be null.
     */
    public final RecyclerView.a0 findPrefetchHolder(RecyclerView view, int position, long deadlineNs) {
        boolean alreadyBinded = false;
        final int attachedCount = view.e.b();
        for (int index = 0; index < attachedCount; index++) {
            final RecyclerView.a0 holder = RecyclerView.j(view.e.d(index));
            if (holder.c == position && !holder.h()) {
                alreadyBinded = true;
                break;
            }
        }
        if (alreadyBinded) {
            return null;
        }
        final RecyclerView.t recyclerViewRecycler = view.b;
        // view.v() and view.a(false) bracket the fetch; the finally makes sure the second call
        // runs even if the fetch throws.
        try {
            view.v();
            final RecyclerView.a0 holder = recyclerViewRecycler.a(position, false, deadlineNs);
            if (holder != null) {
                if (!holder.g() || holder.h()) {
                    recyclerViewRecycler.a(holder, false);
                } else {
                    recyclerViewRecycler.a(holder.a);
                }
            }
            return holder;
        } finally {
            view.a(false);
        }
    }

    /**
     * Orders tasks: real before null-view, immediate before deferred, faster views first, then
     * nearer items. For example, two deferred tasks with velocities 40 and 10 give delta 10 - 40 =
     * -30, so the 40 task sorts first.
     */
    public static Comparator<PrefetchTask> taskComparator = new Comparator<PrefetchTask>() {
        @Override
        public int compare(PrefetchTask o1, PrefetchTask o2) {
            if ((o1.view == null) != (o2.view == null)) {
                // Null view last
                return o1.view == null ? 1 : -1;
            }

            if (o1.immediate != o2.immediate) {
                // Immediate first
                return o1.immediate ? -1 : 1;
            }

            // Sort by view velocity descending
            int delta = o2.viewVelocity - o1.viewVelocity;
            if (delta != 0) return delta;

            // Sort by distance to attached view ascending
            delta = o1.distanceToItem - o2.distanceToItem;
            if (delta != 0) return delta;

            return 0;
        }
    };

    /**
     * Pool of PrefetchTask objects reused across flushTasks calls. It only grows, and entries
     * beyond the current pass keep a null view.
     */
    public ArrayList<PrefetchTask> tasks = new ArrayList<>();
}
