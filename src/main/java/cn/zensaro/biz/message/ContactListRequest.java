package cn.zensaro.biz.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * Body of command 35, the contact list request; it has no fields.
 */
public final class ContactListRequest extends GeneratedMessageLite {
  private static final ContactListRequest defaultInstance = new ContactListRequest();

  private ContactListRequest() {
  }

  public static ContactListRequest getDefaultInstance() {
    return defaultInstance;
  }

  public ContactListRequest getDefaultInstanceForType() {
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

  public static Builder newBuilder(ContactListRequest prototype) {
    return newBuilder();
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ContactListRequest, ContactListRequest.Builder> {
    private Builder() {
    }

    public Builder clone() {
      return newBuilder();
    }

    public ContactListRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public ContactListRequest build() {
      return defaultInstance;
    }

    @Override
    public ContactListRequest buildPartial() {
      return defaultInstance;
    }

    public Builder mergeFrom(ContactListRequest other) {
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
