/*
 * Callback given a ListIterator over QueueEntry items to walk or edit.
 */
package unnamed;

import java.util.ListIterator;

interface ListVisitor {
    void visit(ListIterator<QueueEntry> iterator);
}
