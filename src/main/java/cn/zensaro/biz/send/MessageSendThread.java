/*
 * Runs outgoing chat messages one at a time on a single background looper thread. enqueue checks a
 * message, files it under its MessageKeys key in an insertion-ordered map, and posts the head task
 * to SendHandler when the queue is idle. SendTask uploads media if needed and then sends by
 * conversation type through MessageDispatcher; failures go through notifyFailure to finishCurrent.
 * finishCurrent syncs tasks with the same key, fires callbacks, drops the key and posts the next
 * head. pendingByKey and current are guarded by the instance monitor, and within this class only
 * failure and cancellation paths call finishCurrent.
 */
package cn.zensaro.biz.send;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import cn.zensaro.biz.upload.MediaUploader;
import cn.zensaro.biz.model.InternalConversation;
import cn.zensaro.biz.model.MessageInfo;
import cn.zensaro.biz.model.InternalUserInfo;
import cn.jpush.im.android.api.content.CompoundContent;
import cn.jpush.im.android.api.content.MediaContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.Cancellable;
import unnamed.ChatUtils;
import unnamed.Logger;
import unnamed.MessageCache;
import unnamed.MessageDispatcher;
import unnamed.MessageKeys;
import unnamed.ConversationManager;

/**
 * A HandlerThread created once through getInstance; its looper runs every SendTask posted with
 * what == 1.
 */
public class MessageSendThread extends HandlerThread {

    /**
     * Text table read by index: 6 is the thread name, 5 the cancel callback text, 3 the
     * unsupported-type text, 1 the bad-status text, and 0, 2 and 4 log prefixes.
     */
    private static final String[] STRINGS;

    /**
     * Log tag shared with the nested SendTask and its callbacks.
     */
    private static final String tag = MessageSendThread.class.getSimpleName();

    /**
     * Lazily created singleton, guarded by the class lock taken in getInstance.
     */
    private static MessageSendThread instance = null;

    /**
     * Bound to this thread's looper, so handleMessage and the work it starts run off the caller's
     * thread.
     */
    private Handler handler;
    /**
     * Message key to the tasks sharing that key. Only the first task of each list is sent; later
     * ones are synced from it at finish. Insertion order picks the next key, e.g. enqueue A(k1),
     * B(k2), A2(k1) gives {k1:[A,A2], k2:[B]}, A is sent, and after k1 finishes B is next.
     */
    private Map<String, List<SendTask>> pendingByKey = new LinkedHashMap<String, List<SendTask>>();
    /**
     * Task posted to the handler and not yet finished; null means idle. Its key stays in
     * pendingByKey until finishCurrent removes it.
     */
    private SendTask current = null;

    // Decodes the obfuscated string table.
    static {
        String[] decoded = new String[7];
        String encoded = "";
        int state = -1;
        int index = 0;
        decode: while (true) {
            char[] chars = encoded.toCharArray();
            int length;
            int charCount = length = chars.length;
            int pos = 0;
            int pending;
            if (charCount == 1) {
                pending = 1;
            } else {
                pending = 0;
            }
            while (true) {
                if (pending != 0) {
                    int keyIndex = pos;
                    while (true) {
                        char ch = chars[pos];
                        int keySlot = keyIndex % 5;
                        // Each character is XORed with one of five values, chosen by its position
                        // modulo 5.
                        chars[pos] = (char) (ch ^ (keySlot != 0 ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? 79 : 75 : 115 : 116 : 120));
                        keyIndex++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    pending = 0;
                    continue;
                }
                if (length <= pos) {
                    // When every character is done the result is interned and stored at index, and
                    // state picks the slot for the next pass.
                    String value = new String(chars).intern();
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        if (state == 5) {
                                            decoded[index] = value;
                                            STRINGS = decoded;
                                            break decode;
                                        }
                                        decoded[index] = value;
                                        encoded = "";
                                        state = 0;
                                        index = 1;
                                    } else {
                                        decoded[index] = value;
                                        index = 6;
                                        encoded = "";
                                        state = 5;
                                    }
                                } else {
                                    decoded[index] = value;
                                    encoded = "";
                                    state = 4;
                                    index = 5;
                                }
                            } else {
                                decoded[index] = value;
                                encoded = "";
                                state = 3;
                                index = 4;
                            }
                        } else {
                            decoded[index] = value;
                            encoded = "";
                            state = 2;
                            index = 3;
                        }
                    } else {
                        decoded[index] = value;
                        encoded = "";
                        state = 1;
                        index = 2;
                    }
                    break;
                }
                pending = 1;
            }
        }
    }

    /**
     * start must come before getLooper, since a HandlerThread that has not started has no looper
     * to give the handler.
     */
    private MessageSendThread() {
        super(STRINGS[6]);
        start();
        handler = new SendHandler(getLooper());
    }

    /**
     * Static synchronized, so it locks the class and not the instance monitor used by the queue
     * methods.
     */
    public static synchronized MessageSendThread getInstance() {
        if (instance == null) {
            instance = new MessageSendThread();
        }
        return instance;
    }

    /**
     * Closes the running task and moves the queue on; it works even when current is null, which
     * just posts the next pending head if any.
     */
    public final synchronized void finishCurrent(int code, String message) {
        if (current != null) {
            final MessageInfo msgInfo = current.message;
            final String key = MessageKeys.keyOf(msgInfo);
            List<SendTask> sameKeyTasks = pendingByKey.get(key);
            if (sameKeyTasks != null) {
                // The list includes the current task itself, so every same-key copy ends with the
                // sent message's state.
                for (SendTask hasSame : sameKeyTasks) {
                    hasSame.message.syncFrom(msgInfo);
                }
            }
            // Callbacks are fired once per key, using the sent message's target and id with the
            // given code and text.
            ChatUtils.finishCallbacks(msgInfo.getTargetID(), msgInfo.getTargetAppKey(), msgInfo.getTargetType(),
                    msgInfo.getId(), code, message);
            // Removing the key before choosing the next head keeps the finished group from being
            // posted again.
            pendingByKey.remove(key);
        }
        current = null;
        if (!pendingByKey.isEmpty()) {
            // Takes the first task of the oldest remaining key; current is set before posting so a
            // concurrent enqueue sees the queue as busy.
            current = pendingByKey.entrySet().iterator().next().getValue().get(0);
            Message.obtain(handler, 1, current).sendToTarget();
        }
    }

    /**
     * If the key is running, only the flag is set and the task reports cancellation itself at its
     * next check or through cancelChecker. A waiting group is removed and finished here with code
     * 871327. An unknown key is ignored.
     */
    public final synchronized void cancelSend(MessageInfo target) {
        String key = MessageKeys.keyOf(target);
        // Checked first because the running key is also still in pendingByKey; removing it here
        // would leave current without its group.
        if (current != null && current.key.equals(key)) {
            current.cancelled = true;
        } else if (pendingByKey.containsKey(key)) {
            List<SendTask> taskList = pendingByKey.remove(key);
            MessageInfo source = taskList.get(0).message;
            InternalConversation conv = ConversationManager.getInstance().getConversation(source.getTargetType(),
                    source.getTargetID(), source.getTargetAppKey());
            // Without a stored conversation only the in-memory message objects are marked
            // cancelled.
            if (conv != null) {
                conv.updateMessageStatus(source, MessageStatus.send_cancelled);
            }
            for (SendTask cancelled : taskList) {
                cancelled.message.updateStatus(MessageStatus.send_cancelled);
            }
            ChatUtils.finishCallbacks(source.getTargetID(), source.getTargetAppKey(), source.getTargetType(),
                    source.getId(), 871327, STRINGS[5]);
        }
    }

    /**
     * Runs on the caller's thread under the instance lock; validation failures answer through
     * callbacks and queue nothing.
     */
    public final synchronized void enqueue(MessageInfo message, MessageSendingOptions opts) {
        ContentType type = message.getContentType();
        // These content types cannot be sent, so they fail at once with 871324.
        if (type == ContentType.eventNotification || type == ContentType.prompt || type == ContentType.unknown) {
            ChatUtils.finishCallbacks(message.getTargetID(), message.getTargetAppKey(), message.getTargetType(),
                    message.getId(), 871324, STRINGS[3]);
            return;
        }
        InternalConversation conv = ConversationManager.getInstance().getConversation(message.getTargetType(),
                message.getTargetID(), message.getTargetAppKey());
        MessageInfo existing = null;
        if (conv != null) {
            existing = (MessageInfo) conv.getMessage(message.getId());
        }
        // Takes the stored copy's state, so the status check below sees the persisted status, not
        // a possibly stale caller object.
        if (existing != null) {
            message.syncFrom(existing);
        }

        String key = MessageKeys.keyOf(message);
        // A key already queued or running gets no new send; the message joins the group and is
        // synced when the first one finishes, skipping the status check below.
        if (pendingByKey.containsKey(key)) {
            Logger.debug(tag, STRINGS[2] + key);
            List<SendTask> sameKeyTasks =  pendingByKey.get(key);
            for (SendTask same : sameKeyTasks) {
                // Identity comparison: the same object enqueued twice is ignored, while a distinct
                // object with the same key is added.
                if (same.message == message) {
                    return;
                }
            }
            sameKeyTasks.add(new SendTask(message, opts, this));
            return;
        }

        MessageStatus status = message.getStatus();
        // Only created, send_fail, send_cancelled and send_going may be sent; any other status
        // fails with 871325.
        if (status != MessageStatus.created && status != MessageStatus.send_fail
                && status != MessageStatus.send_cancelled && status != MessageStatus.send_going) {
            Logger.warn(tag, STRINGS[0] + status);
            ChatUtils.finishCallbacks(message.getTargetID(), message.getTargetAppKey(), message.getTargetType(),
                    message.getId(), 871325, STRINGS[1]);
            return;
        }

        Logger.debug(tag, STRINGS[4] + System.currentTimeMillis());
        // Marks the message as sending in the cache before the conversation's copy is moved to
        // send_going.
        MessageCache.markSending(message.getTargetID(), message.getTargetAppKey(), message.getTargetType(),
                message.getId());

        if (conv != null) {
            conv.updateMessageStatus(message, MessageStatus.send_going);
        }

        List<SendTask> newTaskList = new ArrayList<SendTask>();
        final SendTask wrapper = new SendTask(message, opts, this);
        newTaskList.add(wrapper);
        pendingByKey.put(key, newTaskList);
        // When a task is already running, the new group waits until finishCurrent reaches it.
        if (current == null) {
            current = wrapper;
            Message.obtain(handler, 1, current).sendToTarget();
        }
    }

    /**
     * Drops all waiting groups and forgets current without callbacks or status changes; a task
     * already running keeps going, and its later finishCurrent finds current null and an empty
     * map.
     */
    public final synchronized void clear() {
        pendingByKey.clear();
        current = null;
    }

    /**
     * Static nested handler, so it holds no implicit reference to the outer thread; only what == 1
     * carrying a SendTask is acted on.
     */
    private static final class SendHandler extends Handler {
        SendHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            if (msg.what == 1) {
                SendTask task = (SendTask) msg.obj;
                task.prepareAndSend();
            }
        }
    }

    /**
     * One queued message with its options. The key is computed once at construction, so later
     * changes to the message do not move it between groups.
     */
    private static final class SendTask {
        /**
         * Text table read by index: 0 is the text sent with 871301, 3 the cancel text, and 1, 2
         * and 4 log messages.
         */
        private static final String[] TASK_STRINGS;

        final MessageInfo message;
        final MessageSendingOptions options;
        final String key;
        /**
         * Volatile because cancelSend sets it on the caller's thread while the looper and callback
         * threads read it.
         */
        volatile boolean cancelled = false;
        /**
         * Back reference used only to call finishCurrent when the task fails.
         */
        MessageSendThread queue;
        /**
         * Handed to the uploader and MessageDispatcher so long operations can poll the cancel
         * flag.
         */
        Cancellable cancelChecker = new Cancellable() {
            @Override
            public final boolean isCancelled() {
                return cancelled;
            }
        };

        // Decodes the obfuscated string table.
        static {
            String[] decoded = new String[5];
            String encoded = "";
            int state = -1;
            int index = 0;
            decode: while (true) {
                char[] chars = encoded.toCharArray();
                int length;
                int charCount = length = chars.length;
                int pos = 0;
                int pending;
                if (charCount == 1) {
                    pending = 1;
                } else {
                    pending = 0;
                }
                while (true) {
                    if (pending != 0) {
                        int keyIndex = pos;
                        while (true) {
                            char ch = chars[pos];
                            int keySlot = keyIndex % 5;
                            // Each character is XORed with one of five values, chosen by its
                            // position modulo 5.
                            chars[pos] = (char) (ch ^ (keySlot != 0 ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? 34 : 88 : 9 : 59 : 91));
                            keyIndex++;
                            if (length != 0) {
                                break;
                            }
                            pos = length;
                        }
                        pos = keyIndex;
                        pending = 0;
                        continue;
                    }
                    if (length <= pos) {
                        String value = new String(chars).intern();
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state == 3) {
                                        decoded[index] = value;
                                        TASK_STRINGS = decoded;
                                        break decode;
                                    }
                                    decoded[index] = value;
                                    encoded = "";
                                    state = 0;
                                    index = 1;
                                } else {
                                    decoded[index] = value;
                                    index = 4;
                                    encoded = "";
                                    state = 3;
                                }
                            } else {
                                decoded[index] = value;
                                encoded = "";
                                state = 2;
                                index = 3;
                            }
                        } else {
                            decoded[index] = value;
                            encoded = "";
                            state = 1;
                            index = 2;
                        }
                        break;
                    }
                    pending = 1;
                }
            }
        }

        SendTask(MessageInfo msgInfo, MessageSendingOptions msgOpt, MessageSendThread q) {
            message = msgInfo;
            options = msgOpt;
            queue = q;
            key = MessageKeys.keyOf(msgInfo);
        }

        /**
         * Code 871327 marks the stored message send_cancelled; any other code marks it send_fail.
         * finishCurrent then fires callbacks and starts the next task.
         */
        private void notifyFailure(int code, String message) {
            InternalConversation conv = ConversationManager.getInstance().getConversation(this.message.getTargetType(),
                    this.message.getTargetID(), this.message.getTargetAppKey());
            if (conv != null) {
                conv.updateMessageStatus(this.message, (code == 871327) ?
                        MessageStatus.send_cancelled : MessageStatus.send_fail);
            } else {
                Logger.info(tag, TASK_STRINGS[4]);
            }
            queue.finishCurrent(code, message);
        }

        /**
         * Runs on the looper or an upload callback thread. Single targets are resolved to a
         * numeric id asynchronously, while group and chatroom targets must already be numeric.
         */
        private void dispatch() {
            // Checked again because an upload may have run between prepareAndSend and this call.
            if (cancelled) {
                notifyFailure(871327, TASK_STRINGS[3]);
                return;
            }
            ConversationType type = message.getTargetType();
            if (type == ConversationType.single) {
                // The target info must be an InternalUserInfo; a null one fails with 871301.
                InternalUserInfo user = (InternalUserInfo) message.getTargetInfo();
                if (user != null) {
                    final String userName = user.getUserName();
                    // Asynchronous: dispatch returns below before gotResult runs, and the send
                    // happens inside the callback.
                    UserQuery.fetch(userName, user.getAppKey(), new UserQuery.Callback() {
                        private static final String[] CALLBACK_STRINGS;

                        // Decodes the obfuscated string table.
                        static {
                            String[] decoded = new String[2];
                            String encoded = "";
                            int state = -1;
                            int index = 0;
                            decode: while (true) {
                                char[] chars = encoded.toCharArray();
                                int length;
                                int charCount = length = chars.length;
                                int pos = 0;
                                int pending;
                                if (charCount == 1) {
                                    pending = 1;
                                } else {
                                    pending = 0;
                                }
                                while (true) {
                                    if (pending != 0) {
                                        int keyIndex = pos;
                                        while (true) {
                                            char ch = chars[pos];
                                            int keySlot = keyIndex % 5;
                                            // Position modulo 5 picks the XOR value; slot 4 keeps
                                            // the default 3.
                                            int keyValue = 3;
                                            if (keySlot != 0) {
                                                if (keySlot != 1) {
                                                    if (keySlot != 2) {
                                                        if (keySlot == 3) {
                                                            keyValue = 89;
                                                        }
                                                    } else {
                                                        keyValue = 127;
                                                    }
                                                } else {
                                                    keyValue = 7;
                                                }
                                            } else {
                                                keyValue = 33;
                                            }
                                            chars[pos] = (char) (ch ^ keyValue);
                                            keyIndex++;
                                            if (length != 0) {
                                                break;
                                            }
                                            pos = length;
                                        }
                                        pos = keyIndex;
                                        pending = 0;
                                        continue;
                                    }
                                    if (length <= pos) {
                                        String value = new String(chars).intern();
                                        if (state != 0) {
                                            decoded[index] = value;
                                            state = 0;
                                            index = 1;
                                            encoded = "";
                                            break;
                                        }
                                        decoded[index] = value;
                                        CALLBACK_STRINGS = decoded;
                                        break decode;
                                    }
                                    pending = 1;
                                }
                            }
                        }

                        @Override
                        public final void gotResult(int status, String desc, List<Long> idList) {
                            if (status == 0) {
                                Logger.debug(tag, CALLBACK_STRINGS[1] + userName + CALLBACK_STRINGS[0] + idList);
                                long remoteId = idList.get(0);
                                MessageDispatcher.SendResult result = MessageDispatcher.sendMessageWithOptions(remoteId, message,
                                        options, ChatUtils.getServerTime(), cancelChecker);
                                if (result.getCode() != 0) {
                                    notifyFailure(result.getCode(), result.getMessage());
                                }
                            } else {
                                notifyFailure(status, desc);
                            }
                        }
                    });
                } else {
                    Logger.warn(tag, TASK_STRINGS[2]);
                    notifyFailure(871301, TASK_STRINGS[0]);
                }
                return;
            }
            long targetId;
            // Group sends pass the sending options, while chatroom sends below use sendMessage
            // without them.
            if (type == ConversationType.group) {
                try {
                    // The target id must parse as a long, e.g. "12345" becomes 12345L; a value
                    // like "abc" throws and fails with 871301.
                    targetId = Long.parseLong(message.getTargetID());
                } catch (NumberFormatException e) {
                    Logger.error(tag, TASK_STRINGS[1]);
                    notifyFailure(871301, TASK_STRINGS[0]);
                    return;
                }
                MessageDispatcher.SendResult result = MessageDispatcher.sendMessageWithSendingOptions(targetId, options, message,
                        ChatUtils.getServerTime(), cancelChecker);
                if (result.getCode() != 0) {
                    notifyFailure(result.getCode(), result.getMessage());
                }
            } else if (type == ConversationType.chatroom) {
                try {
                    targetId = Long.parseLong(message.getTargetID());
                } catch (NumberFormatException e) {
                    Logger.error(tag, TASK_STRINGS[1]);
                    notifyFailure(871301, TASK_STRINGS[0]);
                    return;
                }
                MessageDispatcher.SendResult result = MessageDispatcher.sendMessage(targetId, message, ChatUtils.getServerTime(), cancelChecker);
                if (result.getCode() != 0) {
                    notifyFailure(result.getCode(), result.getMessage());
                }
            }
        }

        /**
         * Entry point on the looper thread. It sends text-like content at once and routes media or
         * compound content through MediaUploader when its files are not yet uploaded.
         */
        final void prepareAndSend() {
            // A task cancelled while waiting on the looper ends here before any upload starts.
            if (cancelled) {
                notifyFailure(871327, TASK_STRINGS[3]);
                return;
            }

            boolean hasUploaded = false;
            MessageContent contentBody = message.getContent();
            if (contentBody instanceof MediaContent) {
                hasUploaded = ((MediaContent) contentBody).isFileUploaded();
            } else if (contentBody instanceof CompoundContent) {
                hasUploaded = ((CompoundContent) contentBody).isUploadFinished();
            } else if (contentBody != null) {
                dispatch();
                return;
            }

            if (!hasUploaded) {
                (new MediaUploader()).upload(message, new BasicCallback(false) {
                    @Override
                    public final void gotResult(int status, String desc) {
                        if (status == 0) {
                            dispatch();
                        } else {
                            notifyFailure(status, desc);
                        }
                    }
                }, cancelChecker);
            } else {
                // Content already uploaded reports full progress 1.0 before sending, so listeners
                // see completion that no upload will report.
                ChatUtils.notifyProgress(message.getTargetID(), message.getTargetAppKey(), message.getId(), 1.0);
                dispatch();
            }
        }
    } /* class MessageSendThread$SendTask */
} /* class MessageSendThread */
