/*
 * Defines an immutable protobuf-lite message holding one optional unsigned 64-bit value as field
 * 1, plus the Builder that produces it. Values reach a Builder through setValue, through mergeFrom
 * with another EventSync, or through mergeFrom with a CodedInputStream. buildPartial then copies
 * the value and a presence bit into a fresh message. writeTo and getSerializedSize emit field 1
 * only when that bit is set. Presence, not the value, decides what is sent, so a set 0 is still
 * written.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.ExtensionRegistryLite;

public final class EventSync extends GeneratedMessageLite {
   /**
    * Empty instance built once in the static block and returned by both getDefaultInstance
    * methods.
    */
   private static final EventSync DEFAULT_INSTANCE;
   /**
    * Bit 1 records that value was set, whether by a setter, a merge or parsing.
    */
   private int bitField0;
   private long value;
   /**
    * -1 means unchecked; isInitialized stores 1 the first time.
    */
   private int memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;

   private EventSync() {
   }

   private EventSync(Builder builder) {
      super(builder);
   }

   EventSync(Builder builder, byte unused) {
      this(builder);
   }

   public static Builder newBuilder() {
      return Builder.create();
   }

   public static Builder newBuilder(EventSync prototype) {
      return Builder.create().mergeFrom(prototype);
   }

   public static EventSync getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Fills the memoized size before the field is written.
      this.getSerializedSize();
      if((this.bitField0 & 1) == 1) {
         output.writeUInt64(1, this.value);
      }

   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      // The cache is never reset. That holds because fields are assigned only before
      // buildPartial or the static block hands the message out.
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField0 & 1) == 1) {
            // For example, value 5 costs 2 bytes, one for tag 8 and one for the varint; value 128
            // costs 3 because its varint needs two bytes.
            size = 0 + CodedOutputStream.computeUInt64Size(1, this.value);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public final boolean hasValue() {
      if((this.bitField0 & 1) == 1) {
         return true;
      } else {
         return false;
      }
   }

   public final long getValue() {
      // Gives 0 both for an unset field and for a set 0; hasValue separates the two.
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

   public EventSync getDefaultInstanceForType() {
      return getDefaultInstance();
   }

   @Override
   protected final Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   static {
      DEFAULT_INSTANCE = new EventSync();
      // bitField0 stays 0, so hasValue is false on the default and it writes nothing.
      DEFAULT_INSTANCE.value = 0L;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<EventSync, EventSync.Builder> {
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

            // Tag 8 is field 1 with the varint wire type; any other tag, including field 1 with
            // another wire type, goes to parseUnknownField, and parsing stops when that returns
            // false.
            if(tag != 8) {
               if(this.parseUnknownField(input, registry, tag)) {
                  continue;
               }

               return this;
            }

            this.bitField0 |= 1;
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

      public final Builder mergeFrom(EventSync other) {
         // Identity check: the default instance holds nothing to copy, so it is skipped at once.
         if(other == EventSync.getDefaultInstance()) {
            return this;
         }

         // An unset value in other leaves this builder's value untouched.
         if(other.hasValue()) {
            this.setValue(other.getValue());
         }

         return this;
      }

      /**
       * Adds only the initialization check. With no required fields, it returns the same message
       * as buildPartial.
       */
      public final EventSync build() {
         EventSync message = this.buildPartial();
         if(message.isInitialized()) {
            return message;
         } else {
            throw AbstractMessageLite.Builder.newUninitializedMessageException(message);
         }
      }

      public final EventSync buildPartial() {
         EventSync message = new EventSync(this, (byte)0);
         int bits;
         if((this.bitField0 & 1) == 1) {
            bits = 1;
         } else {
            bits = 0;
         }

         message.value = this.value;
         // The message gets a fresh mask built from the builder's bit 1.
         message.bitField0 = bits;
         return message;
      }

      private Builder cloneBuilder() {
         // Round-trips through buildPartial and mergeFrom, so the copy carries both the value and
         // its presence bit.
         return (new Builder()).mergeFrom(this.buildPartial());
      }

      @Override
      public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         // Adds to the current builder state; a value set before parsing survives unless the input
         // holds field 1.
         return this.parseFields(input, registry);
      }

      @Override
      public final Builder clone() {
         return this.cloneBuilder();
      }

      public EventSync getDefaultInstanceForType() {
         return EventSync.getDefaultInstance();
      }

      public final boolean isInitialized() {
         return true;
      }
   }
}
