/*
 * Pins down edge cases of these copies: empty ranges and their hash, iterators run past their end,
 * toArray given collections whose size() disagrees with their iterator, the shared empty map, and
 * the function values' null checks.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The copies of Kotlin's standard library: ranges, iterators, collections and function values. */
@RunWith(RobolectricTestRunner.class)
public class KotlinCopiesTest {

    @Test
    public void rangesCompareEmptyOnesAsEqualAndCutText() {
        // Every empty range, such as 5..2, equals EMPTY and hashes to -1.
        assertEquals(new IntRange(5, 2), IntRange.EMPTY);
        assertEquals(-1, new IntRange(5, 2).hashCode());
        assertFalse(new IntRange(1, 3).equals(new IntRange(1, 4)));
        // A non-empty range hashes as 31 × first + last, so 2..5 gives 62 + 5 = 67.
        assertEquals(2 * 31 + 5, new IntRange(2, 5).hashCode());
        // The range is inclusive at both ends: indexes 1 to 3 of "hello" give "ell".
        assertEquals("ell", new TextLiteralValue("hello").apply(new IntRange(1, 3)));
    }

    @Test
    public void arrayIteratorStopsAtTheEnd() {
        ArrayIterator<String> iterator = new ArrayIterator<>(new String[] {"a"});
        assertEquals("a", iterator.next());
        try {
            // Calling next past the end throws NoSuchElementException, and index stays at 1, one
            // past the last element.
            iterator.next();
            fail();
        } catch (NoSuchElementException expected) {
            assertFalse(iterator.hasNext());
            assertEquals(1, iterator.index);
        }
    }

    @Test
    public void toArrayFollowsTheIteratorNotTheReportedSize() {
        assertSame(CollectionArrays.EMPTY_ARRAY, CollectionArrays.toArray(Collections.emptyList()));
        // The array follows the iterator, not size(): a reported size of 1 with three items gives
        // three elements, and a reported size of 4 with one item gives one.
        assertArrayEquals(new Object[] {1, 2, 3}, CollectionArrays.toArray(misreported(1, 1, 2, 3)));
        assertArrayEquals(new Object[] {1}, CollectionArrays.toArray(misreported(4, 1)));

        String[] room = {"x", "x", "x"};
        // A given array with room is filled in place and returned. The slot after the last element
        // becomes null and later slots keep their values.
        assertSame(room, CollectionArrays.toArray(Arrays.asList("a"), room));
        assertArrayEquals(new String[] {"a", null, "x"}, room);
        // A given array that is too small is replaced by a new one of the same component type,
        // here String[].
        Object[] grown = CollectionArrays.toArray(Arrays.asList("a", "b"), new String[1]);
        assertTrue(grown instanceof String[]);
        assertArrayEquals(new String[] {"a", "b"}, grown);
    }

    @Test
    public void emptyMapEqualsEveryEmptyMapAndRefusesChanges() {
        // The empty map equals any other empty map, here a HashMap.
        assertEquals(EmptyMap.INSTANCE, new HashMap<>());
        assertTrue(EmptyMap.INSTANCE.entrySet().isEmpty() && EmptyMap.INSTANCE.values().isEmpty());
        assertNull(EmptyMap.INSTANCE.get("key"));
        try {
            EmptyMap.INSTANCE.put("key", "value");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void functionValuesMapAndCheckTheirArgument() {
        assertEquals("pre-key", new StringFormatFunction("pre-").apply("key"));
        assertEquals("text", StringValidator.INSTANCE.apply("text"));
        try {
            StringValidator.INSTANCE.apply(null);
            fail();
        } catch (NullPointerException expected) {
        }
        // The function value's toString includes the Mapper2 class name.
        assertTrue(new StringFormatFunction("p").toString().contains(Mapper2.class.getName()));
    }

    /** A collection whose size() says reported while its iterator yields items. */
    private static AbstractCollection<Object> misreported(int reported, Object... items) {
        return new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return Arrays.asList(items).iterator();
            }

            @Override
            public int size() {
                return reported;
            }
        };
    }
}
