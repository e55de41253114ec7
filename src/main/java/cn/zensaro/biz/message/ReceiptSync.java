/*
 * Defines an immutable protobuf-lite message with one optional unsigned 64-bit value as field 1,
 * and the Builder that assembles it. A Builder takes the value from setValue, from another
 * ReceiptSync through mergeFrom, or from wire bytes through mergeFrom with a CodedInputStream.
 * buildPartial then copies the value and its presence bit into a new message. On output, field 1
 * appears only when that bit is set, and the size is computed once and reused.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.ExtensionRegistryLite;

public final class ReceiptSync extends GeneratedMessageLite {
   private static final ReceiptSync DEFAULT_INSTANCE;
   /**
    * Presence mask; bit 1 is set whenever value has been assigned through the builder or parsing,
    * including to 0.
    */
   private int bitField0;
   private long value;
   private int memoizedIsInitialized = -1;
   /**
    * -1 marks a size not yet computed.
    */
   private int memoizedSerializedSize = -1;

   private ReceiptSync() {
   }

   private ReceiptSync(Builder builder) {
      super(builder);
   }

   /**
    * buildPartial's constructor; the byte argument carries nothing and only separates it from the
    * private overload.
    */
   ReceiptSync(Builder builder, byte unused) {
      this(builder);
   }

   public static Builder newBuilder() {
      return Builder.create();
   }

   public static Builder newBuilder(ReceiptSync prototype) {
      return Builder.create().mergeFrom(prototype);
   }

   public static ReceiptSync getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();
      if((this.bitField0 & 1) == 1) {
         // Written as unsigned, so a negative long encodes as ten varint bytes after the one-byte
         // tag.
         output.writeUInt64(1, this.value);
      }

   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField0 & 1) == 1) {
            // Example: a value explicitly set to 0 still costs 2 bytes, the tag and a one-byte
            // varint, while an unset value costs 0.
            size = 0 + CodedOutputStream.computeUInt64Size(1, this.value);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public final boolean hasValue() {
      // Tests presence, not value, so a set 0 gives true.
      if((this.bitField0 & 1) == 1) {
         return true;
      } else {
         return false;
      }
   }

   public final long getValue() {
      return this.value;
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

   public ReceiptSync getDefaultInstanceForType() {
      return getDefaultInstance();
   }

   @Override
   protected final Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   static {
      DEFAULT_INSTANCE = new ReceiptSync();
      // The mask is left at 0, so the default reports no value and serializes to zero bytes.
      DEFAULT_INSTANCE.value = 0L;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ReceiptSync, ReceiptSync.Builder> {
      private int bitField0;
      private long value;

      private Builder() {
      }

      // Reads tagged fields until the end of input or a tag that cannot be handled.
      private Builder parseFields(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         while(true) {
            int tag = input.readTag();
            if(tag == 0) {
               return this;
            }

            // Anything other than tag 8 is skipped through parseUnknownField; when that returns
            // false the loop ends and the fields read so far remain.
            if(tag != 8) {
               if(this.parseUnknownField(input, registry, tag)) {
                  continue;
               }

               return this;
            }

            this.bitField0 |= 1;
            // Repeated field 1 entries overwrite one another; the last one read is kept.
            this.value = input.readUInt64();
         }
      }

      static Builder create() {
         return new Builder();
      }

      public final Builder setValue(long value) {
         this.bitField0 |= 1;
         this.value = value;
         return this;
      }

      public final Builder mergeFrom(ReceiptSync other) {
         // The default instance is recognized by identity and has nothing set, so merging it
         // changes nothing.
         if(other == ReceiptSync.getDefaultInstance()) {
            return this;
         }

         if(other.hasValue()) {
            this.setValue(other.getValue());
         }

         return this;
      }

      public final ReceiptSync build() {
         // Equal to buildPartial's result here because isInitialized always returns true.
         ReceiptSync message = this.buildPartial();
         if(message.isInitialized()) {
            return message;
         } else {
            throw AbstractMessageLite.Builder.newUninitializedMessageException(message);
         }
      }

      public final ReceiptSync buildPartial() {
         // Copies the value even when unset; the new mask alone says whether it is present.
         ReceiptSync message = new ReceiptSync(this, (byte)0);
         int bits;
         if((this.bitField0 & 1) == 1) {
            bits = 1;
         } else {
            bits = 0;
         }

         message.value = this.value;
         message.bitField0 = bits;
         return message;
      }

      private Builder cloneBuilder() {
         // Copies this builder by building a partial message and merging it into a new Builder.
         return (new Builder()).mergeFrom(this.buildPartial());
      }

      @Override
      public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         // Parsed fields are merged over what this builder already holds.
         return this.parseFields(input, registry);
      }

      @Override
      public final Builder clone() {
         return this.cloneBuilder();
      }

      public ReceiptSync getDefaultInstanceForType() {
         return ReceiptSync.getDefaultInstance();
      }

      public final boolean isInitialized() {
         return true;
      }
   }
}
