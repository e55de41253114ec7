/*
 * Holds a protobuf-lite message with one optional bytes field, sdkVersion, and the Builder that
 * fills it. The Builder takes the value from setSdkVersion, which rejects null, from another
 * message through mergeFrom, or from wire bytes through parseFields, and sets the presence bit
 * whenever a value arrives. buildPartial hands the same ByteString and the bit to a new message.
 * The message caches its encoded size in memoizedSize and writes the field only when its bit is
 * set.
 */
package cn.zensaro.biz.message;

import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Holds a single optional bytes field 1. Bit 1 of bitField0 records presence, so a sdkVersion set to
 * ByteString.EMPTY is still written, while an unset one is not.
 */
public final class SdkVersionReportRequest extends GeneratedMessageLite {
  private static final SdkVersionReportRequest defaultInstance = new SdkVersionReportRequest();
  private int bitField0;
  private ByteString sdkVersion;
  private int memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; 0 is a real cached size, as for a message without sdkVersion.
   */
  private int memoizedSize = -1;

  static {
    // The default instance keeps bit 1 clear, so getSdkVersion returns an empty ByteString while
    // the message encodes to zero bytes.
    defaultInstance.sdkVersion = ByteString.EMPTY;
  }

  private SdkVersionReportRequest() {}

  private SdkVersionReportRequest(Builder builder) {
    super(builder);
  }

  SdkVersionReportRequest(Builder builder, byte b) {
    this(builder);
  }

  public static Builder newBuilder(SdkVersionReportRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  public static SdkVersionReportRequest getDefaultInstance() {
    return defaultInstance;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Caches the size before writing. The returned sdkVersion is not used here.
    getSerializedSize();
    if ((this.bitField0 & 1) == 1) {
      output.writeBytes(1, this.sdkVersion);
    }
  }

  @Override
  public final int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((this.bitField0 & 1) == 1) {
      // computeBytesSize counts tag, length prefix and bytes: a 3-byte value costs 1 + 1 + 3 = 5,
      // and ByteString.EMPTY still costs 2.
      size = 0 + CodedOutputStream.computeBytesSize(1, this.sdkVersion);
    }
    this.memoizedSize = size;
    return size;
  }

  public final boolean hasSdkVersion() {
    return (this.bitField0 & 1) == 1;
  }

  public final ByteString getSdkVersion() {
    return this.sdkVersion;
  }

  /**
   * No field is required, so the first call caches 1 and build never throws for this type.
   */
  public final boolean isInitialized() {
    int isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public SdkVersionReportRequest getDefaultInstanceForType() {
    return getDefaultInstance();
  }

  @Override
  protected final Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<SdkVersionReportRequest, SdkVersionReportRequest.Builder> {
    private int bitField0;
    private ByteString sdkVersion = ByteString.EMPTY;

    private Builder() {}

    /**
     * Tag 10 is field 1, length-delimited, and replaces any earlier value, so the last occurrence
     * wins. Other tags are skipped; readTag returning 0 at end of input or a false return from
     * parseUnknownField ends the loop.
     */
    private Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        }
        if (tag != 10) {
          if (!parseUnknownField(input, extensionRegistry, tag)) {
            return this;
          }
        } else {
          this.bitField0 |= 1;
          this.sdkVersion = input.readBytes();
        }
      }
    }

    private Builder copyBuilder() {
      return new Builder().mergeFrom(buildPartial());
    }

    @Override
    public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFields(input, extensionRegistry);
    }

    @Override
    public final Builder clone() {
      return copyBuilder();
    }

    public final Builder setSdkVersion(ByteString sdkVersion) {
      // Null is rejected with NullPointerException before either field changes, so a failed call
      // leaves the builder as it was.
      if (sdkVersion != null) {
        this.bitField0 |= 1;
        this.sdkVersion = sdkVersion;
        return this;
      }
      throw new NullPointerException();
    }

    public final Builder mergeFrom(SdkVersionReportRequest other) {
      // The default instance has no value present, so merging it is skipped.
      if (other == SdkVersionReportRequest.getDefaultInstance()) {
        return this;
      }
      // Only a present sdkVersion is copied, and it replaces any sdkVersion already in this builder.
      if (other.hasSdkVersion()) {
        setSdkVersion(other.getSdkVersion());
      }
      return this;
    }

    public final SdkVersionReportRequest build() {
      SdkVersionReportRequest result = buildPartial();
      if (result.isInitialized()) {
        return result;
      }
      throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
    }

    public final SdkVersionReportRequest buildPartial() {
      SdkVersionReportRequest result = new SdkVersionReportRequest(this, (byte) 0);
      int from_bitField0_ = this.bitField0;
      // The ByteString is passed by reference along with the presence bit; the builder keeps both
      // and can still be reused.
      int to_bitField0_ = 0 | (from_bitField0_ & 1);
      result.sdkVersion = this.sdkVersion;
      result.bitField0 = to_bitField0_;
      return result;
    }

    public SdkVersionReportRequest getDefaultInstanceForType() {
      return SdkVersionReportRequest.getDefaultInstance();
    }

    public final boolean isInitialized() {
      return true;
    }
  }
}
