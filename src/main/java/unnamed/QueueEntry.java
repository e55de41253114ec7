package unnamed;

/**
 * An entry of a queue that a ListVisitor walks.
 */
class QueueEntry {
}
