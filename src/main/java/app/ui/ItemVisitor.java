/*
 * A single-method contract; the implementer gets an iterator over a group's contents and may move
 * through it.
 */
package app.ui;

import java.util.ListIterator;

/**
 * Content that takes over contents listed before it in its group.
 */
public interface ItemVisitor {
    void visit(ListIterator<ContentModel> contents);
}
