package cn.zensaro.biz.task;

import cn.jpush.im.android.api.model.ChatRoomInfo;
import cn.zensaro.biz.message.Mute;
import unnamed.Persisted;

/** Command 61: Creates a chat room. */
public final class ChatRoomCreateTask extends DefaultCommand {
    @Persisted
    ChatRoomInfo room;

    public ChatRoomCreateTask(ChatRoomInfo room, long uid, long requestId) {
        super(61, uid, requestId);
        this.room = room;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        return new Envelope(61, 1, uid, token, Mute.newBuilder().build());
    }
}
