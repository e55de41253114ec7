package cn.zensaro.biz.message;

import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;

/**
 * Immutable protobuf-lite message holding 71 optional sub-message fields plus code_ at field
 * number 1000. Presence is kept in three int masks, not by null checks. Each field's bit and
 * number must agree across hasX, writeTo, getSerializedSize, the Builder's parse cases,
 * buildPartial, mergeFrom and the setter. If any of these disagree, a set field is dropped or is
 * written under the wrong number.
 */
public final class ChatMessage extends GeneratedMessageLite {
    /**
     * Shared empty instance. All presence bits are 0, so it serializes to 0 bytes. mergeFrom
     * recognizes it by identity, so it must stay the single object returned by
     * getDefaultInstance().
     */
    private static final ChatMessage defaultInstance = new ChatMessage();

    /**
     * Declaration order follows bit order. header_ is bit 0x1 and option_ is bit 0x80000000 of
     * bitField0_. limit_ starts bitField1_ and spark_ starts bitField2_.
     */
    private Header header_;
    private LogoutRequest meta_;
    private Profile profile_;
    private Contact contact_;
    private UserProfileRequest sender_;
    private Receiver receiver_;
    private GroupInfoUpdateRequest group_;
    private CreateGroupRequest extra_;
    private Reply reply_;
    private GroupMembersRequest media_;
    private Signature signature_;
    private UserDetailRequest timestamp_;
    private State state_;
    private BatchResult notice_;
    private MetricsRecord flags_;
    private Seal seal_;
    private IdList route_;
    private RemoveNoDisturbUsersRequest hint_;
    private Attachment trace_;
    private SdkVersionReportRequest attachment_;
    private AddNoDisturbUserRequest location_;
    private Sticker sticker_;
    private GroupUnreadRequest payload_;
    private GroupMemberPermissionRequest ticket_;
    private ContactListRequest receipt_;
    private ContactResetRequest quota_;
    private Vote vote_;
    private Badge badge_;
    private Token token_;
    private GroupBlacklistRemoveRequest cursor_;
    private LeaveGroupRequest session_;
    private GroupRemoveRequest option_;
    private ClearUnreadRequest limit_;
    private Poll poll_;
    private ChatRoomLeaveRequest counter_;
    private Tag tag_;
    private Item rank_;
    private Filter filter_;
    private RetractMessageRequest theme_;
    private Emoji emoji_;
    private GroupNoticeRequest avatar_;
    private Banner banner_;
    private GroupDescriptionRequest label_;
    private GroupAdminListRequest draft_;
    private Mute mute_;
    private CounterRecord pin_;
    private ConversationReadRequest link_;
    private Cover cover_;
    private Stamp stamp_;
    private Mark mark_;
    private Fence fence_;
    private ReadReceiptRequest ribbon_;
    private Alarm alarm_;
    private Ping ping_;
    private Stats stats_;
    private Score score_;
    private PageInfo nudge_;
    private FriendRemarkRequest gift_;
    private Beacon beacon_;
    private DeleteAnnouncementRequest ring_;
    private Shade shade_;
    private GroupMuteRequest tip_;
    private Hook hook_;
    private Crest crest_;
    private Spark spark_;
    private Story story_;
    private Memo memo_;
    private Vault vault_;
    private GroupBlacklistAddRequest reaction_;
    private ChatRoomMembersRequest pulse_;
    private GroupMemberListDeleteRequest relay_;
    /**
     * The only field not handled as a nested message. It is written with writeBytes, sized with computeBytesSize
     * and read with readBytes, and mergeFrom replaces it instead of merging.
     */
    private ByteString code_;

    /**
     * Presence masks: 32 fields in bitField0_, 32 in bitField1_, and 8 in bitField2_ (bits 0x1 to
     * 0x80). A field counts as present only when its bit is 1; the reference is filled in either
     * way.
     */
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;

    /**
     * Caches that use -1 for "not computed". Caching is valid because, once buildPartial hands an
     * instance out, nothing in this class reassigns its fields.
     */
    private int memoizedIsInitialized = -1;
    /**
     * writeTo fills this before writing, through its getSerializedSize() call.
     */
    private int memoizedSerializedSize = -1;

    static {
        // Every field gets its type's default instance, so getters on the default message return
        // empty messages rather than null. The presence bits stay 0, so none of these values is
        // serialized.
        defaultInstance.header_ = Header.getDefaultInstance();
        defaultInstance.meta_ = LogoutRequest.getDefaultInstance();
        defaultInstance.profile_ = Profile.getDefaultInstance();
        defaultInstance.contact_ = Contact.getDefaultInstance();
        defaultInstance.sender_ = UserProfileRequest.getDefaultInstance();
        defaultInstance.receiver_ = Receiver.getDefaultInstance();
        defaultInstance.group_ = GroupInfoUpdateRequest.getDefaultInstance();
        defaultInstance.extra_ = CreateGroupRequest.getDefaultInstance();
        defaultInstance.reply_ = Reply.getDefaultInstance();
        defaultInstance.media_ = GroupMembersRequest.getDefaultInstance();
        defaultInstance.signature_ = Signature.getDefaultInstance();
        defaultInstance.timestamp_ = UserDetailRequest.getDefaultInstance();
        defaultInstance.state_ = State.getDefaultInstance();
        defaultInstance.notice_ = BatchResult.getDefaultInstance();
        defaultInstance.flags_ = MetricsRecord.getDefaultInstance();
        defaultInstance.seal_ = Seal.getDefaultInstance();
        defaultInstance.route_ = IdList.getDefaultInstance();
        defaultInstance.hint_ = RemoveNoDisturbUsersRequest.getDefaultInstance();
        defaultInstance.trace_ = Attachment.getDefaultInstance();
        defaultInstance.attachment_ = SdkVersionReportRequest.getDefaultInstance();
        defaultInstance.location_ = AddNoDisturbUserRequest.getDefaultInstance();
        defaultInstance.sticker_ = Sticker.getDefaultInstance();
        defaultInstance.payload_ = GroupUnreadRequest.getDefaultInstance();
        defaultInstance.ticket_ = GroupMemberPermissionRequest.getDefaultInstance();
        defaultInstance.receipt_ = ContactListRequest.getDefaultInstance();
        defaultInstance.quota_ = ContactResetRequest.getDefaultInstance();
        defaultInstance.vote_ = Vote.getDefaultInstance();
        defaultInstance.badge_ = Badge.getDefaultInstance();
        defaultInstance.token_ = Token.getDefaultInstance();
        defaultInstance.cursor_ = GroupBlacklistRemoveRequest.getDefaultInstance();
        defaultInstance.session_ = LeaveGroupRequest.getDefaultInstance();
        defaultInstance.option_ = GroupRemoveRequest.getDefaultInstance();
        defaultInstance.limit_ = ClearUnreadRequest.getDefaultInstance();
        defaultInstance.poll_ = Poll.getDefaultInstance();
        defaultInstance.counter_ = ChatRoomLeaveRequest.getDefaultInstance();
        defaultInstance.tag_ = Tag.getDefaultInstance();
        defaultInstance.rank_ = Item.getDefaultInstance();
        defaultInstance.filter_ = Filter.getDefaultInstance();
        defaultInstance.theme_ = RetractMessageRequest.getDefaultInstance();
        defaultInstance.emoji_ = Emoji.getDefaultInstance();
        defaultInstance.avatar_ = GroupNoticeRequest.getDefaultInstance();
        defaultInstance.banner_ = Banner.getDefaultInstance();
        defaultInstance.label_ = GroupDescriptionRequest.getDefaultInstance();
        defaultInstance.draft_ = GroupAdminListRequest.getDefaultInstance();
        defaultInstance.mute_ = Mute.getDefaultInstance();
        defaultInstance.pin_ = CounterRecord.getDefaultInstance();
        defaultInstance.link_ = ConversationReadRequest.getDefaultInstance();
        defaultInstance.cover_ = Cover.getDefaultInstance();
        defaultInstance.stamp_ = Stamp.getDefaultInstance();
        defaultInstance.mark_ = Mark.getDefaultInstance();
        defaultInstance.fence_ = Fence.getDefaultInstance();
        defaultInstance.ribbon_ = ReadReceiptRequest.getDefaultInstance();
        defaultInstance.alarm_ = Alarm.getDefaultInstance();
        defaultInstance.ping_ = Ping.getDefaultInstance();
        defaultInstance.stats_ = Stats.getDefaultInstance();
        defaultInstance.score_ = Score.getDefaultInstance();
        defaultInstance.nudge_ = PageInfo.getDefaultInstance();
        defaultInstance.gift_ = FriendRemarkRequest.getDefaultInstance();
        defaultInstance.beacon_ = Beacon.getDefaultInstance();
        defaultInstance.ring_ = DeleteAnnouncementRequest.getDefaultInstance();
        defaultInstance.shade_ = Shade.getDefaultInstance();
        defaultInstance.tip_ = GroupMuteRequest.getDefaultInstance();
        defaultInstance.hook_ = Hook.getDefaultInstance();
        defaultInstance.crest_ = Crest.getDefaultInstance();
        defaultInstance.spark_ = Spark.getDefaultInstance();
        defaultInstance.story_ = Story.getDefaultInstance();
        defaultInstance.memo_ = Memo.getDefaultInstance();
        defaultInstance.vault_ = Vault.getDefaultInstance();
        defaultInstance.reaction_ = GroupBlacklistAddRequest.getDefaultInstance();
        defaultInstance.pulse_ = ChatRoomMembersRequest.getDefaultInstance();
        defaultInstance.relay_ = GroupMemberListDeleteRequest.getDefaultInstance();
        // code_ starts as ByteString.EMPTY here, and hasCode() stays false.
        defaultInstance.code_ = ByteString.EMPTY;
    }

    /**
     * Only the static defaultInstance is created through this constructor. Its fields stay null
     * until the static block fills them.
     */
    private ChatMessage() {
    }

    private ChatMessage(Builder builder) {
        super(builder);
    }

    // Used by Builder to create new instances.
    ChatMessage(Builder builder, byte unused) {
        // The byte argument is ignored. It only gives this constructor a signature distinct from
        // the private one.
        this(builder);
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    /**
     * Carries over only the fields whose bit is set in prototype, sharing their references. Unset
     * fields keep the Builder's defaults. Passing the default instance returns an empty Builder.
     */
    public static Builder newBuilder(ChatMessage prototype) {
        return Builder.create().mergeFrom(prototype);
    }

    public static ChatMessage getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Each hasX tests one bit. getX returns the stored reference whether or not the bit is set, so
     * an unset field reads as its type's default instance. Use hasX when absence and an empty
     * value must be told apart.
     */
    public final boolean hasHeader() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public final Header getHeader() {
        return header_;
    }

    public final boolean hasMeta() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public final LogoutRequest getMeta() {
        return meta_;
    }

    public final boolean hasProfile() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public final Profile getProfile() {
        return profile_;
    }

    public final boolean hasContact() {
        return (bitField0_ & 0x00000008) == 0x00000008;
    }

    public final Contact getContact() {
        return contact_;
    }

    public final boolean hasSender() {
        return (bitField0_ & 0x00000010) == 0x00000010;
    }

    public final UserProfileRequest getSender() {
        return sender_;
    }

    public final boolean hasReceiver() {
        return (bitField0_ & 0x00000020) == 0x00000020;
    }

    public final Receiver getReceiver() {
        return receiver_;
    }

    public final boolean hasGroup() {
        return (bitField0_ & 0x00000040) == 0x00000040;
    }

    public final GroupInfoUpdateRequest getGroup() {
        return group_;
    }

    public final boolean hasExtra() {
        return (bitField0_ & 0x00000080) == 0x00000080;
    }

    public final CreateGroupRequest getExtra() {
        return extra_;
    }

    public final boolean hasReply() {
        return (bitField0_ & 0x00000100) == 0x00000100;
    }

    public final Reply getReply() {
        return reply_;
    }

    public final boolean hasMedia() {
        return (bitField0_ & 0x00000200) == 0x00000200;
    }

    public final GroupMembersRequest getMedia() {
        return media_;
    }

    public final boolean hasSignature() {
        return (bitField0_ & 0x00000400) == 0x00000400;
    }

    public final Signature getSignature() {
        return signature_;
    }

    public final boolean hasTimestamp() {
        return (bitField0_ & 0x00000800) == 0x00000800;
    }

    public final UserDetailRequest getTimestamp() {
        return timestamp_;
    }

    public final boolean hasState() {
        return (bitField0_ & 0x00001000) == 0x00001000;
    }

    public final State getState() {
        return state_;
    }

    public final boolean hasNotice() {
        return (bitField0_ & 0x00002000) == 0x00002000;
    }

    public final BatchResult getNotice() {
        return notice_;
    }

    public final boolean hasFlags() {
        return (bitField0_ & 0x00004000) == 0x00004000;
    }

    public final MetricsRecord getFlags() {
        return flags_;
    }

    public final boolean hasSeal() {
        return (bitField0_ & 0x00008000) == 0x00008000;
    }

    public final Seal getSeal() {
        return seal_;
    }

    public final boolean hasRoute() {
        return (bitField0_ & 0x00010000) == 0x00010000;
    }

    public final IdList getRoute() {
        return route_;
    }

    public final boolean hasHint() {
        return (bitField0_ & 0x00020000) == 0x00020000;
    }

    public final RemoveNoDisturbUsersRequest getHint() {
        return hint_;
    }

    public final boolean hasTrace() {
        return (bitField0_ & 0x00040000) == 0x00040000;
    }

    public final Attachment getTrace() {
        return trace_;
    }

    public final boolean hasAttachment() {
        return (bitField0_ & 0x00080000) == 0x00080000;
    }

    public final SdkVersionReportRequest getAttachment() {
        return attachment_;
    }

    public final boolean hasLocation() {
        return (bitField0_ & 0x00100000) == 0x00100000;
    }

    public final AddNoDisturbUserRequest getLocation() {
        return location_;
    }

    public final boolean hasSticker() {
        return (bitField0_ & 0x00200000) == 0x00200000;
    }

    public final Sticker getSticker() {
        return sticker_;
    }

    public final boolean hasPayload() {
        return (bitField0_ & 0x00400000) == 0x00400000;
    }

    public final GroupUnreadRequest getPayload() {
        return payload_;
    }

    public final boolean hasTicket() {
        return (bitField0_ & 0x00800000) == 0x00800000;
    }

    public final GroupMemberPermissionRequest getTicket() {
        return ticket_;
    }

    public final boolean hasReceipt() {
        return (bitField0_ & 0x01000000) == 0x01000000;
    }

    public final ContactListRequest getReceipt() {
        return receipt_;
    }

    public final boolean hasQuota() {
        return (bitField0_ & 0x02000000) == 0x02000000;
    }

    public final ContactResetRequest getQuota() {
        return quota_;
    }

    public final boolean hasVote() {
        return (bitField0_ & 0x04000000) == 0x04000000;
    }

    public final Vote getVote() {
        return vote_;
    }

    public final boolean hasBadge() {
        return (bitField0_ & 0x08000000) == 0x08000000;
    }

    public final Badge getBadge() {
        return badge_;
    }

    public final boolean hasToken() {
        return (bitField0_ & 0x10000000) == 0x10000000;
    }

    public final Token getToken() {
        return token_;
    }

    public final boolean hasCursor() {
        return (bitField0_ & 0x20000000) == 0x20000000;
    }

    public final GroupBlacklistRemoveRequest getCursor() {
        return cursor_;
    }

    public final boolean hasSession() {
        return (bitField0_ & 0x40000000) == 0x40000000;
    }

    public final LeaveGroupRequest getSession() {
        return session_;
    }

    /**
     * 0x80000000 is the int sign bit, so the masked value is negative when the bit is set. The
     * equality test works, but a rewrite as "> 0" would report this field as absent.
     */
    public final boolean hasOption() {
        return (bitField0_ & 0x80000000) == 0x80000000;
    }

    public final GroupRemoveRequest getOption() {
        return option_;
    }

    /**
     * First field of bitField1_. Bit positions restart at 0x1 here while field numbers continue,
     * since limit_ is field 43.
     */
    public final boolean hasLimit() {
        return (bitField1_ & 0x00000001) == 0x00000001;
    }

    public final ClearUnreadRequest getLimit() {
        return limit_;
    }

    public final boolean hasPoll() {
        return (bitField1_ & 0x00000002) == 0x00000002;
    }

    public final Poll getPoll() {
        return poll_;
    }

    public final boolean hasCounter() {
        return (bitField1_ & 0x00000004) == 0x00000004;
    }

    public final ChatRoomLeaveRequest getCounter() {
        return counter_;
    }

    public final boolean hasTag() {
        return (bitField1_ & 0x00000008) == 0x00000008;
    }

    public final Tag getTag() {
        return tag_;
    }

    public final boolean hasRank() {
        return (bitField1_ & 0x00000010) == 0x00000010;
    }

    public final Item getRank() {
        return rank_;
    }

    public final boolean hasFilter() {
        return (bitField1_ & 0x00000020) == 0x00000020;
    }

    public final Filter getFilter() {
        return filter_;
    }

    public final boolean hasTheme() {
        return (bitField1_ & 0x00000040) == 0x00000040;
    }

    public final RetractMessageRequest getTheme() {
        return theme_;
    }

    public final boolean hasEmoji() {
        return (bitField1_ & 0x00000080) == 0x00000080;
    }

    public final Emoji getEmoji() {
        return emoji_;
    }

    public final boolean hasAvatar() {
        return (bitField1_ & 0x00000100) == 0x00000100;
    }

    public final GroupNoticeRequest getAvatar() {
        return avatar_;
    }

    public final boolean hasBanner() {
        return (bitField1_ & 0x00000200) == 0x00000200;
    }

    public final Banner getBanner() {
        return banner_;
    }

    public final boolean hasLabel() {
        return (bitField1_ & 0x00000400) == 0x00000400;
    }

    public final GroupDescriptionRequest getLabel() {
        return label_;
    }

    public final boolean hasDraft() {
        return (bitField1_ & 0x00000800) == 0x00000800;
    }

    public final GroupAdminListRequest getDraft() {
        return draft_;
    }

    public final boolean hasMute() {
        return (bitField1_ & 0x00001000) == 0x00001000;
    }

    public final Mute getMute() {
        return mute_;
    }

    public final boolean hasPin() {
        return (bitField1_ & 0x00002000) == 0x00002000;
    }

    public final CounterRecord getPin() {
        return pin_;
    }

    public final boolean hasLink() {
        return (bitField1_ & 0x00004000) == 0x00004000;
    }

    public final ConversationReadRequest getLink() {
        return link_;
    }

    public final boolean hasCover() {
        return (bitField1_ & 0x00008000) == 0x00008000;
    }

    public final Cover getCover() {
        return cover_;
    }

    public final boolean hasStamp() {
        return (bitField1_ & 0x00010000) == 0x00010000;
    }

    public final Stamp getStamp() {
        return stamp_;
    }

    public final boolean hasMark() {
        return (bitField1_ & 0x00020000) == 0x00020000;
    }

    public final Mark getMark() {
        return mark_;
    }

    public final boolean hasFence() {
        return (bitField1_ & 0x00040000) == 0x00040000;
    }

    public final Fence getFence() {
        return fence_;
    }

    public final boolean hasRibbon() {
        return (bitField1_ & 0x00080000) == 0x00080000;
    }

    public final ReadReceiptRequest getRibbon() {
        return ribbon_;
    }

    public final boolean hasAlarm() {
        return (bitField1_ & 0x00100000) == 0x00100000;
    }

    public final Alarm getAlarm() {
        return alarm_;
    }

    public final boolean hasPing() {
        return (bitField1_ & 0x00200000) == 0x00200000;
    }

    public final Ping getPing() {
        return ping_;
    }

    public final boolean hasStats() {
        return (bitField1_ & 0x00400000) == 0x00400000;
    }

    public final Stats getStats() {
        return stats_;
    }

    public final boolean hasScore() {
        return (bitField1_ & 0x00800000) == 0x00800000;
    }

    public final Score getScore() {
        return score_;
    }

    public final boolean hasNudge() {
        return (bitField1_ & 0x01000000) == 0x01000000;
    }

    public final PageInfo getNudge() {
        return nudge_;
    }

    public final boolean hasGift() {
        return (bitField1_ & 0x02000000) == 0x02000000;
    }

    public final FriendRemarkRequest getGift() {
        return gift_;
    }

    public final boolean hasBeacon() {
        return (bitField1_ & 0x04000000) == 0x04000000;
    }

    public final Beacon getBeacon() {
        return beacon_;
    }

    public final boolean hasRing() {
        return (bitField1_ & 0x08000000) == 0x08000000;
    }

    public final DeleteAnnouncementRequest getRing() {
        return ring_;
    }

    public final boolean hasShade() {
        return (bitField1_ & 0x10000000) == 0x10000000;
    }

    public final Shade getShade() {
        return shade_;
    }

    public final boolean hasTip() {
        return (bitField1_ & 0x20000000) == 0x20000000;
    }

    public final GroupMuteRequest getTip() {
        return tip_;
    }

    public final boolean hasHook() {
        return (bitField1_ & 0x40000000) == 0x40000000;
    }

    public final Hook getHook() {
        return hook_;
    }

    /**
     * Sign bit of bitField1_, with the same caution as hasOption(): the masked value is negative
     * when the bit is set.
     */
    public final boolean hasCrest() {
        return (bitField1_ & 0x80000000) == 0x80000000;
    }

    public final Crest getCrest() {
        return crest_;
    }

    /**
     * bitField2_ holds the last 8 fields. spark_ is field 92, and the next one, story_, jumps to
     * field 130.
     */
    public final boolean hasSpark() {
        return (bitField2_ & 0x00000001) == 0x00000001;
    }

    public final Spark getSpark() {
        return spark_;
    }

    public final boolean hasStory() {
        return (bitField2_ & 0x00000002) == 0x00000002;
    }

    public final Story getStory() {
        return story_;
    }

    public final boolean hasMemo() {
        return (bitField2_ & 0x00000004) == 0x00000004;
    }

    public final Memo getMemo() {
        return memo_;
    }

    public final boolean hasVault() {
        return (bitField2_ & 0x00000008) == 0x00000008;
    }

    public final Vault getVault() {
        return vault_;
    }

    public final boolean hasReaction() {
        return (bitField2_ & 0x00000010) == 0x00000010;
    }

    public final GroupBlacklistAddRequest getReaction() {
        return reaction_;
    }

    public final boolean hasPulse() {
        return (bitField2_ & 0x00000020) == 0x00000020;
    }

    public final ChatRoomMembersRequest getPulse() {
        return pulse_;
    }

    public final boolean hasRelay() {
        return (bitField2_ & 0x00000040) == 0x00000040;
    }

    public final GroupMemberListDeleteRequest getRelay() {
        return relay_;
    }

    /**
     * Bit 0x80 is the highest bit of bitField2_ in use. Adding a field after this needs bit 0x100
     * and must be carried through every place that copies bitField2_.
     */
    public final boolean hasCode() {
        return (bitField2_ & 0x00000080) == 0x00000080;
    }

    public final ByteString getCode() {
        return code_;
    }

    /**
     * No field is checked, so the first call stores 1 and every call returns true. build()
     * therefore never throws from its initialization check.
     */
    public final boolean isInitialized() {
        final int isInitialized = memoizedIsInitialized;
        // -1 means not computed yet; 1 is the only other value this class ever stores.
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computes and memoizes the size before anything is written. In generated protobuf code
        // this precomputes the sizes that length-delimited nested messages need. The returned
        // value is not used here.
        getSerializedSize();
        // Fields are written in ascending field number, each only when its bit is set. The numbers
        // here must match getSerializedSize exactly, or the reported size will not equal the bytes
        // written.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeMessage(1, header_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeMessage(2, meta_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeMessage(3, profile_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeMessage(4, contact_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            output.writeMessage(5, sender_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            output.writeMessage(6, receiver_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            output.writeMessage(7, group_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            output.writeMessage(8, extra_);
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            output.writeMessage(9, reply_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            output.writeMessage(10, media_);
        }
        if ((bitField0_ & 0x00000400) == 0x00000400) {
            output.writeMessage(11, signature_);
        }
        if ((bitField0_ & 0x00000800) == 0x00000800) {
            output.writeMessage(12, timestamp_);
        }
        if ((bitField0_ & 0x00001000) == 0x00001000) {
            output.writeMessage(13, state_);
        }
        if ((bitField0_ & 0x00002000) == 0x00002000) {
            output.writeMessage(14, notice_);
        }
        if ((bitField0_ & 0x00004000) == 0x00004000) {
            output.writeMessage(15, flags_);
        }
        if ((bitField0_ & 0x00008000) == 0x00008000) {
            // From field 16 on, each tag takes two varint bytes: (16 << 3) | 2 = 130, which is
            // above the one-byte limit of 127.
            output.writeMessage(16, seal_);
        }
        if ((bitField0_ & 0x00010000) == 0x00010000) {
            // Field number 17 is not declared. route_ is field 18 but uses bit 0x10000, so bit
            // index and field number drift apart from here.
            output.writeMessage(18, route_);
        }
        if ((bitField0_ & 0x00020000) == 0x00020000) {
            output.writeMessage(19, hint_);
        }
        if ((bitField0_ & 0x00040000) == 0x00040000) {
            output.writeMessage(20, trace_);
        }
        if ((bitField0_ & 0x00080000) == 0x00080000) {
            // Field numbers 21 and 22 are not declared; attachment_ is field 23.
            output.writeMessage(23, attachment_);
        }
        if ((bitField0_ & 0x00100000) == 0x00100000) {
            // Field numbers 24 to 30 are not declared; location_ is field 31.
            output.writeMessage(31, location_);
        }
        if ((bitField0_ & 0x00200000) == 0x00200000) {
            output.writeMessage(32, sticker_);
        }
        if ((bitField0_ & 0x00400000) == 0x00400000) {
            output.writeMessage(33, payload_);
        }
        if ((bitField0_ & 0x00800000) == 0x00800000) {
            output.writeMessage(34, ticket_);
        }
        if ((bitField0_ & 0x01000000) == 0x01000000) {
            output.writeMessage(35, receipt_);
        }
        if ((bitField0_ & 0x02000000) == 0x02000000) {
            output.writeMessage(36, quota_);
        }
        if ((bitField0_ & 0x04000000) == 0x04000000) {
            output.writeMessage(37, vote_);
        }
        if ((bitField0_ & 0x08000000) == 0x08000000) {
            output.writeMessage(38, badge_);
        }
        if ((bitField0_ & 0x10000000) == 0x10000000) {
            output.writeMessage(39, token_);
        }
        if ((bitField0_ & 0x20000000) == 0x20000000) {
            output.writeMessage(40, cursor_);
        }
        if ((bitField0_ & 0x40000000) == 0x40000000) {
            output.writeMessage(41, session_);
        }
        if ((bitField0_ & 0x80000000) == 0x80000000) {
            output.writeMessage(42, option_);
        }
        if ((bitField1_ & 0x00000001) == 0x00000001) {
            output.writeMessage(43, limit_);
        }
        if ((bitField1_ & 0x00000002) == 0x00000002) {
            // Field number 44 is not declared; poll_ is field 45.
            output.writeMessage(45, poll_);
        }
        if ((bitField1_ & 0x00000004) == 0x00000004) {
            output.writeMessage(46, counter_);
        }
        if ((bitField1_ & 0x00000008) == 0x00000008) {
            output.writeMessage(47, tag_);
        }
        if ((bitField1_ & 0x00000010) == 0x00000010) {
            output.writeMessage(48, rank_);
        }
        if ((bitField1_ & 0x00000020) == 0x00000020) {
            // Field numbers 49 to 53 are not declared; filter_ is field 54.
            output.writeMessage(54, filter_);
        }
        if ((bitField1_ & 0x00000040) == 0x00000040) {
            output.writeMessage(55, theme_);
        }
        if ((bitField1_ & 0x00000080) == 0x00000080) {
            output.writeMessage(56, emoji_);
        }
        if ((bitField1_ & 0x00000100) == 0x00000100) {
            output.writeMessage(57, avatar_);
        }
        if ((bitField1_ & 0x00000200) == 0x00000200) {
            output.writeMessage(58, banner_);
        }
        if ((bitField1_ & 0x00000400) == 0x00000400) {
            output.writeMessage(59, label_);
        }
        if ((bitField1_ & 0x00000800) == 0x00000800) {
            output.writeMessage(60, draft_);
        }
        if ((bitField1_ & 0x00001000) == 0x00001000) {
            output.writeMessage(61, mute_);
        }
        if ((bitField1_ & 0x00002000) == 0x00002000) {
            // Field number 62 is not declared; pin_ is field 63.
            output.writeMessage(63, pin_);
        }
        if ((bitField1_ & 0x00004000) == 0x00004000) {
            output.writeMessage(64, link_);
        }
        if ((bitField1_ & 0x00008000) == 0x00008000) {
            output.writeMessage(65, cover_);
        }
        if ((bitField1_ & 0x00010000) == 0x00010000) {
            output.writeMessage(66, stamp_);
        }
        if ((bitField1_ & 0x00020000) == 0x00020000) {
            output.writeMessage(67, mark_);
        }
        if ((bitField1_ & 0x00040000) == 0x00040000) {
            output.writeMessage(68, fence_);
        }
        if ((bitField1_ & 0x00080000) == 0x00080000) {
            output.writeMessage(69, ribbon_);
        }
        if ((bitField1_ & 0x00100000) == 0x00100000) {
            // Field numbers 70 to 79 are not declared; alarm_ is field 80.
            output.writeMessage(80, alarm_);
        }
        if ((bitField1_ & 0x00200000) == 0x00200000) {
            output.writeMessage(81, ping_);
        }
        if ((bitField1_ & 0x00400000) == 0x00400000) {
            output.writeMessage(82, stats_);
        }
        if ((bitField1_ & 0x00800000) == 0x00800000) {
            output.writeMessage(83, score_);
        }
        if ((bitField1_ & 0x01000000) == 0x01000000) {
            output.writeMessage(84, nudge_);
        }
        if ((bitField1_ & 0x02000000) == 0x02000000) {
            output.writeMessage(85, gift_);
        }
        if ((bitField1_ & 0x04000000) == 0x04000000) {
            output.writeMessage(86, beacon_);
        }
        if ((bitField1_ & 0x08000000) == 0x08000000) {
            output.writeMessage(87, ring_);
        }
        if ((bitField1_ & 0x10000000) == 0x10000000) {
            output.writeMessage(88, shade_);
        }
        if ((bitField1_ & 0x20000000) == 0x20000000) {
            output.writeMessage(89, tip_);
        }
        if ((bitField1_ & 0x40000000) == 0x40000000) {
            output.writeMessage(90, hook_);
        }
        if ((bitField1_ & 0x80000000) == 0x80000000) {
            output.writeMessage(91, crest_);
        }
        if ((bitField2_ & 0x00000001) == 0x00000001) {
            output.writeMessage(92, spark_);
        }
        if ((bitField2_ & 0x00000002) == 0x00000002) {
            // Field numbers 93 to 129 are not declared; story_ is field 130.
            output.writeMessage(130, story_);
        }
        if ((bitField2_ & 0x00000004) == 0x00000004) {
            output.writeMessage(131, memo_);
        }
        if ((bitField2_ & 0x00000008) == 0x00000008) {
            output.writeMessage(132, vault_);
        }
        if ((bitField2_ & 0x00000010) == 0x00000010) {
            output.writeMessage(133, reaction_);
        }
        if ((bitField2_ & 0x00000020) == 0x00000020) {
            // Field number 134 is not declared; pulse_ is field 135.
            output.writeMessage(135, pulse_);
        }
        if ((bitField2_ & 0x00000040) == 0x00000040) {
            output.writeMessage(136, relay_);
        }
        if ((bitField2_ & 0x00000080) == 0x00000080) {
            // code_ is the only field written with writeBytes instead of writeMessage. getSerializedSize
            // pairs it with computeBytesSize instead of computeMessageSize.
            output.writeBytes(1000, code_);
        }
    }

    @Override
    public final int getSerializedSize() {
        // Cached after the first call. This holds only because nothing reassigns the fields once
        // buildPartial has returned the instance.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Starts at 0. A message with no presence bits, such as the default instance, has size 0.
        size = 0;
        // Must add exactly the fields that writeTo emits, under the same numbers and in the same
        // bit tests.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeMessageSize(1, header_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeMessageSize(2, meta_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeMessageSize(3, profile_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeMessageSize(4, contact_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeMessageSize(5, sender_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeMessageSize(6, receiver_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeMessageSize(7, group_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeMessageSize(8, extra_);
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            size += CodedOutputStream.computeMessageSize(9, reply_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            size += CodedOutputStream.computeMessageSize(10, media_);
        }
        if ((bitField0_ & 0x00000400) == 0x00000400) {
            size += CodedOutputStream.computeMessageSize(11, signature_);
        }
        if ((bitField0_ & 0x00000800) == 0x00000800) {
            size += CodedOutputStream.computeMessageSize(12, timestamp_);
        }
        if ((bitField0_ & 0x00001000) == 0x00001000) {
            size += CodedOutputStream.computeMessageSize(13, state_);
        }
        if ((bitField0_ & 0x00002000) == 0x00002000) {
            size += CodedOutputStream.computeMessageSize(14, notice_);
        }
        if ((bitField0_ & 0x00004000) == 0x00004000) {
            size += CodedOutputStream.computeMessageSize(15, flags_);
        }
        if ((bitField0_ & 0x00008000) == 0x00008000) {
            size += CodedOutputStream.computeMessageSize(16, seal_);
        }
        if ((bitField0_ & 0x00010000) == 0x00010000) {
            size += CodedOutputStream.computeMessageSize(18, route_);
        }
        if ((bitField0_ & 0x00020000) == 0x00020000) {
            size += CodedOutputStream.computeMessageSize(19, hint_);
        }
        if ((bitField0_ & 0x00040000) == 0x00040000) {
            size += CodedOutputStream.computeMessageSize(20, trace_);
        }
        if ((bitField0_ & 0x00080000) == 0x00080000) {
            size += CodedOutputStream.computeMessageSize(23, attachment_);
        }
        if ((bitField0_ & 0x00100000) == 0x00100000) {
            size += CodedOutputStream.computeMessageSize(31, location_);
        }
        if ((bitField0_ & 0x00200000) == 0x00200000) {
            size += CodedOutputStream.computeMessageSize(32, sticker_);
        }
        if ((bitField0_ & 0x00400000) == 0x00400000) {
            size += CodedOutputStream.computeMessageSize(33, payload_);
        }
        if ((bitField0_ & 0x00800000) == 0x00800000) {
            size += CodedOutputStream.computeMessageSize(34, ticket_);
        }
        if ((bitField0_ & 0x01000000) == 0x01000000) {
            size += CodedOutputStream.computeMessageSize(35, receipt_);
        }
        if ((bitField0_ & 0x02000000) == 0x02000000) {
            size += CodedOutputStream.computeMessageSize(36, quota_);
        }
        if ((bitField0_ & 0x04000000) == 0x04000000) {
            size += CodedOutputStream.computeMessageSize(37, vote_);
        }
        if ((bitField0_ & 0x08000000) == 0x08000000) {
            size += CodedOutputStream.computeMessageSize(38, badge_);
        }
        if ((bitField0_ & 0x10000000) == 0x10000000) {
            size += CodedOutputStream.computeMessageSize(39, token_);
        }
        if ((bitField0_ & 0x20000000) == 0x20000000) {
            size += CodedOutputStream.computeMessageSize(40, cursor_);
        }
        if ((bitField0_ & 0x40000000) == 0x40000000) {
            size += CodedOutputStream.computeMessageSize(41, session_);
        }
        if ((bitField0_ & 0x80000000) == 0x80000000) {
            size += CodedOutputStream.computeMessageSize(42, option_);
        }
        if ((bitField1_ & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeMessageSize(43, limit_);
        }
        if ((bitField1_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeMessageSize(45, poll_);
        }
        if ((bitField1_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeMessageSize(46, counter_);
        }
        if ((bitField1_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeMessageSize(47, tag_);
        }
        if ((bitField1_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeMessageSize(48, rank_);
        }
        if ((bitField1_ & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeMessageSize(54, filter_);
        }
        if ((bitField1_ & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeMessageSize(55, theme_);
        }
        if ((bitField1_ & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeMessageSize(56, emoji_);
        }
        if ((bitField1_ & 0x00000100) == 0x00000100) {
            size += CodedOutputStream.computeMessageSize(57, avatar_);
        }
        if ((bitField1_ & 0x00000200) == 0x00000200) {
            size += CodedOutputStream.computeMessageSize(58, banner_);
        }
        if ((bitField1_ & 0x00000400) == 0x00000400) {
            size += CodedOutputStream.computeMessageSize(59, label_);
        }
        if ((bitField1_ & 0x00000800) == 0x00000800) {
            size += CodedOutputStream.computeMessageSize(60, draft_);
        }
        if ((bitField1_ & 0x00001000) == 0x00001000) {
            size += CodedOutputStream.computeMessageSize(61, mute_);
        }
        if ((bitField1_ & 0x00002000) == 0x00002000) {
            size += CodedOutputStream.computeMessageSize(63, pin_);
        }
        if ((bitField1_ & 0x00004000) == 0x00004000) {
            size += CodedOutputStream.computeMessageSize(64, link_);
        }
        if ((bitField1_ & 0x00008000) == 0x00008000) {
            size += CodedOutputStream.computeMessageSize(65, cover_);
        }
        if ((bitField1_ & 0x00010000) == 0x00010000) {
            size += CodedOutputStream.computeMessageSize(66, stamp_);
        }
        if ((bitField1_ & 0x00020000) == 0x00020000) {
            size += CodedOutputStream.computeMessageSize(67, mark_);
        }
        if ((bitField1_ & 0x00040000) == 0x00040000) {
            size += CodedOutputStream.computeMessageSize(68, fence_);
        }
        if ((bitField1_ & 0x00080000) == 0x00080000) {
            size += CodedOutputStream.computeMessageSize(69, ribbon_);
        }
        if ((bitField1_ & 0x00100000) == 0x00100000) {
            size += CodedOutputStream.computeMessageSize(80, alarm_);
        }
        if ((bitField1_ & 0x00200000) == 0x00200000) {
            size += CodedOutputStream.computeMessageSize(81, ping_);
        }
        if ((bitField1_ & 0x00400000) == 0x00400000) {
            size += CodedOutputStream.computeMessageSize(82, stats_);
        }
        if ((bitField1_ & 0x00800000) == 0x00800000) {
            size += CodedOutputStream.computeMessageSize(83, score_);
        }
        if ((bitField1_ & 0x01000000) == 0x01000000) {
            size += CodedOutputStream.computeMessageSize(84, nudge_);
        }
        if ((bitField1_ & 0x02000000) == 0x02000000) {
            size += CodedOutputStream.computeMessageSize(85, gift_);
        }
        if ((bitField1_ & 0x04000000) == 0x04000000) {
            size += CodedOutputStream.computeMessageSize(86, beacon_);
        }
        if ((bitField1_ & 0x08000000) == 0x08000000) {
            size += CodedOutputStream.computeMessageSize(87, ring_);
        }
        if ((bitField1_ & 0x10000000) == 0x10000000) {
            size += CodedOutputStream.computeMessageSize(88, shade_);
        }
        if ((bitField1_ & 0x20000000) == 0x20000000) {
            size += CodedOutputStream.computeMessageSize(89, tip_);
        }
        if ((bitField1_ & 0x40000000) == 0x40000000) {
            size += CodedOutputStream.computeMessageSize(90, hook_);
        }
        if ((bitField1_ & 0x80000000) == 0x80000000) {
            size += CodedOutputStream.computeMessageSize(91, crest_);
        }
        if ((bitField2_ & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeMessageSize(92, spark_);
        }
        if ((bitField2_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeMessageSize(130, story_);
        }
        if ((bitField2_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeMessageSize(131, memo_);
        }
        if ((bitField2_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeMessageSize(132, vault_);
        }
        if ((bitField2_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeMessageSize(133, reaction_);
        }
        if ((bitField2_ & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeMessageSize(135, pulse_);
        }
        if ((bitField2_ & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeMessageSize(136, relay_);
        }
        if ((bitField2_ & 0x00000080) == 0x00000080) {
            // Sized with computeBytesSize, matching writeBytes in writeTo.
            size += CodedOutputStream.computeBytesSize(1000, code_);
        }
        // Stored only after the full sum. An exception from a size call leaves the cache at -1, so
        // the next call recomputes.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization is delegated to the superclass's replacement object.
     */
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public ChatMessage getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Mutable builder using the same three presence masks and the same field-to-bit mapping as
     * ChatMessage. Every field starts as its type's default instance, so an unset field reaches
     * the built message as that default, not as null.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessage, ChatMessage.Builder> {

        /**
         * Zero means no field is present. A Builder fresh from create() therefore builds a message
         * of size 0.
         */
        private int bitField0_;
        private int bitField1_;
        private int bitField2_;
        private Header header_ = Header.getDefaultInstance();
        private LogoutRequest meta_ = LogoutRequest.getDefaultInstance();
        private Profile profile_ = Profile.getDefaultInstance();
        private Contact contact_ = Contact.getDefaultInstance();
        private UserProfileRequest sender_ = UserProfileRequest.getDefaultInstance();
        private Receiver receiver_ = Receiver.getDefaultInstance();
        private GroupInfoUpdateRequest group_ = GroupInfoUpdateRequest.getDefaultInstance();
        private CreateGroupRequest extra_ = CreateGroupRequest.getDefaultInstance();
        private Reply reply_ = Reply.getDefaultInstance();
        private GroupMembersRequest media_ = GroupMembersRequest.getDefaultInstance();
        private Signature signature_ = Signature.getDefaultInstance();
        private UserDetailRequest timestamp_ = UserDetailRequest.getDefaultInstance();
        private State state_ = State.getDefaultInstance();
        private BatchResult notice_ = BatchResult.getDefaultInstance();
        private MetricsRecord flags_ = MetricsRecord.getDefaultInstance();
        private Seal seal_ = Seal.getDefaultInstance();
        private IdList route_ = IdList.getDefaultInstance();
        private RemoveNoDisturbUsersRequest hint_ = RemoveNoDisturbUsersRequest.getDefaultInstance();
        private Attachment trace_ = Attachment.getDefaultInstance();
        private SdkVersionReportRequest attachment_ = SdkVersionReportRequest.getDefaultInstance();
        private AddNoDisturbUserRequest location_ = AddNoDisturbUserRequest.getDefaultInstance();
        private Sticker sticker_ = Sticker.getDefaultInstance();
        private GroupUnreadRequest payload_ = GroupUnreadRequest.getDefaultInstance();
        private GroupMemberPermissionRequest ticket_ = GroupMemberPermissionRequest.getDefaultInstance();
        private ContactListRequest receipt_ = ContactListRequest.getDefaultInstance();
        private ContactResetRequest quota_ = ContactResetRequest.getDefaultInstance();
        private Vote vote_ = Vote.getDefaultInstance();
        private Badge badge_ = Badge.getDefaultInstance();
        private Token token_ = Token.getDefaultInstance();
        private GroupBlacklistRemoveRequest cursor_ = GroupBlacklistRemoveRequest.getDefaultInstance();
        private LeaveGroupRequest session_ = LeaveGroupRequest.getDefaultInstance();
        private GroupRemoveRequest option_ = GroupRemoveRequest.getDefaultInstance();
        private ClearUnreadRequest limit_ = ClearUnreadRequest.getDefaultInstance();
        private Poll poll_ = Poll.getDefaultInstance();
        private ChatRoomLeaveRequest counter_ = ChatRoomLeaveRequest.getDefaultInstance();
        private Tag tag_ = Tag.getDefaultInstance();
        private Item rank_ = Item.getDefaultInstance();
        private Filter filter_ = Filter.getDefaultInstance();
        private RetractMessageRequest theme_ = RetractMessageRequest.getDefaultInstance();
        private Emoji emoji_ = Emoji.getDefaultInstance();
        private GroupNoticeRequest avatar_ = GroupNoticeRequest.getDefaultInstance();
        private Banner banner_ = Banner.getDefaultInstance();
        private GroupDescriptionRequest label_ = GroupDescriptionRequest.getDefaultInstance();
        private GroupAdminListRequest draft_ = GroupAdminListRequest.getDefaultInstance();
        private Mute mute_ = Mute.getDefaultInstance();
        private CounterRecord pin_ = CounterRecord.getDefaultInstance();
        private ConversationReadRequest link_ = ConversationReadRequest.getDefaultInstance();
        private Cover cover_ = Cover.getDefaultInstance();
        private Stamp stamp_ = Stamp.getDefaultInstance();
        private Mark mark_ = Mark.getDefaultInstance();
        private Fence fence_ = Fence.getDefaultInstance();
        private ReadReceiptRequest ribbon_ = ReadReceiptRequest.getDefaultInstance();
        private Alarm alarm_ = Alarm.getDefaultInstance();
        private Ping ping_ = Ping.getDefaultInstance();
        private Stats stats_ = Stats.getDefaultInstance();
        private Score score_ = Score.getDefaultInstance();
        private PageInfo nudge_ = PageInfo.getDefaultInstance();
        private FriendRemarkRequest gift_ = FriendRemarkRequest.getDefaultInstance();
        private Beacon beacon_ = Beacon.getDefaultInstance();
        private DeleteAnnouncementRequest ring_ = DeleteAnnouncementRequest.getDefaultInstance();
        private Shade shade_ = Shade.getDefaultInstance();
        private GroupMuteRequest tip_ = GroupMuteRequest.getDefaultInstance();
        private Hook hook_ = Hook.getDefaultInstance();
        private Crest crest_ = Crest.getDefaultInstance();
        private Spark spark_ = Spark.getDefaultInstance();
        private Story story_ = Story.getDefaultInstance();
        private Memo memo_ = Memo.getDefaultInstance();
        private Vault vault_ = Vault.getDefaultInstance();
        private GroupBlacklistAddRequest reaction_ = GroupBlacklistAddRequest.getDefaultInstance();
        private ChatRoomMembersRequest pulse_ = ChatRoomMembersRequest.getDefaultInstance();
        private GroupMemberListDeleteRequest relay_ = GroupMemberListDeleteRequest.getDefaultInstance();
        /**
         * Same starting value as the static block, so an unset code_ reads the same on built and
         * default messages.
         */
        private ByteString code_ = ByteString.EMPTY;

        private Builder() {
        }

        static Builder create() {
            return new Builder();
        }

        // Reads tagged fields until the end of input or a field that ends the message.
        private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Each pass handles one tag. The loop ends at tag 0 or when parseUnknownField refuses a tag.
            while (true) {
                // Each case value is a wire tag: (field number << 3) | wire type. Every field
                // handled here uses wire type 2, the length-delimited type. For header_, field 1
                // gives (1 << 3) | 2 = 10.
                int tag = input.readTag();
                switch (tag) {
                    // 0 is never a valid tag in the protobuf wire format, so it ends the loop.
                    // Everything read up to this point stays in the Builder.
                    case 0:
                        return this;
                    // A second occurrence of a sub-message field in one stream merges into the
                    // value read earlier instead of replacing it. Two header_ records therefore
                    // combine field by field.
                    case 10: {
                        Header.Builder subBuilder = Header.newBuilder();
                        // The current value is copied in only when its bit is set. Otherwise the
                        // sub-message starts empty, even though header_ already holds the default
                        // instance.
                        if ((bitField0_ & 0x00000001) == 0x00000001) {
                            subBuilder.mergeFrom(header_);
                        }
                        // If readMessage throws, header_ keeps its previous value, because the Builder
                        // field is replaced only after the whole sub-message has been read. Fields
                        // parsed earlier in the stream remain set.
                        input.readMessage(subBuilder, extensionRegistry);
                        setHeader(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 2 (meta_): (2 << 3) | 2 = 18; presence is bit 0x2 of bitField0_.
                    case 18: {
                        LogoutRequest.Builder subBuilder = LogoutRequest.newBuilder();
                        if ((bitField0_ & 0x00000002) == 0x00000002) {
                            subBuilder.mergeFrom(meta_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setMeta(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 3 (profile_): (3 << 3) | 2 = 26; bit 0x4 of bitField0_.
                    case 26: {
                        Profile.Builder subBuilder = Profile.newBuilder();
                        if ((bitField0_ & 0x00000004) == 0x00000004) {
                            subBuilder.mergeFrom(profile_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setProfile(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 4 (contact_): (4 << 3) | 2 = 34; bit 0x8 of bitField0_.
                    case 34: {
                        Contact.Builder subBuilder = Contact.newBuilder();
                        if ((bitField0_ & 0x00000008) == 0x00000008) {
                            subBuilder.mergeFrom(contact_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setContact(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 5 (sender_): (5 << 3) | 2 = 42; bit 0x10 of bitField0_.
                    case 42: {
                        UserProfileRequest.Builder subBuilder = UserProfileRequest.newBuilder();
                        if ((bitField0_ & 0x00000010) == 0x00000010) {
                            subBuilder.mergeFrom(sender_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setSender(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 6 (receiver_): (6 << 3) | 2 = 50; bit 0x20 of bitField0_.
                    case 50: {
                        Receiver.Builder subBuilder = Receiver.newBuilder();
                        if ((bitField0_ & 0x00000020) == 0x00000020) {
                            subBuilder.mergeFrom(receiver_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setReceiver(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 7 (group_): (7 << 3) | 2 = 58; bit 0x40 of bitField0_.
                    case 58: {
                        GroupInfoUpdateRequest.Builder subBuilder = GroupInfoUpdateRequest.newBuilder();
                        if ((bitField0_ & 0x00000040) == 0x00000040) {
                            subBuilder.mergeFrom(group_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setGroup(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 8 (extra_): (8 << 3) | 2 = 66; bit 0x80 of bitField0_.
                    case 66: {
                        CreateGroupRequest.Builder subBuilder = CreateGroupRequest.newBuilder();
                        if ((bitField0_ & 0x00000080) == 0x00000080) {
                            subBuilder.mergeFrom(extra_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setExtra(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 9 (reply_): (9 << 3) | 2 = 74; bit 0x100 of bitField0_.
                    case 74: {
                        Reply.Builder subBuilder = Reply.newBuilder();
                        if ((bitField0_ & 0x00000100) == 0x00000100) {
                            subBuilder.mergeFrom(reply_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setReply(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 10 (media_): (10 << 3) | 2 = 82; bit 0x200 of bitField0_.
                    case 82: {
                        GroupMembersRequest.Builder subBuilder = GroupMembersRequest.newBuilder();
                        if ((bitField0_ & 0x00000200) == 0x00000200) {
                            subBuilder.mergeFrom(media_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setMedia(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 11 (signature_): (11 << 3) | 2 = 90; bit 0x400 of bitField0_.
                    case 90: {
                        Signature.Builder subBuilder = Signature.newBuilder();
                        if ((bitField0_ & 0x00000400) == 0x00000400) {
                            subBuilder.mergeFrom(signature_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setSignature(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 12 (timestamp_): (12 << 3) | 2 = 98; bit 0x800 of bitField0_.
                    case 98: {
                        UserDetailRequest.Builder subBuilder = UserDetailRequest.newBuilder();
                        if ((bitField0_ & 0x00000800) == 0x00000800) {
                            subBuilder.mergeFrom(timestamp_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setTimestamp(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 13 (state_): (13 << 3) | 2 = 106; bit 0x1000 of bitField0_.
                    case 106: {
                        State.Builder subBuilder = State.newBuilder();
                        if ((bitField0_ & 0x00001000) == 0x00001000) {
                            subBuilder.mergeFrom(state_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setState(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 14 (notice_): (14 << 3) | 2 = 114; bit 0x2000 of bitField0_.
                    case 114: {
                        BatchResult.BatchResultBuilder subBuilder = BatchResult.newBuilder();
                        if ((bitField0_ & 0x00002000) == 0x00002000) {
                            subBuilder.mergeFrom(notice_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setNotice(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 15 (flags_): (15 << 3) | 2 = 122, the last tag here that fits in one
                    // varint byte; bit 0x4000 of bitField0_.
                    case 122: {
                        MetricsRecord.Builder subBuilder = MetricsRecord.newBuilder();
                        if ((bitField0_ & 0x00004000) == 0x00004000) {
                            subBuilder.mergeFrom(flags_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setFlags(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 16 (seal_): (16 << 3) | 2 = 130, the first two-byte tag; bit 0x8000 of
                    // bitField0_.
                    case 130: {
                        Seal.Builder subBuilder = Seal.newBuilder();
                        if ((bitField0_ & 0x00008000) == 0x00008000) {
                            subBuilder.mergeFrom(seal_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setSeal(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 18 (route_): (18 << 3) | 2 = 146; bit 0x10000 of bitField0_. Tag 138,
                    // for field 17, falls to the default branch.
                    case 146: {
                        IdList.Builder subBuilder = IdList.newBuilder();
                        if ((bitField0_ & 0x00010000) == 0x00010000) {
                            subBuilder.mergeFrom(route_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setRoute(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 19 (hint_): (19 << 3) | 2 = 154; bit 0x20000 of bitField0_.
                    case 154: {
                        RemoveNoDisturbUsersRequest.Builder subBuilder = RemoveNoDisturbUsersRequest.newBuilder();
                        if ((bitField0_ & 0x00020000) == 0x00020000) {
                            subBuilder.mergeFrom(hint_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setHint(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 20 (trace_): (20 << 3) | 2 = 162; bit 0x40000 of bitField0_.
                    case 162: {
                        Attachment.Builder subBuilder = Attachment.newBuilder();
                        if ((bitField0_ & 0x00040000) == 0x00040000) {
                            subBuilder.mergeFrom(trace_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setTrace(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 23 (attachment_): (23 << 3) | 2 = 186; bit 0x80000 of bitField0_.
                    case 186: {
                        SdkVersionReportRequest.Builder subBuilder = SdkVersionReportRequest.newBuilder();
                        if ((bitField0_ & 0x00080000) == 0x00080000) {
                            subBuilder.mergeFrom(attachment_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setAttachment(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 31 (location_): (31 << 3) | 2 = 250; bit 0x100000 of bitField0_.
                    case 250: {
                        AddNoDisturbUserRequest.Builder subBuilder = AddNoDisturbUserRequest.newBuilder();
                        if ((bitField0_ & 0x00100000) == 0x00100000) {
                            subBuilder.mergeFrom(location_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setLocation(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 32 (sticker_): (32 << 3) | 2 = 258; bit 0x200000 of bitField0_.
                    case 258: {
                        Sticker.Builder subBuilder = Sticker.newBuilder();
                        if ((bitField0_ & 0x00200000) == 0x00200000) {
                            subBuilder.mergeFrom(sticker_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setSticker(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 33 (payload_): (33 << 3) | 2 = 266; bit 0x400000 of bitField0_.
                    case 266: {
                        GroupUnreadRequest.Builder subBuilder = GroupUnreadRequest.newBuilder();
                        if ((bitField0_ & 0x00400000) == 0x00400000) {
                            subBuilder.mergeFrom(payload_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setPayload(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 34 (ticket_): (34 << 3) | 2 = 274; bit 0x800000 of bitField0_.
                    case 274: {
                        GroupMemberPermissionRequest.Builder subBuilder = GroupMemberPermissionRequest.newBuilder();
                        if ((bitField0_ & 0x00800000) == 0x00800000) {
                            subBuilder.mergeFrom(ticket_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setTicket(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 35 (receipt_): (35 << 3) | 2 = 282; bit 0x1000000 of bitField0_.
                    case 282: {
                        ContactListRequest.Builder subBuilder = ContactListRequest.newBuilder();
                        if ((bitField0_ & 0x01000000) == 0x01000000) {
                            subBuilder.mergeFrom(receipt_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setReceipt(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 36 (quota_): (36 << 3) | 2 = 290; bit 0x2000000 of bitField0_.
                    case 290: {
                        ContactResetRequest.Builder subBuilder = ContactResetRequest.newBuilder();
                        if ((bitField0_ & 0x02000000) == 0x02000000) {
                            subBuilder.mergeFrom(quota_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setQuota(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 37 (vote_): (37 << 3) | 2 = 298; bit 0x4000000 of bitField0_.
                    case 298: {
                        Vote.Builder subBuilder = Vote.newBuilder();
                        if ((bitField0_ & 0x04000000) == 0x04000000) {
                            subBuilder.mergeFrom(vote_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setVote(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 38 (badge_): (38 << 3) | 2 = 306; bit 0x8000000 of bitField0_.
                    case 306: {
                        Badge.Builder subBuilder = Badge.newBuilder();
                        if ((bitField0_ & 0x08000000) == 0x08000000) {
                            subBuilder.mergeFrom(badge_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setBadge(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 39 (token_): (39 << 3) | 2 = 314; bit 0x10000000 of bitField0_.
                    case 314: {
                        Token.Builder subBuilder = Token.newBuilder();
                        if ((bitField0_ & 0x10000000) == 0x10000000) {
                            subBuilder.mergeFrom(token_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setToken(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 40 (cursor_): (40 << 3) | 2 = 322; bit 0x20000000 of bitField0_.
                    case 322: {
                        GroupBlacklistRemoveRequest.Builder subBuilder = GroupBlacklistRemoveRequest.newBuilder();
                        if ((bitField0_ & 0x20000000) == 0x20000000) {
                            subBuilder.mergeFrom(cursor_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setCursor(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 41 (session_): (41 << 3) | 2 = 330; bit 0x40000000 of bitField0_.
                    case 330: {
                        LeaveGroupRequest.Builder subBuilder = LeaveGroupRequest.newBuilder();
                        if ((bitField0_ & 0x40000000) == 0x40000000) {
                            subBuilder.mergeFrom(session_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setSession(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 42 (option_): (42 << 3) | 2 = 338; the sign bit 0x80000000 of
                    // bitField0_.
                    case 338: {
                        GroupRemoveRequest.Builder subBuilder = GroupRemoveRequest.newBuilder();
                        if ((bitField0_ & 0x80000000) == 0x80000000) {
                            subBuilder.mergeFrom(option_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setOption(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 43 (limit_): (43 << 3) | 2 = 346; bit 0x1 of bitField1_.
                    case 346: {
                        ClearUnreadRequest.Builder subBuilder = ClearUnreadRequest.newBuilder();
                        if ((bitField1_ & 0x00000001) == 0x00000001) {
                            subBuilder.mergeFrom(limit_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setLimit(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 45 (poll_): (45 << 3) | 2 = 362; bit 0x2 of bitField1_.
                    case 362: {
                        Poll.Builder subBuilder = Poll.newBuilder();
                        if ((bitField1_ & 0x00000002) == 0x00000002) {
                            subBuilder.mergeFrom(poll_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setPoll(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 46 (counter_): (46 << 3) | 2 = 370; bit 0x4 of bitField1_.
                    case 370: {
                        ChatRoomLeaveRequest.Builder subBuilder = ChatRoomLeaveRequest.newBuilder();
                        if ((bitField1_ & 0x00000004) == 0x00000004) {
                            subBuilder.mergeFrom(counter_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setCounter(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 47 (tag_): (47 << 3) | 2 = 378; bit 0x8 of bitField1_.
                    case 378: {
                        Tag.Builder subBuilder = Tag.newBuilder();
                        if ((bitField1_ & 0x00000008) == 0x00000008) {
                            subBuilder.mergeFrom(tag_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setTag(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 48 (rank_): (48 << 3) | 2 = 386; bit 0x10 of bitField1_.
                    case 386: {
                        Item.Builder subBuilder = Item.newBuilder();
                        if ((bitField1_ & 0x00000010) == 0x00000010) {
                            subBuilder.mergeFrom(rank_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setRank(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 54 (filter_): (54 << 3) | 2 = 434; bit 0x20 of bitField1_.
                    case 434: {
                        Filter.Builder subBuilder = Filter.newBuilder();
                        if ((bitField1_ & 0x00000020) == 0x00000020) {
                            subBuilder.mergeFrom(filter_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setFilter(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 55 (theme_): (55 << 3) | 2 = 442; bit 0x40 of bitField1_.
                    case 442: {
                        RetractMessageRequest.Builder subBuilder = RetractMessageRequest.newBuilder();
                        if ((bitField1_ & 0x00000040) == 0x00000040) {
                            subBuilder.mergeFrom(theme_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setTheme(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 56 (emoji_): (56 << 3) | 2 = 450; bit 0x80 of bitField1_.
                    case 450: {
                        Emoji.Builder subBuilder = Emoji.newBuilder();
                        if ((bitField1_ & 0x00000080) == 0x00000080) {
                            subBuilder.mergeFrom(emoji_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setEmoji(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 57 (avatar_): (57 << 3) | 2 = 458; bit 0x100 of bitField1_.
                    case 458: {
                        GroupNoticeRequest.Builder subBuilder = GroupNoticeRequest.newBuilder();
                        if ((bitField1_ & 0x00000100) == 0x00000100) {
                            subBuilder.mergeFrom(avatar_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setAvatar(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 58 (banner_): (58 << 3) | 2 = 466; bit 0x200 of bitField1_.
                    case 466: {
                        Banner.Builder subBuilder = Banner.newBuilder();
                        if ((bitField1_ & 0x00000200) == 0x00000200) {
                            subBuilder.mergeFrom(banner_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setBanner(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 59 (label_): (59 << 3) | 2 = 474; bit 0x400 of bitField1_.
                    case 474: {
                        GroupDescriptionRequest.Builder subBuilder = GroupDescriptionRequest.newBuilder();
                        if ((bitField1_ & 0x00000400) == 0x00000400) {
                            subBuilder.mergeFrom(label_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setLabel(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 60 (draft_): (60 << 3) | 2 = 482; bit 0x800 of bitField1_.
                    case 482: {
                        GroupAdminListRequest.Builder subBuilder = GroupAdminListRequest.newBuilder();
                        if ((bitField1_ & 0x00000800) == 0x00000800) {
                            subBuilder.mergeFrom(draft_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        // draft_ and bit 0x800 of bitField1_ are written directly here, not
                        // through a setter. The merged value is stored and marked present, just as
                        // in the other cases.
                        draft_ = subBuilder.buildPartial();
                        bitField1_ |= 0x00000800;
                        continue;
                    }
                    // Field 61 (mute_): (61 << 3) | 2 = 490; bit 0x1000 of bitField1_.
                    case 490: {
                        Mute.Builder subBuilder = Mute.newBuilder();
                        if ((bitField1_ & 0x00001000) == 0x00001000) {
                            subBuilder.mergeFrom(mute_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setMute(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 63 (pin_): (63 << 3) | 2 = 506; bit 0x2000 of bitField1_.
                    case 506: {
                        CounterRecord.Builder subBuilder = CounterRecord.newBuilder();
                        if ((bitField1_ & 0x00002000) == 0x00002000) {
                            subBuilder.mergeFrom(pin_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setPin(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 64 (link_): (64 << 3) | 2 = 514; bit 0x4000 of bitField1_.
                    case 514: {
                        ConversationReadRequest.Builder subBuilder = ConversationReadRequest.newBuilder();
                        if ((bitField1_ & 0x00004000) == 0x00004000) {
                            subBuilder.mergeFrom(link_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setLink(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 65 (cover_): (65 << 3) | 2 = 522; bit 0x8000 of bitField1_.
                    case 522: {
                        Cover.Builder subBuilder = Cover.newBuilder();
                        if ((bitField1_ & 0x00008000) == 0x00008000) {
                            subBuilder.mergeFrom(cover_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setCover(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 66 (stamp_): (66 << 3) | 2 = 530; bit 0x10000 of bitField1_.
                    case 530: {
                        Stamp.Builder subBuilder = Stamp.newBuilder();
                        if ((bitField1_ & 0x00010000) == 0x00010000) {
                            subBuilder.mergeFrom(stamp_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setStamp(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 67 (mark_): (67 << 3) | 2 = 538; bit 0x20000 of bitField1_.
                    case 538: {
                        Mark.Builder subBuilder = Mark.newBuilder();
                        if ((bitField1_ & 0x00020000) == 0x00020000) {
                            subBuilder.mergeFrom(mark_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setMark(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 68 (fence_): (68 << 3) | 2 = 546; bit 0x40000 of bitField1_.
                    case 546: {
                        Fence.Builder subBuilder = Fence.newBuilder();
                        if ((bitField1_ & 0x00040000) == 0x00040000) {
                            subBuilder.mergeFrom(fence_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setFence(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 69 (ribbon_): (69 << 3) | 2 = 554; bit 0x80000 of bitField1_.
                    case 554: {
                        ReadReceiptRequest.Builder subBuilder = ReadReceiptRequest.newBuilder();
                        if ((bitField1_ & 0x00080000) == 0x00080000) {
                            subBuilder.mergeFrom(ribbon_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setRibbon(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 80 (alarm_): (80 << 3) | 2 = 642; bit 0x100000 of bitField1_.
                    case 642: {
                        Alarm.Builder subBuilder = Alarm.newBuilder();
                        if ((bitField1_ & 0x00100000) == 0x00100000) {
                            subBuilder.mergeFrom(alarm_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setAlarm(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 81 (ping_): (81 << 3) | 2 = 650; bit 0x200000 of bitField1_.
                    case 650: {
                        Ping.Builder subBuilder = Ping.newBuilder();
                        if ((bitField1_ & 0x00200000) == 0x00200000) {
                            subBuilder.mergeFrom(ping_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setPing(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 82 (stats_): (82 << 3) | 2 = 658; bit 0x400000 of bitField1_.
                    case 658: {
                        Stats.StatsBuilder subBuilder = Stats.newBuilder();
                        if ((bitField1_ & 0x00400000) == 0x00400000) {
                            subBuilder.mergeFrom(stats_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setStats(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 83 (score_): (83 << 3) | 2 = 666; bit 0x800000 of bitField1_.
                    case 666: {
                        Score.Builder subBuilder = Score.newBuilder();
                        if ((bitField1_ & 0x00800000) == 0x00800000) {
                            subBuilder.mergeFrom(score_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setScore(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 84 (nudge_): (84 << 3) | 2 = 674; bit 0x1000000 of bitField1_.
                    case 674: {
                        PageInfo.Builder subBuilder = PageInfo.newBuilder();
                        if ((bitField1_ & 0x01000000) == 0x01000000) {
                            subBuilder.mergeFrom(nudge_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setNudge(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 85 (gift_): (85 << 3) | 2 = 682; bit 0x2000000 of bitField1_.
                    case 682: {
                        FriendRemarkRequest.Builder subBuilder = FriendRemarkRequest.newBuilder();
                        if ((bitField1_ & 0x02000000) == 0x02000000) {
                            subBuilder.mergeFrom(gift_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setGift(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 86 (beacon_): (86 << 3) | 2 = 690; bit 0x4000000 of bitField1_.
                    case 690: {
                        Beacon.Builder subBuilder = Beacon.newBuilder();
                        if ((bitField1_ & 0x04000000) == 0x04000000) {
                            subBuilder.mergeFrom(beacon_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setBeacon(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 87 (ring_): (87 << 3) | 2 = 698; bit 0x8000000 of bitField1_.
                    case 698: {
                        DeleteAnnouncementRequest.Builder subBuilder = DeleteAnnouncementRequest.newBuilder();
                        if ((bitField1_ & 0x08000000) == 0x08000000) {
                            subBuilder.mergeFrom(ring_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setRing(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 88 (shade_): (88 << 3) | 2 = 706; bit 0x10000000 of bitField1_.
                    case 706: {
                        Shade.Builder subBuilder = Shade.newBuilder();
                        if ((bitField1_ & 0x10000000) == 0x10000000) {
                            subBuilder.mergeFrom(shade_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setShade(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 89 (tip_): (89 << 3) | 2 = 714; bit 0x20000000 of bitField1_.
                    case 714: {
                        GroupMuteRequest.Builder subBuilder = GroupMuteRequest.newBuilder();
                        if ((bitField1_ & 0x20000000) == 0x20000000) {
                            subBuilder.mergeFrom(tip_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setTip(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 90 (hook_): (90 << 3) | 2 = 722; bit 0x40000000 of bitField1_.
                    case 722: {
                        Hook.Builder subBuilder = Hook.newBuilder();
                        if ((bitField1_ & 0x40000000) == 0x40000000) {
                            subBuilder.mergeFrom(hook_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setHook(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 91 (crest_): (91 << 3) | 2 = 730; the sign bit 0x80000000 of
                    // bitField1_.
                    case 730: {
                        Crest.Builder subBuilder = Crest.newBuilder();
                        if ((bitField1_ & 0x80000000) == 0x80000000) {
                            subBuilder.mergeFrom(crest_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setCrest(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 92 (spark_): (92 << 3) | 2 = 738; bit 0x1 of bitField2_.
                    case 738: {
                        Spark.Builder subBuilder = Spark.newBuilder();
                        if ((bitField2_ & 0x00000001) == 0x00000001) {
                            subBuilder.mergeFrom(spark_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setSpark(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 130 (story_): (130 << 3) | 2 = 1042; bit 0x2 of bitField2_.
                    case 1042: {
                        Story.Builder subBuilder = Story.newBuilder();
                        if ((bitField2_ & 0x00000002) == 0x00000002) {
                            subBuilder.mergeFrom(story_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setStory(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 131 (memo_): (131 << 3) | 2 = 1050; bit 0x4 of bitField2_.
                    case 1050: {
                        Memo.Builder subBuilder = Memo.newBuilder();
                        if ((bitField2_ & 0x00000004) == 0x00000004) {
                            subBuilder.mergeFrom(memo_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setMemo(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 132 (vault_): (132 << 3) | 2 = 1058; bit 0x8 of bitField2_.
                    case 1058: {
                        Vault.Builder subBuilder = Vault.newBuilder();
                        if ((bitField2_ & 0x00000008) == 0x00000008) {
                            subBuilder.mergeFrom(vault_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setVault(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 133 (reaction_): (133 << 3) | 2 = 1066; bit 0x10 of bitField2_.
                    case 1066: {
                        GroupBlacklistAddRequest.Builder subBuilder = GroupBlacklistAddRequest.newBuilder();
                        if ((bitField2_ & 0x00000010) == 0x00000010) {
                            subBuilder.mergeFrom(reaction_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setReaction(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 135 (pulse_): (135 << 3) | 2 = 1082; bit 0x20 of bitField2_. Tag 1074,
                    // for field 134, falls to the default branch.
                    case 1082: {
                        ChatRoomMembersRequest.Builder subBuilder = ChatRoomMembersRequest.newBuilder();
                        if ((bitField2_ & 0x00000020) == 0x00000020) {
                            subBuilder.mergeFrom(pulse_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setPulse(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 136 (relay_): (136 << 3) | 2 = 1090; bit 0x40 of bitField2_.
                    case 1090: {
                        GroupMemberListDeleteRequest.Builder subBuilder = GroupMemberListDeleteRequest.newBuilder();
                        if ((bitField2_ & 0x00000040) == 0x00000040) {
                            subBuilder.mergeFrom(relay_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setRelay(subBuilder.buildPartial());
                        continue;
                    }
                    // code_ is field 1000: (1000 << 3) | 2 = 8002, which still fits in a two-byte
                    // varint because it is below 16384. It is read whole with readBytes, so a second
                    // occurrence replaces the first instead of merging.
                    case 8002:
                        // The bit is set before the read. If readBytes throws, hasCode() is already true
                        // while code_ keeps its prior value, which is ByteString.EMPTY on a fresh Builder.
                        bitField2_ |= 0x00000080;
                        code_ = input.readBytes();
                        continue;
                    // Every other tag goes to parseUnknownField. This includes numbers this message does not
                    // declare and declared numbers arriving with a wire type other than 2, such as
                    // tag 8 for field 1. A false result stops the parse and keeps what has been
                    // read.
                    default:
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            return this;
                        }
                        continue;
                }
            }
        }

        /**
         * Copies through a built snapshot. The new Builder starts with every bit clear, so
         * mergeFrom takes each present field by reference and nothing is merged.
         */
        private Builder duplicate() {
            return new Builder().mergeFrom(buildPartial());
        }

        /**
         * buildPartial plus the initialization check, which for this message always passes.
         */
        public final ChatMessage build() {
            ChatMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Every field reference is copied whether or not its bit is set; only the bits decide
         * presence. The result shares sub-message objects with this Builder. This Builder only
         * ever reassigns its own fields, so later calls on it do not change a message already
         * returned.
         */
        public final ChatMessage buildPartial() {
            ChatMessage result = new ChatMessage(this, (byte) 0);
            int from_bitField0_ = bitField0_;
            int from_bitField1_ = bitField1_;
            int from_bitField2_ = bitField2_;
            // Output masks start at 0 and receive exactly the bits set in the Builder, one field
            // at a time.
            int to_bitField0_ = 0;
            int to_bitField1_ = 0;
            int to_bitField2_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            result.header_ = header_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.meta_ = meta_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.profile_ = profile_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.contact_ = contact_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            result.sender_ = sender_;
            if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                to_bitField0_ |= 0x00000020;
            }
            result.receiver_ = receiver_;
            if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                to_bitField0_ |= 0x00000040;
            }
            result.group_ = group_;
            if ((from_bitField0_ & 0x00000080) == 0x00000080) {
                to_bitField0_ |= 0x00000080;
            }
            result.extra_ = extra_;
            if ((from_bitField0_ & 0x00000100) == 0x00000100) {
                to_bitField0_ |= 0x00000100;
            }
            result.reply_ = reply_;
            if ((from_bitField0_ & 0x00000200) == 0x00000200) {
                to_bitField0_ |= 0x00000200;
            }
            result.media_ = media_;
            if ((from_bitField0_ & 0x00000400) == 0x00000400) {
                to_bitField0_ |= 0x00000400;
            }
            result.signature_ = signature_;
            if ((from_bitField0_ & 0x00000800) == 0x00000800) {
                to_bitField0_ |= 0x00000800;
            }
            result.timestamp_ = timestamp_;
            if ((from_bitField0_ & 0x00001000) == 0x00001000) {
                to_bitField0_ |= 0x00001000;
            }
            result.state_ = state_;
            if ((from_bitField0_ & 0x00002000) == 0x00002000) {
                to_bitField0_ |= 0x00002000;
            }
            result.notice_ = notice_;
            if ((from_bitField0_ & 0x00004000) == 0x00004000) {
                to_bitField0_ |= 0x00004000;
            }
            result.flags_ = flags_;
            if ((from_bitField0_ & 0x00008000) == 0x00008000) {
                to_bitField0_ |= 0x00008000;
            }
            result.seal_ = seal_;
            if ((from_bitField0_ & 0x00010000) == 0x00010000) {
                to_bitField0_ |= 0x00010000;
            }
            result.route_ = route_;
            if ((from_bitField0_ & 0x00020000) == 0x00020000) {
                to_bitField0_ |= 0x00020000;
            }
            result.hint_ = hint_;
            if ((from_bitField0_ & 0x00040000) == 0x00040000) {
                to_bitField0_ |= 0x00040000;
            }
            result.trace_ = trace_;
            if ((from_bitField0_ & 0x00080000) == 0x00080000) {
                to_bitField0_ |= 0x00080000;
            }
            result.attachment_ = attachment_;
            if ((from_bitField0_ & 0x00100000) == 0x00100000) {
                to_bitField0_ |= 0x00100000;
            }
            result.location_ = location_;
            if ((from_bitField0_ & 0x00200000) == 0x00200000) {
                to_bitField0_ |= 0x00200000;
            }
            result.sticker_ = sticker_;
            if ((from_bitField0_ & 0x00400000) == 0x00400000) {
                to_bitField0_ |= 0x00400000;
            }
            result.payload_ = payload_;
            if ((from_bitField0_ & 0x00800000) == 0x00800000) {
                to_bitField0_ |= 0x00800000;
            }
            result.ticket_ = ticket_;
            if ((from_bitField0_ & 0x01000000) == 0x01000000) {
                to_bitField0_ |= 0x01000000;
            }
            result.receipt_ = receipt_;
            if ((from_bitField0_ & 0x02000000) == 0x02000000) {
                to_bitField0_ |= 0x02000000;
            }
            result.quota_ = quota_;
            if ((from_bitField0_ & 0x04000000) == 0x04000000) {
                to_bitField0_ |= 0x04000000;
            }
            result.vote_ = vote_;
            if ((from_bitField0_ & 0x08000000) == 0x08000000) {
                to_bitField0_ |= 0x08000000;
            }
            result.badge_ = badge_;
            if ((from_bitField0_ & 0x10000000) == 0x10000000) {
                to_bitField0_ |= 0x10000000;
            }
            result.token_ = token_;
            if ((from_bitField0_ & 0x20000000) == 0x20000000) {
                to_bitField0_ |= 0x20000000;
            }
            result.cursor_ = cursor_;
            if ((from_bitField0_ & 0x40000000) == 0x40000000) {
                to_bitField0_ |= 0x40000000;
            }
            result.session_ = session_;
            if ((from_bitField0_ & 0x80000000) == 0x80000000) {
                to_bitField0_ |= 0x80000000;
            }
            result.option_ = option_;
            if ((from_bitField1_ & 0x00000001) == 0x00000001) {
                to_bitField1_ |= 0x00000001;
            }
            result.limit_ = limit_;
            if ((from_bitField1_ & 0x00000002) == 0x00000002) {
                to_bitField1_ |= 0x00000002;
            }
            result.poll_ = poll_;
            if ((from_bitField1_ & 0x00000004) == 0x00000004) {
                to_bitField1_ |= 0x00000004;
            }
            result.counter_ = counter_;
            if ((from_bitField1_ & 0x00000008) == 0x00000008) {
                to_bitField1_ |= 0x00000008;
            }
            result.tag_ = tag_;
            if ((from_bitField1_ & 0x00000010) == 0x00000010) {
                to_bitField1_ |= 0x00000010;
            }
            result.rank_ = rank_;
            if ((from_bitField1_ & 0x00000020) == 0x00000020) {
                to_bitField1_ |= 0x00000020;
            }
            result.filter_ = filter_;
            if ((from_bitField1_ & 0x00000040) == 0x00000040) {
                to_bitField1_ |= 0x00000040;
            }
            result.theme_ = theme_;
            if ((from_bitField1_ & 0x00000080) == 0x00000080) {
                to_bitField1_ |= 0x00000080;
            }
            result.emoji_ = emoji_;
            if ((from_bitField1_ & 0x00000100) == 0x00000100) {
                to_bitField1_ |= 0x00000100;
            }
            result.avatar_ = avatar_;
            if ((from_bitField1_ & 0x00000200) == 0x00000200) {
                to_bitField1_ |= 0x00000200;
            }
            result.banner_ = banner_;
            if ((from_bitField1_ & 0x00000400) == 0x00000400) {
                to_bitField1_ |= 0x00000400;
            }
            result.label_ = label_;
            if ((from_bitField1_ & 0x00000800) == 0x00000800) {
                to_bitField1_ |= 0x00000800;
            }
            result.draft_ = draft_;
            if ((from_bitField1_ & 0x00001000) == 0x00001000) {
                to_bitField1_ |= 0x00001000;
            }
            result.mute_ = mute_;
            if ((from_bitField1_ & 0x00002000) == 0x00002000) {
                to_bitField1_ |= 0x00002000;
            }
            result.pin_ = pin_;
            if ((from_bitField1_ & 0x00004000) == 0x00004000) {
                to_bitField1_ |= 0x00004000;
            }
            result.link_ = link_;
            if ((from_bitField1_ & 0x00008000) == 0x00008000) {
                to_bitField1_ |= 0x00008000;
            }
            result.cover_ = cover_;
            if ((from_bitField1_ & 0x00010000) == 0x00010000) {
                to_bitField1_ |= 0x00010000;
            }
            result.stamp_ = stamp_;
            if ((from_bitField1_ & 0x00020000) == 0x00020000) {
                to_bitField1_ |= 0x00020000;
            }
            result.mark_ = mark_;
            if ((from_bitField1_ & 0x00040000) == 0x00040000) {
                to_bitField1_ |= 0x00040000;
            }
            result.fence_ = fence_;
            if ((from_bitField1_ & 0x00080000) == 0x00080000) {
                to_bitField1_ |= 0x00080000;
            }
            result.ribbon_ = ribbon_;
            if ((from_bitField1_ & 0x00100000) == 0x00100000) {
                to_bitField1_ |= 0x00100000;
            }
            result.alarm_ = alarm_;
            if ((from_bitField1_ & 0x00200000) == 0x00200000) {
                to_bitField1_ |= 0x00200000;
            }
            result.ping_ = ping_;
            if ((from_bitField1_ & 0x00400000) == 0x00400000) {
                to_bitField1_ |= 0x00400000;
            }
            result.stats_ = stats_;
            if ((from_bitField1_ & 0x00800000) == 0x00800000) {
                to_bitField1_ |= 0x00800000;
            }
            result.score_ = score_;
            if ((from_bitField1_ & 0x01000000) == 0x01000000) {
                to_bitField1_ |= 0x01000000;
            }
            result.nudge_ = nudge_;
            if ((from_bitField1_ & 0x02000000) == 0x02000000) {
                to_bitField1_ |= 0x02000000;
            }
            result.gift_ = gift_;
            if ((from_bitField1_ & 0x04000000) == 0x04000000) {
                to_bitField1_ |= 0x04000000;
            }
            result.beacon_ = beacon_;
            if ((from_bitField1_ & 0x08000000) == 0x08000000) {
                to_bitField1_ |= 0x08000000;
            }
            result.ring_ = ring_;
            if ((from_bitField1_ & 0x10000000) == 0x10000000) {
                to_bitField1_ |= 0x10000000;
            }
            result.shade_ = shade_;
            if ((from_bitField1_ & 0x20000000) == 0x20000000) {
                to_bitField1_ |= 0x20000000;
            }
            result.tip_ = tip_;
            if ((from_bitField1_ & 0x40000000) == 0x40000000) {
                to_bitField1_ |= 0x40000000;
            }
            result.hook_ = hook_;
            if ((from_bitField1_ & 0x80000000) == 0x80000000) {
                to_bitField1_ |= 0x80000000;
            }
            result.crest_ = crest_;
            if ((from_bitField2_ & 0x00000001) == 0x00000001) {
                to_bitField2_ |= 0x00000001;
            }
            result.spark_ = spark_;
            if ((from_bitField2_ & 0x00000002) == 0x00000002) {
                to_bitField2_ |= 0x00000002;
            }
            result.story_ = story_;
            if ((from_bitField2_ & 0x00000004) == 0x00000004) {
                to_bitField2_ |= 0x00000004;
            }
            result.memo_ = memo_;
            if ((from_bitField2_ & 0x00000008) == 0x00000008) {
                to_bitField2_ |= 0x00000008;
            }
            result.vault_ = vault_;
            if ((from_bitField2_ & 0x00000010) == 0x00000010) {
                to_bitField2_ |= 0x00000010;
            }
            result.reaction_ = reaction_;
            if ((from_bitField2_ & 0x00000020) == 0x00000020) {
                to_bitField2_ |= 0x00000020;
            }
            result.pulse_ = pulse_;
            if ((from_bitField2_ & 0x00000040) == 0x00000040) {
                to_bitField2_ |= 0x00000040;
            }
            result.relay_ = relay_;
            if ((from_bitField2_ & 0x00000080) == 0x00000080) {
                to_bitField2_ |= 0x00000080;
            }
            result.code_ = code_;
            // Masks are assigned last, after every field reference is in place.
            result.bitField0_ = to_bitField0_;
            result.bitField1_ = to_bitField1_;
            result.bitField2_ = to_bitField2_;
            return result;
        }

        /**
         * Returns buildPartial(), so the initialization check in build() is skipped.
         */
        /**
         * Both stream-merge overrides route to mergeFromStream, so any parse started from the
         * superclass uses the same tag table.
         */
        @Override
        public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        /**
         * Returns an independent Builder from duplicate(). The CloneNotSupportedException in the
         * signature cannot come from this body.
         */
        @Override
        public final Builder clone() {
            return duplicate();
        }

        /**
         * For each field present in other: a sub-message that is already present here and is not
         * its type's default instance is merged with other's value into a new object. Otherwise
         * other's reference is taken as is. Fields absent from other are left untouched, and code_
         * is replaced, not merged.
         */
        public final Builder mergeFrom(ChatMessage other) {
            // An identity check only. An empty message that is a different object still goes
            // through the per-field checks and changes nothing, because all its bits are 0.
            if (other == ChatMessage.getDefaultInstance()) {
                return this;
            }
            if (other.hasHeader()) {
                Header value = other.getHeader();
                // When the bit is set but the value is still the default instance, merging would
                // add nothing, so other's value is taken directly instead of building a copy.
                if ((bitField0_ & 0x00000001) == 0x00000001 && header_ != Header.getDefaultInstance()) {
                    // Builds a new object rather than altering header_, so messages already built
                    // from this Builder keep their value.
                    header_ = Header.newBuilder(header_).mergeFrom(value).buildPartial();
                } else {
                    header_ = value;
                }
                // The bit is set after the value, on both branches.
                bitField0_ |= 0x00000001;
            }
            if (other.hasMeta()) {
                LogoutRequest value = other.getMeta();
                if ((bitField0_ & 0x00000002) == 0x00000002 && meta_ != LogoutRequest.getDefaultInstance()) {
                    meta_ = LogoutRequest.newBuilder(meta_).mergeFrom(value).buildPartial();
                } else {
                    meta_ = value;
                }
                bitField0_ |= 0x00000002;
            }
            if (other.hasProfile()) {
                Profile value = other.getProfile();
                if ((bitField0_ & 0x00000004) == 0x00000004 && profile_ != Profile.getDefaultInstance()) {
                    profile_ = Profile.newBuilder(profile_).mergeFrom(value).buildPartial();
                } else {
                    profile_ = value;
                }
                bitField0_ |= 0x00000004;
            }
            if (other.hasContact()) {
                Contact value = other.getContact();
                if ((bitField0_ & 0x00000008) == 0x00000008 && contact_ != Contact.getDefaultInstance()) {
                    contact_ = Contact.newBuilder(contact_).mergeFrom(value).buildPartial();
                } else {
                    contact_ = value;
                }
                bitField0_ |= 0x00000008;
            }
            if (other.hasSender()) {
                UserProfileRequest value = other.getSender();
                if ((bitField0_ & 0x00000010) == 0x00000010 && sender_ != UserProfileRequest.getDefaultInstance()) {
                    sender_ = UserProfileRequest.newBuilder(sender_).mergeFrom(value).buildPartial();
                } else {
                    sender_ = value;
                }
                bitField0_ |= 0x00000010;
            }
            if (other.hasReceiver()) {
                Receiver value = other.getReceiver();
                if ((bitField0_ & 0x00000020) == 0x00000020 && receiver_ != Receiver.getDefaultInstance()) {
                    receiver_ = Receiver.newBuilder(receiver_).mergeFrom(value).buildPartial();
                } else {
                    receiver_ = value;
                }
                bitField0_ |= 0x00000020;
            }
            if (other.hasGroup()) {
                GroupInfoUpdateRequest value = other.getGroup();
                if ((bitField0_ & 0x00000040) == 0x00000040 && group_ != GroupInfoUpdateRequest.getDefaultInstance()) {
                    group_ = GroupInfoUpdateRequest.newBuilder(group_).mergeFrom(value).buildPartial();
                } else {
                    group_ = value;
                }
                bitField0_ |= 0x00000040;
            }
            if (other.hasExtra()) {
                CreateGroupRequest value = other.getExtra();
                if ((bitField0_ & 0x00000080) == 0x00000080 && extra_ != CreateGroupRequest.getDefaultInstance()) {
                    extra_ = CreateGroupRequest.newBuilder(extra_).mergeFrom(value).buildPartial();
                } else {
                    extra_ = value;
                }
                bitField0_ |= 0x00000080;
            }
            if (other.hasReply()) {
                Reply value = other.getReply();
                if ((bitField0_ & 0x00000100) == 0x00000100 && reply_ != Reply.getDefaultInstance()) {
                    reply_ = Reply.newBuilder(reply_).mergeFrom(value).buildPartial();
                } else {
                    reply_ = value;
                }
                bitField0_ |= 0x00000100;
            }
            if (other.hasMedia()) {
                GroupMembersRequest value = other.getMedia();
                if ((bitField0_ & 0x00000200) == 0x00000200 && media_ != GroupMembersRequest.getDefaultInstance()) {
                    media_ = GroupMembersRequest.newBuilder(media_).mergeFrom(value).buildPartial();
                } else {
                    media_ = value;
                }
                bitField0_ |= 0x00000200;
            }
            if (other.hasSignature()) {
                Signature value = other.getSignature();
                if ((bitField0_ & 0x00000400) == 0x00000400 && signature_ != Signature.getDefaultInstance()) {
                    signature_ = Signature.newBuilder(signature_).mergeFrom(value).buildPartial();
                } else {
                    signature_ = value;
                }
                bitField0_ |= 0x00000400;
            }
            if (other.hasTimestamp()) {
                UserDetailRequest value = other.getTimestamp();
                if ((bitField0_ & 0x00000800) == 0x00000800 && timestamp_ != UserDetailRequest.getDefaultInstance()) {
                    timestamp_ = UserDetailRequest.newBuilder(timestamp_).mergeFrom(value).buildPartial();
                } else {
                    timestamp_ = value;
                }
                bitField0_ |= 0x00000800;
            }
            if (other.hasState()) {
                State value = other.getState();
                if ((bitField0_ & 0x00001000) == 0x00001000 && state_ != State.getDefaultInstance()) {
                    state_ = State.newBuilder(state_).mergeFrom(value).buildPartial();
                } else {
                    state_ = value;
                }
                bitField0_ |= 0x00001000;
            }
            if (other.hasNotice()) {
                BatchResult value = other.getNotice();
                if ((bitField0_ & 0x00002000) == 0x00002000 && notice_ != BatchResult.getDefaultInstance()) {
                    notice_ = BatchResult.newBuilder(notice_).mergeFrom(value).buildPartial();
                } else {
                    notice_ = value;
                }
                bitField0_ |= 0x00002000;
            }
            if (other.hasFlags()) {
                MetricsRecord value = other.getFlags();
                if ((bitField0_ & 0x00004000) == 0x00004000 && flags_ != MetricsRecord.getDefaultInstance()) {
                    flags_ = MetricsRecord.newBuilder(flags_).mergeFrom(value).buildPartial();
                } else {
                    flags_ = value;
                }
                bitField0_ |= 0x00004000;
            }
            if (other.hasSeal()) {
                Seal value = other.getSeal();
                if ((bitField0_ & 0x00008000) == 0x00008000 && seal_ != Seal.getDefaultInstance()) {
                    seal_ = Seal.newBuilder(seal_).mergeFrom(value).buildPartial();
                } else {
                    seal_ = value;
                }
                bitField0_ |= 0x00008000;
            }
            if (other.hasRoute()) {
                IdList value = other.getRoute();
                if ((bitField0_ & 0x00010000) == 0x00010000 && route_ != IdList.getDefaultInstance()) {
                    route_ = IdList.newBuilder(route_).mergeFrom(value).buildPartial();
                } else {
                    route_ = value;
                }
                bitField0_ |= 0x00010000;
            }
            if (other.hasHint()) {
                RemoveNoDisturbUsersRequest value = other.getHint();
                if ((bitField0_ & 0x00020000) == 0x00020000 && hint_ != RemoveNoDisturbUsersRequest.getDefaultInstance()) {
                    hint_ = RemoveNoDisturbUsersRequest.newBuilder(hint_).mergeFrom(value).buildPartial();
                } else {
                    hint_ = value;
                }
                bitField0_ |= 0x00020000;
            }
            if (other.hasTrace()) {
                Attachment value = other.getTrace();
                if ((bitField0_ & 0x00040000) == 0x00040000 && trace_ != Attachment.getDefaultInstance()) {
                    trace_ = Attachment.newBuilder(trace_).mergeFrom(value).buildPartial();
                } else {
                    trace_ = value;
                }
                bitField0_ |= 0x00040000;
            }
            if (other.hasAttachment()) {
                SdkVersionReportRequest value = other.getAttachment();
                if ((bitField0_ & 0x00080000) == 0x00080000 && attachment_ != SdkVersionReportRequest.getDefaultInstance()) {
                    attachment_ = SdkVersionReportRequest.newBuilder(attachment_).mergeFrom(value).buildPartial();
                } else {
                    attachment_ = value;
                }
                bitField0_ |= 0x00080000;
            }
            if (other.hasLocation()) {
                AddNoDisturbUserRequest value = other.getLocation();
                if ((bitField0_ & 0x00100000) == 0x00100000 && location_ != AddNoDisturbUserRequest.getDefaultInstance()) {
                    location_ = AddNoDisturbUserRequest.newBuilder(location_).mergeFrom(value).buildPartial();
                } else {
                    location_ = value;
                }
                bitField0_ |= 0x00100000;
            }
            if (other.hasSticker()) {
                Sticker value = other.getSticker();
                if ((bitField0_ & 0x00200000) == 0x00200000 && sticker_ != Sticker.getDefaultInstance()) {
                    sticker_ = Sticker.newBuilder(sticker_).mergeFrom(value).buildPartial();
                } else {
                    sticker_ = value;
                }
                bitField0_ |= 0x00200000;
            }
            if (other.hasPayload()) {
                GroupUnreadRequest value = other.getPayload();
                if ((bitField0_ & 0x00400000) == 0x00400000 && payload_ != GroupUnreadRequest.getDefaultInstance()) {
                    payload_ = GroupUnreadRequest.newBuilder(payload_).mergeFrom(value).buildPartial();
                } else {
                    payload_ = value;
                }
                bitField0_ |= 0x00400000;
            }
            if (other.hasTicket()) {
                GroupMemberPermissionRequest value = other.getTicket();
                if ((bitField0_ & 0x00800000) == 0x00800000 && ticket_ != GroupMemberPermissionRequest.getDefaultInstance()) {
                    ticket_ = GroupMemberPermissionRequest.newBuilder(ticket_).mergeFrom(value).buildPartial();
                } else {
                    ticket_ = value;
                }
                bitField0_ |= 0x00800000;
            }
            if (other.hasReceipt()) {
                ContactListRequest value = other.getReceipt();
                if ((bitField0_ & 0x01000000) == 0x01000000 && receipt_ != ContactListRequest.getDefaultInstance()) {
                    receipt_ = ContactListRequest.newBuilder(receipt_).mergeFrom(value).buildPartial();
                } else {
                    receipt_ = value;
                }
                bitField0_ |= 0x01000000;
            }
            if (other.hasQuota()) {
                ContactResetRequest value = other.getQuota();
                if ((bitField0_ & 0x02000000) == 0x02000000 && quota_ != ContactResetRequest.getDefaultInstance()) {
                    quota_ = ContactResetRequest.newBuilder(quota_).mergeFrom(value).buildPartial();
                } else {
                    quota_ = value;
                }
                bitField0_ |= 0x02000000;
            }
            if (other.hasVote()) {
                Vote value = other.getVote();
                if ((bitField0_ & 0x04000000) == 0x04000000 && vote_ != Vote.getDefaultInstance()) {
                    vote_ = Vote.newBuilder(vote_).mergeFrom(value).buildPartial();
                } else {
                    vote_ = value;
                }
                bitField0_ |= 0x04000000;
            }
            if (other.hasBadge()) {
                Badge value = other.getBadge();
                if ((bitField0_ & 0x08000000) == 0x08000000 && badge_ != Badge.getDefaultInstance()) {
                    badge_ = Badge.newBuilder(badge_).mergeFrom(value).buildPartial();
                } else {
                    badge_ = value;
                }
                bitField0_ |= 0x08000000;
            }
            if (other.hasToken()) {
                Token value = other.getToken();
                if ((bitField0_ & 0x10000000) == 0x10000000 && token_ != Token.getDefaultInstance()) {
                    token_ = Token.newBuilder(token_).mergeFrom(value).buildPartial();
                } else {
                    token_ = value;
                }
                bitField0_ |= 0x10000000;
            }
            if (other.hasCursor()) {
                GroupBlacklistRemoveRequest value = other.getCursor();
                if ((bitField0_ & 0x20000000) == 0x20000000 && cursor_ != GroupBlacklistRemoveRequest.getDefaultInstance()) {
                    cursor_ = GroupBlacklistRemoveRequest.newBuilder(cursor_).mergeFrom(value).buildPartial();
                } else {
                    cursor_ = value;
                }
                bitField0_ |= 0x20000000;
            }
            if (other.hasSession()) {
                LeaveGroupRequest value = other.getSession();
                if ((bitField0_ & 0x40000000) == 0x40000000 && session_ != LeaveGroupRequest.getDefaultInstance()) {
                    session_ = LeaveGroupRequest.newBuilder(session_).mergeFrom(value).buildPartial();
                } else {
                    session_ = value;
                }
                bitField0_ |= 0x40000000;
            }
            if (other.hasOption()) {
                GroupRemoveRequest value = other.getOption();
                if ((bitField0_ & 0x80000000) == 0x80000000 && option_ != GroupRemoveRequest.getDefaultInstance()) {
                    option_ = GroupRemoveRequest.newBuilder(option_).mergeFrom(value).buildPartial();
                } else {
                    option_ = value;
                }
                bitField0_ |= 0x80000000;
            }
            // From here on, presence is read from and written to bitField1_.
            if (other.hasLimit()) {
                ClearUnreadRequest value = other.getLimit();
                if ((bitField1_ & 0x00000001) == 0x00000001 && limit_ != ClearUnreadRequest.getDefaultInstance()) {
                    limit_ = ClearUnreadRequest.newBuilder(limit_).mergeFrom(value).buildPartial();
                } else {
                    limit_ = value;
                }
                bitField1_ |= 0x00000001;
            }
            if (other.hasPoll()) {
                Poll value = other.getPoll();
                if ((bitField1_ & 0x00000002) == 0x00000002 && poll_ != Poll.getDefaultInstance()) {
                    poll_ = Poll.newBuilder(poll_).mergeFrom(value).buildPartial();
                } else {
                    poll_ = value;
                }
                bitField1_ |= 0x00000002;
            }
            if (other.hasCounter()) {
                ChatRoomLeaveRequest value = other.getCounter();
                if ((bitField1_ & 0x00000004) == 0x00000004 && counter_ != ChatRoomLeaveRequest.getDefaultInstance()) {
                    counter_ = ChatRoomLeaveRequest.newBuilder(counter_).mergeFrom(value).buildPartial();
                } else {
                    counter_ = value;
                }
                bitField1_ |= 0x00000004;
            }
            if (other.hasTag()) {
                Tag value = other.getTag();
                if ((bitField1_ & 0x00000008) == 0x00000008 && tag_ != Tag.getDefaultInstance()) {
                    tag_ = Tag.newBuilder(tag_).mergeFrom(value).buildPartial();
                } else {
                    tag_ = value;
                }
                bitField1_ |= 0x00000008;
            }
            if (other.hasRank()) {
                Item value = other.getRank();
                if ((bitField1_ & 0x00000010) == 0x00000010 && rank_ != Item.getDefaultInstance()) {
                    rank_ = Item.newBuilder(rank_).mergeFrom(value).buildPartial();
                } else {
                    rank_ = value;
                }
                bitField1_ |= 0x00000010;
            }
            if (other.hasFilter()) {
                Filter value = other.getFilter();
                if ((bitField1_ & 0x00000020) == 0x00000020 && filter_ != Filter.getDefaultInstance()) {
                    filter_ = Filter.newBuilder(filter_).mergeFrom(value).buildPartial();
                } else {
                    filter_ = value;
                }
                bitField1_ |= 0x00000020;
            }
            if (other.hasTheme()) {
                RetractMessageRequest value = other.getTheme();
                if ((bitField1_ & 0x00000040) == 0x00000040 && theme_ != RetractMessageRequest.getDefaultInstance()) {
                    theme_ = RetractMessageRequest.newBuilder(theme_).mergeFrom(value).buildPartial();
                } else {
                    theme_ = value;
                }
                bitField1_ |= 0x00000040;
            }
            if (other.hasEmoji()) {
                Emoji value = other.getEmoji();
                if ((bitField1_ & 0x00000080) == 0x00000080 && emoji_ != Emoji.getDefaultInstance()) {
                    emoji_ = Emoji.newBuilder(emoji_).mergeFrom(value).buildPartial();
                } else {
                    emoji_ = value;
                }
                bitField1_ |= 0x00000080;
            }
            if (other.hasAvatar()) {
                GroupNoticeRequest value = other.getAvatar();
                if ((bitField1_ & 0x00000100) == 0x00000100 && avatar_ != GroupNoticeRequest.getDefaultInstance()) {
                    avatar_ = GroupNoticeRequest.newBuilder(avatar_).mergeFrom(value).buildPartial();
                } else {
                    avatar_ = value;
                }
                bitField1_ |= 0x00000100;
            }
            if (other.hasBanner()) {
                Banner value = other.getBanner();
                if ((bitField1_ & 0x00000200) == 0x00000200 && banner_ != Banner.getDefaultInstance()) {
                    banner_ = Banner.newBuilder(banner_).mergeFrom(value).buildPartial();
                } else {
                    banner_ = value;
                }
                bitField1_ |= 0x00000200;
            }
            if (other.hasLabel()) {
                GroupDescriptionRequest value = other.getLabel();
                if ((bitField1_ & 0x00000400) == 0x00000400 && label_ != GroupDescriptionRequest.getDefaultInstance()) {
                    label_ = GroupDescriptionRequest.newBuilder(label_).mergeFrom(value).buildPartial();
                } else {
                    label_ = value;
                }
                bitField1_ |= 0x00000400;
            }
            if (other.hasDraft()) {
                GroupAdminListRequest value = other.getDraft();
                if ((bitField1_ & 0x00000800) == 0x00000800 && draft_ != GroupAdminListRequest.getDefaultInstance()) {
                    draft_ = GroupAdminListRequest.newBuilder(draft_).mergeFrom(value).buildPartial();
                } else {
                    draft_ = value;
                }
                bitField1_ |= 0x00000800;
            }
            if (other.hasMute()) {
                Mute value = other.getMute();
                if ((bitField1_ & 0x00001000) == 0x00001000 && mute_ != Mute.getDefaultInstance()) {
                    mute_ = Mute.newBuilder(mute_).mergeFrom(value).buildPartial();
                } else {
                    mute_ = value;
                }
                bitField1_ |= 0x00001000;
            }
            if (other.hasPin()) {
                CounterRecord value = other.getPin();
                if ((bitField1_ & 0x00002000) == 0x00002000 && pin_ != CounterRecord.getDefaultInstance()) {
                    pin_ = CounterRecord.newBuilder(pin_).mergeFrom(value).buildPartial();
                } else {
                    pin_ = value;
                }
                bitField1_ |= 0x00002000;
            }
            if (other.hasLink()) {
                ConversationReadRequest value = other.getLink();
                if ((bitField1_ & 0x00004000) == 0x00004000 && link_ != ConversationReadRequest.getDefaultInstance()) {
                    link_ = ConversationReadRequest.newBuilder(link_).mergeFrom(value).buildPartial();
                } else {
                    link_ = value;
                }
                bitField1_ |= 0x00004000;
            }
            if (other.hasCover()) {
                Cover value = other.getCover();
                if ((bitField1_ & 0x00008000) == 0x00008000 && cover_ != Cover.getDefaultInstance()) {
                    cover_ = Cover.newBuilder(cover_).mergeFrom(value).buildPartial();
                } else {
                    cover_ = value;
                }
                bitField1_ |= 0x00008000;
            }
            if (other.hasStamp()) {
                Stamp value = other.getStamp();
                if ((bitField1_ & 0x00010000) == 0x00010000 && stamp_ != Stamp.getDefaultInstance()) {
                    stamp_ = Stamp.newBuilder(stamp_).mergeFrom(value).buildPartial();
                } else {
                    stamp_ = value;
                }
                bitField1_ |= 0x00010000;
            }
            if (other.hasMark()) {
                Mark value = other.getMark();
                if ((bitField1_ & 0x00020000) == 0x00020000 && mark_ != Mark.getDefaultInstance()) {
                    mark_ = Mark.newBuilder(mark_).mergeFrom(value).buildPartial();
                } else {
                    mark_ = value;
                }
                bitField1_ |= 0x00020000;
            }
            if (other.hasFence()) {
                Fence value = other.getFence();
                if ((bitField1_ & 0x00040000) == 0x00040000 && fence_ != Fence.getDefaultInstance()) {
                    fence_ = Fence.newBuilder(fence_).mergeFrom(value).buildPartial();
                } else {
                    fence_ = value;
                }
                bitField1_ |= 0x00040000;
            }
            if (other.hasRibbon()) {
                ReadReceiptRequest value = other.getRibbon();
                if ((bitField1_ & 0x00080000) == 0x00080000 && ribbon_ != ReadReceiptRequest.getDefaultInstance()) {
                    ribbon_ = ReadReceiptRequest.newBuilder(ribbon_).mergeFrom(value).buildPartial();
                } else {
                    ribbon_ = value;
                }
                bitField1_ |= 0x00080000;
            }
            if (other.hasAlarm()) {
                Alarm value = other.getAlarm();
                if ((bitField1_ & 0x00100000) == 0x00100000 && alarm_ != Alarm.getDefaultInstance()) {
                    alarm_ = Alarm.newBuilder(alarm_).mergeFrom(value).buildPartial();
                } else {
                    alarm_ = value;
                }
                bitField1_ |= 0x00100000;
            }
            if (other.hasPing()) {
                Ping value = other.getPing();
                if ((bitField1_ & 0x00200000) == 0x00200000 && ping_ != Ping.getDefaultInstance()) {
                    ping_ = Ping.newBuilder(ping_).mergeFrom(value).buildPartial();
                } else {
                    ping_ = value;
                }
                bitField1_ |= 0x00200000;
            }
            if (other.hasStats()) {
                Stats value = other.getStats();
                if ((bitField1_ & 0x00400000) == 0x00400000 && stats_ != Stats.getDefaultInstance()) {
                    stats_ = Stats.newBuilder(stats_).mergeFrom(value).buildPartial();
                } else {
                    stats_ = value;
                }
                bitField1_ |= 0x00400000;
            }
            if (other.hasScore()) {
                Score value = other.getScore();
                if ((bitField1_ & 0x00800000) == 0x00800000 && score_ != Score.getDefaultInstance()) {
                    score_ = Score.newBuilder(score_).mergeFrom(value).buildPartial();
                } else {
                    score_ = value;
                }
                bitField1_ |= 0x00800000;
            }
            if (other.hasNudge()) {
                PageInfo value = other.getNudge();
                if ((bitField1_ & 0x01000000) == 0x01000000 && nudge_ != PageInfo.getDefaultInstance()) {
                    nudge_ = PageInfo.newBuilder(nudge_).mergeFrom(value).buildPartial();
                } else {
                    nudge_ = value;
                }
                bitField1_ |= 0x01000000;
            }
            if (other.hasGift()) {
                FriendRemarkRequest value = other.getGift();
                if ((bitField1_ & 0x02000000) == 0x02000000 && gift_ != FriendRemarkRequest.getDefaultInstance()) {
                    gift_ = FriendRemarkRequest.newBuilder(gift_).mergeFrom(value).buildPartial();
                } else {
                    gift_ = value;
                }
                bitField1_ |= 0x02000000;
            }
            if (other.hasBeacon()) {
                Beacon value = other.getBeacon();
                if ((bitField1_ & 0x04000000) == 0x04000000 && beacon_ != Beacon.getDefaultInstance()) {
                    beacon_ = Beacon.newBuilder(beacon_).mergeFrom(value).buildPartial();
                } else {
                    beacon_ = value;
                }
                bitField1_ |= 0x04000000;
            }
            if (other.hasRing()) {
                DeleteAnnouncementRequest value = other.getRing();
                if ((bitField1_ & 0x08000000) == 0x08000000 && ring_ != DeleteAnnouncementRequest.getDefaultInstance()) {
                    ring_ = DeleteAnnouncementRequest.newBuilder(ring_).mergeFrom(value).buildPartial();
                } else {
                    ring_ = value;
                }
                bitField1_ |= 0x08000000;
            }
            if (other.hasShade()) {
                Shade value = other.getShade();
                if ((bitField1_ & 0x10000000) == 0x10000000 && shade_ != Shade.getDefaultInstance()) {
                    shade_ = Shade.newBuilder(shade_).mergeFrom(value).buildPartial();
                } else {
                    shade_ = value;
                }
                bitField1_ |= 0x10000000;
            }
            if (other.hasTip()) {
                GroupMuteRequest value = other.getTip();
                if ((bitField1_ & 0x20000000) == 0x20000000 && tip_ != GroupMuteRequest.getDefaultInstance()) {
                    tip_ = GroupMuteRequest.newBuilder(tip_).mergeFrom(value).buildPartial();
                } else {
                    tip_ = value;
                }
                bitField1_ |= 0x20000000;
            }
            if (other.hasHook()) {
                Hook value = other.getHook();
                if ((bitField1_ & 0x40000000) == 0x40000000 && hook_ != Hook.getDefaultInstance()) {
                    hook_ = Hook.newBuilder(hook_).mergeFrom(value).buildPartial();
                } else {
                    hook_ = value;
                }
                bitField1_ |= 0x40000000;
            }
            if (other.hasCrest()) {
                Crest value = other.getCrest();
                if ((bitField1_ & 0x80000000) == 0x80000000 && crest_ != Crest.getDefaultInstance()) {
                    crest_ = Crest.newBuilder(crest_).mergeFrom(value).buildPartial();
                } else {
                    crest_ = value;
                }
                bitField1_ |= 0x80000000;
            }
            // From here on, presence is read from and written to bitField2_.
            if (other.hasSpark()) {
                Spark value = other.getSpark();
                if ((bitField2_ & 0x00000001) == 0x00000001 && spark_ != Spark.getDefaultInstance()) {
                    spark_ = Spark.newBuilder(spark_).mergeFrom(value).buildPartial();
                } else {
                    spark_ = value;
                }
                bitField2_ |= 0x00000001;
            }
            if (other.hasStory()) {
                Story value = other.getStory();
                if ((bitField2_ & 0x00000002) == 0x00000002 && story_ != Story.getDefaultInstance()) {
                    story_ = Story.newBuilder(story_).mergeFrom(value).buildPartial();
                } else {
                    story_ = value;
                }
                bitField2_ |= 0x00000002;
            }
            if (other.hasMemo()) {
                Memo value = other.getMemo();
                if ((bitField2_ & 0x00000004) == 0x00000004 && memo_ != Memo.getDefaultInstance()) {
                    memo_ = Memo.newBuilder(memo_).mergeFrom(value).buildPartial();
                } else {
                    memo_ = value;
                }
                bitField2_ |= 0x00000004;
            }
            if (other.hasVault()) {
                Vault value = other.getVault();
                if ((bitField2_ & 0x00000008) == 0x00000008 && vault_ != Vault.getDefaultInstance()) {
                    vault_ = Vault.newBuilder(vault_).mergeFrom(value).buildPartial();
                } else {
                    vault_ = value;
                }
                bitField2_ |= 0x00000008;
            }
            if (other.hasReaction()) {
                GroupBlacklistAddRequest value = other.getReaction();
                if ((bitField2_ & 0x00000010) == 0x00000010 && reaction_ != GroupBlacklistAddRequest.getDefaultInstance()) {
                    reaction_ = GroupBlacklistAddRequest.newBuilder(reaction_).mergeFrom(value).buildPartial();
                } else {
                    reaction_ = value;
                }
                bitField2_ |= 0x00000010;
            }
            if (other.hasPulse()) {
                ChatRoomMembersRequest value = other.getPulse();
                if ((bitField2_ & 0x00000020) == 0x00000020 && pulse_ != ChatRoomMembersRequest.getDefaultInstance()) {
                    pulse_ = ChatRoomMembersRequest.newBuilder(pulse_).mergeFrom(value).buildPartial();
                } else {
                    pulse_ = value;
                }
                bitField2_ |= 0x00000020;
            }
            if (other.hasRelay()) {
                GroupMemberListDeleteRequest value = other.getRelay();
                if ((bitField2_ & 0x00000040) == 0x00000040 && relay_ != GroupMemberListDeleteRequest.getDefaultInstance()) {
                    relay_ = GroupMemberListDeleteRequest.newBuilder(relay_).mergeFrom(value).buildPartial();
                } else {
                    relay_ = value;
                }
                bitField2_ |= 0x00000040;
            }
            // A plain replacement. This value is not merged the way the sub-message fields are.
            if (other.hasCode()) {
                setCode(other.getCode());
            }
            return this;
        }

        /**
         * Null is rejected before anything changes. Setting any value, even the type's default
         * instance, marks the field present, so it is written on output.
         */
        public final Builder setHeader(Header value) {
            if (value == null) {
                throw new NullPointerException();
            }
            header_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public final Builder setMeta(LogoutRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            meta_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public final Builder setProfile(Profile value) {
            if (value == null) {
                throw new NullPointerException();
            }
            profile_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public final Builder setContact(Contact value) {
            if (value == null) {
                throw new NullPointerException();
            }
            contact_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public final Builder setSender(UserProfileRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sender_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public final Builder setReceiver(Receiver value) {
            if (value == null) {
                throw new NullPointerException();
            }
            receiver_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public final Builder setGroup(GroupInfoUpdateRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            group_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public final Builder setExtra(CreateGroupRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            extra_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }

        public final Builder setReply(Reply value) {
            if (value == null) {
                throw new NullPointerException();
            }
            reply_ = value;
            bitField0_ |= 0x00000100;
            return this;
        }

        public final Builder setMedia(GroupMembersRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            media_ = value;
            bitField0_ |= 0x00000200;
            return this;
        }

        public final Builder setSignature(Signature value) {
            if (value == null) {
                throw new NullPointerException();
            }
            signature_ = value;
            bitField0_ |= 0x00000400;
            return this;
        }

        public final Builder setTimestamp(UserDetailRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            timestamp_ = value;
            bitField0_ |= 0x00000800;
            return this;
        }

        public final Builder setState(State value) {
            if (value == null) {
                throw new NullPointerException();
            }
            state_ = value;
            bitField0_ |= 0x00001000;
            return this;
        }

        public final Builder setNotice(BatchResult value) {
            if (value == null) {
                throw new NullPointerException();
            }
            notice_ = value;
            bitField0_ |= 0x00002000;
            return this;
        }

        public final Builder setFlags(MetricsRecord value) {
            if (value == null) {
                throw new NullPointerException();
            }
            flags_ = value;
            bitField0_ |= 0x00004000;
            return this;
        }

        public final Builder setSeal(Seal value) {
            if (value == null) {
                throw new NullPointerException();
            }
            seal_ = value;
            bitField0_ |= 0x00008000;
            return this;
        }

        public final Builder setRoute(IdList value) {
            if (value == null) {
                throw new NullPointerException();
            }
            route_ = value;
            bitField0_ |= 0x00010000;
            return this;
        }

        public final Builder setHint(RemoveNoDisturbUsersRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hint_ = value;
            bitField0_ |= 0x00020000;
            return this;
        }

        public final Builder setTrace(Attachment value) {
            if (value == null) {
                throw new NullPointerException();
            }
            trace_ = value;
            bitField0_ |= 0x00040000;
            return this;
        }

        public final Builder setAttachment(SdkVersionReportRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            attachment_ = value;
            bitField0_ |= 0x00080000;
            return this;
        }

        public final Builder setLocation(AddNoDisturbUserRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            location_ = value;
            bitField0_ |= 0x00100000;
            return this;
        }

        public final Builder setSticker(Sticker value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sticker_ = value;
            bitField0_ |= 0x00200000;
            return this;
        }

        public final Builder setPayload(GroupUnreadRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            payload_ = value;
            bitField0_ |= 0x00400000;
            return this;
        }

        public final Builder setTicket(GroupMemberPermissionRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ticket_ = value;
            bitField0_ |= 0x00800000;
            return this;
        }

        public final Builder setReceipt(ContactListRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            receipt_ = value;
            bitField0_ |= 0x01000000;
            return this;
        }

        public final Builder setQuota(ContactResetRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            quota_ = value;
            bitField0_ |= 0x02000000;
            return this;
        }

        public final Builder setVote(Vote value) {
            if (value == null) {
                throw new NullPointerException();
            }
            vote_ = value;
            bitField0_ |= 0x04000000;
            return this;
        }

        public final Builder setBadge(Badge value) {
            if (value == null) {
                throw new NullPointerException();
            }
            badge_ = value;
            bitField0_ |= 0x08000000;
            return this;
        }

        public final Builder setToken(Token value) {
            if (value == null) {
                throw new NullPointerException();
            }
            token_ = value;
            bitField0_ |= 0x10000000;
            return this;
        }

        public final Builder setCursor(GroupBlacklistRemoveRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            cursor_ = value;
            bitField0_ |= 0x20000000;
            return this;
        }

        public final Builder setSession(LeaveGroupRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            session_ = value;
            bitField0_ |= 0x40000000;
            return this;
        }

        public final Builder setOption(GroupRemoveRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            option_ = value;
            bitField0_ |= 0x80000000;
            return this;
        }

        /**
         * First setter that touches bitField1_.
         */
        public final Builder setLimit(ClearUnreadRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            limit_ = value;
            bitField1_ |= 0x00000001;
            return this;
        }

        public final Builder setPoll(Poll value) {
            if (value == null) {
                throw new NullPointerException();
            }
            poll_ = value;
            bitField1_ |= 0x00000002;
            return this;
        }

        public final Builder setCounter(ChatRoomLeaveRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            counter_ = value;
            bitField1_ |= 0x00000004;
            return this;
        }

        public final Builder setTag(Tag value) {
            if (value == null) {
                throw new NullPointerException();
            }
            tag_ = value;
            bitField1_ |= 0x00000008;
            return this;
        }

        public final Builder setRank(Item value) {
            if (value == null) {
                throw new NullPointerException();
            }
            rank_ = value;
            bitField1_ |= 0x00000010;
            return this;
        }

        public final Builder setFilter(Filter value) {
            if (value == null) {
                throw new NullPointerException();
            }
            filter_ = value;
            bitField1_ |= 0x00000020;
            return this;
        }

        public final Builder setTheme(RetractMessageRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            theme_ = value;
            bitField1_ |= 0x00000040;
            return this;
        }

        public final Builder setEmoji(Emoji value) {
            if (value == null) {
                throw new NullPointerException();
            }
            emoji_ = value;
            bitField1_ |= 0x00000080;
            return this;
        }

        public final Builder setAvatar(GroupNoticeRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            avatar_ = value;
            bitField1_ |= 0x00000100;
            return this;
        }

        public final Builder setBanner(Banner value) {
            if (value == null) {
                throw new NullPointerException();
            }
            banner_ = value;
            bitField1_ |= 0x00000200;
            return this;
        }

        public final Builder setLabel(GroupDescriptionRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            label_ = value;
            bitField1_ |= 0x00000400;
            return this;
        }

        public final Builder setMute(Mute value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mute_ = value;
            bitField1_ |= 0x00001000;
            return this;
        }

        public final Builder setPin(CounterRecord value) {
            if (value == null) {
                throw new NullPointerException();
            }
            pin_ = value;
            bitField1_ |= 0x00002000;
            return this;
        }

        public final Builder setLink(ConversationReadRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            link_ = value;
            bitField1_ |= 0x00004000;
            return this;
        }

        public final Builder setCover(Cover value) {
            if (value == null) {
                throw new NullPointerException();
            }
            cover_ = value;
            bitField1_ |= 0x00008000;
            return this;
        }

        public final Builder setStamp(Stamp value) {
            if (value == null) {
                throw new NullPointerException();
            }
            stamp_ = value;
            bitField1_ |= 0x00010000;
            return this;
        }

        public final Builder setMark(Mark value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mark_ = value;
            bitField1_ |= 0x00020000;
            return this;
        }

        public final Builder setFence(Fence value) {
            if (value == null) {
                throw new NullPointerException();
            }
            fence_ = value;
            bitField1_ |= 0x00040000;
            return this;
        }

        public final Builder setRibbon(ReadReceiptRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ribbon_ = value;
            bitField1_ |= 0x00080000;
            return this;
        }

        public final Builder setAlarm(Alarm value) {
            if (value == null) {
                throw new NullPointerException();
            }
            alarm_ = value;
            bitField1_ |= 0x00100000;
            return this;
        }

        public final Builder setPing(Ping value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ping_ = value;
            bitField1_ |= 0x00200000;
            return this;
        }

        public final Builder setStats(Stats value) {
            if (value == null) {
                throw new NullPointerException();
            }
            stats_ = value;
            bitField1_ |= 0x00400000;
            return this;
        }

        public final Builder setScore(Score value) {
            if (value == null) {
                throw new NullPointerException();
            }
            score_ = value;
            bitField1_ |= 0x00800000;
            return this;
        }

        public final Builder setNudge(PageInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            nudge_ = value;
            bitField1_ |= 0x01000000;
            return this;
        }

        public final Builder setGift(FriendRemarkRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            gift_ = value;
            bitField1_ |= 0x02000000;
            return this;
        }

        public final Builder setBeacon(Beacon value) {
            if (value == null) {
                throw new NullPointerException();
            }
            beacon_ = value;
            bitField1_ |= 0x04000000;
            return this;
        }

        public final Builder setRing(DeleteAnnouncementRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ring_ = value;
            bitField1_ |= 0x08000000;
            return this;
        }

        public final Builder setShade(Shade value) {
            if (value == null) {
                throw new NullPointerException();
            }
            shade_ = value;
            bitField1_ |= 0x10000000;
            return this;
        }

        public final Builder setTip(GroupMuteRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            tip_ = value;
            bitField1_ |= 0x20000000;
            return this;
        }

        public final Builder setHook(Hook value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hook_ = value;
            bitField1_ |= 0x40000000;
            return this;
        }

        public final Builder setCrest(Crest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            crest_ = value;
            bitField1_ |= 0x80000000;
            return this;
        }

        /**
         * First setter that touches bitField2_.
         */
        public final Builder setSpark(Spark value) {
            if (value == null) {
                throw new NullPointerException();
            }
            spark_ = value;
            bitField2_ |= 0x00000001;
            return this;
        }

        public final Builder setStory(Story value) {
            if (value == null) {
                throw new NullPointerException();
            }
            story_ = value;
            bitField2_ |= 0x00000002;
            return this;
        }

        public final Builder setMemo(Memo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            memo_ = value;
            bitField2_ |= 0x00000004;
            return this;
        }

        public final Builder setVault(Vault value) {
            if (value == null) {
                throw new NullPointerException();
            }
            vault_ = value;
            bitField2_ |= 0x00000008;
            return this;
        }

        public final Builder setReaction(GroupBlacklistAddRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            reaction_ = value;
            bitField2_ |= 0x00000010;
            return this;
        }

        public final Builder setPulse(ChatRoomMembersRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            pulse_ = value;
            bitField2_ |= 0x00000020;
            return this;
        }

        public final Builder setRelay(GroupMemberListDeleteRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            relay_ = value;
            bitField2_ |= 0x00000040;
            return this;
        }

        /**
         * Unlike the other setters, this one sets the bit before assigning. Nothing between the
         * two steps can fail, so the order has no effect.
         */
        public final Builder setCode(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField2_ |= 0x00000080;
            code_ = value;
            return this;
        }

        public ChatMessage getDefaultInstanceForType() {
            return ChatMessage.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }
    }
}
