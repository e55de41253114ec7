/*
 * Drains an EventQueue of pooled messages on the EventBus executor and passes each one to
 * EventBus.invokeSubscriber. enqueue adds messages under this object's lock and submits the runner
 * only while running is false. run polls without the lock and, when the queue looks empty, checks
 * again under the lock before clearing running. A message added at that moment is therefore either
 * picked up by the second check or submits a new run. Two strings decoded at class load are used
 * only when logging an interrupt.
 */
package unnamed;

final class EventQueueRunner implements Runnable {

    /**
     * Two entries, filled by the static block below.
     */
    private static String[] strings;

    /**
     * 消息队列
     */
    private final EventQueue queue;
    /**
     * Set to true only under the lock. It is volatile because the finally block in run clears it
     * without the lock.
     */
    private volatile boolean running;
    private final EventBus eventBus;

    /**
     * 构造方法
     *
     * @param eventBus eventBus
     */
    EventQueueRunner(EventBus eventBus) {
        this.eventBus = eventBus;
        queue = new EventQueue();
    }

    /**
     * 将事件发送到eventBus
     * 调用eventBus的子线程线程池执行事件
     *
     * @param event 事件key
     * @param data  事件参数
     */
    public final void enqueue(MessageTarget event, Object data) {
        PooledMessage message = PooledMessage.obtain(event, data);
        synchronized (this) {
            queue.add(message);
            // The runner is handed to the executor only when it is not already marked running.
            if (!running) {
                running = true;
                eventBus.getExecutor().execute(this);
            }
        }
    }

    @Override
    public final void run() {
        PooledMessage message;
        try {
            while (true) {
                if ((message = queue.poll()) == null) {
                    synchronized (this) {
                        // 再次获取下一个事件，仍为空则结束运行
                        if ((message = queue.next()) == null) {
                            // Cleared while holding the lock, so an enqueue waiting on that lock
                            // sees false and submits the runner again.
                            running = false;
                            return;
                        }
                    }
                }
                //            事件真正的调用
                eventBus.invokeSubscriber(message);
            }
        } catch (InterruptedException e) {
            // The log message is built from the thread name and the table entries.
            Logger.e(strings[1], Thread.currentThread().getName() + strings[0], e);
        } finally {
            // Also clears the flag on the interrupt path, so a later enqueue can restart
            // processing.
            running = false;
        }
    }

    // 解码字符串表
    static {
        // Uses the same 5-position repeating XOR as in other classes. The first pass, with flag at
        // -1, fills slot 0. The second pass, with flag at 0, fills slot 1 and exits.
        String[] strings = new String[2];
        String str = "";
        int flag = -1;
        String temp;
        int index = 0;
        char[] c;
        int len;
        while (true) {
            c = str.toCharArray();
            len = c.length;
            int k = 0;
            while (len > k) {
                switch (k % 5) {
                    case 0: {
                        c[k] = (char) (c[k] ^ 82);
                        break;
                    }
                    case 1: {
                        c[k] = (char) (c[k] ^ 11);
                        break;
                    }
                    case 2: {
                        c[k] = (char) (c[k] ^ 24);
                        break;
                    }
                    case 3: {
                        c[k] = (char) (c[k] ^ 25);
                        break;
                    }
                    case 4: {
                        c[k] = (char) (c[k] ^ 56);
                        break;
                    }
                }
                ++k;
            }
            temp = new String(c).intern();
            if (flag != 0) {
                strings[index] = temp;
                flag = 0;
                index = 1;
                str = "";
                continue;
            }
            strings[index] = temp;
            break;
        }
        EventQueueRunner.strings = strings;
    }
}
