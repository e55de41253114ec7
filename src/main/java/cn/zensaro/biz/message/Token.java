package cn.zensaro.biz.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import cn.zensaro.biz.protocol.message.ReadMarker;
import java.io.IOException;

/**
 * Body of command 39, the sync heartbeat: the read marker, the user and the message it reports.
 */
public final class Token extends GeneratedMessageLite {
  private static final Token defaultInstance = new Token();
  private int bitField0_;
  private ReadMarker readMarker_ = ReadMarker.getDefaultInstance();
  private LongValue user_ = LongValue.getDefaultInstance();
  private LongHolder message_ = LongHolder.getDefaultInstance();
  private int memoizedSerializedSize = -1;

  private Token() {
  }

  public static Token getDefaultInstance() {
    return defaultInstance;
  }

  public Token getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasReadMarker() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public ReadMarker getReadMarker() {
    return readMarker_;
  }

  public boolean hasUser() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public LongValue getUser() {
    return user_;
  }

  public boolean hasMessage() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public LongHolder getMessage() {
    return message_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeMessage(1, readMarker_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeMessage(2, user_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      output.writeMessage(3, message_);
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
      size += CodedOutputStream.computeMessageSize(1, readMarker_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      size += CodedOutputStream.computeMessageSize(2, user_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      size += CodedOutputStream.computeMessageSize(3, message_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(Token prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Token, Token.Builder> {
    private int bitField0_;
    private ReadMarker readMarker_ = ReadMarker.getDefaultInstance();
    private LongValue user_ = LongValue.getDefaultInstance();
    private LongHolder message_ = LongHolder.getDefaultInstance();

    private Builder() {
    }

    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public Token getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Token build() {
      Token result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Token buildPartial() {
      Token result = new Token();
      result.readMarker_ = readMarker_;
      result.user_ = user_;
      result.message_ = message_;
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(Token other) {
      if (other == Token.getDefaultInstance()) {
        return this;
      }
      if (other.hasReadMarker()) {
        if ((bitField0_ & 0x1) == 0x1 && readMarker_ != ReadMarker.getDefaultInstance()) {
          readMarker_ = ReadMarker.newBuilder(readMarker_).mergeFrom(other.readMarker_).buildPartial();
        } else {
          readMarker_ = other.readMarker_;
        }
        bitField0_ |= 0x1;
      }
      if (other.hasUser()) {
        if ((bitField0_ & 0x2) == 0x2 && user_ != LongValue.getDefaultInstance()) {
          user_ = LongValue.newBuilder(user_).mergeFrom(other.user_).buildPartial();
        } else {
          user_ = other.user_;
        }
        bitField0_ |= 0x2;
      }
      if (other.hasMessage()) {
        if ((bitField0_ & 0x4) == 0x4 && message_ != LongHolder.getDefaultInstance()) {
          message_ = LongHolder.newBuilder(message_).mergeFrom(other.message_).buildPartial();
        } else {
          message_ = other.message_;
        }
        bitField0_ |= 0x4;
      }
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            ReadMarker.Builder subBuilder = ReadMarker.newBuilder();
            if ((bitField0_ & 0x1) == 0x1) {
              subBuilder.mergeFrom(readMarker_);
            }
            input.readMessage(subBuilder, extensionRegistry);
            readMarker_ = subBuilder.buildPartial();
            bitField0_ |= 0x1;
            break;
          }
          case 18: {
            LongValue.Builder subBuilder = LongValue.newBuilder();
            if ((bitField0_ & 0x2) == 0x2) {
              subBuilder.mergeFrom(user_);
            }
            input.readMessage(subBuilder, extensionRegistry);
            user_ = subBuilder.buildPartial();
            bitField0_ |= 0x2;
            break;
          }
          case 26: {
            LongHolder.Builder subBuilder = LongHolder.newBuilder();
            if ((bitField0_ & 0x4) == 0x4) {
              subBuilder.mergeFrom(message_);
            }
            input.readMessage(subBuilder, extensionRegistry);
            message_ = subBuilder.buildPartial();
            bitField0_ |= 0x4;
            break;
          }
          default:
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public Builder setReadMarker(ReadMarker.Builder builderForValue) {
      readMarker_ = builderForValue.build();
      bitField0_ |= 0x1;
      return this;
    }

    public Builder setUser(LongValue.Builder builderForValue) {
      user_ = builderForValue.build();
      bitField0_ |= 0x2;
      return this;
    }

    public Builder setMessage(LongHolder.Builder builderForValue) {
      message_ = builderForValue.build();
      bitField0_ |= 0x4;
      return this;
    }
  }
}
