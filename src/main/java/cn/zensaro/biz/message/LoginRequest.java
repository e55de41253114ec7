/*
 * Carries up to five optional fields, three byte strings and two 64-bit integers, each with its
 * own presence bit in bitField0_. A Builder collects values through setters, a message merge or
 * wire parsing. buildPartial copies the values and bits into a new message that nothing assigns
 * afterwards. writeTo and getSerializedSize test the same bits in the same order, so only set
 * fields are encoded and the cached size matches the bytes written.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * The login body (command 1): user name (field 1), password (2) and SDK version (3) in the request;
 * the user's id (4) and the server's time (5) in the reply.
 */
public final class LoginRequest extends GeneratedMessageLite {
  /**
   * The field initializers give the default instance empty byte strings, zero numbers and no bits
   * set, so every has method on it returns false.
   */
  private static final LoginRequest defaultInstance = new LoginRequest();
  /**
   * Bits 0x1 to 0x10 mark fields 1 to 5 in order. A field counts as present only through its bit,
   * so an empty string or a zero that was set is still encoded.
   */
  private int bitField0_;
  private ByteString userName_ = ByteString.EMPTY;
  private ByteString password_ = ByteString.EMPTY;
  private ByteString sdkVersion_ = ByteString.EMPTY;
  private long uid_;
  private long serverTime_;
  private int memoizedSerializedSize = -1;

  private LoginRequest() {
  }

  private LoginRequest(Builder builder) {
    super(builder);
  }

  public static LoginRequest getDefaultInstance() {
    return defaultInstance;
  }

  public LoginRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasUserName() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public ByteString getUserName() {
    return userName_;
  }

  public boolean hasPassword() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public ByteString getPassword() {
    return password_;
  }

  public boolean hasSdkVersion() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public ByteString getSdkVersion() {
    return sdkVersion_;
  }

  public boolean hasUid() {
    return (bitField0_ & 0x8) == 0x8;
  }

  public long getUid() {
    return uid_;
  }

  public boolean hasServerTime() {
    return (bitField0_ & 0x10) == 0x10;
  }

  public long getServerTime() {
    return serverTime_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeBytes(1, userName_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeBytes(2, password_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      output.writeBytes(3, sdkVersion_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      output.writeInt64(4, uid_);
    }
    if ((bitField0_ & 0x10) == 0x10) {
      output.writeInt64(5, serverTime_);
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
      // This is a tag byte, a length prefix and the bytes; a three-byte userName_ costs 1 + 1 + 3
      // = 5.
      size += CodedOutputStream.computeBytesSize(1, userName_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      size += CodedOutputStream.computeBytesSize(2, password_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      size += CodedOutputStream.computeBytesSize(3, sdkVersion_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      // For uid_ 300 this is 1 tag byte plus a 2-byte varint, 3 in all.
      size += CodedOutputStream.computeInt64Size(4, uid_);
    }
    if ((bitField0_ & 0x10) == 0x10) {
      size += CodedOutputStream.computeInt64Size(5, serverTime_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(LoginRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<LoginRequest, LoginRequest.Builder> {
    private int bitField0_;
    private ByteString userName_ = ByteString.EMPTY;
    private ByteString password_ = ByteString.EMPTY;
    private ByteString sdkVersion_ = ByteString.EMPTY;
    private long uid_;
    private long serverTime_;

    private Builder() {
    }

    /**
     * Copies through a built snapshot, so the clone shares the ByteString values but has its own
     * bit field; later setters on either builder leave the other alone.
     */
    public Builder clone() {
      return newBuilder().mergeFrom(buildPartial());
    }

    public LoginRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public LoginRequest build() {
      return buildPartial();
    }

    @Override
    public LoginRequest buildPartial() {
      // The ByteString references are shared, not copied. The builder's setters replace references
      // rather than changing the objects, so the built message keeps its values after further
      // builder calls.
      LoginRequest result = new LoginRequest(this);
      result.userName_ = userName_;
      result.password_ = password_;
      result.sdkVersion_ = sdkVersion_;
      result.uid_ = uid_;
      result.serverTime_ = serverTime_;
      result.bitField0_ = bitField0_;
      return result;
    }

    /**
     * Only fields whose bit is set in other overwrite this builder; unset ones leave its current
     * values and bits. Merging the default instance changes nothing, since none of its bits are
     * set.
     */
    public Builder mergeFrom(LoginRequest other) {
      if (other.hasUserName()) {
        setUserName(other.getUserName());
      }
      if (other.hasPassword()) {
        setPassword(other.getPassword());
      }
      if (other.hasSdkVersion()) {
        setSdkVersion(other.getSdkVersion());
      }
      if (other.hasUid()) {
        setUid(other.getUid());
      }
      if (other.hasServerTime()) {
        setServerTime(other.getServerTime());
      }
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      while (true) {
        // A tag is the field number shifted left by three plus the wire type. 10, 18 and 26 are
        // fields 1 to 3 length-delimited (1<<3|2 and so on), while 32 and 40 are fields 4 and 5 as
        // varints (4<<3|0, 5<<3|0).
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            // Going through the setter also sets the presence bit; a repeated tag overwrites, so
            // the last value read wins.
            setUserName(input.readBytes());
            break;
          case 18:
            setPassword(input.readBytes());
            break;
          case 26:
            setSdkVersion(input.readBytes());
            break;
          case 32:
            setUid(input.readInt64());
            break;
          case 40:
            setServerTime(input.readInt64());
            break;
          default:
            // Any other tag is skipped; a false result ends parsing, keeping the fields already
            // read.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public Builder setUserName(ByteString value) {
      bitField0_ |= 0x1;
      userName_ = value;
      return this;
    }

    public Builder setPassword(ByteString value) {
      bitField0_ |= 0x2;
      password_ = value;
      return this;
    }

    public Builder setSdkVersion(ByteString value) {
      bitField0_ |= 0x4;
      sdkVersion_ = value;
      return this;
    }

    public Builder setUid(long value) {
      bitField0_ |= 0x8;
      uid_ = value;
      return this;
    }

    public Builder setServerTime(long value) {
      bitField0_ |= 0x10;
      serverTime_ = value;
      return this;
    }
  }
}
