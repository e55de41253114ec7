/*
 * Defines an immutable protobuf-lite message with one optional unsigned 64-bit roomId as field 1,
 * together with its mutable Builder. A Builder is filled by setRoomId, by mergeFrom from another
 * message, or by mergeFrom from a CodedInputStream. build or buildPartial then copies the value
 * and its presence bit into a new message. Field 1 is written only when bit 1 of bitField0 is set,
 * so the shared default instance serializes to zero bytes. The message caches its serialized size
 * and its initialization result after the first computation.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.ExtensionRegistryLite;

public final class ChatRoomLeaveRequest extends GeneratedMessageLite {
   /**
    * Shared empty message created in the static block; mergeFrom compares against it by identity
    * to return early.
    */
   private static final ChatRoomLeaveRequest DEFAULT_INSTANCE;
   /**
    * Presence mask with bit 1 for roomId, which lets an explicitly set 0 be told apart from an
    * unset field.
    */
   private int bitField0;
   private long roomId;
   private int memoizedIsInitialized = -1;
   /**
    * -1 means not yet computed; getSerializedSize fills it on the first call and returns the
    * stored value afterwards.
    */
   private int memoizedSerializedSize = -1;

   private ChatRoomLeaveRequest() {
   }

   private ChatRoomLeaveRequest(Builder builder) {
      super(builder);
   }

   /**
    * Package-private path used by buildPartial; the byte argument is ignored and only separates
    * this overload from the private one.
    */
   ChatRoomLeaveRequest(Builder builder, byte unused) {
      this(builder);
   }

   public static Builder newBuilder() {
      return Builder.create();
   }

   public static Builder newBuilder(ChatRoomLeaveRequest prototype) {
      return Builder.create().mergeFrom(prototype);
   }

   public static ChatRoomLeaveRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Called first so the size cache is filled before any bytes are written; its result is not
      // used here.
      this.getSerializedSize();
      if((this.bitField0 & 1) == 1) {
         output.writeUInt64(1, this.roomId);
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
            // Tag byte plus varint bytes: roomId 1 gives 1 + 1 = 2, roomId 300 gives 1 + 2 = 3,
            // and a negative long, read as a large unsigned number, gives 1 + 10 = 11.
            size = 0 + CodedOutputStream.computeUInt64Size(1, this.roomId);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public final boolean hasRoomId() {
      if((this.bitField0 & 1) == 1) {
         return true;
      } else {
         return false;
      }
   }

   public final long getRoomId() {
      // Returns 0 when unset, so hasRoomId is the only way to tell a sent zero from absence.
      return this.roomId;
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

   public ChatRoomLeaveRequest getDefaultInstanceForType() {
      return getDefaultInstance();
   }

   @Override
   protected final Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   static {
      DEFAULT_INSTANCE = new ChatRoomLeaveRequest();
      // bitField0 is left at 0, so hasRoomId is false and a merge from here is a no-op.
      DEFAULT_INSTANCE.roomId = 0L;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ChatRoomLeaveRequest, ChatRoomLeaveRequest.Builder> {
      private int bitField0;
      private long roomId;

      private Builder() {
      }

      // Reads tagged fields until the end of input or a tag that cannot be handled.
      private Builder parseFields(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         while(true) {
            int tag = input.readTag();
            if(tag == 0) {
               return this;
            }

            // Tag 8 equals (1 << 3) | 0, field 1 as a varint. Field 1 sent with another wire type
            // does not reach roomId.
            if(tag != 8) {
               // Unknown fields are handed to the superclass; a false result stops parsing and
               // keeps the fields read so far.
               if(this.parseUnknownField(input, registry, tag)) {
                  continue;
               }

               return this;
            }

            // A repeated field 1 overwrites the earlier value, so the last one wins.
            this.bitField0 |= 1;
            this.roomId = input.readUInt64();
         }
      }

      static Builder create() {
         return new Builder();
      }

      public final Builder setRoomId(long roomId) {
         this.bitField0 |= 1;
         this.roomId = roomId;
         return this;
      }

      public final Builder mergeFrom(ChatRoomLeaveRequest other) {
         // Compares by identity. An equal empty message still passes through harmlessly, since
         // hasRoomId is false.
         if(other == ChatRoomLeaveRequest.getDefaultInstance()) {
            return this;
         }

         // Only a present roomId is copied, so merging never clears a value this builder already
         // holds.
         if(other.hasRoomId()) {
            this.setRoomId(other.getRoomId());
         }

         return this;
      }

      public final ChatRoomLeaveRequest build() {
         ChatRoomLeaveRequest message = this.buildPartial();
         if(message.isInitialized()) {
            return message;
         } else {
            throw AbstractMessageLite.Builder.newUninitializedMessageException(message);
         }
      }

      public final ChatRoomLeaveRequest buildPartial() {
         // The builder is not reset afterwards, so it can keep building; later setRoomId calls
         // don't reach this message because roomId is copied as a primitive.
         ChatRoomLeaveRequest message = new ChatRoomLeaveRequest(this, (byte)0);
         int bits;
         if((this.bitField0 & 1) == 1) {
            bits = 1;
         } else {
            bits = 0;
         }

         message.roomId = this.roomId;
         message.bitField0 = bits;
         return message;
      }

      private Builder cloneBuilder() {
         // Goes through a partial message so the presence bit is copied along with the roomId.
         return (new Builder()).mergeFrom(this.buildPartial());
      }

      @Override
      public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
         return this.parseFields(input, registry);
      }

      @Override
      public final Builder clone() {
         return this.cloneBuilder();
      }

      public ChatRoomLeaveRequest getDefaultInstanceForType() {
         return ChatRoomLeaveRequest.getDefaultInstance();
      }

      public final boolean isInitialized() {
         return true;
      }
   }
}
