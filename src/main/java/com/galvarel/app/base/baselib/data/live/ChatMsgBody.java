package com.galvarel.app.base.baselib.data.live;

/**
 * The body of a live-chat message.
 */
public class ChatMsgBody {
}
