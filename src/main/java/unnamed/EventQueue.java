package unnamed;

/** The event bus's queue of pending posts, linked through {@link PooledMessage#next}. */
final class EventQueue {
    private PooledMessage head;
    private PooledMessage tail;

    synchronized void add(PooledMessage message) {
        if (tail != null) {
            tail.next = message;
            tail = message;
        } else {
            head = message;
            tail = message;
        }
        notifyAll();
    }

    synchronized PooledMessage poll() {
        PooledMessage message = head;
        if (head != null) {
            head = head.next;
            if (head == null) {
                tail = null;
            }
        }
        return message;
    }

    /** Waits a moment for a post when the queue is empty. */
    synchronized PooledMessage next() throws InterruptedException {
        if (head == null) {
            wait(1000);
        }
        return poll();
    }
}
