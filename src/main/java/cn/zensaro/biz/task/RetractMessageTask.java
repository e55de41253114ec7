/*
 * Asks the server to retract one message by its id (request type 55). messageId is persisted,
 * while the conversation and message objects passed to the constructor are only held as plain
 * fields. On a response with code 0, a background task replaces the local message with a
 * retraction prompt. If that message is the conversation's latest by server message id, the task
 * also refreshes the conversation's latest message. The code and text then go to
 * Command.Completion on the command's executor. No response reports 871201, and a text response
 * reports 871300.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.RetractMessageRequest;
import cn.jpush.im.android.api.content.PromptContent;

import java.util.concurrent.Callable;

import unnamed.ConversationManager;
import unnamed.Persisted;
import bolts.Task;

public class RetractMessageTask extends Command {

    private static final String timeoutText;

    private static final String TAG;

    // XOR-decoded text
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int position = 0;
        while (position < length) {
            int keyIndex = position % 5;
            chars[position] = (char) (chars[position] ^ (keyIndex == 0 ? 110 : keyIndex == 1 ? 124
                    : keyIndex == 2 ? 79 : keyIndex == 3 ? 11 : 15));
            position++;
        }
        timeoutText = new String(chars).intern();
        TAG = RetractMessageTask.class.getSimpleName();
    }

    @Persisted long messageId;

    /**
     * Unlike messageId, these fields carry no Persisted annotation. handleResponse dereferences
     * both, so they must be non-null when a success response arrives.
     */
    cn.zensaro.biz.model.InternalConversation conversation;
    cn.zensaro.biz.model.MessageInfo message;

    public RetractMessageTask(long messageId, long uid, long requestId,
                              cn.zensaro.biz.model.InternalConversation conversation, cn.zensaro.biz.model.MessageInfo message) {
        super(55, uid, requestId);
        this.messageId = messageId;
        this.conversation = conversation;
        this.message = message;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {

        RetractMessageRequest.Builder builder = RetractMessageRequest.newBuilder();
        // Only the id is sent; the conversation and message objects are used just for the local
        // update.
        builder.setMessageId(messageId);

        return new Envelope(55, 1, uid, token, builder.build());
    }

    @Override
    public final void onNoResponse() {
        report(871201, timeoutText);
    }

    @Override
    public final void handleResponse(final Envelope request) {
        final int code = request.header.getCode();
        final String text = request.header.getMessage().toStringUtf8();
        Task.callInBackground(new Callable<Void>() {
            // This is the text of the prompt that replaces the retracted message.
            private static final String retractText;

            // XOR-decoded text
            static {
                char[] chars = "".toCharArray();
                int length = chars.length;
                int position = 0;
                while (position < length) {
                    int keyIndex = position % 5;
                    chars[position] = (char) (chars[position] ^ (keyIndex == 0 ? 87 : keyIndex == 1 ? 103
                            : keyIndex == 2 ? 107 : keyIndex == 3 ? 21 : 20));
                    position++;
                }
                retractText = new String(chars).intern();
            }

            @Override
            public Void call() throws Exception {

                // update local message
                if (0 == code) {
                    // A non-zero code leaves the local message unchanged, but the code is still
                    // reported through the completion.
                    PromptContent promptContent =
                            new PromptContent(retractText, PromptContent.PromptType.message_retract);

                    // retractMessage runs first, so getLatestMessage below is read after the
                    // retraction has been applied.
                    conversation.retractMessage(message, promptContent);

                    // if current message is latest message, update the conversation's latest message
                    if (conversation.getLatestMessage() != null
                            && message.getServerMessageId().equals(conversation.getLatestMessage().getServerMessageId())) {
                        // Messages are matched by server message id, and on a match the retracted
                        // message object becomes the conversation's latest. getServerMessageId on
                        // the retracted message is dereferenced, so it must be non-null.
                        ConversationManager.getInstance().updateLatestMessage(conversation.getType(),
                                conversation.getTargetId(), conversation.getTargetAppKey(), message);
                    }
                }

                return null;
            }
        }).continueWith(new Command.Completion(this, code, text), getExecutor());
    }

    @Override
    public final void onResponse(String text) {
        report(871300, text);
    }
}
