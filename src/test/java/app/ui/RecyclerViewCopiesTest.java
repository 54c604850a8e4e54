/*
 * Tests for the batching list-update dispatcher and the child-bounds checker. Each test drives the
 * class under test through a callback: one records the dispatched events as strings, the other
 * supplies the parent bounds, the children and each child's start and end.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.ListUpdateCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The copies of RecyclerView internals. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerViewCopiesTest {

    @Test
    public void batchingUpdaterMergesRunsOfTheSameKind() {
        List<String> events = new ArrayList<>();
        // Each event is written as kind, position, count and payload, so the merged runs can be
        // compared as strings.
        BatchingUpdater updater = new BatchingUpdater(new ListUpdateCallback() {
            public void onInserted(int position, int count) { events.add("ins " + position + "+" + count); }
            public void onRemoved(int position, int count) { events.add("rem " + position + "+" + count); }
            public void onMoved(int from, int to) { events.add("mov " + from + ">" + to); }
            public void onChanged(int position, int count, Object payload) { events.add("chg " + position + "+" + count + " " + payload); }
        });
        // Trace: the insert at 8 continues the one at 5+3, giving 5+5. A remove ends the insert
        // run. Removing 3+2 lands just before the earlier remove at 5, giving 3+4. The change 12+5
        // overlaps 10+4, giving 10..17, that is 10+7. Payload q starts a new run. A move is never
        // held, so it flushes the run before it.
        updater.onInserted(5, 3);
        updater.onInserted(8, 2);
        updater.onRemoved(5, 2);
        updater.onRemoved(3, 2);
        updater.onChanged(10, 4, "p");
        updater.onChanged(12, 5, "p");
        updater.onChanged(13, 1, "q");
        updater.onMoved(1, 2);
        updater.onInserted(0, 1);
        assertEquals(Arrays.asList("ins 5+5", "rem 3+4", "chg 10+7 p", "chg 13+1 q", "mov 1>2"), events);
        // The final insert is held until flush is called, so it arrives sixth.
        updater.flush();
        assertEquals("ins 0+1", events.get(5));
    }

    @Test
    public void boundCheckerFindsFullyAndPartlyVisibleChildren() {
        // Against a parent of 0..100, child 0 sticks out at the start, child 1 lies inside, and
        // child 2 sticks out at the end.
        int[][] bounds = {{-20, 10}, {10, 50}, {90, 130}};
        View[] children = new View[3];
        for (int i = 0; i < 3; i++) {
            children[i] = new View(RuntimeEnvironment.getApplication());
        }
        ViewBoundChecker checker = new ViewBoundChecker(new ViewBoundChecker.Callback() {
            public int getParentStart() { return 0; }
            public int getParentEnd() { return 100; }
            public View getChildAt(int index) { return children[index]; }
            public int getChildStart(View view) { return bounds[Arrays.asList(children).indexOf(view)][0]; }
            public int getChildEnd(View view) { return bounds[Arrays.asList(children).indexOf(view)][1]; }
        });
        // Start at or after the parent start and end at or before its end.
        int fully = (2 | 1) | ((4 | 2) << 12);
        // Start before the parent end and end after its start.
        int partly = (4 << 4) | (1 << 8);
        // A preferred, fully visible match wins over the partly visible ones, so child 1 is
        // returned.
        assertSame(children[1], checker.findOnePriorityMatchInRange(0, 3, fully, partly));
        // With no preferred flags, the last acceptable child scanned is returned: child 2 going
        // forward.
        assertSame(children[2], checker.findOnePriorityMatchInRange(0, 3, 0, partly));
        // Scanning backward from 2 to just past 0, the last child seen is child 0.
        assertSame(children[0], checker.findOnePriorityMatchInRange(2, -1, 0, partly));
        // A range whose start equals its end scans nothing and returns null.
        assertNull(checker.findOnePriorityMatchInRange(1, 1, fully, partly));
        assertTrue(checker.isViewWithinBoundFlags(children[1], fully));
        // Child 2 ends at 130, past the parent's end of 100, so it fails the fully visible test.
        assertFalse(checker.isViewWithinBoundFlags(children[2], fully));
        // With no flags set, the check fails for any child.
        assertFalse(checker.isViewWithinBoundFlags(children[1], 0));
    }
}
