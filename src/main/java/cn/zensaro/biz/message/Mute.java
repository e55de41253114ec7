package cn.zensaro.biz.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * A message with no fields, carried as its own field of ChatMessage.
 */
public final class Mute extends GeneratedMessageLite {
  private static final Mute defaultInstance = new Mute();

  private Mute() {
  }

  public static Mute getDefaultInstance() {
    return defaultInstance;
  }

  public Mute getDefaultInstanceForType() {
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

  public static Builder newBuilder(Mute prototype) {
    return newBuilder();
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Mute, Mute.Builder> {
    private Builder() {
    }

    public Builder clone() {
      return newBuilder();
    }

    public Mute getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Mute build() {
      return defaultInstance;
    }

    @Override
    public Mute buildPartial() {
      return defaultInstance;
    }

    public Builder mergeFrom(Mute other) {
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
