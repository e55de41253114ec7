/*
 * Round-trip tests of the IM wire messages: an envelope built and parsed back, the tags each set
 * field is written under, packed and unpacked repeated fields, skipping fields and rejecting a
 * truncated frame. Tags are checked with the protobuf rule tag = field number × 8 + wire type.
 */
package cn.zensaro.biz.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

public class WireMessageTest {

    /**
     * Builds a new but equal envelope on each call: command 3, version 1, rid 42, sid "token", and
     * a send-message body for conversation 7 with text "hello".
     */
    private static Envelope frame() {
        EnvelopeHeader header = EnvelopeHeader.newBuilder().setCommand(3).setVersion(1).setRid(42L)
                .setSid(ByteString.copyFromUtf8("token")).build();
        MessageBody content = MessageBody.newBuilder()
                .setText(ByteString.copyFromUtf8("hello")).build();
        SendMessageRequest body = SendMessageRequest.newBuilder().setConversationId(7L).setContent(content).build();
        return Envelope.newBuilder().setHeader(header)
                .setPayload(ChatMessage.newBuilder().setSendMessage(body).build()).build();
    }

    @Test
    public void framesAndParsesAnImPacket() throws Exception {
        byte[] bytes = frame().toByteArray();
        assertEquals(frame().getSerializedSize(), bytes.length);

        Envelope parsed = Envelope.parseFrom(bytes);
        assertTrue(parsed.hasHeader());
        assertEquals(3, parsed.getHeader().getCommand());
        assertEquals(42L, parsed.getHeader().getRid());
        assertEquals("token", parsed.getHeader().getSid().toStringUtf8());
        // The header tracks presence: a code that was never set reads as absent.
        assertFalse(parsed.getHeader().hasCode());
        ChatMessage payload = parsed.getPayload();
        assertTrue(payload.hasSendMessage());
        assertFalse(payload.hasGroupMessageSend());
        assertEquals(7L, payload.getSendMessage().getConversationId());
        assertEquals("hello", payload.getSendMessage().getContent().getText().toStringUtf8());
        // Serializing the parsed envelope again must give the same bytes.
        assertArrayEquals(bytes, parsed.toByteArray());
    }

    @Test
    public void writesEachSetFieldUnderItsNumber() throws Exception {
        // The group-creation body: joinMode is field 3, groupType field 4, maxMembers field 6.
        CreateGroupRequest message = CreateGroupRequest.newBuilder().setGroupName(ByteString.copyFromUtf8("g"))
                .setJoinMode(0).setGroupType(2).setInt3(500).build();
        CodedInputStream in = CodedInputStream.newInstance(message.toByteArray());
        // 10 = 1×8+2, field 1 length-delimited; 24, 32 and 48 are fields 3, 4 and 6 as varints;
        // tag 0 means the input ended.
        assertEquals(10, in.readTag());
        assertEquals("g", in.readBytes().toStringUtf8());
        assertEquals(24, in.readTag());
        // joinMode is written although it is 0 because it was set explicitly; hasJoinMode below
        // confirms it.
        assertEquals(0, in.readInt32());
        assertEquals(32, in.readTag());
        assertEquals(2, in.readInt32());
        assertEquals(48, in.readTag());
        assertEquals(500, in.readInt32());
        assertEquals(0, in.readTag());

        CreateGroupRequest parsed = CreateGroupRequest.newBuilder().mergeFrom(message.toByteArray()).build();
        assertTrue(parsed.hasJoinMode());
        assertEquals(0, parsed.getJoinMode());
        assertEquals(2, parsed.getGroupType());
        assertEquals(500, parsed.getInt3());
        assertFalse(parsed.hasGroupDesc());
        assertFalse(parsed.hasGroupId());
    }

    @Test
    public void readsPackedAndUnpackedRepeatedFields() throws Exception {
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(packed);
        // Field 1 first as one unpacked varint (tag 8, value 1), then packed: tag 10 and length 3,
        // since 2 takes one byte and 300 takes two.
        out.writeInt64(1, 1L);
        out.writeTag(1, 2);
        out.writeRawVarint32(CodedOutputStream.computeInt64SizeNoTag(2L) + CodedOutputStream.computeInt64SizeNoTag(300L));
        out.writeInt64NoTag(2L);
        out.writeInt64NoTag(300L);
        out.flush();

        IdList ids = IdList.newBuilder().mergeFrom(packed.toByteArray()).build();
        // Written back unpacked: 300 is 0b100101100, so its low seven bits 0x2C with the
        // continuation bit give 0xAC, followed by 2.
        assertArrayEquals(new byte[] {8, 1, 8, 2, 8, (byte) 0xAC, 2}, ids.toByteArray());

        // 40 is field 5 as a varint with value 5; 42 is field 5 packed, length 2, values 6 and 7;
        // both merge into one list.
        State state = State.newBuilder().mergeFrom(new byte[] {40, 5, 42, 2, 6, 7}).build();
        assertEquals(Arrays.asList(5L, 6L, 7L), state.getToUids());
    }

    @Test
    public void skipsUnknownFields() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Fields 9 and 17 must be skipped without error, as hasFriendAlias stays false; field 31
        // is parsed as the no-disturb request.
        out.writeInt64(9, 5L);
        out.writeBytes(17, ByteString.copyFromUtf8("unknown"));
        out.writeMessage(31, AddNoDisturbUserRequest.newBuilder().setUserId(4L).build());
        out.flush();

        ChatMessage message = ChatMessage.newBuilder().mergeFrom(bytes.toByteArray()).build();
        assertFalse(message.hasFriendAlias());
        assertTrue(message.hasAddNoDisturbUser());
        assertEquals(4L, message.getAddNoDisturbUser().getUserId());
    }

    @Test
    public void rejectsATruncatedFrame() {
        byte[] bytes = frame().toByteArray();
        try {
            // Dropping the last byte makes the payload's declared length run past the end of the
            // input.
            Envelope.parseFrom(Arrays.copyOf(bytes, bytes.length - 1));
            fail();
        } catch (InvalidProtocolBufferException expected) {
            // the payload's length runs past the end of the input
        }
    }
}
