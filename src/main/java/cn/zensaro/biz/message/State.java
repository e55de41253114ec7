/*
 * Carries twelve optional scalar or bytes fields and one repeated int64 field, field 5. Presence
 * of the optional fields is tracked by bits 0x1 through 0x800 of bitField0_; field 5 has no bit
 * and counts as present when its list is non-empty. The Builder gathers values through setters, by
 * merging another State, or by parsing a coded stream. buildPartial snapshots them into a new
 * State whose list is an unmodifiable copy. The message caches its encoded size, and writeTo emits
 * set fields in field-number order, writing each list element under its own tag.
 */
package cn.zensaro.biz.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Body of command 13, a pushed event: its id, kind and type, who caused it, whom and which group or message it
 * concerns, when, and its text.
 */
public final class State extends GeneratedMessageLite {
  private static final State defaultInstance = new State();
  private int bitField0_;
  private long eventId_;
  private int eventType_;
  private int flag_;
  private long fromUid_;
  /**
   * The default instance holds an immutable empty list; built messages get an unmodifiable copy
   * from buildPartial instead.
   */
  private List<Long> toUids_ = Collections.<Long>emptyList();
  private long gid_;
  private long ctime_;
  private ByteString description_ = ByteString.EMPTY;
  private ByteString extra_ = ByteString.EMPTY;
  private long targetMsgId_;
  private long targetGid_;
  private ByteString appKey_ = ByteString.EMPTY;
  private long type_;
  /**
   * -1 until getSerializedSize first runs. Fields are assigned only in buildPartial before the
   * message is returned, so the cached total stays valid.
   */
  private int memoizedSerializedSize = -1;

  private State() {
  }

  public static State getDefaultInstance() {
    return defaultInstance;
  }

  public State getDefaultInstanceForType() {
    return defaultInstance;
  }

  public boolean hasEventId() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getEventId() {
    return eventId_;
  }

  public boolean hasEventType() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public int getEventType() {
    return eventType_;
  }

  public boolean hasFlag() {
    return (bitField0_ & 0x4) == 0x4;
  }

  public int getFlag() {
    return flag_;
  }

  public boolean hasFromUid() {
    return (bitField0_ & 0x8) == 0x8;
  }

  public long getFromUid() {
    return fromUid_;
  }

  /**
   * There is no has-method for this field, so an empty list means absent. The returned list cannot
   * be modified, either for built messages or for the default.
   */
  public List<Long> getToUids() {
    return toUids_;
  }

  public boolean hasGid() {
    return (bitField0_ & 0x10) == 0x10;
  }

  public long getGid() {
    return gid_;
  }

  public boolean hasCtime() {
    return (bitField0_ & 0x20) == 0x20;
  }

  public long getCtime() {
    return ctime_;
  }

  public boolean hasDescription() {
    return (bitField0_ & 0x40) == 0x40;
  }

  public ByteString getDescription() {
    return description_;
  }

  public boolean hasExtra() {
    return (bitField0_ & 0x80) == 0x80;
  }

  public ByteString getExtra() {
    return extra_;
  }

  public boolean hasTargetMsgId() {
    return (bitField0_ & 0x100) == 0x100;
  }

  public long getTargetMsgId() {
    return targetMsgId_;
  }

  public boolean hasTargetGid() {
    return (bitField0_ & 0x200) == 0x200;
  }

  public long getTargetGid() {
    return targetGid_;
  }

  public boolean hasAppKey() {
    return (bitField0_ & 0x400) == 0x400;
  }

  /**
   * Decodes the stored bytes as UTF-8 on every call rather than caching a String; the builder side
   * stores raw bytes.
   */
  public String getAppKey() {
    return appKey_.toStringUtf8();
  }

  public boolean hasType() {
    return (bitField0_ & 0x800) == 0x800;
  }

  public long getType() {
    return type_;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Run only to fill the size cache; the returned value is not used.
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt64(1, eventId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeInt32(2, eventType_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      output.writeInt32(3, flag_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      output.writeInt64(4, fromUid_);
    }
    // Each element is written as its own field-5 varint under tag 40, not packed, even though
    // parsing accepts both forms.
    for (Long value : toUids_) {
      output.writeInt64(5, value);
    }
    if ((bitField0_ & 0x10) == 0x10) {
      output.writeInt64(6, gid_);
    }
    if ((bitField0_ & 0x20) == 0x20) {
      output.writeInt64(7, ctime_);
    }
    if ((bitField0_ & 0x40) == 0x40) {
      output.writeBytes(8, description_);
    }
    if ((bitField0_ & 0x80) == 0x80) {
      output.writeBytes(9, extra_);
    }
    if ((bitField0_ & 0x100) == 0x100) {
      output.writeInt64(10, targetMsgId_);
    }
    if ((bitField0_ & 0x200) == 0x200) {
      output.writeInt64(11, targetGid_);
    }
    if ((bitField0_ & 0x400) == 0x400) {
      output.writeBytes(12, appKey_);
    }
    if ((bitField0_ & 0x800) == 0x800) {
      output.writeInt64(13, type_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bitField0_ & 0x1) == 0x1) {
      size += CodedOutputStream.computeInt64Size(1, eventId_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      // int32 values are sign-extended, so a negative eventType_ takes 10 varint bytes plus the
      // tag byte, 11 in total, while 5 takes 2.
      size += CodedOutputStream.computeInt32Size(2, eventType_);
    }
    if ((bitField0_ & 0x4) == 0x4) {
      size += CodedOutputStream.computeInt32Size(3, flag_);
    }
    if ((bitField0_ & 0x8) == 0x8) {
      size += CodedOutputStream.computeInt64Size(4, fromUid_);
    }
    for (Long value : toUids_) {
      // Each element costs a tag byte plus its varint; uids 1, 2 and 300 give 2 + 2 + 3 = 7 bytes.
      size += CodedOutputStream.computeInt64Size(5, value);
    }
    if ((bitField0_ & 0x10) == 0x10) {
      size += CodedOutputStream.computeInt64Size(6, gid_);
    }
    if ((bitField0_ & 0x20) == 0x20) {
      size += CodedOutputStream.computeInt64Size(7, ctime_);
    }
    if ((bitField0_ & 0x40) == 0x40) {
      // computeBytesSize counts the tag, the length prefix and the payload, so a 5-byte
      // description costs 1 + 1 + 5 = 7.
      size += CodedOutputStream.computeBytesSize(8, description_);
    }
    if ((bitField0_ & 0x80) == 0x80) {
      size += CodedOutputStream.computeBytesSize(9, extra_);
    }
    if ((bitField0_ & 0x100) == 0x100) {
      size += CodedOutputStream.computeInt64Size(10, targetMsgId_);
    }
    if ((bitField0_ & 0x200) == 0x200) {
      size += CodedOutputStream.computeInt64Size(11, targetGid_);
    }
    if ((bitField0_ & 0x400) == 0x400) {
      size += CodedOutputStream.computeBytesSize(12, appKey_);
    }
    if ((bitField0_ & 0x800) == 0x800) {
      size += CodedOutputStream.computeInt64Size(13, type_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(State prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<State, State.Builder> {
    private int bitField0_;
    private long eventId_;
    private int eventType_;
    private int flag_;
    private long fromUid_;
    /**
     * Mutable and owned by this builder; buildPartial copies it, so later edits here do not reach
     * messages already built.
     */
    private List<Long> toUids_ = new ArrayList<Long>();
    private long gid_;
    private long ctime_;
    private ByteString description_ = ByteString.EMPTY;
    private ByteString extra_ = ByteString.EMPTY;
    private long targetMsgId_;
    private long targetGid_;
    private ByteString appKey_ = ByteString.EMPTY;
    private long type_;

    private Builder() {
    }

    public Builder clone() {
      // Goes through buildPartial, so the new builder gets its own list rather than sharing this
      // one.
      return newBuilder().mergeFrom(buildPartial());
    }

    public State getDefaultInstanceForType() {
      return defaultInstance;
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public State build() {
      State result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public State buildPartial() {
      State result = new State();
      result.eventId_ = eventId_;
      result.eventType_ = eventType_;
      result.flag_ = flag_;
      result.fromUid_ = fromUid_;
      // Copied into a new ArrayList and wrapped as unmodifiable, so neither the builder's list nor
      // callers of getToUids can change the message.
      result.toUids_ = Collections.unmodifiableList(new ArrayList<Long>(toUids_));
      result.gid_ = gid_;
      result.ctime_ = ctime_;
      result.description_ = description_;
      result.extra_ = extra_;
      result.targetMsgId_ = targetMsgId_;
      result.targetGid_ = targetGid_;
      result.appKey_ = appKey_;
      result.type_ = type_;
      // All twelve bits carry over as they are; field 5 relies on its list instead.
      result.bitField0_ = bitField0_;
      return result;
    }

    public Builder mergeFrom(State other) {
      // Merging the default instance is a no-op. For any other State, each field set in other
      // overwrites this builder's value, and unset fields leave it alone.
      if (other == State.getDefaultInstance()) {
        return this;
      }
      if (other.hasEventId()) {
        eventId_ = other.eventId_;
        bitField0_ |= 0x1;
      }
      if (other.hasEventType()) {
        eventType_ = other.eventType_;
        bitField0_ |= 0x2;
      }
      if (other.hasFlag()) {
        flag_ = other.flag_;
        bitField0_ |= 0x4;
      }
      if (other.hasFromUid()) {
        fromUid_ = other.fromUid_;
        bitField0_ |= 0x8;
      }
      // Appended, not replaced, with no duplicate check: merging two States that each hold [1]
      // gives [1, 1].
      toUids_.addAll(other.toUids_);
      if (other.hasGid()) {
        gid_ = other.gid_;
        bitField0_ |= 0x10;
      }
      if (other.hasCtime()) {
        ctime_ = other.ctime_;
        bitField0_ |= 0x20;
      }
      if (other.hasDescription()) {
        description_ = other.description_;
        bitField0_ |= 0x40;
      }
      if (other.hasExtra()) {
        extra_ = other.extra_;
        bitField0_ |= 0x80;
      }
      if (other.hasTargetMsgId()) {
        targetMsgId_ = other.targetMsgId_;
        bitField0_ |= 0x100;
      }
      if (other.hasTargetGid()) {
        targetGid_ = other.targetGid_;
        bitField0_ |= 0x200;
      }
      if (other.hasAppKey()) {
        appKey_ = other.appKey_;
        bitField0_ |= 0x400;
      }
      if (other.hasType()) {
        type_ = other.type_;
        bitField0_ |= 0x800;
      }
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        // Tags are field<<3 | wire type. 8, 16, 24, 32, 48, 56, 80, 88 and 104 are varint fields 1
        // to 4, 6, 7, 10, 11 and 13. 66, 74 and 98 are length-delimited fields 8, 9 and 12. Field
        // 5 arrives either as 40 (one varint) or as 42 (packed).
        switch (tag) {
          case 0:
            return this;
          case 8:
            bitField0_ |= 0x1;
            eventId_ = input.readInt64();
            break;
          case 16:
            bitField0_ |= 0x2;
            eventType_ = input.readInt32();
            break;
          case 24:
            bitField0_ |= 0x4;
            flag_ = input.readInt32();
            break;
          case 32:
            bitField0_ |= 0x8;
            fromUid_ = input.readInt64();
            break;
          case 40:
            toUids_.add(input.readInt64());
            break;
          case 42: {
            // Packed form: a length varint bounds a run of varints. pushLimit returns the outer
            // limit, and popLimit restores it so reading of the enclosing message resumes. For
            // example, length 3 holding bytes 01 02 03 appends 1, 2 and 3.
            int limit = input.pushLimit(input.readRawVarint32());
            while (input.getBytesUntilLimit() > 0) {
              toUids_.add(input.readInt64());
            }
            input.popLimit(limit);
            break;
          }
          case 48:
            bitField0_ |= 0x10;
            gid_ = input.readInt64();
            break;
          case 56:
            bitField0_ |= 0x20;
            ctime_ = input.readInt64();
            break;
          case 66:
            bitField0_ |= 0x40;
            description_ = input.readBytes();
            break;
          case 74:
            bitField0_ |= 0x80;
            extra_ = input.readBytes();
            break;
          case 80:
            bitField0_ |= 0x100;
            targetMsgId_ = input.readInt64();
            break;
          case 88:
            bitField0_ |= 0x200;
            targetGid_ = input.readInt64();
            break;
          case 98:
            bitField0_ |= 0x400;
            appKey_ = input.readBytes();
            break;
          case 104:
            bitField0_ |= 0x800;
            type_ = input.readInt64();
            break;
          default:
            // Unknown tags are skipped; a false return ends parsing with the fields read so far.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
        }
      }
    }

    public Builder setEventId(long value) {
      eventId_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public Builder setEventType(int value) {
      eventType_ = value;
      bitField0_ |= 0x2;
      return this;
    }

    public Builder setFlag(int value) {
      flag_ = value;
      bitField0_ |= 0x4;
      return this;
    }

    public Builder setFromUid(long value) {
      fromUid_ = value;
      bitField0_ |= 0x8;
      return this;
    }

    public Builder setToUids(Iterable<? extends Long> values) {
      // Clears and then appends; because the list has no presence bit, passing an empty iterable
      // leaves field 5 absent.
      toUids_.clear();
      addAll(values, toUids_);
      return this;
    }

    public Builder setGid(long value) {
      gid_ = value;
      bitField0_ |= 0x10;
      return this;
    }

    public Builder setCtime(long value) {
      ctime_ = value;
      bitField0_ |= 0x20;
      return this;
    }

    public Builder setDescription(ByteString value) {
      description_ = value;
      bitField0_ |= 0x40;
      return this;
    }

    public Builder setExtra(ByteString value) {
      extra_ = value;
      bitField0_ |= 0x80;
      return this;
    }

    public Builder setTargetMsgId(long value) {
      targetMsgId_ = value;
      bitField0_ |= 0x100;
      return this;
    }

    public Builder setTargetGid(long value) {
      targetGid_ = value;
      bitField0_ |= 0x200;
      return this;
    }

    /**
     * Stores raw bytes; getAppKey on the built message decodes them as UTF-8.
     */
    public Builder setAppKey(ByteString value) {
      appKey_ = value;
      bitField0_ |= 0x400;
      return this;
    }

    public Builder setType(long value) {
      type_ = value;
      bitField0_ |= 0x800;
      return this;
    }
  }
}
