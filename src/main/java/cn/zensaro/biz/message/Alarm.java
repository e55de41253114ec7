/*
 * Defines an empty protobuf-lite message where every builder result is one shared default object.
 * It serializes to zero bytes, and parsing skips each field it meets, so nothing read from input
 * is kept.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * A message with no fields, carried as its own field of ChatMessage.
 */
public final class Alarm extends GeneratedMessageLite {
  private static final Alarm defaultInstance = new Alarm();

  private Alarm() {
  }

  public static Alarm getDefaultInstance() {
    return defaultInstance;
  }

  public Alarm getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final boolean isInitialized() {
    return true;
  }

  /**
   * Writes nothing, which matches the size of 0 that getSerializedSize reports.
   */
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

  public static Builder newBuilder(Alarm prototype) {
    // The prototype is ignored because there are no fields to copy.
    return newBuilder();
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Alarm, Alarm.Builder> {
    private Builder() {
    }

    public Builder clone() {
      return newBuilder();
    }

    public Alarm getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Alarm build() {
      // Returns the shared instance rather than a new object, so every built Alarm is the same
      // object.
      return defaultInstance;
    }

    @Override
    public Alarm buildPartial() {
      return defaultInstance;
    }

    /**
     * There is nothing to merge, so the builder comes back unchanged.
     */
    public Builder mergeFrom(Alarm other) {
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
