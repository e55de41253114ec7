package cn.zensaro.biz.task;

import cn.zensaro.biz.message.MessageBody;
import cn.zensaro.biz.message.CustomNotification;
import cn.zensaro.biz.protocol.message.OptionsMessage;
import cn.zensaro.biz.message.SendMessageRequest;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.options.MessageSendingOptions;

import com.google.protobuf.ByteString;
import unnamed.Persisted;

public final class SendMessageTask
        extends MessageSendTask {

    @Persisted
    long conversationId;
    @Persisted
    String text;
    MessageSendingOptions sendingOptions;
    private Message message;
    private static final String[] strings;

    // strings are stored XOR-masked and unmasked on class load
    static {
        String[] encoded = {"", ""};
        int[] keys = {49, 76, 81, 6, 86};
        strings = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                chars[i] = (char) (chars[i] ^ keys[i % 5]);
            }
            strings[n] = new String(chars).intern();
        }
    }

    public SendMessageTask(long conversationId, String text,
                                   long requestId, long uid,
                                   MessageSendingOptions sendingOptions,
                                   Message msg) {
        super(3, uid, requestId);
        this.conversationId = conversationId;
        this.text = text;
        this.sendingOptions = sendingOptions;
        message = msg;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        SendMessageRequest.Builder body = SendMessageRequest.newBuilder().setConversationId(conversationId);
        if (sendingOptions == null) {
            sendingOptions = new MessageSendingOptions();
        }
        if (text != null) {
            CustomNotification extra;
            // notification settings
            {
                CustomNotification.Builder extras = CustomNotification.newBuilder();
                extras.setEnabled(sendingOptions.isCustomNotficationEnabled());
                extras.setText(ByteString.copyFromUtf8(sendingOptions.getNotificationText()));
                extras.setTitle(ByteString.copyFromUtf8(sendingOptions.getNotificationTitle()));
                extra = extras.build();
            }
            // message content
            MessageBody msgBody;
            {
                MessageBody.Builder builder = MessageBody.newBuilder();
                builder.setText(ByteString.copyFromUtf8(text));
                builder.setNotification(extra);
                msgBody = builder.build();
            }
            {
                OptionsMessage sendFlag;
                // sending flags
                {
                    OptionsMessage.Builder builder = OptionsMessage.newBuilder();
                    builder.setNoOffline(!sendingOptions.isRetainOffline());
                    builder.setNoNotification(!sendingOptions.isShowNotification());
                    builder.setNeedReceipt(sendingOptions.isNeedReadReceipt());
                    builder.setMsgCount(sendingOptions.getMsgCount());
                    sendFlag = builder.build();
                }
                body.setContent(msgBody);
                body.setOptions(sendFlag);
            }
        }
        return new Envelope(
                3,
                1,
                uid,
                token,
                body.build());
    }

    @Override
    public final void onNoResponse() {
        onSendFailed(message, 871201, strings[0]);
    }

    @Override
    public final void handleResponse(Envelope packet) {
        sendMessage(packet, message, sendingOptions);
    }

    @Override
    public final void onResponse(String responseContent) {
        onSendFailed(message, 871300, responseContent);
    }

    @Override
    public final void onFinish() {
        onSendCancelled(message, strings[1]);
    }
}
