/*
 * Checks in-app copies of androidx collection and arch-core internals. LongSparseArray keeps its
 * long keys sorted; PluginListWrapper exposes an ArraySet as a map whose key and value are the
 * same, and its views write back into the set. LinkedMap keeps insertion order with plain and safe
 * iterators, and TopologicalSorter orders a graph by depth-first visits.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.collection.ArraySet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/** The copies of androidx collection and arch-core internals. */
@RunWith(RobolectricTestRunner.class)
public class CollectionCopiesTest {

    @Test
    public void longSparseArrayKeepsKeysSortedWhileGrowing() {
        LongSparseArray<String> array = new LongSparseArray<>(0);
        // Keys go in descending from 240 to 0, so each put lands at index 0, and the arrays grow
        // from capacity 0.
        for (long key = 24; key >= 0; key--) {
            array.put(key * 10, "v" + key);
        }
        // Key 50 already exists, so this replaces its value and the size stays 25.
        array.put(50, "five");
        assertEquals(25, array.size());
        assertEquals(0, array.keyAt(0));
        assertEquals(240, array.keyAt(24));
        assertEquals("five", array.get(50));
        assertEquals("none", array.get(55, "none"));
        // The clone has its own arrays, so changing it leaves the original's value for 50 as it
        // was.
        LongSparseArray<String> copy = array.clone();
        copy.put(50, "changed");
        assertEquals("five", array.get(50));
        array.clear();
        assertEquals(0, array.size());
        assertNull(array.get(50));
    }

    @Test
    public void arrayBackedViewsEditTheSetBehindThem() {
        ArraySet<String> set = new ArraySet<>(Arrays.asList("a", "b", "c"));
        PluginListWrapper map = new PluginListWrapper(set);
        // KeySet is an inner class and needs the wrapper instance that owns the set.
        ArrayBackedMap.KeySet keys = map.new KeySet();
        assertTrue(keys.contains("b"));
        Iterator<?> it = keys.iterator();
        while (it.hasNext()) {
            if ("b".equals(it.next())) {
                // Removing through the key iterator deletes from the ArraySet itself.
                it.remove();
            }
        }
        assertEquals(new ArraySet<>(Arrays.asList("a", "c")), set);
        // Removing a value removes the element, since values and keys are the same entries.
        assertTrue(map.new ValuesCollection().removeAll(Collections.singleton("a")));
        String[] dest = {"x", "y", "z"};
        // Only "c" remains, so it is copied to index 0, index 1 is set to null to mark the end,
        // and "z" is left untouched.
        assertArrayEquals(new String[]{"c", null, "z"}, keys.toArray(dest));
        // Adding an entry adds only its key; its value is dropped.
        assertTrue(map.new EntrySet().addAll(Collections.singleton(new AbstractMap.SimpleEntry<>("d", "ignored"))));
        assertTrue(set.contains("d"));
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) map.new EntrySet().iterator().next();
        assertEquals(entry.getKey(), entry.getValue());
        try {
            // Entries cannot be changed in place, and containsAll is not supported on the key
            // view.
            entry.setValue(null);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            keys.containsAll(Collections.singleton("c"));
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void linkedMapIteratorsSurviveRemovals() {
        LinkedMap<String, Integer> map = new LinkedMap<>();
        // getOrAdd returns null when it inserts, and returns the existing value for a known key
        // without replacing it.
        assertNull(map.getOrAdd("a", 1));
        map.getOrAdd("b", 2);
        map.getOrAdd("c", 3);
        assertEquals(Integer.valueOf(1), map.getOrAdd("a", 9));
        Iterator<Map.Entry<String, Integer>> it = map.iterator();
        assertEquals("a", it.next().getKey());
        // Removing the next entry while iterating makes the iterator go on to its successor, "c".
        map.remove("b");
        assertEquals("c", it.next().getKey());
        assertFalse(it.hasNext());

        Iterator<?> safe = map.safeIterator();
        assertEquals("a", ((Map.Entry<?, ?>) safe.next()).getKey());
        map.remove("a");
        // The safe iterator goes past the removal of "a" and still reaches "d", which was added
        // after it was created.
        map.getOrAdd("d", 4);
        ArrayList<Object> rest = new ArrayList<>();
        while (safe.hasNext()) {
            rest.add(((Map.Entry<?, ?>) safe.next()).getKey());
        }
        assertEquals(Arrays.asList("c", "d"), rest);
        assertEquals(2, map.size);
    }

    @Test
    public void topologicalSortPutsNeighboursFirstAndRejectsCycles() {
        TopologicalSorter<String> sorter = new TopologicalSorter<>();
        sorter.graph.put("a", new ArrayList<>(Arrays.asList("b", "c")));
        sorter.graph.put("b", new ArrayList<>(Collections.singletonList("c")));
        sorter.addNode("a");
        // Adding a node that already has a list keeps that list, so "a" still has two neighbours.
        sorter.addNode("c");
        assertEquals(2, sorter.graph.get("a").size());
        ArrayList<String> sorted = new ArrayList<>();
        sorter.visit("a", sorted, new HashSet<>());
        // Neighbours are appended before the node itself, and "c" is added only once though both
        // "a" and "b" lead to it.
        assertEquals(Arrays.asList("c", "b", "a"), sorted);

        // The edge from "c" back to "a" closes a cycle, which makes the visit throw.
        sorter.graph.put("c", new ArrayList<>(Collections.singletonList("a")));
        try {
            sorter.visit("a", new ArrayList<>(), new HashSet<>());
            fail();
        } catch (RuntimeException expected) {
        }
    }
}
