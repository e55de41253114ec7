package cn.zensaro.biz.task;

import android.content.ContentValues;

import cn.zensaro.biz.message.GroupUnreadRequest;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import java.util.concurrent.Callable;

import unnamed.AppContextHolder;
import unnamed.ContactManager;
import bolts.Task;
import unnamed.Logger;
import unnamed.Persisted;

public final class GroupUnreadCommand extends FlagCommand {
    @Persisted
    long groupId;

    public GroupUnreadCommand(long groupId, long requestId, long uid) {
        super(33, uid, requestId);
        this.groupId = groupId;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        GroupUnreadRequest info = GroupUnreadRequest.newBuilder().setGroupId(groupId).build();
        return new Envelope(33, 1, uid, token, info);
    }

    @Override
    public final void handleResponse(final Envelope envelope) {
        final int code = envelope.header.getCode();
        final String text = envelope.header.getMessage().toStringUtf8();
        Task.callInBackground(new Callable() {
            @Override
            public final Object call() throws Exception {
                if (0 != groupId
                        && (code == 0 || 833003 == code)) {
                    ContentValues values = new ContentValues();
                    values.put(CALL_TEXTS[0], Integer.valueOf(1));
                    ContactManager.getInstance().updateGroup(groupId, values);
                    Conversation conversation = JMessageClient.getGroupConversation(groupId);
                    if (code == 0 && conversation != null) {
                        AppContextHolder.changeUnreadCount(-conversation.getUnReadMsgCnt());
                    }
                } else {
                    Logger.info(CALL_TEXTS[2], new StringBuilder(CALL_TEXTS[1]).append(code).toString());
                }
                return null;
            }
        }).continueWith(new Completion(this, code, text), getExecutor());
    }

    private static final String[] CALL_TEXTS = {decode(""), decode(""), decode("")};

    // XOR-decodes an obfuscated string literal.
    private static String decode(String encoded) {
        char[] data = encoded.toCharArray();
        int i = 0;
        while (i < data.length) {
            char secret;
            switch (i % 5) {
                case 0:
                    secret = (char) 102;
                    break;
                case 1:
                    secret = (char) 56;
                    break;
                case 2:
                    secret = (char) 113;
                    break;
                case 3:
                    secret = (char) 12;
                    break;
                default:
                    secret = (char) 86;
                    break;
            }
            data[i] ^= secret;
            i++;
        }
        return new String(data).intern();
    }
}
