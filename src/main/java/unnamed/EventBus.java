/*
 * Delivers posted events to receivers through reflection. register keeps each public one-parameter
 * onEvent method of a receiver as a MessageTarget in a copy-on-write list, so post can walk it
 * while other threads register or unregister. post hands each target that accepts the event to an
 * EventQueueRunner built with this bus, and invokeSubscriber makes the reflective call for one
 * queued message.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The IM SDK's event bus: a registered receiver's public {@code onEvent(X)} methods get each
 * posted event of type X, in posting order, on the bus's background thread.
 */
public final class EventBus {
    private static final EventBus instance = new EventBus();

    private final List<MessageTarget> targets = new CopyOnWriteArrayList<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final EventQueueRunner poster = new EventQueueRunner(this);

    public static EventBus getInstance() {
        return instance;
    }

    public void register(Object receiver) {
        // getMethods returns public methods only, inherited ones included, so a private or
        // protected onEvent is never registered.
        for (Method method : receiver.getClass().getMethods()) {
            if (method.getName().equals("onEvent") && method.getParameterTypes().length == 1) {
                targets.add(new MessageTarget(receiver, method));
            }
        }
    }

    public void unregister(Object receiver) {
        List<MessageTarget> removed = new ArrayList<>();
        for (MessageTarget target : targets) {
            // Compared by identity, not by equals.
            if (target.receiver == receiver) {
                removed.add(target);
            }
        }
        targets.removeAll(removed);
    }

    public void post(Object event) {
        for (MessageTarget target : targets) {
            // An event of a subtype reaches onEvent methods declared for its supertypes; a null
            // event matches none.
            if (target.method.getParameterTypes()[0].isInstance(event)) {
                poster.enqueue(target, event);
            }
        }
    }

    ExecutorService getExecutor() {
        return executor;
    }

    void invokeSubscriber(PooledMessage message) {
        MessageTarget target = message.target;
        Object event = message.payload;
        // Target and payload are read before recycling, since a recycled message may be reused.
        PooledMessage.recycle(message);
        try {
            target.method.invoke(target.receiver, event);
        } catch (IllegalAccessException | InvocationTargetException e) {
            Logger.e("EventBus", "event receiver failed", e);
        }
    }
}
