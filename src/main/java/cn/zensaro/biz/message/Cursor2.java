package cn.zensaro.biz.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * A message with no fields, carried as its own field of ChatMessage.
 */
public final class Cursor2 extends GeneratedMessageLite {
  private static final Cursor2 defaultInstance = new Cursor2();

  private Cursor2() {
  }

  public static Cursor2 getDefaultInstance() {
    return defaultInstance;
  }

  public Cursor2 getDefaultInstanceForType() {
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

  public static Builder newBuilder(Cursor2 prototype) {
    return newBuilder();
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Cursor2, Cursor2.Builder> {
    private Builder() {
    }

    public Builder clone() {
      return newBuilder();
    }

    public Cursor2 getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Cursor2 build() {
      return defaultInstance;
    }

    @Override
    public Cursor2 buildPartial() {
      return defaultInstance;
    }

    public Builder mergeFrom(Cursor2 other) {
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
