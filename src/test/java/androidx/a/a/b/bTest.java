/*
 * Unit tests for the map b, each built from keys whose values are their 1-based positions. They
 * check insertion and reverse order, first and last entry, size, that a second put keeps the first
 * value, removal, order-sensitive equals, hashCode and toString, and how each kind of iterator
 * behaves when entries are removed or added mid-walk. The walk helper drives every iterator check
 * by removing one key as the walk reaches another.
 */
package androidx.a.a.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class bTest {

    /**
     * Values follow key positions, so map("x", "y", "z") holds x=1, y=2, z=3; the numbers asserted
     * below come from this.
     */
    private static b<String, Integer> map(String... keys) {
        b<String, Integer> map = new b<>();
        for (int i = 0; i < keys.length; i++) {
            map.a(keys[i], i + 1);
        }
        return map;
    }

    /** Keys left in an iterator, removing the given key from the map when it is reached. */
    private static List<Object> walk(Iterator<?> it, b<String, Integer> map, String at, String remove) {
        List<Object> keys = new ArrayList<>();
        while (it.hasNext()) {
            Object key = ((Map.Entry<?, ?>) it.next()).getKey();
            keys.add(key);
            if (key.equals(at)) {
                map.b(remove);
            }
        }
        return keys;
    }

    @Test
    public void entriesComeOutInInsertionOrder() {
        b<String, Integer> map = map("x", "y", "z");
        assertEquals(List.of("x", "y", "z"), walk(map.iterator(), map, null, null));
        assertEquals(List.of("z", "y", "x"), walk(map.b(), map, null, null));
        assertEquals("x", map.d().getKey());
        assertEquals("z", map.e().getKey());
        assertEquals(3, map.a());
    }

    @Test
    public void addingAKeyTwiceKeepsTheFirstValue() {
        b<String, Integer> map = map("x");
        // The second put is expected to return the value already stored, 1, and to leave 9
        // unstored.
        assertEquals(Integer.valueOf(1), map.a("x", 9));
        assertEquals("[x=1]", map.toString());
        assertEquals(1, map.a());
    }

    @Test
    public void removeReturnsTheValueAndRelinks() {
        b<String, Integer> map = map("x", "y", "z");
        // Removing a key that is not there gives null and changes nothing.
        assertNull(map.b("w"));
        assertEquals(Integer.valueOf(3), map.b("z"));
        assertEquals(Integer.valueOf(1), map.b("x"));
        assertEquals("y", map.d().getKey());
        assertEquals("y", map.e().getKey());
        assertEquals(1, map.a());
        map.b("y");
        assertNull(map.d());
        assertNull(map.e());
        assertEquals("[]", map.toString());
        map.a("w", 4);
        assertEquals("[w=4]", map.toString());
    }

    @Test
    public void iteratorsFollowRemovals() {
        b<String, Integer> map = map("1", "2", "3");
        // next at 2: removing the end 3 moves the end to 2
        assertEquals(List.of("1", "2"), walk(map.iterator(), map, "1", "3"));
        map = map("1", "2", "3");
        // Removing the entry the iterator would return next makes it skip straight to 3.
        assertEquals(List.of("1", "3"), walk(map.iterator(), map, "1", "2"));
        map = map("1", "2", "3");
        // Walking down from 3, removing 2 makes the walk go straight to 1.
        assertEquals(List.of("3", "1"), walk(map.b(), map, "3", "2"));
        // the returned node removed: the next call returns its successor
        map = map("1", "2", "3");
        assertEquals(List.of("1", "2", "3"), walk(map.c(), map, "2", "2"));
        // the head removed: the next call starts from the new head
        map = map("1", "2", "3");
        assertEquals(List.of("1", "2", "3"), walk(map.c(), map, "1", "1"));
        assertEquals("[2=2, 3=3]", map.toString());
    }

    @Test
    public void onlyTheLiveIteratorSeesLaterEntries() {
        b<String, Integer> map = map("x");
        // Made while x is the only entry, so it is expected to stop at x even after y is added.
        Iterator<Map.Entry<String, Integer>> fixed = map.iterator();
        Iterator<?> live = map.c();
        map.a("y", 2);
        assertEquals(List.of("x"), walk(fixed, map, null, null));
        assertEquals(List.of("x", "y"), walk(live, map, null, null));
    }

    @Test
    public void equalityIsOrderSensitive() {
        assertEquals(map("x", "y"), map("x", "y"));
        assertEquals(map("x", "y").hashCode(), map("x", "y").hashCode());
        b<String, Integer> swapped = new b<>();
        swapped.a("y", 2);
        swapped.a("x", 1);
        // Same entries in a different order are not equal.
        assertNotEquals(map("x", "y"), swapped);
        assertNotEquals(map("x", "y"), map("x"));
        assertFalse(map("x").equals("[x=1]"));
        assertEquals("[x=1, y=2]", map("x", "y").toString());
        assertEquals("[]", map().toString());
    }
}
