/*
 * Keeps key/value pairs in a doubly linked list in insertion order, finding keys by a linear scan
 * with equals. Every iterator handed out is registered in a weak map, so remove() can tell each
 * live iterator about the node it is about to unlink, and the iterator can step past that node
 * instead of stopping early. Because the map holds its keys weakly, iterators that nobody
 * references any more drop out of it by themselves. Nodes are fixed key/value entries; only their
 * prev/next links ever change.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import app.res.strings.LookupStrings;

public class LinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;
    public Node<K, V> tail;
    /**
     * Counts the nodes; only addNode and remove change it.
     */
    public int size = 0;

    // Live iterators, told about every removed node so they can step past it.
    public WeakHashMap<NodeRemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();

    /**
     * Walks from head and returns the first node whose key equals the argument, or null if there
     * is none or the list is empty; a node holding a null key throws here.
     */
    public Node<K, V> findNode(K key) {
        Node<K, V> found = head;
        while (found != null && !found.key.equals(key)) {
            found = found.next;
        }
        return found;
    }

    /**
     * An existing value is returned and left as it is; otherwise the pair is appended and null is
     * returned.
     */
    public V getOrAdd(K key, V value) {
        Node<K, V> match = findNode(key);
        if (match != null) {
            return match.value;
        } else {
            addNode(key, value);
        }
        return null;
    }

    /**
     * Does not check for an existing key, so a direct call with a duplicate key leaves two nodes,
     * and findNode and remove then reach only the first of them.
     */
    public Node<K, V> addNode(K key, V value) {
        Node<K, V> newNode = new Node<>(key, value);
        ++size;
        if (tail == null) {
            head = newNode;
            tail = head;
        } else {
            tail.next = newNode;
            newNode.prev = tail;
            tail = newNode;
        }
        return newNode;
    }

    public V remove(K key) {
        Node<K, V> match = findNode(key);
        if (match == null) {
            return null;
        }
        --size;
        // Iterators are told before the links are cut, because they need the removed node's prev
        // and next to move past it.
        if (!iterators.isEmpty()) {
            for (NodeRemovalListener<K, V> listener : iterators.keySet()) {
                listener.onRemove(match);
            }
        }

        if (match.prev != null) {
            match.prev.next = match.next;
        } else {
            head = match.next;
        }
        if (match.next != null) {
            match.next.prev = match.prev;
        } else {
            tail = match.prev;
        }
        match.next = null;
        match.prev = null;
        return match.value;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // The range is fixed to the current head and tail, so nodes appended after this call lie
        // beyond end and are never visited by this iterator.
        ForwardIterator iterator = new ForwardIterator<>(head, tail);
        iterators.put(iterator, false);
        return iterator;
    }

    public interface NodeRemovalListener<K, V> {
        void onRemove(Node<K, V> removedNode);
    }

    @Override
    public String toString() {
        // Iterating here registers another iterator in the weak map, as hashCode and equals do
        // too.
        StringBuilder builder = StringBuilders.builderFrom(LookupStrings.TkkkgⁱᴵˊᵔʽיˑʽⁱˆʿˎᵔˉBMtur());
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            Map.Entry<K, V> entry = iterator.next();
            builder.append(entry.toString());
            if (iterator.hasNext()) {
                builder.append(LookupStrings.JzGycˆˊﹳٴˉᵔˏٴʽˎˏˑᐧٴיˉPyQlP());
            }
        }
        return builder.append(LookupStrings.TtbKTﹳʿᵎˆˏʽᵎˉⁱﹳᵔⁱˑʼˏʽExSFm()).toString();
    }

    @Override
    public int hashCode() {
        // A sum of entry hashes, so it does not depend on order, while equals does.
        int hashcode = 0;
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            hashcode += iterator.next().hashCode();
        }
        return hashcode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedMap)) {
            return false;
        }

        LinkedMap map = (LinkedMap) obj;
        if (size != map.size) {
            return false;
        }

        // Entries are compared pairwise in list order, so maps holding the same pairs in a
        // different order are not equal.
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<Map.Entry<K, V>> iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> entry1 = iterator1.next();
            Map.Entry<K, V> entry2 = iterator2.next();
            if (entry1 == null && entry2 != null) {
                return false;
            } else if (entry1 != null && !entry1.equals(entry2)) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    public static class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;
        public Node<K, V> prev;
        public Node<K, V> next;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException(LookupStrings.bfEnZᐧˋᵔٴʾʽـʼʿˆˉʽYwPlF());
        }

        @Override
        public int hashCode() {
            // A null key or value throws here.
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node entry = (Node) obj;
            // Only another Node can be equal; other Map.Entry implementations with the same key
            // and value are not.
            if (!key.equals(entry.key) || !value.equals(entry.value)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return key + LookupStrings.BwOehˉˏʼᴵיʽˊᴵˎﹶYOoEA() + value;
        }
    }

    /**
     * Walks from cursor to end inclusive; the subclasses choose the direction through advance and
     * retreat, and onRemove keeps cursor and end on nodes that are still linked.
     */
    public abstract static class LinkedIterator<K, V> implements Iterator, NodeRemovalListener<K, V> {
        public Node<K, V> end;
        public Node<K, V> cursor;

        public LinkedIterator(Node<K, V> start, Node<K, V> end) {
            this.end = end;
            this.cursor = start;
        }

        public abstract Node<K, V> retreat(Node<K, V> node);

        public abstract Node<K, V> advance(Node<K, V> node);

        @Override
        public void onRemove(Node<K, V> removedNode) {
            // The removed node is both the next to return and the last in range, so nothing is
            // left and iteration ends.
            if (end == removedNode && removedNode == cursor) {
                cursor = null;
                end = null;
            }
            // When the last node of the range goes, end steps one node back toward the start so
            // that the range stays closed.
            if (end == removedNode) {
                end = retreat(end);
            }
            if (cursor == removedNode) {
                // When the node due next is removed, the cursor moves on; for example, going
                // forward over A, B, C with the cursor on B, removing B leaves the cursor on C.
                cursor = cursor == end || end == null ? null : advance(cursor);
            }
        }

        @Override
        public boolean hasNext() {
            return cursor != null;
        }

        @Override
        public Object next() {
            Node<K, V> next = cursor;
            cursor = nextCursor();
            return next;
        }

        public final Node<K, V> nextCursor() {
            // Returns null once the cursor has reached end, which is what stops hasNext.
            return cursor == end || end == null ? null : advance(cursor);
        }
    }

    public static class ReverseIterator<K, V> extends LinkedIterator<K, V> {
        public ReverseIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public Node<K, V> retreat(Node<K, V> node) {
            return node.next;
        }

        @Override
        public Node<K, V> advance(Node<K, V> node) {
            return node.prev;
        }
    }

    public static class ForwardIterator<K, V> extends LinkedIterator<K, V> {
        public ForwardIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public Node<K, V> retreat(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public Node<K, V> advance(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Unlike iterator(), reads the live links at each step, so nodes appended later are still
     * visited.
     */
    public SafeIterator safeIterator() {
        SafeIterator iterator = new SafeIterator();
        iterators.put(iterator, false);
        return iterator;
    }

    public class SafeIterator implements Iterator, NodeRemovalListener<K, V> {
        public final LinkedMap owner = LinkedMap.this;
        public Node<K, V> current;
        public boolean atStart = true;

        @Override
        public boolean hasNext() {
            if (atStart) {
                return owner.head != null;
            } else {
                // Looking at current.next each time lets nodes appended after the last call to
                // next() still be found.
                return current != null && current.next != null;
            }
        }

        @Override
        public Object next() {
            if (atStart) {
                atStart = false;
                current = owner.head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }

        @Override
        public void onRemove(Node<K, V> removedNode) {
            // Stepping back to the previous node makes the following next() return what came after
            // the removed one: with A, B, C and current on B, removing B leaves current on A and
            // next() returns C; if there is no previous node, the iterator starts over from head.
            if (removedNode == current) {
                current = current.prev;
                atStart = current == null;
            }
        }
    }
}
