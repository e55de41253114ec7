/*
 * Guards each event's processing with a handled check kept in DataCacheManager. run calls isDone,
 * then the subclass's process, then markDone. Subclasses may override both checks to change the
 * scope key, which is 0 here.
 */
package cn.zensaro.biz.event.handler;

import cn.zensaro.biz.message.State;

import unnamed.DataCacheManager;
import unnamed.Logger;

/**
 * 用来封装一类Event所对应的动作的类，确保对某个Event的处理只执行一次
 */
abstract public class GuardedTask {
    private static final String logPrefix = decode("", 85, 5, 25, 66, 58);
    private static final String tag = GuardedTask.class.getSimpleName();
    State request;

    GuardedTask(State request) {
        this.request = request;
    }

    /**
     * 处理该Event
     */
    protected abstract void process();

    public final void run() {
        if (!isDone()) {
            process();
            // The event is marked only after process returns normally. If process throws, it stays
            // unmarked and can run again.
            markDone();
        }
        else {
            Logger.warn(tag, logPrefix + request.getEventId());
        }
    }

    /**
     * 检测该Event是否已经被执行过
     *
     * @return 若已经执行，返回true，未执行返回false
     */
    protected boolean isDone() {
        return DataCacheManager.getInstance().isEventHandled(0, this.request.getEventId());
    }

    /**
     * 将Event标记为已执行
     */
    protected void markDone() {
        DataCacheManager.getInstance().markEventHandled(0, this.request.getEventId(), this.request.getCtime());
    }

    // 按字符位置循环异或key还原字符串
    static String decode(String encoded, int... key) {
        char[] chars = encoded.toCharArray();
        // An empty key array throws ArithmeticException as soon as encoded contains any character.
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ key[i % key.length]);
        }
        return new String(chars).intern();
    }
}
