package cn.zensaro.biz.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * A message with no fields, carried as its own field of ChatMessage.
 */
public final class Cover extends GeneratedMessageLite {
  private static final Cover defaultInstance = new Cover();

  private Cover() {
  }

  public static Cover getDefaultInstance() {
    return defaultInstance;
  }

  public Cover getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) {
  }

  @Override
  public int getSerializedSize() {
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(Cover prototype) {
    return newBuilder();
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Cover, Cover.Builder> {
    private Builder() {
    }

    public Builder clone() {
      return newBuilder();
    }

    public Cover getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Cover build() {
      return defaultInstance;
    }

    @Override
    public Cover buildPartial() {
      return defaultInstance;
    }

    public Builder mergeFrom(Cover other) {
      return this;
    }

    // Every field is unknown here and skipped, up to the end of the input.
    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0 || !parseUnknownField(input, extensionRegistry, tag)) {
          return this;
        }
      }
    }
  }
}
