package cn.zensaro.biz.task;

import cn.zensaro.biz.message.ChatMessage;
import cn.zensaro.biz.message.EnvelopeHeader;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;

/**
 * One IM packet as the tasks see it: the wire {@link cn.zensaro.biz.message.Envelope}'s header
 * (command, request id, result code and text) and the body that its {@link ChatMessage} carries
 * in the field numbered like the command.
 */
public final class Envelope {
    public final EnvelopeHeader header;
    private final ChatMessage payload;
    private final MessageLite body;

    /** A request: the body goes into the ChatMessage field whose number is the command. */
    public Envelope(int command, int version, long uid, String token, MessageLite body) {
        this.header = EnvelopeHeader.newBuilder().setCommand(command).setVersion(version)
                .setSid(ByteString.copyFromUtf8(token == null ? "" : token)).build();
        this.body = body;
        try {
            ByteString.Output out = ByteString.newOutput();
            CodedOutputStream coded = CodedOutputStream.newInstance(out);
            coded.writeMessage(command, body);
            coded.flush();
            this.payload = ChatMessage.newBuilder().mergeFrom(out.toByteString()).buildPartial();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A packet read from the connection. */
    public Envelope(byte[] data) throws InvalidProtocolBufferException {
        cn.zensaro.biz.message.Envelope envelope = cn.zensaro.biz.message.Envelope.parseFrom(data);
        this.header = envelope.getHeader();
        this.payload = envelope.getPayload();
        this.body = bodyOf(header.getCommand(), payload);
    }

    private Envelope(EnvelopeHeader header, ChatMessage payload, MessageLite body) {
        this.header = header;
        this.payload = payload;
        this.body = body;
    }

    /** The field of the ChatMessage that a reply to the command carries. */
    private static MessageLite bodyOf(int command, ChatMessage payload) {
        switch (command) {
            case 1:
                return payload.getLogin();
            case 3:
                return payload.getSendMessage();
            case 4:
                return payload.getGroupMessageSend();
            case 8:
                return payload.getCreateGroup();
            case 10:
                return payload.getAddGroupMembersWithReason();
            case 13:
                return payload.getState();
            case 47:
                return payload.getChatRoomMessageSend();
            case 56:
                return payload.getGroupMemberSync();
            case 86:
                return payload.getPublishAnnouncement();
            case 88:
                return payload.getPinAnnouncement();
            default:
                return null;
        }
    }

    public int getCommand() {
        return header.getCommand();
    }

    public long getRequestId() {
        return header.getRid();
    }

    public MessageLite getBody() {
        return body;
    }

    public ChatMessage getPayload() {
        return payload;
    }

    /** The same packet stamped with the request id that matches its reply. */
    public Envelope withRequestId(long requestId) {
        return new Envelope(header.toBuilder().setRid(requestId).build(), payload, body);
    }

    public byte[] toByteArray() {
        return cn.zensaro.biz.message.Envelope.newBuilder().setHeader(header).setPayload(payload).build()
                .toByteArray();
    }

    @Override
    public String toString() {
        return "Envelope{command=" + header.getCommand() + ", rid=" + header.getRid() + ", code="
                + header.getCode() + "}";
    }
}
