/*
 * Keeps key-value entries in a doubly linked chain in insertion order, finding keys by a linear
 * scan from the head and keeping the size in a counter. Every iterator it hands out is registered
 * in a weak map. Before b(K) unlinks a node, it calls a_ on each registered iterator so that
 * iterator can move off the node while the node's links are still intact. Iterators from
 * iterator() and b() walk between two end nodes fixed when they are created. The one from c()
 * rereads the head and each next link as it goes, so it also reaches entries added later.
 */
package androidx.a.a.b;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Linked map in insertion order whose iterators stay valid while entries are removed.
 *
 * @param <K>
 * @param <V>
 */
public class b<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * a is the head (oldest) node and b is the tail. c holds the registered iterators as weak
     * keys, so dropped iterators are not kept alive; its Boolean values are never read. d is the
     * entry count.
     */
    c<K, V> a;
    private c<K, V> b;
    private WeakHashMap<f<K, V>, Boolean> c = new WeakHashMap<f<K, V>, Boolean>();
    private int d = 0;

    public int a() {
        return d;
    }

    /**
     * Walks next links from the head, calling each stored key's equals, so the cost grows with the
     * size. Returns the matching node, or null when no key matches.
     */
    protected c<K, V> a(K k) {
        c<K, V> node;
        for (node = a; node != null && !node.a.equals(k); node = node.c) {
        }
        return node;
    }

    /**
     * Links k=v in after the newest entry and returns null; when k is stored already, returns its
     * value and changes nothing.
     */
    public V a(K k, V v) {
        c<K, V> node = a(k);
        if (node != null) {
            return node.b;
        }
        node = new c<>();
        node.a = k;
        node.b = v;
        d++;
        // A null tail means the map is empty, so the new node also becomes the head. Otherwise the
        // node is linked after the old tail in both directions.
        if (b == null) {
            a = node;
        } else {
            b.c = node;
            node.d = b;
        }
        b = node;
        return null;
    }

    /**
     * Removes k and returns its value, or null when k is absent. The count drops first, then the
     * iterators are told, and only then are the neighbours joined around the node.
     */
    public V b(K k) {
        c<K, V> toRemove = a(k);
        if (toRemove == null) {
            return null;
        }
        d--;
        // let every live iterator step over the node before it is unlinked
        if (!c.isEmpty()) {
            for (f<K, V> iter : c.keySet()) {
                iter.a_(toRemove);
            }
        }

        // A missing previous node means this was the head, so the head moves to the successor; the
        // tail is handled the same way below. Example: removing B from A,B,C sets A.c to C and C.d
        // to A.
        if (toRemove.d != null) {
            toRemove.d.c = toRemove.c;
        } else {
            a = toRemove.c;
        }

        if (toRemove.c != null) {
            toRemove.c.d = toRemove.d;
        } else {
            b = toRemove.d;
        }

        // The links are cleared only after the iterators were notified, because their a_ handlers
        // read these links to find where to move.
        toRemove.c = null;
        toRemove.d = null;

        return toRemove.b;
    }

    /**
     * Callback that every registered iterator receives with a node just before that node is
     * unlinked.
     */
    interface f<K, V> {
        void a_(c<K, V> node);
    }


    /**
     * Chain node: a is the key, b the value, c the next (newer) node and d the previous one.
     * Equality and hash use only the key and value.
     */
    static class c<K, V> implements Map.Entry<K, V> {
        K a;
        V b;

        c<K, V> c;
        c<K, V> d;

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof c)) {
                return false;
            }
            c ref = (c) obj;
            return a.equals(ref.a) && b.equals(ref.b);
        }

        @Override
        public K getKey() {
            return a;
        }

        @Override
        public V getValue() {
            return b;
        }

        @Override
        public V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return a + "=" + b;
        }

        @Override
        public int hashCode() {
            return a.hashCode() ^ b.hashCode();
        }
    }


    /**
     * Oldest-to-newest iterator: its forward step follows c and its backward step follows d.
     */
    static class a<K, V> extends e<K, V> {

        a(c<K, V> start, c<K, V> end) {
            super(start, end);
        }

        @Override
        c<K, V> a(c<K, V> node) {
            return node.c;
        }

        @Override
        c<K, V> b(c<K, V> node) {
            return node.d;
        }
    }


    /**
     * Newest-to-oldest iterator with the two steps swapped, so b() starts it at the tail and ends
     * it at the head.
     */
    private static class b_2<K, V> extends e<K, V> {


        b_2(c<K, V> start, c<K, V> end) {
            super(start, end);
        }

        @Override
        c<K, V> a(c<K, V> node) {
            return node.d;
        }

        @Override
        c<K, V> b(c<K, V> node) {
            return node.c;
        }
    }

    public Iterator<Map.Entry<K, V>> b() {
        b_2<K, V> iterator = new b_2<>(b, a);
        c.put(iterator, false);
        return iterator;
    }

    public b<K, V>.d c() {
        d iterator = new d();
        c.put(iterator, false);
        return iterator;
    }

    public Map.Entry<K, V> d() {
        return a;
    }

    public Map.Entry<K, V> e() {
        return b;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof b)) {
            return false;
        }
        b map = (b) obj;
        // Sizes are compared first, so maps of different lengths fail without a walk. The loop
        // then pairs entries in order, so the same entries in another order are not equal.
        if (a() != map.a()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }

        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public int hashCode() {
        // Sums the entry hashes, which does not depend on order: entries with hashes 3 and 5 give
        // 8, and an empty map gives 0.
        int h = 0;
        for (Map.Entry<K, V> entry : this) {
            h += entry.hashCode();
        }
        return h;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        a<K, V> iterator = new a<>(a, b);
        c.put(iterator, false);
        return iterator;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> itr = iterator();
        while (itr.hasNext()) {
            builder.append(itr.next().toString());
            if (itr.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Base iterator between two fixed nodes: a is the last node to return and b is the next one,
     * null once done. a(node) steps forward and b(node) backward in the subclass's direction.
     */
    private static abstract class e<K, V> implements f<K, V>, Iterator {

        c<K, V> a;
        c<K, V> b;


        e(c<K, V> start, c<K, V> end) {
            this.a = end;
            this.b = start;
        }

        /**
         * Node after the current b, or null when b is already the end node or the end has been
         * cleared.
         */
        private c<K, V> b() {
            if (b == a || a == null)
                return null;
            return a(b);
        }


        abstract c<K, V> a(c<K, V> node);

        public Map.Entry<K, V> a() {
            c<K, V> result = b;
            b = b();
            return result;
        }

        @Override
        public boolean hasNext() {
            return b != null;
        }

        @Override
        public Object next() {
            return a();
        }

        /**
         * If the removed node is both the end and the next node, nothing is left and both are
         * cleared. If it is the end, the end moves one step back; if it is the next node, b
         * advances past it. Example, walking A,B,C forward with b=B: removing B sets b to C, while
         * removing C sets the end to B.
         */
        @Override
        public void a_(c<K, V> node) {
            if (a == node && node == b) {
                b = null;
                a = null;
            }

            if (a == node) {
                a = b(a);
            }

            if (b == node) {
                b = b();
            }
        }

        abstract c<K, V> b(c<K, V> node);
    }

    /**
     * b holds the last returned node, and c is true while the iterator stands before the head, so
     * the first a() reads whatever the head is at that moment.
     */
    private class d implements f<K, V>, Iterator {
        private c<K, V> b;
        private boolean c = true;

        d() {
        }

        public Map.Entry<K, V> a() {
            if (c) {
                c = false;
                b = a;
            } else {
                if (b != null) {
                    b = b.c;
                }
            }
            return b;
        }

        /**
         * If its current node is removed, it steps back to the previous node, whose c will point
         * to the removed node's successor once unlinking finishes. With no previous node it
         * returns to before-start, and the next a() reads the new head.
         */
        @Override
        public void a_(c<K, V> node) {
            if (node == b) {
                b = b.d;
                c = b == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (c) {
                return a != null;
            }
            return b != null && b.c != null;
        }

        @Override
        public Object next() {
            return a();
        }
    }
}
