/*
 * Runs after MessageSendTask's background send step and releases the message send queue. It
 * receives the finished task, and when the result is a Message it finishes the current send in
 * MessageSendThread with the code and text captured at creation. It then removes the owner's
 * requestId from MessageDispatcher.pendingTasks.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.send.MessageSendThread;
import cn.jpush.im.android.api.model.Message;

import unnamed.MessageDispatcher;
import unnamed.Logger;
import bolts.Continuation;
import bolts.Task;

final class SendCallback implements Continuation {

    private static final String[] texts;

    // XOR-decoded string table
    static {
        String[] decoded = new String[2];
        String[] encoded = {"", ""};
        for (int slot = 0; slot < encoded.length; slot++) {
            char[] chars = encoded[slot].toCharArray();
            int length = chars.length;
            int position = 0;
            while (position < length) {
                int keyIndex = position % 5;
                chars[position] = (char) (chars[position] ^ (keyIndex == 0 ? 9 : keyIndex == 1 ? 26
                        : keyIndex == 2 ? 70 : keyIndex == 3 ? 1 : 102));
                position++;
            }
            decoded[slot] = new String(chars).intern();
        }
        texts = decoded;
    }

    final MessageSendTask owner;
    final int code;
    final String text;

    SendCallback(MessageSendTask owner, int code, String text) {
        this.owner = owner;
        this.code = code;
        this.text = text;
    }

    @Override
    public final Object then(Task future) throws Exception {

        // A null result comes from a null sent message; it only logs at debug level and leaves
        // both the send queue and the pending entry unchanged.
        Message message = (Message) future.getResult();
        if (null == message) {
            Logger.debug(texts[1], texts[0]);
            return null;
        }

        MessageSendThread.getInstance().finishCurrent(code, text);
        MessageDispatcher.pendingTasks.remove(Long.valueOf(owner.requestId));

        return null;
    }
}
