/*
 * Recycles message objects through one static list shared by all threads. obtain reuses the most
 * recently recycled message after resetting its fields, or allocates a new one. recycle clears a
 * message and adds it back while the pool holds fewer than 10000; all list access locks on the
 * list itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class PooledMessage {
    private static final List<PooledMessage> pool = new ArrayList<PooledMessage>();
    PooledMessage next;
    Object payload;
    MessageTarget target;

    private PooledMessage(Object payload, MessageTarget target) {
        this.payload = payload;
        this.target = target;
    }

    static PooledMessage obtain(MessageTarget target, Object payload) {
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                PooledMessage message = pool.remove(size - 1);
                message.payload = payload;
                message.target = target;
                message.next = null;
                return message;
            }
        }
        // Allocation happens outside the lock because it touches no shared state.
        return new PooledMessage(payload, target);
    }

    static void recycle(PooledMessage message) {
        // Cleared before pooling, so pooled messages keep no payload, target or chain references.
        message.payload = null;
        message.target = null;
        message.next = null;
        synchronized (pool) {
            // Only keep a finite number around.
            if (pool.size() < 10000) {
                pool.add(message);
            }
        }
    }
}
