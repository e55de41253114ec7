/*
 * A protobuf-lite message with no fields, whose builder always hands back the one shared instance.
 * Serializing writes nothing and reports a size of 0, and parsing reads and discards each field it
 * meets. Builders hold no state, so newBuilder(prototype), toBuilder, clone and
 * mergeFrom(PageEntry) ignore their source and give an empty builder or the same builder.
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
public final class PageEntry extends GeneratedMessageLite {
  private static final PageEntry defaultInstance = new PageEntry();

  private PageEntry() {
  }

  public static PageEntry getDefaultInstance() {
    return defaultInstance;
  }

  public PageEntry getDefaultInstanceForType() {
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

  /**
   * The prototype is not read: there are no fields to copy, so this equals newBuilder().
   */
  public static Builder newBuilder(PageEntry prototype) {
    return newBuilder();
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<PageEntry, PageEntry.Builder> {
    private Builder() {
    }

    public Builder clone() {
      return newBuilder();
    }

    public PageEntry getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public PageEntry build() {
      // Both build and buildPartial return the shared instance, so every built PageEntry is the
      // same object as getDefaultInstance().
      return defaultInstance;
    }

    @Override
    public PageEntry buildPartial() {
      return defaultInstance;
    }

    public Builder mergeFrom(PageEntry other) {
      return this;
    }

    // Every field is unknown here and skipped, up to the end of the input.
    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        // A false from parseUnknownField, as on an end-group tag, also stops the loop and leaves
        // the later bytes unread.
        if (tag == 0 || !parseUnknownField(input, extensionRegistry, tag)) {
          return this;
        }
      }
    }
  }
}
