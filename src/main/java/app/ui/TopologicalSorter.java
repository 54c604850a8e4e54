/*
 * Orders nodes depth first over a graph that maps each node to its neighbor list. visit places
 * every neighbor before the node itself, and visitedNodes holds the current path, so meeting a
 * node already on that path means a cycle and throws. For edges A to B and B to C, visiting A
 * yields C, B, A.
 */
package app.ui;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;

import core.text.lookup.LookupStrings;

public final class TopologicalSorter<T> {
    public final SimpleArrayMap<T, ArrayList<T>> graph = new SimpleArrayMap<>();
    public final ArrayList<T> sortedList = new ArrayList<>();
    public final HashSet<T> visiting = new HashSet<>();
    public final Pools.SimplePool<ArrayList<T>> sortedPool = new Pools.SimplePool<>(10);

    public void addNode(T node) {
        // Existing nodes keep their neighbor lists; new ones start with null.
        boolean containKey = graph.indexOfKey(node) >= 0;

        if (!containKey) {
            graph.put(node, null);
        }
    }

    public final void visit(T node, ArrayList<T> sortedNodes, HashSet<T> visitedNodes) {
        if (sortedNodes.contains(node)) {
            return;
        }
        if (visitedNodes.contains(node)) {
            throw new RuntimeException(LookupStrings.cycleErrorMessage());
        }
        visitedNodes.add(node);
        ArrayList<T> neighbors = graph.getOrDefault(node, null);
        if (neighbors != null) {
            for (int i = 0, size = neighbors.size(); i < size; i++) {
                T neighbor = neighbors.get(i);
                visit(neighbor, sortedNodes, visitedNodes);
            }
        }
        visitedNodes.remove(node);
        sortedNodes.add(node);
    }

}
