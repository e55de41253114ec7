/*
 * Holds an optional room id (field 1, int64) and an optional name byte string (field 2) as a
 * protobuf-lite message, with bits 0x1 and 0x2 of bitField0_ marking which were set. A Builder
 * gathers values from setters, from another message or from a CodedInputStream, and buildPartial
 * copies them with their bits into a new message. writeTo calls getSerializedSize first so the
 * size cache is filled, then writes the present fields in field-number order.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * Body of command 61, the chat room to enter, made with this name at its first entry; the reply
 * carries the room's id and name.
 */
public final class ChatRoomCreateRequest extends GeneratedMessageLite {
  /**
   * All bits are clear, so it serializes to zero bytes and merging it changes nothing.
   */
  private static final ChatRoomCreateRequest defaultInstance = new ChatRoomCreateRequest();
  private int bitField0_;
  private long roomId_;
  private ByteString name_ = ByteString.EMPTY;
  /**
   * -1 marks not computed; the cached value is never reset, which relies on the fields staying
   * fixed after buildPartial.
   */
  private int memoizedSerializedSize = -1;

  private ChatRoomCreateRequest() {
  }

  public static ChatRoomCreateRequest getDefaultInstance() {
    return defaultInstance;
  }

  public ChatRoomCreateRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasRoomId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getRoomId() {
    return roomId_;
  }

  public boolean hasName() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public ByteString getName() {
    return name_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    // Written only when the bit is set, so an explicit 0 or an empty name is still sent while an
    // unset one is left out.
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt64(1, roomId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeBytes(2, name_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bitField0_ & 0x1) == 0x1) {
      size += CodedOutputStream.computeInt64Size(1, roomId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      // Worked example: a 5-byte name costs 1 tag byte, 1 length byte and 5 content bytes, 7 in
      // all.
      size += CodedOutputStream.computeBytesSize(2, name_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(ChatRoomCreateRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ChatRoomCreateRequest, ChatRoomCreateRequest.Builder> {
    private int bitField0_;
    private long roomId_;
    private ByteString name_ = ByteString.EMPTY;

    private Builder() {
    }

    public Builder clone() {
      // Goes through buildPartial so the presence bits are copied along with the values.
      return newBuilder().mergeFrom(buildPartial());
    }

    public ChatRoomCreateRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public ChatRoomCreateRequest build() {
      ChatRoomCreateRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ChatRoomCreateRequest buildPartial() {
      ChatRoomCreateRequest result = new ChatRoomCreateRequest();
      result.roomId_ = roomId_;
      result.name_ = name_;
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(ChatRoomCreateRequest other) {
      // Identity check; any other message merges only the fields whose bits are set, and each one
      // replaces this builder's value.
      if (other == ChatRoomCreateRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasRoomId()) {
        roomId_ = other.roomId_;
        bitField0_ |= 0x1;
      }
      if (other.hasName()) {
        name_ = other.name_;
        bitField0_ |= 0x2;
      }
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        // Tag 8 is 1 << 3 | 0, the room id as a varint; tag 18 is 2 << 3 | 2, the name as
        // length-delimited bytes; 0 ends the input. A repeated tag overwrites the earlier value.
        switch (tag) {
          case 0:
            return this;
          case 8:
            bitField0_ |= 0x1;
            roomId_ = input.readInt64();
            break;
          case 18:
            bitField0_ |= 0x2;
            name_ = input.readBytes();
            break;
          default:
            // A false return stops parsing and leaves the fields read so far on this builder.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public Builder setRoomId(long value) {
      roomId_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public Builder setName(ByteString value) {
      name_ = value;
      bitField0_ |= 0x2;
      return this;
    }
  }
}
