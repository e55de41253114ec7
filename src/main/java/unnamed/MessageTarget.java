package unnamed;

import java.lang.reflect.Method;

/** One receiver's event method, the place an event on the bus is delivered to. */
final class MessageTarget {
    final Object receiver;
    final Method method;

    MessageTarget(Object receiver, Method method) {
        this.receiver = receiver;
        this.method = method;
    }
}
