package cn.zensaro.biz.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Two optional fields, each with its own presence bit: intValue is field 1 (bit 1) and longValue
 * is field 2 (bit 2). Either may be present alone.
 */
public final class ContactResetRequest extends GeneratedMessageLite {
   private static final ContactResetRequest DEFAULT_INSTANCE;
   private int bitField0;
   private int intValue;
   private long longValue;
   private int memoizedIsInitialized = -1;
   /**
    * -1 marks the size as not computed. 0 is a valid cached size when nothing is set.
    */
   private int memoizedSerializedSize = -1;

   private ContactResetRequest() {
   }

   private ContactResetRequest(Builder builder) {
      super(builder);
   }

   ContactResetRequest(Builder builder, byte unused) {
      this(builder);
   }

   public static Builder newBuilder() {
      return Builder.create();
   }

   public static Builder newBuilder(ContactResetRequest prototype) {
      return Builder.create().mergeFrom(prototype);
   }

   public static ContactResetRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // The returned size is discarded; this only fills the cache before writing.
      this.getSerializedSize();
      if((this.bitField0 & 1) == 1) {
         output.writeInt32(1, this.intValue);
      }

      // Fields go out in field-number order, each only when its bit is set.
      if((this.bitField0 & 2) == 2) {
         output.writeInt64(2, this.longValue);
      }

   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      // The cache is never cleared, so fields must not change after the first size computation.
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt32Size(1, this.intValue);
         }

         if((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeInt64Size(2, this.longValue);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public final boolean hasIntValue() {
      if((this.bitField0 & 1) == 1) {
         return true;
      } else {
         return false;
      }
   }

   public final int getIntValue() {
      return this.intValue;
   }

   public final boolean hasLongValue() {
      if((this.bitField0 & 2) == 2) {
         return true;
      } else {
         return false;
      }
   }

   public final long getLongValue() {
      return this.longValue;
   }

   // There are no required fields, so the message is always initialized.
   public final boolean isInitialized() {
      int initialized = this.memoizedIsInitialized;
      if(initialized != -1) {
         if(initialized == 1) {
            return true;
         } else {
            return false;
         }
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   public Builder toBuilder() {
      return newBuilder(this);
   }

   public ContactResetRequest getDefaultInstanceForType() {
      return getDefaultInstance();
   }

   @Override
   protected final Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   static {
      DEFAULT_INSTANCE = new ContactResetRequest();
      DEFAULT_INSTANCE.intValue = 0;
      // Presence bits stay 0, so both has methods return false here and nothing is serialized.
      DEFAULT_INSTANCE.longValue = 0L;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ContactResetRequest, ContactResetRequest.Builder> {
      private int bitField0;
      private int intValue;
      private long longValue;

      private Builder() {
      }

      // Reads tagged fields until the end of input or a tag that cannot be handled.
      private Builder parseFields(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         while(true) {
            int tag = input.readTag();
            if(tag == 0) {
               return this;
            }

            // Tag 8 is (1 << 3) | 0 and tag 16 is (2 << 3) | 0, fields 1 and 2 as varints. Any
            // other tag, including those fields under another wire type, takes the fallback below.
            if(tag != 8) {
               if(tag != 16) {
                  // A false result ends parsing; fields already read are kept.
                  if(this.parseUnknownField(input, registry, tag)) {
                     continue;
                  }

                  return this;
               }

               // A repeated tag overwrites the earlier value, so the last occurrence wins.
               this.bitField0 |= 2;
               this.longValue = input.readInt64();
            } else {
               this.bitField0 |= 1;
               this.intValue = input.readInt32();
            }
         }
      }

      static Builder create() {
         return new Builder();
      }

      public final Builder mergeFrom(ContactResetRequest other) {
         // This is an identity check. A separate empty message also leaves the builder unchanged,
         // because its bits are 0.
         if(other == ContactResetRequest.getDefaultInstance()) {
            return this;
         }

         if(other.hasIntValue()) {
            int intValue = other.getIntValue();
            // The bit is set even when the value is 0, so the zero is still written.
            this.bitField0 |= 1;
            this.intValue = intValue;
         }

         if(other.hasLongValue()) {
            long longValue = other.getLongValue();
            this.bitField0 |= 2;
            this.longValue = longValue;
         }

         return this;
      }

      /**
       * With no required fields, this returns the same object buildPartial would.
       */
      public final ContactResetRequest build() {
         ContactResetRequest message = this.buildPartial();
         if(message.isInitialized()) {
            return message;
         } else {
            throw AbstractMessageLite.Builder.newUninitializedMessageException(message);
         }
      }

      public final ContactResetRequest buildPartial() {
         ContactResetRequest message = new ContactResetRequest(this, (byte)0);
         // Values are copied whether set or not; only the bits decide presence. For example, a
         // builder with only longValue set yields bitField0 = 2.
         int bits = 0;
         if((this.bitField0 & 1) == 1) {
            bits = 1;
         }

         message.intValue = this.intValue;
         int allBits = bits;
         if((this.bitField0 & 2) == 2) {
            allBits = bits | 2;
         }

         message.longValue = this.longValue;
         message.bitField0 = allBits;
         return message;
      }

      private Builder cloneBuilder() {
         // Round-trips through a partial message so both presence bits carry over.
         return (new Builder()).mergeFrom(this.buildPartial());
      }

      @Override
      public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         // Merges parsed fields into this builder rather than starting from empty.
         return this.parseFields(input, registry);
      }

      @Override
      public final Builder clone() {
         return this.cloneBuilder();
      }

      public ContactResetRequest getDefaultInstanceForType() {
         return ContactResetRequest.getDefaultInstance();
      }

      public final boolean isInitialized() {
         return true;
      }
   }
}
