/*
 * Holds a protobuf-lite message with 72 optional fields: 71 nested sub-messages plus one byte
 * string, code_. Presence is tracked one bit per field across three int words. A Builder gathers
 * values through setters, through mergeFrom(ChatMessage) or by parsing a CodedInputStream, and
 * buildPartial copies every reference and the presence bits into a new ChatMessage, which offers
 * only getters. On the message side, getSerializedSize sums and caches the encoded size of each
 * present field, and writeTo calls it first and then emits the present fields in ascending
 * field-number order. The shared default instance holds each type's default instance and has no
 * bit set.
 */
package cn.zensaro.biz.message;

import java.io.IOException;
import java.io.ObjectStreamException;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;

public final class ChatMessage extends GeneratedMessageLite {
    /**
     * Created by the no-argument constructor before the static block runs, so its fields are null
     * until that block fills them. Its three bit words stay 0, so every has method returns false
     * on it.
     */
    private static final ChatMessage defaultInstance = new ChatMessage();

    /**
     * Declaration order follows bit order. login_ is bit 0x1 and markRead_ is bit 0x80000000 of
     * bitField0_. clearUnread_ starts bitField1_ and spark_ starts bitField2_.
     */
    private LoginRequest login_;
    private LogoutRequest logout_;
    private SendMessageRequest sendMessage_;
    private GroupMessageSendRequest groupMessageSend_;
    private UserProfileRequest userProfile_;
    private AddFriendRequest addFriend_;
    private GroupInfoUpdateRequest groupInfoUpdate_;
    private CreateGroupRequest createGroup_;
    private FriendAliasRequest friendAlias_;
    private AddGroupMembersWithReasonRequest addGroupMembersWithReason_;
    private RemoveFriendRequest removeFriend_;
    private UserDetailRequest userDetail_;
    private State state_;
    private BatchResult notice_;
    private MetricsRecord flags_;
    private ContactRequestBody contactRequest_;
    private IdList route_;
    private RemoveNoDisturbUsersRequest removeNoDisturbUsers_;
    private Attachment trace_;
    private SdkVersionReportRequest sdkVersionReport_;
    private AddNoDisturbUserRequest addNoDisturbUser_;
    private GroupOwnerTransferRequest groupOwnerTransfer_;
    private GroupUnreadRequest groupUnread_;
    private GroupMemberPermissionRequest groupMemberPermission_;
    private ContactListRequest contactList_;
    private ContactResetRequest contactReset_;
    private AddContactsRequest addContacts_;
    private RemoveBlackUsersRequest removeBlackUsers_;
    private SyncHeartbeatRequest syncHeartbeat_;
    private GroupBlacklistRemoveRequest groupBlacklistRemove_;
    private LeaveGroupRequest leaveGroup_;
    private MarkReadRequest markRead_;
    private ClearUnreadRequest clearUnread_;
    private GroupAdminsRequest groupAdmins_;
    private ChatRoomLeaveRequest chatRoomLeave_;
    private ChatRoomMessageSendRequest chatRoomMessageSend_;
    private Item rank_;
    private GroupMemberNoDisturbRequest groupMemberNoDisturb_;
    private RetractMessageRequest retractMessage_;
    private GroupMemberSyncRequest groupMemberSync_;
    private GroupNoticeRequest groupNotice_;
    private GroupMemberInfoRequest groupMemberInfo_;
    private GroupDescriptionRequest groupDescription_;
    private GroupAdminListRequest groupAdminList_;
    private ChatRoomCreateRequest chatRoomCreate_;
    private CounterRecord pin_;
    private ConversationReadRequest conversationRead_;
    private CustomRequestBody customRequest_;
    private ConversationUpdateRequest conversationUpdate_;
    private MemberUpdateRequest memberUpdate_;
    private UserRequestBody userRequest_;
    private ReadReceiptRequest readReceipt_;
    private Alarm alarm_;
    private AddGroupMembersRequest addGroupMembers_;
    private Stats stats_;
    private Score score_;
    private GroupApprovalRequest groupApproval_;
    private FriendRemarkRequest friendRemark_;
    private PublishAnnouncementRequest publishAnnouncement_;
    private DeleteAnnouncementRequest deleteAnnouncement_;
    private PinAnnouncementRequest pinAnnouncement_;
    private GroupMuteRequest groupMute_;
    private MemberListRequest memberList_;
    private GroupMemberRequest groupMember_;
    private Spark spark_;
    private Story story_;
    private RemoveGroupMembersRequest removeGroupMembers_;
    private Vault vault_;
    private GroupBlacklistAddRequest groupBlacklistAdd_;
    private ChatRoomMembersRequest chatRoomMembers_;
    private GroupMemberListDeleteRequest groupMemberListDelete_;
    /**
     * The only field not handled as a nested message. It is written with writeBytes, sized with computeBytesSize
     * and read with readBytes, and mergeFrom replaces it instead of merging.
     */
    private ByteString code_;

    /**
     * Presence bits for the 32 fields from login_ (field 1) through markRead_ (field 42). writeTo
     * and getSerializedSize include a field only when its bit is set here.
     */
    private int bitField0_;
    /**
     * Presence bits for clearUnread_ (field 43) through groupMember_ (field 91). All 32 bits are
     * in use, so the word is negative whenever groupMember_ is present.
     */
    private int bitField1_;
    /**
     * Only the low eight bits, 0x1 through 0x80, are used: seven sub-message fields and then code_
     * at 0x80.
     */
    private int bitField2_;

    /**
     * Caches isInitialized. It is -1 until the first call and 1 afterwards, the only value that
     * method stores.
     */
    private int memoizedIsInitialized = -1;
    /**
     * Caches getSerializedSize, with -1 meaning not yet computed. A message's fields are assigned
     * only inside buildPartial, before the message is returned and before any size is asked for,
     * so a cached value stays valid.
     */
    private int memoizedSerializedSize = -1;

    static {
        // Fills each field of the shared default instance with its type's default instance, the
        // same starting values a new Builder holds. Getters on the default instance therefore
        // return those objects rather than the nulls the constructor left.
        defaultInstance.login_ = LoginRequest.getDefaultInstance();
        defaultInstance.logout_ = LogoutRequest.getDefaultInstance();
        defaultInstance.sendMessage_ = SendMessageRequest.getDefaultInstance();
        defaultInstance.groupMessageSend_ = GroupMessageSendRequest.getDefaultInstance();
        defaultInstance.userProfile_ = UserProfileRequest.getDefaultInstance();
        defaultInstance.addFriend_ = AddFriendRequest.getDefaultInstance();
        defaultInstance.groupInfoUpdate_ = GroupInfoUpdateRequest.getDefaultInstance();
        defaultInstance.createGroup_ = CreateGroupRequest.getDefaultInstance();
        defaultInstance.friendAlias_ = FriendAliasRequest.getDefaultInstance();
        defaultInstance.addGroupMembersWithReason_ = AddGroupMembersWithReasonRequest.getDefaultInstance();
        defaultInstance.removeFriend_ = RemoveFriendRequest.getDefaultInstance();
        defaultInstance.userDetail_ = UserDetailRequest.getDefaultInstance();
        defaultInstance.state_ = State.getDefaultInstance();
        defaultInstance.notice_ = BatchResult.getDefaultInstance();
        defaultInstance.flags_ = MetricsRecord.getDefaultInstance();
        defaultInstance.contactRequest_ = ContactRequestBody.getDefaultInstance();
        defaultInstance.route_ = IdList.getDefaultInstance();
        defaultInstance.removeNoDisturbUsers_ = RemoveNoDisturbUsersRequest.getDefaultInstance();
        defaultInstance.trace_ = Attachment.getDefaultInstance();
        defaultInstance.sdkVersionReport_ = SdkVersionReportRequest.getDefaultInstance();
        defaultInstance.addNoDisturbUser_ = AddNoDisturbUserRequest.getDefaultInstance();
        defaultInstance.groupOwnerTransfer_ = GroupOwnerTransferRequest.getDefaultInstance();
        defaultInstance.groupUnread_ = GroupUnreadRequest.getDefaultInstance();
        defaultInstance.groupMemberPermission_ = GroupMemberPermissionRequest.getDefaultInstance();
        defaultInstance.contactList_ = ContactListRequest.getDefaultInstance();
        defaultInstance.contactReset_ = ContactResetRequest.getDefaultInstance();
        defaultInstance.addContacts_ = AddContactsRequest.getDefaultInstance();
        defaultInstance.removeBlackUsers_ = RemoveBlackUsersRequest.getDefaultInstance();
        defaultInstance.syncHeartbeat_ = SyncHeartbeatRequest.getDefaultInstance();
        defaultInstance.groupBlacklistRemove_ = GroupBlacklistRemoveRequest.getDefaultInstance();
        defaultInstance.leaveGroup_ = LeaveGroupRequest.getDefaultInstance();
        defaultInstance.markRead_ = MarkReadRequest.getDefaultInstance();
        defaultInstance.clearUnread_ = ClearUnreadRequest.getDefaultInstance();
        defaultInstance.groupAdmins_ = GroupAdminsRequest.getDefaultInstance();
        defaultInstance.chatRoomLeave_ = ChatRoomLeaveRequest.getDefaultInstance();
        defaultInstance.chatRoomMessageSend_ = ChatRoomMessageSendRequest.getDefaultInstance();
        defaultInstance.rank_ = Item.getDefaultInstance();
        defaultInstance.groupMemberNoDisturb_ = GroupMemberNoDisturbRequest.getDefaultInstance();
        defaultInstance.retractMessage_ = RetractMessageRequest.getDefaultInstance();
        defaultInstance.groupMemberSync_ = GroupMemberSyncRequest.getDefaultInstance();
        defaultInstance.groupNotice_ = GroupNoticeRequest.getDefaultInstance();
        defaultInstance.groupMemberInfo_ = GroupMemberInfoRequest.getDefaultInstance();
        defaultInstance.groupDescription_ = GroupDescriptionRequest.getDefaultInstance();
        defaultInstance.groupAdminList_ = GroupAdminListRequest.getDefaultInstance();
        defaultInstance.chatRoomCreate_ = ChatRoomCreateRequest.getDefaultInstance();
        defaultInstance.pin_ = CounterRecord.getDefaultInstance();
        defaultInstance.conversationRead_ = ConversationReadRequest.getDefaultInstance();
        defaultInstance.customRequest_ = CustomRequestBody.getDefaultInstance();
        defaultInstance.conversationUpdate_ = ConversationUpdateRequest.getDefaultInstance();
        defaultInstance.memberUpdate_ = MemberUpdateRequest.getDefaultInstance();
        defaultInstance.userRequest_ = UserRequestBody.getDefaultInstance();
        defaultInstance.readReceipt_ = ReadReceiptRequest.getDefaultInstance();
        defaultInstance.alarm_ = Alarm.getDefaultInstance();
        defaultInstance.addGroupMembers_ = AddGroupMembersRequest.getDefaultInstance();
        defaultInstance.stats_ = Stats.getDefaultInstance();
        defaultInstance.score_ = Score.getDefaultInstance();
        defaultInstance.groupApproval_ = GroupApprovalRequest.getDefaultInstance();
        defaultInstance.friendRemark_ = FriendRemarkRequest.getDefaultInstance();
        defaultInstance.publishAnnouncement_ = PublishAnnouncementRequest.getDefaultInstance();
        defaultInstance.deleteAnnouncement_ = DeleteAnnouncementRequest.getDefaultInstance();
        defaultInstance.pinAnnouncement_ = PinAnnouncementRequest.getDefaultInstance();
        defaultInstance.groupMute_ = GroupMuteRequest.getDefaultInstance();
        defaultInstance.memberList_ = MemberListRequest.getDefaultInstance();
        defaultInstance.groupMember_ = GroupMemberRequest.getDefaultInstance();
        defaultInstance.spark_ = Spark.getDefaultInstance();
        defaultInstance.story_ = Story.getDefaultInstance();
        defaultInstance.removeGroupMembers_ = RemoveGroupMembersRequest.getDefaultInstance();
        defaultInstance.vault_ = Vault.getDefaultInstance();
        defaultInstance.groupBlacklistAdd_ = GroupBlacklistAddRequest.getDefaultInstance();
        defaultInstance.chatRoomMembers_ = ChatRoomMembersRequest.getDefaultInstance();
        defaultInstance.groupMemberListDelete_ = GroupMemberListDeleteRequest.getDefaultInstance();
        // code_ starts as ByteString.EMPTY here, and hasCode() stays false.
        defaultInstance.code_ = ByteString.EMPTY;
    }

    /**
     * Used only for defaultInstance. It sets no fields and leaves them to the static block.
     */
    private ChatMessage() {
    }

    /**
     * Takes a Builder only to hand it to GeneratedMessageLite. Field values and bits are copied
     * afterwards by Builder.buildPartial, not here.
     */
    private ChatMessage(Builder builder) {
        super(builder);
    }

    // Used by Builder to create new instances.
    ChatMessage(Builder builder, byte unused) {
        // The byte argument is never read. It only gives this package-private constructor a
        // signature distinct from the private one.
        this(builder);
    }

    /**
     * Each call returns a fresh Builder whose fields hold default instances and whose three bit
     * words are 0.
     */
    public static Builder newBuilder() {
        return Builder.create();
    }

    /**
     * Copies the prototype into a new Builder through mergeFrom. The Builder then shares the
     * prototype's sub-message objects, but later setter calls change only the Builder. Passing the
     * default instance yields an empty Builder through mergeFrom's identity shortcut.
     */
    public static Builder newBuilder(ChatMessage prototype) {
        return Builder.create().mergeFrom(prototype);
    }

    /**
     * Returns the one shared empty instance. mergeFrom(ChatMessage) compares against it by
     * reference, not by content.
     */
    public static ChatMessage getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean hasLogin() {
        // True only when bit 0x1 of bitField0_ is set. writeTo and getSerializedSize test the same
        // bit to decide whether field 1 goes out under tag 10.
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public final LoginRequest getLogin() {
        // This never signals absence by itself. When hasLogin() is false it returns
        // LoginRequest.getDefaultInstance(), because every path that stores another value into the
        // Builder field also sets the bit.
        return login_;
    }

    public final boolean hasLogout() {
        // Presence of field 2 (tag 18), read from bit 0x2 of bitField0_. It is false on the
        // default instance, whose bit words are all zero.
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public final LogoutRequest getLogout() {
        return logout_;
    }

    public final boolean hasSendMessage() {
        // Bit 0x4 of bitField0_ marks field 3, tag 26. buildPartial copies the bit from the
        // Builder, and nothing in the message changes it afterwards.
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public final SendMessageRequest getSendMessage() {
        return sendMessage_;
    }

    public final boolean hasGroupMessageSend() {
        // Field 4, tag 34, bit 0x8 of bitField0_. A set bit means a value was stored through
        // setGroupMessageSend, parsing or mergeFrom, even if that value is itself empty.
        return (bitField0_ & 0x00000008) == 0x00000008;
    }

    public final GroupMessageSendRequest getGroupMessageSend() {
        return groupMessageSend_;
    }

    public final boolean hasUserProfile() {
        // Field 5 (tag 42) is present when bit 0x10 of bitField0_ is set. The mask clears every
        // other bit first, so neighbouring fields do not affect the result.
        return (bitField0_ & 0x00000010) == 0x00000010;
    }

    public final UserProfileRequest getUserProfile() {
        return userProfile_;
    }

    public final boolean hasAddFriend() {
        // Bit 0x20 of bitField0_, field 6, tag 50. This check is the only way to tell an absent
        // addFriend_ from one explicitly set to AddFriendRequest's default instance, since the
        // getter returns that same object in both cases.
        return (bitField0_ & 0x00000020) == 0x00000020;
    }

    public final AddFriendRequest getAddFriend() {
        return addFriend_;
    }

    public final boolean hasGroupInfoUpdate() {
        // Field 7, tag 58, bit 0x40 of bitField0_. The check reads one bit and allocates nothing,
        // so it is cheap to call before the matching getter.
        return (bitField0_ & 0x00000040) == 0x00000040;
    }

    public final GroupInfoUpdateRequest getGroupInfoUpdate() {
        return groupInfoUpdate_;
    }

    public final boolean hasCreateGroup() {
        // Field 8, tag 66, bit 0x80 of bitField0_, the highest bit of the word's lowest byte.
        return (bitField0_ & 0x00000080) == 0x00000080;
    }

    public final CreateGroupRequest getCreateGroup() {
        return createGroup_;
    }

    public final boolean hasFriendAlias() {
        // Field 9, tag 74, bit 0x100 of bitField0_. The mask is the next power of two after field
        // 8's, following declaration order.
        return (bitField0_ & 0x00000100) == 0x00000100;
    }

    public final FriendAliasRequest getFriendAlias() {
        return friendAlias_;
    }

    public final boolean hasAddGroupMembersWithReason() {
        // Field 10, tag 82, bit 0x200 of bitField0_. Up to here field n uses bit 1 << (n - 1), for
        // example field 10 gives 1 << 9 = 0x200. That pattern holds through field 16 and breaks at
        // field 18.
        return (bitField0_ & 0x00000200) == 0x00000200;
    }

    public final AddGroupMembersWithReasonRequest getAddGroupMembersWithReason() {
        return addGroupMembersWithReason_;
    }

    public final boolean hasRemoveFriend() {
        // Field 11, tag 90, bit 0x400 of bitField0_. writeTo emits removeFriend_ only when this
        // returns true.
        return (bitField0_ & 0x00000400) == 0x00000400;
    }

    public final RemoveFriendRequest getRemoveFriend() {
        return removeFriend_;
    }

    public final boolean hasUserDetail() {
        // Field 12 (tag 98) is marked by bit 0x800 of bitField0_. setUserDetail, tag 98 parsing
        // and mergeFrom set this bit, and nothing clears it.
        return (bitField0_ & 0x00000800) == 0x00000800;
    }

    public final UserDetailRequest getUserDetail() {
        return userDetail_;
    }

    public final boolean hasState() {
        // Field 13, tag 106, bit 0x1000 of bitField0_. Only this check reports presence, because
        // getState() returns an object either way.
        return (bitField0_ & 0x00001000) == 0x00001000;
    }

    public final State getState() {
        return state_;
    }

    public final boolean hasNotice() {
        // Field 14, tag 114, bit 0x2000 of bitField0_. When parsed, notice_ is built through
        // BatchResult.BatchResultBuilder.
        return (bitField0_ & 0x00002000) == 0x00002000;
    }

    public final BatchResult getNotice() {
        // Returns BatchResult.getDefaultInstance() when hasNotice() is false, never a value left
        // over from another message.
        return notice_;
    }

    public final boolean hasFlags() {
        // Field 15, tag 122, bit 0x4000 of bitField0_. This is the last field whose tag fits in
        // one varint byte: 15 << 3 = 120, and 120 | 2 = 122 is below 128.
        return (bitField0_ & 0x00004000) == 0x00004000;
    }

    public final MetricsRecord getFlags() {
        return flags_;
    }

    public final boolean hasContactRequest() {
        // Field 16, tag 130, bit 0x8000 of bitField0_. It is the first field whose tag needs two
        // varint bytes.
        return (bitField0_ & 0x00008000) == 0x00008000;
    }

    public final ContactRequestBody getContactRequest() {
        return contactRequest_;
    }

    public final boolean hasRoute() {
        // Field 18, tag 146, bit 0x10000 of bitField0_. Bits stay consecutive although field 17
        // does not exist, so bit 16 belongs to field 18.
        return (bitField0_ & 0x00010000) == 0x00010000;
    }

    public final IdList getRoute() {
        return route_;
    }

    public final boolean hasRemoveNoDisturbUsers() {
        // Field 19, tag 154, bit 0x20000 of bitField0_. mergeFromStream folds a repeated field-19
        // record into the stored value only while this bit is set.
        return (bitField0_ & 0x00020000) == 0x00020000;
    }

    public final RemoveNoDisturbUsersRequest getRemoveNoDisturbUsers() {
        return removeNoDisturbUsers_;
    }

    public final boolean hasTrace() {
        // Field 20, tag 162, bit 0x40000 of bitField0_. It marks whether an Attachment was stored.
        return (bitField0_ & 0x00040000) == 0x00040000;
    }

    public final Attachment getTrace() {
        return trace_;
    }

    public final boolean hasSdkVersionReport() {
        // Field 23, tag 186, bit 0x80000 of bitField0_. The bit follows trace_'s directly,
        // although field numbers skip 21 and 22.
        return (bitField0_ & 0x00080000) == 0x00080000;
    }

    public final SdkVersionReportRequest getSdkVersionReport() {
        return sdkVersionReport_;
    }

    public final boolean hasAddNoDisturbUser() {
        // Field 31, tag 250, bit 0x100000 of bitField0_. Tag 250 takes two varint bytes because it
        // exceeds 127.
        return (bitField0_ & 0x00100000) == 0x00100000;
    }

    public final AddNoDisturbUserRequest getAddNoDisturbUser() {
        return addNoDisturbUser_;
    }

    public final boolean hasGroupOwnerTransfer() {
        // Field 32, tag 258, bit 0x200000 of bitField0_. From field 31 through 42 the field
        // numbers are consecutive again.
        return (bitField0_ & 0x00200000) == 0x00200000;
    }

    public final GroupOwnerTransferRequest getGroupOwnerTransfer() {
        return groupOwnerTransfer_;
    }

    public final boolean hasGroupUnread() {
        // Field 33, tag 266, bit 0x400000 of bitField0_. writeTo and getSerializedSize gate
        // groupUnread_ on this same mask, which keeps the written bytes and the computed size in
        // step.
        return (bitField0_ & 0x00400000) == 0x00400000;
    }

    public final GroupUnreadRequest getGroupUnread() {
        return groupUnread_;
    }

    public final boolean hasGroupMemberPermission() {
        // Field 34, tag 274, bit 0x800000 of bitField0_.
        return (bitField0_ & 0x00800000) == 0x00800000;
    }

    public final GroupMemberPermissionRequest getGroupMemberPermission() {
        return groupMemberPermission_;
    }

    public final boolean hasContactList() {
        // Field 35, tag 282, bit 0x1000000 of bitField0_, the lowest bit of the word's top byte.
        return (bitField0_ & 0x01000000) == 0x01000000;
    }

    public final ContactListRequest getContactList() {
        return contactList_;
    }

    public final boolean hasContactReset() {
        // Field 36, tag 290, bit 0x2000000 of bitField0_.
        return (bitField0_ & 0x02000000) == 0x02000000;
    }

    public final ContactResetRequest getContactReset() {
        return contactReset_;
    }

    public final boolean hasAddContacts() {
        // Field 37, tag 298, bit 0x4000000 of bitField0_.
        return (bitField0_ & 0x04000000) == 0x04000000;
    }

    public final AddContactsRequest getAddContacts() {
        return addContacts_;
    }

    public final boolean hasRemoveBlackUsers() {
        // Field 38, tag 306, bit 0x8000000 of bitField0_.
        return (bitField0_ & 0x08000000) == 0x08000000;
    }

    public final RemoveBlackUsersRequest getRemoveBlackUsers() {
        return removeBlackUsers_;
    }

    public final boolean hasSyncHeartbeat() {
        // Field 39, tag 314, bit 0x10000000 of bitField0_.
        return (bitField0_ & 0x10000000) == 0x10000000;
    }

    public final SyncHeartbeatRequest getSyncHeartbeat() {
        return syncHeartbeat_;
    }

    public final boolean hasGroupBlacklistRemove() {
        // Field 40, tag 322, bit 0x20000000 of bitField0_.
        return (bitField0_ & 0x20000000) == 0x20000000;
    }

    public final GroupBlacklistRemoveRequest getGroupBlacklistRemove() {
        return groupBlacklistRemove_;
    }

    public final boolean hasLeaveGroup() {
        // Field 41, tag 330, bit 0x40000000 of bitField0_. It is the highest bit that still leaves
        // the masked value positive.
        return (bitField0_ & 0x40000000) == 0x40000000;
    }

    public final LeaveGroupRequest getLeaveGroup() {
        return leaveGroup_;
    }

    public final boolean hasMarkRead() {
        // The literal 0x80000000 is Integer.MIN_VALUE as an int, so when the bit is set the masked
        // value is negative. Comparing with == against the same literal still yields true, whereas
        // a test such as greater than zero would not. Field 42, tag 338.
        return (bitField0_ & 0x80000000) == 0x80000000;
    }

    public final MarkReadRequest getMarkRead() {
        return markRead_;
    }

    /**
     * First field of bitField1_. Bit positions restart at 0x1 here while field numbers continue,
     * since clearUnread_ is field 43.
     */
    public final boolean hasClearUnread() {
        // Tag 346 on the wire, from (43 << 3) | 2.
        return (bitField1_ & 0x00000001) == 0x00000001;
    }

    public final ClearUnreadRequest getClearUnread() {
        return clearUnread_;
    }

    public final boolean hasGroupAdmins() {
        // Field 45, tag 362, bit 0x2 of bitField1_. Field 44 has no member, and no bit is reserved
        // for it.
        return (bitField1_ & 0x00000002) == 0x00000002;
    }

    public final GroupAdminsRequest getGroupAdmins() {
        return groupAdmins_;
    }

    public final boolean hasChatRoomLeave() {
        // Field 46, tag 370, bit 0x4 of bitField1_.
        return (bitField1_ & 0x00000004) == 0x00000004;
    }

    public final ChatRoomLeaveRequest getChatRoomLeave() {
        return chatRoomLeave_;
    }

    public final boolean hasChatRoomMessageSend() {
        // Field 47, tag 378, bit 0x8 of bitField1_.
        return (bitField1_ & 0x00000008) == 0x00000008;
    }

    public final ChatRoomMessageSendRequest getChatRoomMessageSend() {
        return chatRoomMessageSend_;
    }

    public final boolean hasRank() {
        // Field 48, tag 386, bit 0x10 of bitField1_. It marks whether an Item is stored in rank_.
        return (bitField1_ & 0x00000010) == 0x00000010;
    }

    public final Item getRank() {
        return rank_;
    }

    public final boolean hasGroupMemberNoDisturb() {
        // Field 54, tag 434, bit 0x20 of bitField1_. The bit comes directly after rank_'s despite
        // the jump from field 48.
        return (bitField1_ & 0x00000020) == 0x00000020;
    }

    public final GroupMemberNoDisturbRequest getGroupMemberNoDisturb() {
        return groupMemberNoDisturb_;
    }

    public final boolean hasRetractMessage() {
        // Field 55, tag 442, bit 0x40 of bitField1_.
        return (bitField1_ & 0x00000040) == 0x00000040;
    }

    public final RetractMessageRequest getRetractMessage() {
        return retractMessage_;
    }

    public final boolean hasGroupMemberSync() {
        // Field 56, tag 450, bit 0x80 of bitField1_.
        return (bitField1_ & 0x00000080) == 0x00000080;
    }

    public final GroupMemberSyncRequest getGroupMemberSync() {
        return groupMemberSync_;
    }

    public final boolean hasGroupNotice() {
        // Field 57, tag 458, bit 0x100 of bitField1_.
        return (bitField1_ & 0x00000100) == 0x00000100;
    }

    public final GroupNoticeRequest getGroupNotice() {
        return groupNotice_;
    }

    public final boolean hasGroupMemberInfo() {
        // Field 58, tag 466, bit 0x200 of bitField1_.
        return (bitField1_ & 0x00000200) == 0x00000200;
    }

    public final GroupMemberInfoRequest getGroupMemberInfo() {
        return groupMemberInfo_;
    }

    public final boolean hasGroupDescription() {
        // Field 59, tag 474, bit 0x400 of bitField1_.
        return (bitField1_ & 0x00000400) == 0x00000400;
    }

    public final GroupDescriptionRequest getGroupDescription() {
        return groupDescription_;
    }

    public final boolean hasGroupAdminList() {
        // Field 60, tag 482, bit 0x800 of bitField1_. The parse case for this tag sets the bit
        // with |= directly instead of through a setter, with the same result.
        return (bitField1_ & 0x00000800) == 0x00000800;
    }

    public final GroupAdminListRequest getGroupAdminList() {
        return groupAdminList_;
    }

    public final boolean hasChatRoomCreate() {
        // Field 61, tag 490, bit 0x1000 of bitField1_.
        return (bitField1_ & 0x00001000) == 0x00001000;
    }

    public final ChatRoomCreateRequest getChatRoomCreate() {
        return chatRoomCreate_;
    }

    public final boolean hasPin() {
        // Field 63, tag 506, bit 0x2000 of bitField1_. It marks whether a CounterRecord is stored
        // in pin_.
        return (bitField1_ & 0x00002000) == 0x00002000;
    }

    public final CounterRecord getPin() {
        return pin_;
    }

    public final boolean hasConversationRead() {
        // Field 64, tag 514, bit 0x4000 of bitField1_.
        return (bitField1_ & 0x00004000) == 0x00004000;
    }

    public final ConversationReadRequest getConversationRead() {
        return conversationRead_;
    }

    public final boolean hasCustomRequest() {
        // Field 65, tag 522, bit 0x8000 of bitField1_.
        return (bitField1_ & 0x00008000) == 0x00008000;
    }

    public final CustomRequestBody getCustomRequest() {
        return customRequest_;
    }

    public final boolean hasConversationUpdate() {
        // Field 66, tag 530, bit 0x10000 of bitField1_.
        return (bitField1_ & 0x00010000) == 0x00010000;
    }

    public final ConversationUpdateRequest getConversationUpdate() {
        return conversationUpdate_;
    }

    public final boolean hasMemberUpdate() {
        // Field 67, tag 538, bit 0x20000 of bitField1_.
        return (bitField1_ & 0x00020000) == 0x00020000;
    }

    public final MemberUpdateRequest getMemberUpdate() {
        return memberUpdate_;
    }

    public final boolean hasUserRequest() {
        // Field 68, tag 546, bit 0x40000 of bitField1_.
        return (bitField1_ & 0x00040000) == 0x00040000;
    }

    public final UserRequestBody getUserRequest() {
        return userRequest_;
    }

    public final boolean hasReadReceipt() {
        // Field 69, tag 554, bit 0x80000 of bitField1_.
        return (bitField1_ & 0x00080000) == 0x00080000;
    }

    public final ReadReceiptRequest getReadReceipt() {
        return readReceipt_;
    }

    public final boolean hasAlarm() {
        // Field 80, tag 642, bit 0x100000 of bitField1_. The ten unused numbers from 70 to 79 take
        // no bits.
        return (bitField1_ & 0x00100000) == 0x00100000;
    }

    public final Alarm getAlarm() {
        return alarm_;
    }

    public final boolean hasAddGroupMembers() {
        // Field 81, tag 650, bit 0x200000 of bitField1_.
        return (bitField1_ & 0x00200000) == 0x00200000;
    }

    public final AddGroupMembersRequest getAddGroupMembers() {
        return addGroupMembers_;
    }

    public final boolean hasStats() {
        // Field 82, tag 658, bit 0x400000 of bitField1_.
        return (bitField1_ & 0x00400000) == 0x00400000;
    }

    public final Stats getStats() {
        return stats_;
    }

    public final boolean hasScore() {
        // Field 83, tag 666, bit 0x800000 of bitField1_.
        return (bitField1_ & 0x00800000) == 0x00800000;
    }

    public final Score getScore() {
        return score_;
    }

    public final boolean hasGroupApproval() {
        // Field 84, tag 674, bit 0x1000000 of bitField1_.
        return (bitField1_ & 0x01000000) == 0x01000000;
    }

    public final GroupApprovalRequest getGroupApproval() {
        return groupApproval_;
    }

    public final boolean hasFriendRemark() {
        // Field 85, tag 682, bit 0x2000000 of bitField1_.
        return (bitField1_ & 0x02000000) == 0x02000000;
    }

    public final FriendRemarkRequest getFriendRemark() {
        return friendRemark_;
    }

    public final boolean hasPublishAnnouncement() {
        // Field 86, tag 690, bit 0x4000000 of bitField1_.
        return (bitField1_ & 0x04000000) == 0x04000000;
    }

    public final PublishAnnouncementRequest getPublishAnnouncement() {
        return publishAnnouncement_;
    }

    public final boolean hasDeleteAnnouncement() {
        // Field 87, tag 698, bit 0x8000000 of bitField1_.
        return (bitField1_ & 0x08000000) == 0x08000000;
    }

    public final DeleteAnnouncementRequest getDeleteAnnouncement() {
        return deleteAnnouncement_;
    }

    public final boolean hasPinAnnouncement() {
        // Field 88, tag 706, bit 0x10000000 of bitField1_.
        return (bitField1_ & 0x10000000) == 0x10000000;
    }

    public final PinAnnouncementRequest getPinAnnouncement() {
        return pinAnnouncement_;
    }

    public final boolean hasGroupMute() {
        // Field 89, tag 714, bit 0x20000000 of bitField1_.
        return (bitField1_ & 0x20000000) == 0x20000000;
    }

    public final GroupMuteRequest getGroupMute() {
        return groupMute_;
    }

    public final boolean hasMemberList() {
        // Field 90, tag 722, bit 0x40000000 of bitField1_.
        return (bitField1_ & 0x40000000) == 0x40000000;
    }

    public final MemberListRequest getMemberList() {
        return memberList_;
    }

    /**
     * Sign bit of bitField1_, with the same caution as hasMarkRead(): the masked value is negative
     * when the bit is set.
     */
    public final boolean hasGroupMember() {
        // Field 91, tag 730 on the wire.
        return (bitField1_ & 0x80000000) == 0x80000000;
    }

    public final GroupMemberRequest getGroupMember() {
        return groupMember_;
    }

    public final boolean hasSpark() {
        // Field 92, tag 738, bit 0x1 of bitField2_.
        return (bitField2_ & 0x00000001) == 0x00000001;
    }

    public final Spark getSpark() {
        return spark_;
    }

    public final boolean hasStory() {
        // Field 130, tag 1042, bit 0x2 of bitField2_. The field number jumps from 92 to 130, while
        // the bit moves up by one.
        return (bitField2_ & 0x00000002) == 0x00000002;
    }

    public final Story getStory() {
        return story_;
    }

    public final boolean hasRemoveGroupMembers() {
        // Field 131, tag 1050, bit 0x4 of bitField2_.
        return (bitField2_ & 0x00000004) == 0x00000004;
    }

    public final RemoveGroupMembersRequest getRemoveGroupMembers() {
        return removeGroupMembers_;
    }

    public final boolean hasVault() {
        // Field 132, tag 1058, bit 0x8 of bitField2_.
        return (bitField2_ & 0x00000008) == 0x00000008;
    }

    public final Vault getVault() {
        return vault_;
    }

    public final boolean hasGroupBlacklistAdd() {
        // Field 133, tag 1066, bit 0x10 of bitField2_.
        return (bitField2_ & 0x00000010) == 0x00000010;
    }

    public final GroupBlacklistAddRequest getGroupBlacklistAdd() {
        return groupBlacklistAdd_;
    }

    public final boolean hasChatRoomMembers() {
        // Field 135, tag 1082, bit 0x20 of bitField2_.
        return (bitField2_ & 0x00000020) == 0x00000020;
    }

    public final ChatRoomMembersRequest getChatRoomMembers() {
        return chatRoomMembers_;
    }

    public final boolean hasGroupMemberListDelete() {
        // Field 136, tag 1090, bit 0x40 of bitField2_.
        return (bitField2_ & 0x00000040) == 0x00000040;
    }

    public final GroupMemberListDeleteRequest getGroupMemberListDelete() {
        return groupMemberListDelete_;
    }

    public final boolean hasCode() {
        // Field 1000, tag 8002, bit 0x80 of bitField2_, the highest bit this word uses.
        return (bitField2_ & 0x00000080) == 0x00000080;
    }

    public final ByteString getCode() {
        // Holds ByteString.EMPTY when hasCode() is false. A code_ explicitly set to an empty value
        // differs from an absent one only in hasCode().
        return code_;
    }

    public final boolean isInitialized() {
        // No field is required and no sub-message is checked. So the first call stores 1, every
        // call returns true, and build() never throws for this message.
        final int isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect: the sizes that writeMessage writes as length prefixes are
        // computed before any byte goes out. Its return value is not needed here.
        getSerializedSize();
        // One writeMessage per set bit, and a field with a clear bit writes nothing even though
        // its reference holds a default instance. Example: with only login_ set, to a value of
        // serialized size 3, the output is tag 10, length 3, then those 3 bytes, 5 bytes in all.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeMessage(1, login_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeMessage(2, logout_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            output.writeMessage(3, sendMessage_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeMessage(4, groupMessageSend_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            output.writeMessage(5, userProfile_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            output.writeMessage(6, addFriend_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            output.writeMessage(7, groupInfoUpdate_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            output.writeMessage(8, createGroup_);
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            output.writeMessage(9, friendAlias_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            output.writeMessage(10, addGroupMembersWithReason_);
        }
        if ((bitField0_ & 0x00000400) == 0x00000400) {
            output.writeMessage(11, removeFriend_);
        }
        if ((bitField0_ & 0x00000800) == 0x00000800) {
            output.writeMessage(12, userDetail_);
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
        // From field 16 on, each tag takes two varint bytes. Tag 130 for this field goes out as
        // 0x82 0x01.
        if ((bitField0_ & 0x00008000) == 0x00008000) {
            output.writeMessage(16, contactRequest_);
        }
        // Field number 17 is not declared; route_ is field 18.
        if ((bitField0_ & 0x00010000) == 0x00010000) {
            output.writeMessage(18, route_);
        }
        if ((bitField0_ & 0x00020000) == 0x00020000) {
            output.writeMessage(19, removeNoDisturbUsers_);
        }
        if ((bitField0_ & 0x00040000) == 0x00040000) {
            output.writeMessage(20, trace_);
        }
        if ((bitField0_ & 0x00080000) == 0x00080000) {
            // Field numbers 21 and 22 are not declared; sdkVersionReport_ is field 23.
            output.writeMessage(23, sdkVersionReport_);
        }
        if ((bitField0_ & 0x00100000) == 0x00100000) {
            // Field numbers 24 to 30 are not declared; addNoDisturbUser_ is field 31.
            output.writeMessage(31, addNoDisturbUser_);
        }
        if ((bitField0_ & 0x00200000) == 0x00200000) {
            output.writeMessage(32, groupOwnerTransfer_);
        }
        if ((bitField0_ & 0x00400000) == 0x00400000) {
            output.writeMessage(33, groupUnread_);
        }
        if ((bitField0_ & 0x00800000) == 0x00800000) {
            output.writeMessage(34, groupMemberPermission_);
        }
        if ((bitField0_ & 0x01000000) == 0x01000000) {
            output.writeMessage(35, contactList_);
        }
        if ((bitField0_ & 0x02000000) == 0x02000000) {
            output.writeMessage(36, contactReset_);
        }
        if ((bitField0_ & 0x04000000) == 0x04000000) {
            output.writeMessage(37, addContacts_);
        }
        if ((bitField0_ & 0x08000000) == 0x08000000) {
            output.writeMessage(38, removeBlackUsers_);
        }
        if ((bitField0_ & 0x10000000) == 0x10000000) {
            output.writeMessage(39, syncHeartbeat_);
        }
        if ((bitField0_ & 0x20000000) == 0x20000000) {
            output.writeMessage(40, groupBlacklistRemove_);
        }
        if ((bitField0_ & 0x40000000) == 0x40000000) {
            output.writeMessage(41, leaveGroup_);
        }
        if ((bitField0_ & 0x80000000) == 0x80000000) {
            output.writeMessage(42, markRead_);
        }
        if ((bitField1_ & 0x00000001) == 0x00000001) {
            output.writeMessage(43, clearUnread_);
        }
        if ((bitField1_ & 0x00000002) == 0x00000002) {
            // Field number 44 is not declared; groupAdmins_ is field 45.
            output.writeMessage(45, groupAdmins_);
        }
        if ((bitField1_ & 0x00000004) == 0x00000004) {
            output.writeMessage(46, chatRoomLeave_);
        }
        if ((bitField1_ & 0x00000008) == 0x00000008) {
            output.writeMessage(47, chatRoomMessageSend_);
        }
        if ((bitField1_ & 0x00000010) == 0x00000010) {
            output.writeMessage(48, rank_);
        }
        if ((bitField1_ & 0x00000020) == 0x00000020) {
            // Field numbers 49 to 53 are not declared; groupMemberNoDisturb_ is field 54.
            output.writeMessage(54, groupMemberNoDisturb_);
        }
        if ((bitField1_ & 0x00000040) == 0x00000040) {
            output.writeMessage(55, retractMessage_);
        }
        if ((bitField1_ & 0x00000080) == 0x00000080) {
            output.writeMessage(56, groupMemberSync_);
        }
        if ((bitField1_ & 0x00000100) == 0x00000100) {
            output.writeMessage(57, groupNotice_);
        }
        if ((bitField1_ & 0x00000200) == 0x00000200) {
            output.writeMessage(58, groupMemberInfo_);
        }
        if ((bitField1_ & 0x00000400) == 0x00000400) {
            output.writeMessage(59, groupDescription_);
        }
        if ((bitField1_ & 0x00000800) == 0x00000800) {
            output.writeMessage(60, groupAdminList_);
        }
        if ((bitField1_ & 0x00001000) == 0x00001000) {
            output.writeMessage(61, chatRoomCreate_);
        }
        // Field number 62 is not declared; pin_ is field 63.
        if ((bitField1_ & 0x00002000) == 0x00002000) {
            output.writeMessage(63, pin_);
        }
        if ((bitField1_ & 0x00004000) == 0x00004000) {
            output.writeMessage(64, conversationRead_);
        }
        if ((bitField1_ & 0x00008000) == 0x00008000) {
            output.writeMessage(65, customRequest_);
        }
        if ((bitField1_ & 0x00010000) == 0x00010000) {
            output.writeMessage(66, conversationUpdate_);
        }
        if ((bitField1_ & 0x00020000) == 0x00020000) {
            output.writeMessage(67, memberUpdate_);
        }
        if ((bitField1_ & 0x00040000) == 0x00040000) {
            output.writeMessage(68, userRequest_);
        }
        if ((bitField1_ & 0x00080000) == 0x00080000) {
            output.writeMessage(69, readReceipt_);
        }
        // Field numbers 70 to 79 are not declared; alarm_ is field 80.
        if ((bitField1_ & 0x00100000) == 0x00100000) {
            output.writeMessage(80, alarm_);
        }
        if ((bitField1_ & 0x00200000) == 0x00200000) {
            output.writeMessage(81, addGroupMembers_);
        }
        if ((bitField1_ & 0x00400000) == 0x00400000) {
            output.writeMessage(82, stats_);
        }
        if ((bitField1_ & 0x00800000) == 0x00800000) {
            output.writeMessage(83, score_);
        }
        if ((bitField1_ & 0x01000000) == 0x01000000) {
            output.writeMessage(84, groupApproval_);
        }
        if ((bitField1_ & 0x02000000) == 0x02000000) {
            output.writeMessage(85, friendRemark_);
        }
        if ((bitField1_ & 0x04000000) == 0x04000000) {
            output.writeMessage(86, publishAnnouncement_);
        }
        if ((bitField1_ & 0x08000000) == 0x08000000) {
            output.writeMessage(87, deleteAnnouncement_);
        }
        if ((bitField1_ & 0x10000000) == 0x10000000) {
            output.writeMessage(88, pinAnnouncement_);
        }
        if ((bitField1_ & 0x20000000) == 0x20000000) {
            output.writeMessage(89, groupMute_);
        }
        if ((bitField1_ & 0x40000000) == 0x40000000) {
            output.writeMessage(90, memberList_);
        }
        if ((bitField1_ & 0x80000000) == 0x80000000) {
            output.writeMessage(91, groupMember_);
        }
        if ((bitField2_ & 0x00000001) == 0x00000001) {
            output.writeMessage(92, spark_);
        }
        // Field numbers 93 to 129 are not declared; story_ is field 130.
        if ((bitField2_ & 0x00000002) == 0x00000002) {
            output.writeMessage(130, story_);
        }
        if ((bitField2_ & 0x00000004) == 0x00000004) {
            output.writeMessage(131, removeGroupMembers_);
        }
        if ((bitField2_ & 0x00000008) == 0x00000008) {
            output.writeMessage(132, vault_);
        }
        if ((bitField2_ & 0x00000010) == 0x00000010) {
            output.writeMessage(133, groupBlacklistAdd_);
        }
        if ((bitField2_ & 0x00000020) == 0x00000020) {
            // Field number 134 is not declared; chatRoomMembers_ is field 135.
            output.writeMessage(135, chatRoomMembers_);
        }
        if ((bitField2_ & 0x00000040) == 0x00000040) {
            output.writeMessage(136, groupMemberListDelete_);
        }
        if ((bitField2_ & 0x00000080) == 0x00000080) {
            // code_ is the only field written with writeBytes instead of writeMessage. getSerializedSize
            // pairs it with computeBytesSize instead of computeMessageSize.
            output.writeBytes(1000, code_);
        }
    }

    @Override
    public final int getSerializedSize() {
        // A cached size is reused, and -1 means not yet computed. writeTo calls this first, so a
        // message written several times sums its fields once.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // computeMessageSize adds the tag bytes, a varint length and the sub-message's own
            // size. For field 1 with a login_ of serialized size 3, that is 1 tag byte + 1 length
            // byte + 3 = 5.
            size += CodedOutputStream.computeMessageSize(1, login_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeMessageSize(2, logout_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeMessageSize(3, sendMessage_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeMessageSize(4, groupMessageSend_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeMessageSize(5, userProfile_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeMessageSize(6, addFriend_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeMessageSize(7, groupInfoUpdate_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeMessageSize(8, createGroup_);
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            size += CodedOutputStream.computeMessageSize(9, friendAlias_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            size += CodedOutputStream.computeMessageSize(10, addGroupMembersWithReason_);
        }
        if ((bitField0_ & 0x00000400) == 0x00000400) {
            size += CodedOutputStream.computeMessageSize(11, removeFriend_);
        }
        if ((bitField0_ & 0x00000800) == 0x00000800) {
            size += CodedOutputStream.computeMessageSize(12, userDetail_);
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
            // Field 16 is the first whose tag needs two bytes (16 << 3 = 128). So an empty
            // contactRequest_ costs 2 + 1 + 0 = 3 bytes, one more than an empty login_ at 1 + 1 +
            // 0 = 2.
            size += CodedOutputStream.computeMessageSize(16, contactRequest_);
        }
        if ((bitField0_ & 0x00010000) == 0x00010000) {
            size += CodedOutputStream.computeMessageSize(18, route_);
        }
        if ((bitField0_ & 0x00020000) == 0x00020000) {
            size += CodedOutputStream.computeMessageSize(19, removeNoDisturbUsers_);
        }
        if ((bitField0_ & 0x00040000) == 0x00040000) {
            size += CodedOutputStream.computeMessageSize(20, trace_);
        }
        if ((bitField0_ & 0x00080000) == 0x00080000) {
            size += CodedOutputStream.computeMessageSize(23, sdkVersionReport_);
        }
        if ((bitField0_ & 0x00100000) == 0x00100000) {
            size += CodedOutputStream.computeMessageSize(31, addNoDisturbUser_);
        }
        if ((bitField0_ & 0x00200000) == 0x00200000) {
            size += CodedOutputStream.computeMessageSize(32, groupOwnerTransfer_);
        }
        if ((bitField0_ & 0x00400000) == 0x00400000) {
            size += CodedOutputStream.computeMessageSize(33, groupUnread_);
        }
        if ((bitField0_ & 0x00800000) == 0x00800000) {
            size += CodedOutputStream.computeMessageSize(34, groupMemberPermission_);
        }
        if ((bitField0_ & 0x01000000) == 0x01000000) {
            size += CodedOutputStream.computeMessageSize(35, contactList_);
        }
        if ((bitField0_ & 0x02000000) == 0x02000000) {
            size += CodedOutputStream.computeMessageSize(36, contactReset_);
        }
        if ((bitField0_ & 0x04000000) == 0x04000000) {
            size += CodedOutputStream.computeMessageSize(37, addContacts_);
        }
        if ((bitField0_ & 0x08000000) == 0x08000000) {
            size += CodedOutputStream.computeMessageSize(38, removeBlackUsers_);
        }
        if ((bitField0_ & 0x10000000) == 0x10000000) {
            size += CodedOutputStream.computeMessageSize(39, syncHeartbeat_);
        }
        if ((bitField0_ & 0x20000000) == 0x20000000) {
            size += CodedOutputStream.computeMessageSize(40, groupBlacklistRemove_);
        }
        if ((bitField0_ & 0x40000000) == 0x40000000) {
            size += CodedOutputStream.computeMessageSize(41, leaveGroup_);
        }
        if ((bitField0_ & 0x80000000) == 0x80000000) {
            size += CodedOutputStream.computeMessageSize(42, markRead_);
        }
        if ((bitField1_ & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeMessageSize(43, clearUnread_);
        }
        if ((bitField1_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeMessageSize(45, groupAdmins_);
        }
        if ((bitField1_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeMessageSize(46, chatRoomLeave_);
        }
        if ((bitField1_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeMessageSize(47, chatRoomMessageSend_);
        }
        if ((bitField1_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeMessageSize(48, rank_);
        }
        if ((bitField1_ & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeMessageSize(54, groupMemberNoDisturb_);
        }
        if ((bitField1_ & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeMessageSize(55, retractMessage_);
        }
        if ((bitField1_ & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeMessageSize(56, groupMemberSync_);
        }
        if ((bitField1_ & 0x00000100) == 0x00000100) {
            size += CodedOutputStream.computeMessageSize(57, groupNotice_);
        }
        if ((bitField1_ & 0x00000200) == 0x00000200) {
            size += CodedOutputStream.computeMessageSize(58, groupMemberInfo_);
        }
        if ((bitField1_ & 0x00000400) == 0x00000400) {
            size += CodedOutputStream.computeMessageSize(59, groupDescription_);
        }
        if ((bitField1_ & 0x00000800) == 0x00000800) {
            size += CodedOutputStream.computeMessageSize(60, groupAdminList_);
        }
        if ((bitField1_ & 0x00001000) == 0x00001000) {
            size += CodedOutputStream.computeMessageSize(61, chatRoomCreate_);
        }
        if ((bitField1_ & 0x00002000) == 0x00002000) {
            size += CodedOutputStream.computeMessageSize(63, pin_);
        }
        if ((bitField1_ & 0x00004000) == 0x00004000) {
            size += CodedOutputStream.computeMessageSize(64, conversationRead_);
        }
        if ((bitField1_ & 0x00008000) == 0x00008000) {
            size += CodedOutputStream.computeMessageSize(65, customRequest_);
        }
        if ((bitField1_ & 0x00010000) == 0x00010000) {
            size += CodedOutputStream.computeMessageSize(66, conversationUpdate_);
        }
        if ((bitField1_ & 0x00020000) == 0x00020000) {
            size += CodedOutputStream.computeMessageSize(67, memberUpdate_);
        }
        if ((bitField1_ & 0x00040000) == 0x00040000) {
            size += CodedOutputStream.computeMessageSize(68, userRequest_);
        }
        if ((bitField1_ & 0x00080000) == 0x00080000) {
            size += CodedOutputStream.computeMessageSize(69, readReceipt_);
        }
        if ((bitField1_ & 0x00100000) == 0x00100000) {
            size += CodedOutputStream.computeMessageSize(80, alarm_);
        }
        if ((bitField1_ & 0x00200000) == 0x00200000) {
            size += CodedOutputStream.computeMessageSize(81, addGroupMembers_);
        }
        if ((bitField1_ & 0x00400000) == 0x00400000) {
            size += CodedOutputStream.computeMessageSize(82, stats_);
        }
        if ((bitField1_ & 0x00800000) == 0x00800000) {
            size += CodedOutputStream.computeMessageSize(83, score_);
        }
        if ((bitField1_ & 0x01000000) == 0x01000000) {
            size += CodedOutputStream.computeMessageSize(84, groupApproval_);
        }
        if ((bitField1_ & 0x02000000) == 0x02000000) {
            size += CodedOutputStream.computeMessageSize(85, friendRemark_);
        }
        if ((bitField1_ & 0x04000000) == 0x04000000) {
            size += CodedOutputStream.computeMessageSize(86, publishAnnouncement_);
        }
        if ((bitField1_ & 0x08000000) == 0x08000000) {
            size += CodedOutputStream.computeMessageSize(87, deleteAnnouncement_);
        }
        if ((bitField1_ & 0x10000000) == 0x10000000) {
            size += CodedOutputStream.computeMessageSize(88, pinAnnouncement_);
        }
        if ((bitField1_ & 0x20000000) == 0x20000000) {
            size += CodedOutputStream.computeMessageSize(89, groupMute_);
        }
        if ((bitField1_ & 0x40000000) == 0x40000000) {
            size += CodedOutputStream.computeMessageSize(90, memberList_);
        }
        if ((bitField1_ & 0x80000000) == 0x80000000) {
            size += CodedOutputStream.computeMessageSize(91, groupMember_);
        }
        if ((bitField2_ & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeMessageSize(92, spark_);
        }
        if ((bitField2_ & 0x00000002) == 0x00000002) {
            // Field 130 still has a two-byte tag: 130 << 3 = 1040, below 16384.
            size += CodedOutputStream.computeMessageSize(130, story_);
        }
        if ((bitField2_ & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeMessageSize(131, removeGroupMembers_);
        }
        if ((bitField2_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeMessageSize(132, vault_);
        }
        if ((bitField2_ & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeMessageSize(133, groupBlacklistAdd_);
        }
        if ((bitField2_ & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeMessageSize(135, chatRoomMembers_);
        }
        if ((bitField2_ & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeMessageSize(136, groupMemberListDelete_);
        }
        if ((bitField2_ & 0x00000080) == 0x00000080) {
            // Sized with computeBytesSize, matching writeBytes in writeTo.
            size += CodedOutputStream.computeBytesSize(1000, code_);
        }
        // Stored only after all 72 checks, so later calls return at the cache test above.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Returns an empty Builder from any instance, with no prototype copied in.
     */
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Pre-fills a new Builder with this message's present fields. Editing that Builder replaces
     * its own references and never alters this message.
     */
    public Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Returns the shared empty instance regardless of this message's contents.
     */
    public ChatMessage getDefaultInstanceForType() {
        return getDefaultInstance();
    }

    @Override
    protected final Object writeReplace()
            throws ObjectStreamException {
        // Java serialization calls this before writing the object. What gets written is whatever
        // GeneratedMessageLite.writeReplace returns.
        return super.writeReplace();
    }

    /**
     * Mutable holder of field values and presence bits. ChatMessage fields are written only by the
     * static block and by buildPartial on its new result, so changes made here after building do
     * not reach messages already built.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessage, ChatMessage.Builder> {

        /**
         * Presence bits laid out exactly as in ChatMessage. Setters, parsing and mergeFrom only OR
         * bits in, and nothing in the Builder clears them.
         */
        private int bitField0_;
        private int bitField1_;
        /**
         * Only the low eight bits are set, matching ChatMessage.bitField2_.
         */
        private int bitField2_;
        /**
         * Each field starts as its type's default instance rather than null. buildPartial can
         * therefore copy every reference without checking, and an absent field on the built
         * message still returns that default instance.
         */
        private LoginRequest login_ = LoginRequest.getDefaultInstance();
        private LogoutRequest logout_ = LogoutRequest.getDefaultInstance();
        private SendMessageRequest sendMessage_ = SendMessageRequest.getDefaultInstance();
        private GroupMessageSendRequest groupMessageSend_ = GroupMessageSendRequest.getDefaultInstance();
        private UserProfileRequest userProfile_ = UserProfileRequest.getDefaultInstance();
        private AddFriendRequest addFriend_ = AddFriendRequest.getDefaultInstance();
        private GroupInfoUpdateRequest groupInfoUpdate_ = GroupInfoUpdateRequest.getDefaultInstance();
        private CreateGroupRequest createGroup_ = CreateGroupRequest.getDefaultInstance();
        private FriendAliasRequest friendAlias_ = FriendAliasRequest.getDefaultInstance();
        private AddGroupMembersWithReasonRequest addGroupMembersWithReason_ = AddGroupMembersWithReasonRequest.getDefaultInstance();
        private RemoveFriendRequest removeFriend_ = RemoveFriendRequest.getDefaultInstance();
        private UserDetailRequest userDetail_ = UserDetailRequest.getDefaultInstance();
        private State state_ = State.getDefaultInstance();
        private BatchResult notice_ = BatchResult.getDefaultInstance();
        private MetricsRecord flags_ = MetricsRecord.getDefaultInstance();
        private ContactRequestBody contactRequest_ = ContactRequestBody.getDefaultInstance();
        private IdList route_ = IdList.getDefaultInstance();
        private RemoveNoDisturbUsersRequest removeNoDisturbUsers_ = RemoveNoDisturbUsersRequest.getDefaultInstance();
        private Attachment trace_ = Attachment.getDefaultInstance();
        private SdkVersionReportRequest sdkVersionReport_ = SdkVersionReportRequest.getDefaultInstance();
        private AddNoDisturbUserRequest addNoDisturbUser_ = AddNoDisturbUserRequest.getDefaultInstance();
        private GroupOwnerTransferRequest groupOwnerTransfer_ = GroupOwnerTransferRequest.getDefaultInstance();
        private GroupUnreadRequest groupUnread_ = GroupUnreadRequest.getDefaultInstance();
        private GroupMemberPermissionRequest groupMemberPermission_ = GroupMemberPermissionRequest.getDefaultInstance();
        private ContactListRequest contactList_ = ContactListRequest.getDefaultInstance();
        private ContactResetRequest contactReset_ = ContactResetRequest.getDefaultInstance();
        private AddContactsRequest addContacts_ = AddContactsRequest.getDefaultInstance();
        private RemoveBlackUsersRequest removeBlackUsers_ = RemoveBlackUsersRequest.getDefaultInstance();
        private SyncHeartbeatRequest syncHeartbeat_ = SyncHeartbeatRequest.getDefaultInstance();
        private GroupBlacklistRemoveRequest groupBlacklistRemove_ = GroupBlacklistRemoveRequest.getDefaultInstance();
        private LeaveGroupRequest leaveGroup_ = LeaveGroupRequest.getDefaultInstance();
        private MarkReadRequest markRead_ = MarkReadRequest.getDefaultInstance();
        private ClearUnreadRequest clearUnread_ = ClearUnreadRequest.getDefaultInstance();
        private GroupAdminsRequest groupAdmins_ = GroupAdminsRequest.getDefaultInstance();
        private ChatRoomLeaveRequest chatRoomLeave_ = ChatRoomLeaveRequest.getDefaultInstance();
        private ChatRoomMessageSendRequest chatRoomMessageSend_ = ChatRoomMessageSendRequest.getDefaultInstance();
        private Item rank_ = Item.getDefaultInstance();
        private GroupMemberNoDisturbRequest groupMemberNoDisturb_ = GroupMemberNoDisturbRequest.getDefaultInstance();
        private RetractMessageRequest retractMessage_ = RetractMessageRequest.getDefaultInstance();
        private GroupMemberSyncRequest groupMemberSync_ = GroupMemberSyncRequest.getDefaultInstance();
        private GroupNoticeRequest groupNotice_ = GroupNoticeRequest.getDefaultInstance();
        private GroupMemberInfoRequest groupMemberInfo_ = GroupMemberInfoRequest.getDefaultInstance();
        private GroupDescriptionRequest groupDescription_ = GroupDescriptionRequest.getDefaultInstance();
        private GroupAdminListRequest groupAdminList_ = GroupAdminListRequest.getDefaultInstance();
        private ChatRoomCreateRequest chatRoomCreate_ = ChatRoomCreateRequest.getDefaultInstance();
        private CounterRecord pin_ = CounterRecord.getDefaultInstance();
        private ConversationReadRequest conversationRead_ = ConversationReadRequest.getDefaultInstance();
        private CustomRequestBody customRequest_ = CustomRequestBody.getDefaultInstance();
        private ConversationUpdateRequest conversationUpdate_ = ConversationUpdateRequest.getDefaultInstance();
        private MemberUpdateRequest memberUpdate_ = MemberUpdateRequest.getDefaultInstance();
        private UserRequestBody userRequest_ = UserRequestBody.getDefaultInstance();
        private ReadReceiptRequest readReceipt_ = ReadReceiptRequest.getDefaultInstance();
        private Alarm alarm_ = Alarm.getDefaultInstance();
        private AddGroupMembersRequest addGroupMembers_ = AddGroupMembersRequest.getDefaultInstance();
        private Stats stats_ = Stats.getDefaultInstance();
        private Score score_ = Score.getDefaultInstance();
        private GroupApprovalRequest groupApproval_ = GroupApprovalRequest.getDefaultInstance();
        private FriendRemarkRequest friendRemark_ = FriendRemarkRequest.getDefaultInstance();
        private PublishAnnouncementRequest publishAnnouncement_ = PublishAnnouncementRequest.getDefaultInstance();
        private DeleteAnnouncementRequest deleteAnnouncement_ = DeleteAnnouncementRequest.getDefaultInstance();
        private PinAnnouncementRequest pinAnnouncement_ = PinAnnouncementRequest.getDefaultInstance();
        private GroupMuteRequest groupMute_ = GroupMuteRequest.getDefaultInstance();
        private MemberListRequest memberList_ = MemberListRequest.getDefaultInstance();
        private GroupMemberRequest groupMember_ = GroupMemberRequest.getDefaultInstance();
        private Spark spark_ = Spark.getDefaultInstance();
        private Story story_ = Story.getDefaultInstance();
        private RemoveGroupMembersRequest removeGroupMembers_ = RemoveGroupMembersRequest.getDefaultInstance();
        private Vault vault_ = Vault.getDefaultInstance();
        private GroupBlacklistAddRequest groupBlacklistAdd_ = GroupBlacklistAddRequest.getDefaultInstance();
        private ChatRoomMembersRequest chatRoomMembers_ = ChatRoomMembersRequest.getDefaultInstance();
        private GroupMemberListDeleteRequest groupMemberListDelete_ = GroupMemberListDeleteRequest.getDefaultInstance();
        /**
         * Starts as ByteString.EMPTY with bit 0x80 clear, so an untouched Builder builds a message
         * whose hasCode() is false.
         */
        private ByteString code_ = ByteString.EMPTY;

        private Builder() {
        }

        /**
         * Factory used by both newBuilder overloads. duplicate calls the constructor directly.
         */
        static Builder create() {
            return new Builder();
        }

        // Reads tagged fields until the end of input or a field that ends the message.
        private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Each pass handles one tag. The loop ends at tag 0 or when parseUnknownField refuses a tag.
            while (true) {
                // Each case value is a wire tag: (field number << 3) | wire type. Every field
                // handled here uses wire type 2, the length-delimited type. For login_, field 1
                // gives (1 << 3) | 2 = 10.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends the parse normally and
                    // returns this Builder.
                    case 0:
                        return this;
                    // A second occurrence of a sub-message field in one stream merges into the
                    // value read earlier instead of replacing it. Two login_ records therefore
                    // combine field by field.
                    case 10: {
                        LoginRequest.Builder subBuilder = LoginRequest.newBuilder();
                        // The current value is copied in only when its bit is set. Otherwise the
                        // sub-message starts empty, even though login_ already holds the default
                        // instance.
                        if ((bitField0_ & 0x00000001) == 0x00000001) {
                            subBuilder.mergeFrom(login_);
                        }
                        // If readMessage throws, login_ keeps its previous value, because the Builder
                        // field is replaced only after the whole sub-message has been read. Fields
                        // parsed earlier in the stream remain set.
                        input.readMessage(subBuilder, extensionRegistry);
                        // Goes through the public setter, so parsing sets the same bit that a
                        // caller's setLogin call would.
                        setLogin(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 2 (logout_): (2 << 3) | 2 = 18; presence is bit 0x2 of bitField0_.
                    case 18: {
                        LogoutRequest.Builder subBuilder = LogoutRequest.newBuilder();
                        if ((bitField0_ & 0x00000002) == 0x00000002) {
                            subBuilder.mergeFrom(logout_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setLogout(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 3 (sendMessage_): (3 << 3) | 2 = 26; bit 0x4 of bitField0_.
                    case 26: {
                        SendMessageRequest.Builder subBuilder = SendMessageRequest.newBuilder();
                        if ((bitField0_ & 0x00000004) == 0x00000004) {
                            subBuilder.mergeFrom(sendMessage_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setSendMessage(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 4 (groupMessageSend_): (4 << 3) | 2 = 34; bit 0x8 of bitField0_.
                    case 34: {
                        GroupMessageSendRequest.Builder subBuilder = GroupMessageSendRequest.newBuilder();
                        if ((bitField0_ & 0x00000008) == 0x00000008) {
                            subBuilder.mergeFrom(groupMessageSend_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setGroupMessageSend(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 5 (userProfile_): (5 << 3) | 2 = 42; bit 0x10 of bitField0_.
                    case 42: {
                        UserProfileRequest.Builder subBuilder = UserProfileRequest.newBuilder();
                        if ((bitField0_ & 0x00000010) == 0x00000010) {
                            subBuilder.mergeFrom(userProfile_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setUserProfile(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 6 (addFriend_): (6 << 3) | 2 = 50; bit 0x20 of bitField0_.
                    case 50: {
                        AddFriendRequest.Builder subBuilder = AddFriendRequest.newBuilder();
                        if ((bitField0_ & 0x00000020) == 0x00000020) {
                            subBuilder.mergeFrom(addFriend_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setAddFriend(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 7 (groupInfoUpdate_): (7 << 3) | 2 = 58; bit 0x40 of bitField0_.
                    case 58: {
                        GroupInfoUpdateRequest.Builder subBuilder = GroupInfoUpdateRequest.newBuilder();
                        if ((bitField0_ & 0x00000040) == 0x00000040) {
                            subBuilder.mergeFrom(groupInfoUpdate_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setGroupInfoUpdate(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 8 (createGroup_): (8 << 3) | 2 = 66; bit 0x80 of bitField0_.
                    case 66: {
                        CreateGroupRequest.Builder subBuilder = CreateGroupRequest.newBuilder();
                        if ((bitField0_ & 0x00000080) == 0x00000080) {
                            subBuilder.mergeFrom(createGroup_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setCreateGroup(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 9 (friendAlias_): (9 << 3) | 2 = 74; bit 0x100 of bitField0_.
                    case 74: {
                        FriendAliasRequest.Builder subBuilder = FriendAliasRequest.newBuilder();
                        if ((bitField0_ & 0x00000100) == 0x00000100) {
                            subBuilder.mergeFrom(friendAlias_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setFriendAlias(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 10 (addGroupMembersWithReason_): (10 << 3) | 2 = 82; bit 0x200 of bitField0_.
                    case 82: {
                        AddGroupMembersWithReasonRequest.Builder subBuilder = AddGroupMembersWithReasonRequest.newBuilder();
                        if ((bitField0_ & 0x00000200) == 0x00000200) {
                            subBuilder.mergeFrom(addGroupMembersWithReason_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setAddGroupMembersWithReason(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 11 (removeFriend_): (11 << 3) | 2 = 90; bit 0x400 of bitField0_.
                    case 90: {
                        RemoveFriendRequest.Builder subBuilder = RemoveFriendRequest.newBuilder();
                        if ((bitField0_ & 0x00000400) == 0x00000400) {
                            subBuilder.mergeFrom(removeFriend_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setRemoveFriend(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 12 (userDetail_): (12 << 3) | 2 = 98; bit 0x800 of bitField0_.
                    case 98: {
                        UserDetailRequest.Builder subBuilder = UserDetailRequest.newBuilder();
                        if ((bitField0_ & 0x00000800) == 0x00000800) {
                            subBuilder.mergeFrom(userDetail_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setUserDetail(subBuilder.buildPartial());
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
                    // Field 14 (notice_): (14 << 3) | 2 = 114; bit 0x2000 of bitField0_. The
                    // sub-builder type here is BatchResult.BatchResultBuilder, and it is used
                    // exactly like the others.
                    case 114: {
                        BatchResult.BatchResultBuilder subBuilder = BatchResult.newBuilder();
                        if ((bitField0_ & 0x00002000) == 0x00002000) {
                            subBuilder.mergeFrom(notice_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setNotice(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 15 (flags_): (15 << 3) | 2 = 122, the last tag that fits in one byte;
                    // bit 0x4000 of bitField0_.
                    case 122: {
                        MetricsRecord.Builder subBuilder = MetricsRecord.newBuilder();
                        if ((bitField0_ & 0x00004000) == 0x00004000) {
                            subBuilder.mergeFrom(flags_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setFlags(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 16 (contactRequest_): (16 << 3) | 2 = 130, the first two-byte tag; bit 0x8000 of
                    // bitField0_.
                    case 130: {
                        ContactRequestBody.Builder subBuilder = ContactRequestBody.newBuilder();
                        if ((bitField0_ & 0x00008000) == 0x00008000) {
                            subBuilder.mergeFrom(contactRequest_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setContactRequest(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 18 (route_): (18 << 3) | 2 = 146; bit 0x10000 of bitField0_. Tag 138,
                    // for the undeclared field 17, has no case and goes to the default branch.
                    case 146: {
                        IdList.Builder subBuilder = IdList.newBuilder();
                        if ((bitField0_ & 0x00010000) == 0x00010000) {
                            subBuilder.mergeFrom(route_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setRoute(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 19 (removeNoDisturbUsers_): (19 << 3) | 2 = 154; bit 0x20000 of bitField0_.
                    case 154: {
                        RemoveNoDisturbUsersRequest.Builder subBuilder = RemoveNoDisturbUsersRequest.newBuilder();
                        if ((bitField0_ & 0x00020000) == 0x00020000) {
                            subBuilder.mergeFrom(removeNoDisturbUsers_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setRemoveNoDisturbUsers(subBuilder.buildPartial());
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
                    // Field 23 (sdkVersionReport_): (23 << 3) | 2 = 186; bit 0x80000 of bitField0_.
                    case 186: {
                        SdkVersionReportRequest.Builder subBuilder = SdkVersionReportRequest.newBuilder();
                        if ((bitField0_ & 0x00080000) == 0x00080000) {
                            subBuilder.mergeFrom(sdkVersionReport_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setSdkVersionReport(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 31 (addNoDisturbUser_): (31 << 3) | 2 = 250; bit 0x100000 of bitField0_.
                    case 250: {
                        AddNoDisturbUserRequest.Builder subBuilder = AddNoDisturbUserRequest.newBuilder();
                        if ((bitField0_ & 0x00100000) == 0x00100000) {
                            subBuilder.mergeFrom(addNoDisturbUser_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setAddNoDisturbUser(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 32 (groupOwnerTransfer_): (32 << 3) | 2 = 258; bit 0x200000 of bitField0_.
                    case 258: {
                        GroupOwnerTransferRequest.Builder subBuilder = GroupOwnerTransferRequest.newBuilder();
                        if ((bitField0_ & 0x00200000) == 0x00200000) {
                            subBuilder.mergeFrom(groupOwnerTransfer_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setGroupOwnerTransfer(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 33 (groupUnread_): (33 << 3) | 2 = 266; bit 0x400000 of bitField0_.
                    case 266: {
                        GroupUnreadRequest.Builder subBuilder = GroupUnreadRequest.newBuilder();
                        if ((bitField0_ & 0x00400000) == 0x00400000) {
                            subBuilder.mergeFrom(groupUnread_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setGroupUnread(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 34 (groupMemberPermission_): (34 << 3) | 2 = 274; bit 0x800000 of bitField0_.
                    case 274: {
                        GroupMemberPermissionRequest.Builder subBuilder = GroupMemberPermissionRequest.newBuilder();
                        if ((bitField0_ & 0x00800000) == 0x00800000) {
                            subBuilder.mergeFrom(groupMemberPermission_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setGroupMemberPermission(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 35 (contactList_): (35 << 3) | 2 = 282; bit 0x1000000 of bitField0_.
                    case 282: {
                        ContactListRequest.Builder subBuilder = ContactListRequest.newBuilder();
                        if ((bitField0_ & 0x01000000) == 0x01000000) {
                            subBuilder.mergeFrom(contactList_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setContactList(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 36 (contactReset_): (36 << 3) | 2 = 290; bit 0x2000000 of bitField0_.
                    case 290: {
                        ContactResetRequest.Builder subBuilder = ContactResetRequest.newBuilder();
                        if ((bitField0_ & 0x02000000) == 0x02000000) {
                            subBuilder.mergeFrom(contactReset_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setContactReset(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 37 (addContacts_): (37 << 3) | 2 = 298; bit 0x4000000 of bitField0_.
                    case 298: {
                        AddContactsRequest.Builder subBuilder = AddContactsRequest.newBuilder();
                        if ((bitField0_ & 0x04000000) == 0x04000000) {
                            subBuilder.mergeFrom(addContacts_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setAddContacts(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 38 (removeBlackUsers_): (38 << 3) | 2 = 306; bit 0x8000000 of bitField0_.
                    case 306: {
                        RemoveBlackUsersRequest.Builder subBuilder = RemoveBlackUsersRequest.newBuilder();
                        if ((bitField0_ & 0x08000000) == 0x08000000) {
                            subBuilder.mergeFrom(removeBlackUsers_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setRemoveBlackUsers(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 39 (syncHeartbeat_): (39 << 3) | 2 = 314; bit 0x10000000 of bitField0_.
                    case 314: {
                        SyncHeartbeatRequest.Builder subBuilder = SyncHeartbeatRequest.newBuilder();
                        if ((bitField0_ & 0x10000000) == 0x10000000) {
                            subBuilder.mergeFrom(syncHeartbeat_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setSyncHeartbeat(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 40 (groupBlacklistRemove_): (40 << 3) | 2 = 322; bit 0x20000000 of bitField0_.
                    case 322: {
                        GroupBlacklistRemoveRequest.Builder subBuilder = GroupBlacklistRemoveRequest.newBuilder();
                        if ((bitField0_ & 0x20000000) == 0x20000000) {
                            subBuilder.mergeFrom(groupBlacklistRemove_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setGroupBlacklistRemove(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 41 (leaveGroup_): (41 << 3) | 2 = 330; bit 0x40000000 of bitField0_.
                    case 330: {
                        LeaveGroupRequest.Builder subBuilder = LeaveGroupRequest.newBuilder();
                        if ((bitField0_ & 0x40000000) == 0x40000000) {
                            subBuilder.mergeFrom(leaveGroup_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setLeaveGroup(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 42 (markRead_): (42 << 3) | 2 = 338; the sign bit 0x80000000 of
                    // bitField0_.
                    case 338: {
                        MarkReadRequest.Builder subBuilder = MarkReadRequest.newBuilder();
                        if ((bitField0_ & 0x80000000) == 0x80000000) {
                            subBuilder.mergeFrom(markRead_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setMarkRead(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 43 (clearUnread_): (43 << 3) | 2 = 346; bit 0x1 of bitField1_.
                    case 346: {
                        ClearUnreadRequest.Builder subBuilder = ClearUnreadRequest.newBuilder();
                        if ((bitField1_ & 0x00000001) == 0x00000001) {
                            subBuilder.mergeFrom(clearUnread_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setClearUnread(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 45 (groupAdmins_): (45 << 3) | 2 = 362; bit 0x2 of bitField1_.
                    case 362: {
                        GroupAdminsRequest.Builder subBuilder = GroupAdminsRequest.newBuilder();
                        if ((bitField1_ & 0x00000002) == 0x00000002) {
                            subBuilder.mergeFrom(groupAdmins_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setGroupAdmins(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 46 (chatRoomLeave_): (46 << 3) | 2 = 370; bit 0x4 of bitField1_.
                    case 370: {
                        ChatRoomLeaveRequest.Builder subBuilder = ChatRoomLeaveRequest.newBuilder();
                        if ((bitField1_ & 0x00000004) == 0x00000004) {
                            subBuilder.mergeFrom(chatRoomLeave_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setChatRoomLeave(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 47 (chatRoomMessageSend_): (47 << 3) | 2 = 378; bit 0x8 of bitField1_.
                    case 378: {
                        ChatRoomMessageSendRequest.Builder subBuilder = ChatRoomMessageSendRequest.newBuilder();
                        if ((bitField1_ & 0x00000008) == 0x00000008) {
                            subBuilder.mergeFrom(chatRoomMessageSend_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setChatRoomMessageSend(subBuilder.buildPartial());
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
                    // Field 54 (groupMemberNoDisturb_): (54 << 3) | 2 = 434; bit 0x20 of bitField1_.
                    case 434: {
                        GroupMemberNoDisturbRequest.Builder subBuilder = GroupMemberNoDisturbRequest.newBuilder();
                        if ((bitField1_ & 0x00000020) == 0x00000020) {
                            subBuilder.mergeFrom(groupMemberNoDisturb_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setGroupMemberNoDisturb(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 55 (retractMessage_): (55 << 3) | 2 = 442; bit 0x40 of bitField1_.
                    case 442: {
                        RetractMessageRequest.Builder subBuilder = RetractMessageRequest.newBuilder();
                        if ((bitField1_ & 0x00000040) == 0x00000040) {
                            subBuilder.mergeFrom(retractMessage_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setRetractMessage(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 56 (groupMemberSync_): (56 << 3) | 2 = 450; bit 0x80 of bitField1_.
                    case 450: {
                        GroupMemberSyncRequest.Builder subBuilder = GroupMemberSyncRequest.newBuilder();
                        if ((bitField1_ & 0x00000080) == 0x00000080) {
                            subBuilder.mergeFrom(groupMemberSync_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setGroupMemberSync(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 57 (groupNotice_): (57 << 3) | 2 = 458; bit 0x100 of bitField1_.
                    case 458: {
                        GroupNoticeRequest.Builder subBuilder = GroupNoticeRequest.newBuilder();
                        if ((bitField1_ & 0x00000100) == 0x00000100) {
                            subBuilder.mergeFrom(groupNotice_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setGroupNotice(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 58 (groupMemberInfo_): (58 << 3) | 2 = 466; bit 0x200 of bitField1_.
                    case 466: {
                        GroupMemberInfoRequest.Builder subBuilder = GroupMemberInfoRequest.newBuilder();
                        if ((bitField1_ & 0x00000200) == 0x00000200) {
                            subBuilder.mergeFrom(groupMemberInfo_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setGroupMemberInfo(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 59 (groupDescription_): (59 << 3) | 2 = 474; bit 0x400 of bitField1_.
                    case 474: {
                        GroupDescriptionRequest.Builder subBuilder = GroupDescriptionRequest.newBuilder();
                        if ((bitField1_ & 0x00000400) == 0x00000400) {
                            subBuilder.mergeFrom(groupDescription_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setGroupDescription(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 60 (groupAdminList_): (60 << 3) | 2 = 482; bit 0x800 of bitField1_.
                    case 482: {
                        GroupAdminListRequest.Builder subBuilder = GroupAdminListRequest.newBuilder();
                        if ((bitField1_ & 0x00000800) == 0x00000800) {
                            subBuilder.mergeFrom(groupAdminList_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        // groupAdminList_ and bit 0x800 of bitField1_ are written directly here, not
                        // through a setter. The merged value is stored and marked present, just as
                        // in the other cases.
                        groupAdminList_ = subBuilder.buildPartial();
                        bitField1_ |= 0x00000800;
                        continue;
                    }
                    // Field 61 (chatRoomCreate_): (61 << 3) | 2 = 490; bit 0x1000 of bitField1_.
                    case 490: {
                        ChatRoomCreateRequest.Builder subBuilder = ChatRoomCreateRequest.newBuilder();
                        if ((bitField1_ & 0x00001000) == 0x00001000) {
                            subBuilder.mergeFrom(chatRoomCreate_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setChatRoomCreate(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 63 (pin_): (63 << 3) | 2 = 506; bit 0x2000 of bitField1_. Tag 498, for
                    // field 62, has no case.
                    case 506: {
                        CounterRecord.Builder subBuilder = CounterRecord.newBuilder();
                        if ((bitField1_ & 0x00002000) == 0x00002000) {
                            subBuilder.mergeFrom(pin_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setPin(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 64 (conversationRead_): (64 << 3) | 2 = 514; bit 0x4000 of bitField1_.
                    case 514: {
                        ConversationReadRequest.Builder subBuilder = ConversationReadRequest.newBuilder();
                        if ((bitField1_ & 0x00004000) == 0x00004000) {
                            subBuilder.mergeFrom(conversationRead_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setConversationRead(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 65 (customRequest_): (65 << 3) | 2 = 522; bit 0x8000 of bitField1_.
                    case 522: {
                        CustomRequestBody.Builder subBuilder = CustomRequestBody.newBuilder();
                        if ((bitField1_ & 0x00008000) == 0x00008000) {
                            subBuilder.mergeFrom(customRequest_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setCustomRequest(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 66 (conversationUpdate_): (66 << 3) | 2 = 530; bit 0x10000 of bitField1_.
                    case 530: {
                        ConversationUpdateRequest.Builder subBuilder = ConversationUpdateRequest.newBuilder();
                        if ((bitField1_ & 0x00010000) == 0x00010000) {
                            subBuilder.mergeFrom(conversationUpdate_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setConversationUpdate(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 67 (memberUpdate_): (67 << 3) | 2 = 538; bit 0x20000 of bitField1_.
                    case 538: {
                        MemberUpdateRequest.Builder subBuilder = MemberUpdateRequest.newBuilder();
                        if ((bitField1_ & 0x00020000) == 0x00020000) {
                            subBuilder.mergeFrom(memberUpdate_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setMemberUpdate(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 68 (userRequest_): (68 << 3) | 2 = 546; bit 0x40000 of bitField1_.
                    case 546: {
                        UserRequestBody.Builder subBuilder = UserRequestBody.newBuilder();
                        if ((bitField1_ & 0x00040000) == 0x00040000) {
                            subBuilder.mergeFrom(userRequest_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setUserRequest(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 69 (readReceipt_): (69 << 3) | 2 = 554; bit 0x80000 of bitField1_.
                    case 554: {
                        ReadReceiptRequest.Builder subBuilder = ReadReceiptRequest.newBuilder();
                        if ((bitField1_ & 0x00080000) == 0x00080000) {
                            subBuilder.mergeFrom(readReceipt_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setReadReceipt(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 80 (alarm_): (80 << 3) | 2 = 642; bit 0x100000 of bitField1_. Tags 562
                    // to 634, for fields 70 to 79, reach the default branch.
                    case 642: {
                        Alarm.Builder subBuilder = Alarm.newBuilder();
                        if ((bitField1_ & 0x00100000) == 0x00100000) {
                            subBuilder.mergeFrom(alarm_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setAlarm(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 81 (addGroupMembers_): (81 << 3) | 2 = 650; bit 0x200000 of bitField1_.
                    case 650: {
                        AddGroupMembersRequest.Builder subBuilder = AddGroupMembersRequest.newBuilder();
                        if ((bitField1_ & 0x00200000) == 0x00200000) {
                            subBuilder.mergeFrom(addGroupMembers_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setAddGroupMembers(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 82 (stats_): (82 << 3) | 2 = 658; bit 0x400000 of bitField1_. The
                    // sub-builder type is Stats.StatsBuilder.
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
                    // Field 84 (groupApproval_): (84 << 3) | 2 = 674; bit 0x1000000 of bitField1_.
                    case 674: {
                        GroupApprovalRequest.Builder subBuilder = GroupApprovalRequest.newBuilder();
                        if ((bitField1_ & 0x01000000) == 0x01000000) {
                            subBuilder.mergeFrom(groupApproval_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setGroupApproval(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 85 (friendRemark_): (85 << 3) | 2 = 682; bit 0x2000000 of bitField1_.
                    case 682: {
                        FriendRemarkRequest.Builder subBuilder = FriendRemarkRequest.newBuilder();
                        if ((bitField1_ & 0x02000000) == 0x02000000) {
                            subBuilder.mergeFrom(friendRemark_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setFriendRemark(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 86 (publishAnnouncement_): (86 << 3) | 2 = 690; bit 0x4000000 of bitField1_.
                    case 690: {
                        PublishAnnouncementRequest.Builder subBuilder = PublishAnnouncementRequest.newBuilder();
                        if ((bitField1_ & 0x04000000) == 0x04000000) {
                            subBuilder.mergeFrom(publishAnnouncement_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setPublishAnnouncement(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 87 (deleteAnnouncement_): (87 << 3) | 2 = 698; bit 0x8000000 of bitField1_.
                    case 698: {
                        DeleteAnnouncementRequest.Builder subBuilder = DeleteAnnouncementRequest.newBuilder();
                        if ((bitField1_ & 0x08000000) == 0x08000000) {
                            subBuilder.mergeFrom(deleteAnnouncement_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setDeleteAnnouncement(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 88 (pinAnnouncement_): (88 << 3) | 2 = 706; bit 0x10000000 of bitField1_.
                    case 706: {
                        PinAnnouncementRequest.Builder subBuilder = PinAnnouncementRequest.newBuilder();
                        if ((bitField1_ & 0x10000000) == 0x10000000) {
                            subBuilder.mergeFrom(pinAnnouncement_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setPinAnnouncement(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 89 (groupMute_): (89 << 3) | 2 = 714; bit 0x20000000 of bitField1_.
                    case 714: {
                        GroupMuteRequest.Builder subBuilder = GroupMuteRequest.newBuilder();
                        if ((bitField1_ & 0x20000000) == 0x20000000) {
                            subBuilder.mergeFrom(groupMute_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setGroupMute(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 90 (memberList_): (90 << 3) | 2 = 722; bit 0x40000000 of bitField1_.
                    case 722: {
                        MemberListRequest.Builder subBuilder = MemberListRequest.newBuilder();
                        if ((bitField1_ & 0x40000000) == 0x40000000) {
                            subBuilder.mergeFrom(memberList_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setMemberList(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 91 (groupMember_): (91 << 3) | 2 = 730; the sign bit 0x80000000 of
                    // bitField1_.
                    case 730: {
                        GroupMemberRequest.Builder subBuilder = GroupMemberRequest.newBuilder();
                        if ((bitField1_ & 0x80000000) == 0x80000000) {
                            subBuilder.mergeFrom(groupMember_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setGroupMember(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 92 (spark_): (92 << 3) | 2 = 738; bit 0x1 of bitField2_, the first
                    // case that reads the third bit word.
                    case 738: {
                        Spark.Builder subBuilder = Spark.newBuilder();
                        if ((bitField2_ & 0x00000001) == 0x00000001) {
                            subBuilder.mergeFrom(spark_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setSpark(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 130 (story_): (130 << 3) | 2 = 1042; bit 0x2 of bitField2_. Tags 746
                    // to 1034, for fields 93 to 129, have no case.
                    case 1042: {
                        Story.Builder subBuilder = Story.newBuilder();
                        if ((bitField2_ & 0x00000002) == 0x00000002) {
                            subBuilder.mergeFrom(story_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setStory(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 131 (removeGroupMembers_): (131 << 3) | 2 = 1050; bit 0x4 of bitField2_.
                    case 1050: {
                        RemoveGroupMembersRequest.Builder subBuilder = RemoveGroupMembersRequest.newBuilder();
                        if ((bitField2_ & 0x00000004) == 0x00000004) {
                            subBuilder.mergeFrom(removeGroupMembers_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setRemoveGroupMembers(subBuilder.buildPartial());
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
                    // Field 133 (groupBlacklistAdd_): (133 << 3) | 2 = 1066; bit 0x10 of bitField2_.
                    case 1066: {
                        GroupBlacklistAddRequest.Builder subBuilder = GroupBlacklistAddRequest.newBuilder();
                        if ((bitField2_ & 0x00000010) == 0x00000010) {
                            subBuilder.mergeFrom(groupBlacklistAdd_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setGroupBlacklistAdd(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 135 (chatRoomMembers_): (135 << 3) | 2 = 1082; bit 0x20 of bitField2_. Tag 1074,
                    // for field 134, falls to the default branch.
                    case 1082: {
                        ChatRoomMembersRequest.Builder subBuilder = ChatRoomMembersRequest.newBuilder();
                        if ((bitField2_ & 0x00000020) == 0x00000020) {
                            subBuilder.mergeFrom(chatRoomMembers_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setChatRoomMembers(subBuilder.buildPartial());
                        continue;
                    }
                    // Field 136 (groupMemberListDelete_): (136 << 3) | 2 = 1090; bit 0x40 of bitField2_.
                    case 1090: {
                        GroupMemberListDeleteRequest.Builder subBuilder = GroupMemberListDeleteRequest.newBuilder();
                        if ((bitField2_ & 0x00000040) == 0x00000040) {
                            subBuilder.mergeFrom(groupMemberListDelete_);
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setGroupMemberListDelete(subBuilder.buildPartial());
                        continue;
                    }
                    // code_ is field 1000: (1000 << 3) | 2 = 8002, which still fits in a two-byte
                    // varint because it is below 16384. It is read whole with readBytes, so a second
                    // occurrence replaces the first instead of merging.
                    case 8002:
                        // The bit is set before the read. If readBytes throws, hasCode() is already true
                        // while code_ keeps its prior value, which is ByteString.EMPTY on a fresh Builder.
                        bitField2_ |= 0x00000080;
                        // readBytes reads a varint length and then that many bytes. A 5-byte value
                        // arrives as the two tag bytes, one length byte of 5, and then the 5
                        // bytes.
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
         * Works through buildPartial and mergeFrom instead of copying fields. The new Builder
         * starts with all bits clear, so mergeFrom takes every present sub-message by reference,
         * and absent fields keep their default instances.
         */
        private Builder duplicate() {
            return new Builder().mergeFrom(buildPartial());
        }

        public final ChatMessage build() {
            // With isInitialized always true for this message, the check below never throws, and
            // build returns what buildPartial built.
            ChatMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        public final ChatMessage buildPartial() {
            // The result starts with all bits 0 and its memoized values at -1. The fields and bits
            // assigned below are its entire content, and the Builder itself is not changed.
            ChatMessage result = new ChatMessage(this, (byte) 0);
            // Snapshots of the Builder's bit words. The tests below read these locals rather than
            // the fields.
            int from_bitField0_ = bitField0_;
            int from_bitField1_ = bitField1_;
            int from_bitField2_ = bitField2_;
            // Bits for the result are collected here and stored with one assignment per word at
            // the end.
            int to_bitField0_ = 0;
            int to_bitField1_ = 0;
            int to_bitField2_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            // Copied whether or not the bit is set. With the bit clear the reference is still
            // LoginRequest.getDefaultInstance(), which becomes what getLogin() returns on the
            // result.
            result.login_ = login_;
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            result.logout_ = logout_;
            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            result.sendMessage_ = sendMessage_;
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            result.groupMessageSend_ = groupMessageSend_;
            if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                to_bitField0_ |= 0x00000010;
            }
            result.userProfile_ = userProfile_;
            if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                to_bitField0_ |= 0x00000020;
            }
            result.addFriend_ = addFriend_;
            if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                to_bitField0_ |= 0x00000040;
            }
            result.groupInfoUpdate_ = groupInfoUpdate_;
            if ((from_bitField0_ & 0x00000080) == 0x00000080) {
                to_bitField0_ |= 0x00000080;
            }
            result.createGroup_ = createGroup_;
            if ((from_bitField0_ & 0x00000100) == 0x00000100) {
                to_bitField0_ |= 0x00000100;
            }
            result.friendAlias_ = friendAlias_;
            if ((from_bitField0_ & 0x00000200) == 0x00000200) {
                to_bitField0_ |= 0x00000200;
            }
            result.addGroupMembersWithReason_ = addGroupMembersWithReason_;
            if ((from_bitField0_ & 0x00000400) == 0x00000400) {
                to_bitField0_ |= 0x00000400;
            }
            result.removeFriend_ = removeFriend_;
            if ((from_bitField0_ & 0x00000800) == 0x00000800) {
                to_bitField0_ |= 0x00000800;
            }
            result.userDetail_ = userDetail_;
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
            result.contactRequest_ = contactRequest_;
            if ((from_bitField0_ & 0x00010000) == 0x00010000) {
                to_bitField0_ |= 0x00010000;
            }
            result.route_ = route_;
            if ((from_bitField0_ & 0x00020000) == 0x00020000) {
                to_bitField0_ |= 0x00020000;
            }
            result.removeNoDisturbUsers_ = removeNoDisturbUsers_;
            if ((from_bitField0_ & 0x00040000) == 0x00040000) {
                to_bitField0_ |= 0x00040000;
            }
            result.trace_ = trace_;
            if ((from_bitField0_ & 0x00080000) == 0x00080000) {
                to_bitField0_ |= 0x00080000;
            }
            result.sdkVersionReport_ = sdkVersionReport_;
            if ((from_bitField0_ & 0x00100000) == 0x00100000) {
                to_bitField0_ |= 0x00100000;
            }
            result.addNoDisturbUser_ = addNoDisturbUser_;
            if ((from_bitField0_ & 0x00200000) == 0x00200000) {
                to_bitField0_ |= 0x00200000;
            }
            result.groupOwnerTransfer_ = groupOwnerTransfer_;
            if ((from_bitField0_ & 0x00400000) == 0x00400000) {
                to_bitField0_ |= 0x00400000;
            }
            result.groupUnread_ = groupUnread_;
            if ((from_bitField0_ & 0x00800000) == 0x00800000) {
                to_bitField0_ |= 0x00800000;
            }
            result.groupMemberPermission_ = groupMemberPermission_;
            if ((from_bitField0_ & 0x01000000) == 0x01000000) {
                to_bitField0_ |= 0x01000000;
            }
            result.contactList_ = contactList_;
            if ((from_bitField0_ & 0x02000000) == 0x02000000) {
                to_bitField0_ |= 0x02000000;
            }
            result.contactReset_ = contactReset_;
            if ((from_bitField0_ & 0x04000000) == 0x04000000) {
                to_bitField0_ |= 0x04000000;
            }
            result.addContacts_ = addContacts_;
            if ((from_bitField0_ & 0x08000000) == 0x08000000) {
                to_bitField0_ |= 0x08000000;
            }
            result.removeBlackUsers_ = removeBlackUsers_;
            if ((from_bitField0_ & 0x10000000) == 0x10000000) {
                to_bitField0_ |= 0x10000000;
            }
            result.syncHeartbeat_ = syncHeartbeat_;
            if ((from_bitField0_ & 0x20000000) == 0x20000000) {
                to_bitField0_ |= 0x20000000;
            }
            result.groupBlacklistRemove_ = groupBlacklistRemove_;
            if ((from_bitField0_ & 0x40000000) == 0x40000000) {
                to_bitField0_ |= 0x40000000;
            }
            result.leaveGroup_ = leaveGroup_;
            if ((from_bitField0_ & 0x80000000) == 0x80000000) {
                to_bitField0_ |= 0x80000000;
            }
            result.markRead_ = markRead_;
            // bitField1_ starts here, and each tested mask maps to the identical mask in the
            // result.
            if ((from_bitField1_ & 0x00000001) == 0x00000001) {
                to_bitField1_ |= 0x00000001;
            }
            result.clearUnread_ = clearUnread_;
            if ((from_bitField1_ & 0x00000002) == 0x00000002) {
                to_bitField1_ |= 0x00000002;
            }
            result.groupAdmins_ = groupAdmins_;
            if ((from_bitField1_ & 0x00000004) == 0x00000004) {
                to_bitField1_ |= 0x00000004;
            }
            result.chatRoomLeave_ = chatRoomLeave_;
            if ((from_bitField1_ & 0x00000008) == 0x00000008) {
                to_bitField1_ |= 0x00000008;
            }
            result.chatRoomMessageSend_ = chatRoomMessageSend_;
            if ((from_bitField1_ & 0x00000010) == 0x00000010) {
                to_bitField1_ |= 0x00000010;
            }
            result.rank_ = rank_;
            if ((from_bitField1_ & 0x00000020) == 0x00000020) {
                to_bitField1_ |= 0x00000020;
            }
            result.groupMemberNoDisturb_ = groupMemberNoDisturb_;
            if ((from_bitField1_ & 0x00000040) == 0x00000040) {
                to_bitField1_ |= 0x00000040;
            }
            result.retractMessage_ = retractMessage_;
            if ((from_bitField1_ & 0x00000080) == 0x00000080) {
                to_bitField1_ |= 0x00000080;
            }
            result.groupMemberSync_ = groupMemberSync_;
            if ((from_bitField1_ & 0x00000100) == 0x00000100) {
                to_bitField1_ |= 0x00000100;
            }
            result.groupNotice_ = groupNotice_;
            if ((from_bitField1_ & 0x00000200) == 0x00000200) {
                to_bitField1_ |= 0x00000200;
            }
            result.groupMemberInfo_ = groupMemberInfo_;
            if ((from_bitField1_ & 0x00000400) == 0x00000400) {
                to_bitField1_ |= 0x00000400;
            }
            result.groupDescription_ = groupDescription_;
            if ((from_bitField1_ & 0x00000800) == 0x00000800) {
                to_bitField1_ |= 0x00000800;
            }
            result.groupAdminList_ = groupAdminList_;
            if ((from_bitField1_ & 0x00001000) == 0x00001000) {
                to_bitField1_ |= 0x00001000;
            }
            result.chatRoomCreate_ = chatRoomCreate_;
            if ((from_bitField1_ & 0x00002000) == 0x00002000) {
                to_bitField1_ |= 0x00002000;
            }
            result.pin_ = pin_;
            if ((from_bitField1_ & 0x00004000) == 0x00004000) {
                to_bitField1_ |= 0x00004000;
            }
            result.conversationRead_ = conversationRead_;
            if ((from_bitField1_ & 0x00008000) == 0x00008000) {
                to_bitField1_ |= 0x00008000;
            }
            result.customRequest_ = customRequest_;
            if ((from_bitField1_ & 0x00010000) == 0x00010000) {
                to_bitField1_ |= 0x00010000;
            }
            result.conversationUpdate_ = conversationUpdate_;
            if ((from_bitField1_ & 0x00020000) == 0x00020000) {
                to_bitField1_ |= 0x00020000;
            }
            result.memberUpdate_ = memberUpdate_;
            if ((from_bitField1_ & 0x00040000) == 0x00040000) {
                to_bitField1_ |= 0x00040000;
            }
            result.userRequest_ = userRequest_;
            if ((from_bitField1_ & 0x00080000) == 0x00080000) {
                to_bitField1_ |= 0x00080000;
            }
            result.readReceipt_ = readReceipt_;
            if ((from_bitField1_ & 0x00100000) == 0x00100000) {
                to_bitField1_ |= 0x00100000;
            }
            result.alarm_ = alarm_;
            if ((from_bitField1_ & 0x00200000) == 0x00200000) {
                to_bitField1_ |= 0x00200000;
            }
            result.addGroupMembers_ = addGroupMembers_;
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
            result.groupApproval_ = groupApproval_;
            if ((from_bitField1_ & 0x02000000) == 0x02000000) {
                to_bitField1_ |= 0x02000000;
            }
            result.friendRemark_ = friendRemark_;
            if ((from_bitField1_ & 0x04000000) == 0x04000000) {
                to_bitField1_ |= 0x04000000;
            }
            result.publishAnnouncement_ = publishAnnouncement_;
            if ((from_bitField1_ & 0x08000000) == 0x08000000) {
                to_bitField1_ |= 0x08000000;
            }
            result.deleteAnnouncement_ = deleteAnnouncement_;
            if ((from_bitField1_ & 0x10000000) == 0x10000000) {
                to_bitField1_ |= 0x10000000;
            }
            result.pinAnnouncement_ = pinAnnouncement_;
            if ((from_bitField1_ & 0x20000000) == 0x20000000) {
                to_bitField1_ |= 0x20000000;
            }
            result.groupMute_ = groupMute_;
            if ((from_bitField1_ & 0x40000000) == 0x40000000) {
                to_bitField1_ |= 0x40000000;
            }
            result.memberList_ = memberList_;
            if ((from_bitField1_ & 0x80000000) == 0x80000000) {
                to_bitField1_ |= 0x80000000;
            }
            result.groupMember_ = groupMember_;
            // bitField2_ needs only eight tests, 0x1 through 0x80.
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
            result.removeGroupMembers_ = removeGroupMembers_;
            if ((from_bitField2_ & 0x00000008) == 0x00000008) {
                to_bitField2_ |= 0x00000008;
            }
            result.vault_ = vault_;
            if ((from_bitField2_ & 0x00000010) == 0x00000010) {
                to_bitField2_ |= 0x00000010;
            }
            result.groupBlacklistAdd_ = groupBlacklistAdd_;
            if ((from_bitField2_ & 0x00000020) == 0x00000020) {
                to_bitField2_ |= 0x00000020;
            }
            result.chatRoomMembers_ = chatRoomMembers_;
            if ((from_bitField2_ & 0x00000040) == 0x00000040) {
                to_bitField2_ |= 0x00000040;
            }
            result.groupMemberListDelete_ = groupMemberListDelete_;
            if ((from_bitField2_ & 0x00000080) == 0x00000080) {
                to_bitField2_ |= 0x00000080;
            }
            // code_ is shared by reference like the sub-messages. A ByteString cannot be changed
            // in place.
            result.code_ = code_;
            // Every used bit is tested and copied one for one, so the three words end up equal to
            // the Builder's. Example: a Builder with bitField0_ 0x80000001 (login_ and markRead_)
            // yields a result with the same value.
            result.bitField0_ = to_bitField0_;
            result.bitField1_ = to_bitField1_;
            result.bitField2_ = to_bitField2_;
            // The Builder keeps its values and bits, so building again yields another message
            // holding the same references.
            return result;
        }

        @Override
        public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Stream input reaches mergeFromStream only through this override. Parsed fields merge
            // into whatever this Builder already holds rather than starting from empty.
            return mergeFromStream(input, extensionRegistry);
        }

        @Override
        public final Builder clone() {
            // Returns a separate Builder with the same values and presence bits. The two share
            // sub-message objects but not their own fields, so a setter on one leaves the other
            // unchanged.
            return duplicate();
        }

        public final Builder mergeFrom(ChatMessage other) {
            // Reference comparison: only the shared default instance takes this shortcut. A
            // separately built empty message walks every check below and changes nothing, since
            // all its bits are clear. A null other passes this test and then throws
            // NullPointerException at other.hasLogin().
            if (other == ChatMessage.getDefaultInstance()) {
                return this;
            }
            if (other.hasLogin()) {
                LoginRequest value = other.getLogin();
                // Merges only when this Builder already marks login_ present and holds something
                // other than the default instance. Otherwise the incoming value is taken as is; on
                // a fresh Builder, for example, the bit is clear, so login_ simply becomes other's
                // object.
                if ((bitField0_ & 0x00000001) == 0x00000001 && login_ != LoginRequest.getDefaultInstance()) {
                    // Builds a new object rather than altering login_, so messages already built
                    // from this Builder keep their value.
                    login_ = LoginRequest.newBuilder(login_).mergeFrom(value).buildPartial();
                } else {
                    // Taken by reference, so this Builder and other now point to the same
                    // LoginRequest object, and a later buildPartial passes it on unchanged.
                    login_ = value;
                }
                // Set in both branches, so presence after the merge is the union of both sides: a
                // field present in either message stays present.
                bitField0_ |= 0x00000001;
            }
            // Field 2 follows the same rule with bit 0x2 of bitField0_. Absent in other means
            // logout_ and its bit stay exactly as they were here.
            if (other.hasLogout()) {
                LogoutRequest value = other.getLogout();
                if ((bitField0_ & 0x00000002) == 0x00000002 && logout_ != LogoutRequest.getDefaultInstance()) {
                    logout_ = LogoutRequest.newBuilder(logout_).mergeFrom(value).buildPartial();
                } else {
                    logout_ = value;
                }
                bitField0_ |= 0x00000002;
            }
            // Example: with sendMessage_ A present here and B in other, the stored value becomes
            // SendMessageRequest.newBuilder(A).mergeFrom(B).buildPartial(). With the bit clear it
            // would be B itself.
            if (other.hasSendMessage()) {
                SendMessageRequest value = other.getSendMessage();
                if ((bitField0_ & 0x00000004) == 0x00000004 && sendMessage_ != SendMessageRequest.getDefaultInstance()) {
                    sendMessage_ = SendMessageRequest.newBuilder(sendMessage_).mergeFrom(value).buildPartial();
                } else {
                    sendMessage_ = value;
                }
                bitField0_ |= 0x00000004;
            }
            if (other.hasGroupMessageSend()) {
                GroupMessageSendRequest value = other.getGroupMessageSend();
                if ((bitField0_ & 0x00000008) == 0x00000008 && groupMessageSend_ != GroupMessageSendRequest.getDefaultInstance()) {
                    groupMessageSend_ = GroupMessageSendRequest.newBuilder(groupMessageSend_).mergeFrom(value).buildPartial();
                } else {
                    groupMessageSend_ = value;
                }
                bitField0_ |= 0x00000008;
            }
            if (other.hasUserProfile()) {
                UserProfileRequest value = other.getUserProfile();
                if ((bitField0_ & 0x00000010) == 0x00000010 && userProfile_ != UserProfileRequest.getDefaultInstance()) {
                    userProfile_ = UserProfileRequest.newBuilder(userProfile_).mergeFrom(value).buildPartial();
                } else {
                    userProfile_ = value;
                }
                bitField0_ |= 0x00000010;
            }
            if (other.hasAddFriend()) {
                AddFriendRequest value = other.getAddFriend();
                if ((bitField0_ & 0x00000020) == 0x00000020 && addFriend_ != AddFriendRequest.getDefaultInstance()) {
                    addFriend_ = AddFriendRequest.newBuilder(addFriend_).mergeFrom(value).buildPartial();
                } else {
                    addFriend_ = value;
                }
                bitField0_ |= 0x00000020;
            }
            // Field 7, bit 0x40. How two GroupInfoUpdateRequest values combine is decided by that
            // type's own mergeFrom, not here.
            if (other.hasGroupInfoUpdate()) {
                GroupInfoUpdateRequest value = other.getGroupInfoUpdate();
                if ((bitField0_ & 0x00000040) == 0x00000040 && groupInfoUpdate_ != GroupInfoUpdateRequest.getDefaultInstance()) {
                    groupInfoUpdate_ = GroupInfoUpdateRequest.newBuilder(groupInfoUpdate_).mergeFrom(value).buildPartial();
                } else {
                    groupInfoUpdate_ = value;
                }
                bitField0_ |= 0x00000040;
            }
            if (other.hasCreateGroup()) {
                CreateGroupRequest value = other.getCreateGroup();
                if ((bitField0_ & 0x00000080) == 0x00000080 && createGroup_ != CreateGroupRequest.getDefaultInstance()) {
                    createGroup_ = CreateGroupRequest.newBuilder(createGroup_).mergeFrom(value).buildPartial();
                } else {
                    createGroup_ = value;
                }
                bitField0_ |= 0x00000080;
            }
            if (other.hasFriendAlias()) {
                FriendAliasRequest value = other.getFriendAlias();
                if ((bitField0_ & 0x00000100) == 0x00000100 && friendAlias_ != FriendAliasRequest.getDefaultInstance()) {
                    friendAlias_ = FriendAliasRequest.newBuilder(friendAlias_).mergeFrom(value).buildPartial();
                } else {
                    friendAlias_ = value;
                }
                bitField0_ |= 0x00000100;
            }
            if (other.hasAddGroupMembersWithReason()) {
                AddGroupMembersWithReasonRequest value = other.getAddGroupMembersWithReason();
                if ((bitField0_ & 0x00000200) == 0x00000200 && addGroupMembersWithReason_ != AddGroupMembersWithReasonRequest.getDefaultInstance()) {
                    addGroupMembersWithReason_ = AddGroupMembersWithReasonRequest.newBuilder(addGroupMembersWithReason_).mergeFrom(value).buildPartial();
                } else {
                    addGroupMembersWithReason_ = value;
                }
                bitField0_ |= 0x00000200;
            }
            if (other.hasRemoveFriend()) {
                RemoveFriendRequest value = other.getRemoveFriend();
                if ((bitField0_ & 0x00000400) == 0x00000400 && removeFriend_ != RemoveFriendRequest.getDefaultInstance()) {
                    removeFriend_ = RemoveFriendRequest.newBuilder(removeFriend_).mergeFrom(value).buildPartial();
                } else {
                    removeFriend_ = value;
                }
                bitField0_ |= 0x00000400;
            }
            if (other.hasUserDetail()) {
                UserDetailRequest value = other.getUserDetail();
                if ((bitField0_ & 0x00000800) == 0x00000800 && userDetail_ != UserDetailRequest.getDefaultInstance()) {
                    userDetail_ = UserDetailRequest.newBuilder(userDetail_).mergeFrom(value).buildPartial();
                } else {
                    userDetail_ = value;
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
            // Same rule for BatchResult: merging goes through BatchResult.newBuilder(notice_). A
            // clear bit, or a notice_ that is BatchResult's default instance, leads to plain
            // assignment instead.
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
            if (other.hasContactRequest()) {
                ContactRequestBody value = other.getContactRequest();
                if ((bitField0_ & 0x00008000) == 0x00008000 && contactRequest_ != ContactRequestBody.getDefaultInstance()) {
                    contactRequest_ = ContactRequestBody.newBuilder(contactRequest_).mergeFrom(value).buildPartial();
                } else {
                    contactRequest_ = value;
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
            // Example of the reference test: if the bit here is set but removeNoDisturbUsers_ is
            // the default instance, the incoming value replaces it without a merge, so no combined
            // object is built.
            if (other.hasRemoveNoDisturbUsers()) {
                RemoveNoDisturbUsersRequest value = other.getRemoveNoDisturbUsers();
                if ((bitField0_ & 0x00020000) == 0x00020000 && removeNoDisturbUsers_ != RemoveNoDisturbUsersRequest.getDefaultInstance()) {
                    removeNoDisturbUsers_ = RemoveNoDisturbUsersRequest.newBuilder(removeNoDisturbUsers_).mergeFrom(value).buildPartial();
                } else {
                    removeNoDisturbUsers_ = value;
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
            if (other.hasSdkVersionReport()) {
                SdkVersionReportRequest value = other.getSdkVersionReport();
                if ((bitField0_ & 0x00080000) == 0x00080000 && sdkVersionReport_ != SdkVersionReportRequest.getDefaultInstance()) {
                    sdkVersionReport_ = SdkVersionReportRequest.newBuilder(sdkVersionReport_).mergeFrom(value).buildPartial();
                } else {
                    sdkVersionReport_ = value;
                }
                bitField0_ |= 0x00080000;
            }
            if (other.hasAddNoDisturbUser()) {
                AddNoDisturbUserRequest value = other.getAddNoDisturbUser();
                if ((bitField0_ & 0x00100000) == 0x00100000 && addNoDisturbUser_ != AddNoDisturbUserRequest.getDefaultInstance()) {
                    addNoDisturbUser_ = AddNoDisturbUserRequest.newBuilder(addNoDisturbUser_).mergeFrom(value).buildPartial();
                } else {
                    addNoDisturbUser_ = value;
                }
                bitField0_ |= 0x00100000;
            }
            if (other.hasGroupOwnerTransfer()) {
                GroupOwnerTransferRequest value = other.getGroupOwnerTransfer();
                if ((bitField0_ & 0x00200000) == 0x00200000 && groupOwnerTransfer_ != GroupOwnerTransferRequest.getDefaultInstance()) {
                    groupOwnerTransfer_ = GroupOwnerTransferRequest.newBuilder(groupOwnerTransfer_).mergeFrom(value).buildPartial();
                } else {
                    groupOwnerTransfer_ = value;
                }
                bitField0_ |= 0x00200000;
            }
            // Field 33, bit 0x400000. Each field is handled independently, so the order of these
            // blocks does not change the outcome.
            if (other.hasGroupUnread()) {
                GroupUnreadRequest value = other.getGroupUnread();
                if ((bitField0_ & 0x00400000) == 0x00400000 && groupUnread_ != GroupUnreadRequest.getDefaultInstance()) {
                    groupUnread_ = GroupUnreadRequest.newBuilder(groupUnread_).mergeFrom(value).buildPartial();
                } else {
                    groupUnread_ = value;
                }
                bitField0_ |= 0x00400000;
            }
            if (other.hasGroupMemberPermission()) {
                GroupMemberPermissionRequest value = other.getGroupMemberPermission();
                if ((bitField0_ & 0x00800000) == 0x00800000 && groupMemberPermission_ != GroupMemberPermissionRequest.getDefaultInstance()) {
                    groupMemberPermission_ = GroupMemberPermissionRequest.newBuilder(groupMemberPermission_).mergeFrom(value).buildPartial();
                } else {
                    groupMemberPermission_ = value;
                }
                bitField0_ |= 0x00800000;
            }
            if (other.hasContactList()) {
                ContactListRequest value = other.getContactList();
                if ((bitField0_ & 0x01000000) == 0x01000000 && contactList_ != ContactListRequest.getDefaultInstance()) {
                    contactList_ = ContactListRequest.newBuilder(contactList_).mergeFrom(value).buildPartial();
                } else {
                    contactList_ = value;
                }
                bitField0_ |= 0x01000000;
            }
            if (other.hasContactReset()) {
                ContactResetRequest value = other.getContactReset();
                if ((bitField0_ & 0x02000000) == 0x02000000 && contactReset_ != ContactResetRequest.getDefaultInstance()) {
                    contactReset_ = ContactResetRequest.newBuilder(contactReset_).mergeFrom(value).buildPartial();
                } else {
                    contactReset_ = value;
                }
                bitField0_ |= 0x02000000;
            }
            if (other.hasAddContacts()) {
                AddContactsRequest value = other.getAddContacts();
                if ((bitField0_ & 0x04000000) == 0x04000000 && addContacts_ != AddContactsRequest.getDefaultInstance()) {
                    addContacts_ = AddContactsRequest.newBuilder(addContacts_).mergeFrom(value).buildPartial();
                } else {
                    addContacts_ = value;
                }
                bitField0_ |= 0x04000000;
            }
            if (other.hasRemoveBlackUsers()) {
                RemoveBlackUsersRequest value = other.getRemoveBlackUsers();
                if ((bitField0_ & 0x08000000) == 0x08000000 && removeBlackUsers_ != RemoveBlackUsersRequest.getDefaultInstance()) {
                    removeBlackUsers_ = RemoveBlackUsersRequest.newBuilder(removeBlackUsers_).mergeFrom(value).buildPartial();
                } else {
                    removeBlackUsers_ = value;
                }
                bitField0_ |= 0x08000000;
            }
            if (other.hasSyncHeartbeat()) {
                SyncHeartbeatRequest value = other.getSyncHeartbeat();
                if ((bitField0_ & 0x10000000) == 0x10000000 && syncHeartbeat_ != SyncHeartbeatRequest.getDefaultInstance()) {
                    syncHeartbeat_ = SyncHeartbeatRequest.newBuilder(syncHeartbeat_).mergeFrom(value).buildPartial();
                } else {
                    syncHeartbeat_ = value;
                }
                bitField0_ |= 0x10000000;
            }
            if (other.hasGroupBlacklistRemove()) {
                GroupBlacklistRemoveRequest value = other.getGroupBlacklistRemove();
                if ((bitField0_ & 0x20000000) == 0x20000000 && groupBlacklistRemove_ != GroupBlacklistRemoveRequest.getDefaultInstance()) {
                    groupBlacklistRemove_ = GroupBlacklistRemoveRequest.newBuilder(groupBlacklistRemove_).mergeFrom(value).buildPartial();
                } else {
                    groupBlacklistRemove_ = value;
                }
                bitField0_ |= 0x20000000;
            }
            if (other.hasLeaveGroup()) {
                LeaveGroupRequest value = other.getLeaveGroup();
                if ((bitField0_ & 0x40000000) == 0x40000000 && leaveGroup_ != LeaveGroupRequest.getDefaultInstance()) {
                    leaveGroup_ = LeaveGroupRequest.newBuilder(leaveGroup_).mergeFrom(value).buildPartial();
                } else {
                    leaveGroup_ = value;
                }
                bitField0_ |= 0x40000000;
            }
            // The sign-bit mask works here as in hasMarkRead: & keeps the negative literal and ==
            // compares it exactly.
            if (other.hasMarkRead()) {
                MarkReadRequest value = other.getMarkRead();
                if ((bitField0_ & 0x80000000) == 0x80000000 && markRead_ != MarkReadRequest.getDefaultInstance()) {
                    markRead_ = MarkReadRequest.newBuilder(markRead_).mergeFrom(value).buildPartial();
                } else {
                    markRead_ = value;
                }
                bitField0_ |= 0x80000000;
            }
            // From this branch on, presence is read from other through its has methods and
            // recorded in this Builder's bitField1_, at the same bit as in ChatMessage.
            if (other.hasClearUnread()) {
                ClearUnreadRequest value = other.getClearUnread();
                if ((bitField1_ & 0x00000001) == 0x00000001 && clearUnread_ != ClearUnreadRequest.getDefaultInstance()) {
                    clearUnread_ = ClearUnreadRequest.newBuilder(clearUnread_).mergeFrom(value).buildPartial();
                } else {
                    clearUnread_ = value;
                }
                bitField1_ |= 0x00000001;
            }
            if (other.hasGroupAdmins()) {
                GroupAdminsRequest value = other.getGroupAdmins();
                if ((bitField1_ & 0x00000002) == 0x00000002 && groupAdmins_ != GroupAdminsRequest.getDefaultInstance()) {
                    groupAdmins_ = GroupAdminsRequest.newBuilder(groupAdmins_).mergeFrom(value).buildPartial();
                } else {
                    groupAdmins_ = value;
                }
                bitField1_ |= 0x00000002;
            }
            if (other.hasChatRoomLeave()) {
                ChatRoomLeaveRequest value = other.getChatRoomLeave();
                if ((bitField1_ & 0x00000004) == 0x00000004 && chatRoomLeave_ != ChatRoomLeaveRequest.getDefaultInstance()) {
                    chatRoomLeave_ = ChatRoomLeaveRequest.newBuilder(chatRoomLeave_).mergeFrom(value).buildPartial();
                } else {
                    chatRoomLeave_ = value;
                }
                bitField1_ |= 0x00000004;
            }
            if (other.hasChatRoomMessageSend()) {
                ChatRoomMessageSendRequest value = other.getChatRoomMessageSend();
                if ((bitField1_ & 0x00000008) == 0x00000008 && chatRoomMessageSend_ != ChatRoomMessageSendRequest.getDefaultInstance()) {
                    chatRoomMessageSend_ = ChatRoomMessageSendRequest.newBuilder(chatRoomMessageSend_).mergeFrom(value).buildPartial();
                } else {
                    chatRoomMessageSend_ = value;
                }
                bitField1_ |= 0x00000008;
            }
            // Field 48, bit 0x10 of bitField1_. The merge for an Item goes through
            // Item.newBuilder(rank_).
            if (other.hasRank()) {
                Item value = other.getRank();
                if ((bitField1_ & 0x00000010) == 0x00000010 && rank_ != Item.getDefaultInstance()) {
                    rank_ = Item.newBuilder(rank_).mergeFrom(value).buildPartial();
                } else {
                    rank_ = value;
                }
                bitField1_ |= 0x00000010;
            }
            if (other.hasGroupMemberNoDisturb()) {
                GroupMemberNoDisturbRequest value = other.getGroupMemberNoDisturb();
                if ((bitField1_ & 0x00000020) == 0x00000020 && groupMemberNoDisturb_ != GroupMemberNoDisturbRequest.getDefaultInstance()) {
                    groupMemberNoDisturb_ = GroupMemberNoDisturbRequest.newBuilder(groupMemberNoDisturb_).mergeFrom(value).buildPartial();
                } else {
                    groupMemberNoDisturb_ = value;
                }
                bitField1_ |= 0x00000020;
            }
            if (other.hasRetractMessage()) {
                RetractMessageRequest value = other.getRetractMessage();
                if ((bitField1_ & 0x00000040) == 0x00000040 && retractMessage_ != RetractMessageRequest.getDefaultInstance()) {
                    retractMessage_ = RetractMessageRequest.newBuilder(retractMessage_).mergeFrom(value).buildPartial();
                } else {
                    retractMessage_ = value;
                }
                bitField1_ |= 0x00000040;
            }
            if (other.hasGroupMemberSync()) {
                GroupMemberSyncRequest value = other.getGroupMemberSync();
                if ((bitField1_ & 0x00000080) == 0x00000080 && groupMemberSync_ != GroupMemberSyncRequest.getDefaultInstance()) {
                    groupMemberSync_ = GroupMemberSyncRequest.newBuilder(groupMemberSync_).mergeFrom(value).buildPartial();
                } else {
                    groupMemberSync_ = value;
                }
                bitField1_ |= 0x00000080;
            }
            if (other.hasGroupNotice()) {
                GroupNoticeRequest value = other.getGroupNotice();
                if ((bitField1_ & 0x00000100) == 0x00000100 && groupNotice_ != GroupNoticeRequest.getDefaultInstance()) {
                    groupNotice_ = GroupNoticeRequest.newBuilder(groupNotice_).mergeFrom(value).buildPartial();
                } else {
                    groupNotice_ = value;
                }
                bitField1_ |= 0x00000100;
            }
            if (other.hasGroupMemberInfo()) {
                GroupMemberInfoRequest value = other.getGroupMemberInfo();
                if ((bitField1_ & 0x00000200) == 0x00000200 && groupMemberInfo_ != GroupMemberInfoRequest.getDefaultInstance()) {
                    groupMemberInfo_ = GroupMemberInfoRequest.newBuilder(groupMemberInfo_).mergeFrom(value).buildPartial();
                } else {
                    groupMemberInfo_ = value;
                }
                bitField1_ |= 0x00000200;
            }
            if (other.hasGroupDescription()) {
                GroupDescriptionRequest value = other.getGroupDescription();
                if ((bitField1_ & 0x00000400) == 0x00000400 && groupDescription_ != GroupDescriptionRequest.getDefaultInstance()) {
                    groupDescription_ = GroupDescriptionRequest.newBuilder(groupDescription_).mergeFrom(value).buildPartial();
                } else {
                    groupDescription_ = value;
                }
                bitField1_ |= 0x00000400;
            }
            // Field 60, bit 0x800 of bitField1_. It is merged and marked like every other
            // sub-message field.
            if (other.hasGroupAdminList()) {
                GroupAdminListRequest value = other.getGroupAdminList();
                if ((bitField1_ & 0x00000800) == 0x00000800 && groupAdminList_ != GroupAdminListRequest.getDefaultInstance()) {
                    groupAdminList_ = GroupAdminListRequest.newBuilder(groupAdminList_).mergeFrom(value).buildPartial();
                } else {
                    groupAdminList_ = value;
                }
                bitField1_ |= 0x00000800;
            }
            if (other.hasChatRoomCreate()) {
                ChatRoomCreateRequest value = other.getChatRoomCreate();
                if ((bitField1_ & 0x00001000) == 0x00001000 && chatRoomCreate_ != ChatRoomCreateRequest.getDefaultInstance()) {
                    chatRoomCreate_ = ChatRoomCreateRequest.newBuilder(chatRoomCreate_).mergeFrom(value).buildPartial();
                } else {
                    chatRoomCreate_ = value;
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
            if (other.hasConversationRead()) {
                ConversationReadRequest value = other.getConversationRead();
                if ((bitField1_ & 0x00004000) == 0x00004000 && conversationRead_ != ConversationReadRequest.getDefaultInstance()) {
                    conversationRead_ = ConversationReadRequest.newBuilder(conversationRead_).mergeFrom(value).buildPartial();
                } else {
                    conversationRead_ = value;
                }
                bitField1_ |= 0x00004000;
            }
            if (other.hasCustomRequest()) {
                CustomRequestBody value = other.getCustomRequest();
                if ((bitField1_ & 0x00008000) == 0x00008000 && customRequest_ != CustomRequestBody.getDefaultInstance()) {
                    customRequest_ = CustomRequestBody.newBuilder(customRequest_).mergeFrom(value).buildPartial();
                } else {
                    customRequest_ = value;
                }
                bitField1_ |= 0x00008000;
            }
            if (other.hasConversationUpdate()) {
                ConversationUpdateRequest value = other.getConversationUpdate();
                if ((bitField1_ & 0x00010000) == 0x00010000 && conversationUpdate_ != ConversationUpdateRequest.getDefaultInstance()) {
                    conversationUpdate_ = ConversationUpdateRequest.newBuilder(conversationUpdate_).mergeFrom(value).buildPartial();
                } else {
                    conversationUpdate_ = value;
                }
                bitField1_ |= 0x00010000;
            }
            if (other.hasMemberUpdate()) {
                MemberUpdateRequest value = other.getMemberUpdate();
                if ((bitField1_ & 0x00020000) == 0x00020000 && memberUpdate_ != MemberUpdateRequest.getDefaultInstance()) {
                    memberUpdate_ = MemberUpdateRequest.newBuilder(memberUpdate_).mergeFrom(value).buildPartial();
                } else {
                    memberUpdate_ = value;
                }
                bitField1_ |= 0x00020000;
            }
            if (other.hasUserRequest()) {
                UserRequestBody value = other.getUserRequest();
                if ((bitField1_ & 0x00040000) == 0x00040000 && userRequest_ != UserRequestBody.getDefaultInstance()) {
                    userRequest_ = UserRequestBody.newBuilder(userRequest_).mergeFrom(value).buildPartial();
                } else {
                    userRequest_ = value;
                }
                bitField1_ |= 0x00040000;
            }
            if (other.hasReadReceipt()) {
                ReadReceiptRequest value = other.getReadReceipt();
                if ((bitField1_ & 0x00080000) == 0x00080000 && readReceipt_ != ReadReceiptRequest.getDefaultInstance()) {
                    readReceipt_ = ReadReceiptRequest.newBuilder(readReceipt_).mergeFrom(value).buildPartial();
                } else {
                    readReceipt_ = value;
                }
                bitField1_ |= 0x00080000;
            }
            // Field 80, bit 0x100000 of bitField1_. Alarm values combine through Alarm's own
            // builder when both sides hold one.
            if (other.hasAlarm()) {
                Alarm value = other.getAlarm();
                if ((bitField1_ & 0x00100000) == 0x00100000 && alarm_ != Alarm.getDefaultInstance()) {
                    alarm_ = Alarm.newBuilder(alarm_).mergeFrom(value).buildPartial();
                } else {
                    alarm_ = value;
                }
                bitField1_ |= 0x00100000;
            }
            if (other.hasAddGroupMembers()) {
                AddGroupMembersRequest value = other.getAddGroupMembers();
                if ((bitField1_ & 0x00200000) == 0x00200000 && addGroupMembers_ != AddGroupMembersRequest.getDefaultInstance()) {
                    addGroupMembers_ = AddGroupMembersRequest.newBuilder(addGroupMembers_).mergeFrom(value).buildPartial();
                } else {
                    addGroupMembers_ = value;
                }
                bitField1_ |= 0x00200000;
            }
            // Field 82, bit 0x400000. Stats.newBuilder(stats_) is used here with a prototype,
            // while parsing calls the no-argument Stats.newBuilder().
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
            if (other.hasGroupApproval()) {
                GroupApprovalRequest value = other.getGroupApproval();
                if ((bitField1_ & 0x01000000) == 0x01000000 && groupApproval_ != GroupApprovalRequest.getDefaultInstance()) {
                    groupApproval_ = GroupApprovalRequest.newBuilder(groupApproval_).mergeFrom(value).buildPartial();
                } else {
                    groupApproval_ = value;
                }
                bitField1_ |= 0x01000000;
            }
            if (other.hasFriendRemark()) {
                FriendRemarkRequest value = other.getFriendRemark();
                if ((bitField1_ & 0x02000000) == 0x02000000 && friendRemark_ != FriendRemarkRequest.getDefaultInstance()) {
                    friendRemark_ = FriendRemarkRequest.newBuilder(friendRemark_).mergeFrom(value).buildPartial();
                } else {
                    friendRemark_ = value;
                }
                bitField1_ |= 0x02000000;
            }
            if (other.hasPublishAnnouncement()) {
                PublishAnnouncementRequest value = other.getPublishAnnouncement();
                if ((bitField1_ & 0x04000000) == 0x04000000 && publishAnnouncement_ != PublishAnnouncementRequest.getDefaultInstance()) {
                    publishAnnouncement_ = PublishAnnouncementRequest.newBuilder(publishAnnouncement_).mergeFrom(value).buildPartial();
                } else {
                    publishAnnouncement_ = value;
                }
                bitField1_ |= 0x04000000;
            }
            if (other.hasDeleteAnnouncement()) {
                DeleteAnnouncementRequest value = other.getDeleteAnnouncement();
                if ((bitField1_ & 0x08000000) == 0x08000000 && deleteAnnouncement_ != DeleteAnnouncementRequest.getDefaultInstance()) {
                    deleteAnnouncement_ = DeleteAnnouncementRequest.newBuilder(deleteAnnouncement_).mergeFrom(value).buildPartial();
                } else {
                    deleteAnnouncement_ = value;
                }
                bitField1_ |= 0x08000000;
            }
            if (other.hasPinAnnouncement()) {
                PinAnnouncementRequest value = other.getPinAnnouncement();
                if ((bitField1_ & 0x10000000) == 0x10000000 && pinAnnouncement_ != PinAnnouncementRequest.getDefaultInstance()) {
                    pinAnnouncement_ = PinAnnouncementRequest.newBuilder(pinAnnouncement_).mergeFrom(value).buildPartial();
                } else {
                    pinAnnouncement_ = value;
                }
                bitField1_ |= 0x10000000;
            }
            if (other.hasGroupMute()) {
                GroupMuteRequest value = other.getGroupMute();
                if ((bitField1_ & 0x20000000) == 0x20000000 && groupMute_ != GroupMuteRequest.getDefaultInstance()) {
                    groupMute_ = GroupMuteRequest.newBuilder(groupMute_).mergeFrom(value).buildPartial();
                } else {
                    groupMute_ = value;
                }
                bitField1_ |= 0x20000000;
            }
            if (other.hasMemberList()) {
                MemberListRequest value = other.getMemberList();
                if ((bitField1_ & 0x40000000) == 0x40000000 && memberList_ != MemberListRequest.getDefaultInstance()) {
                    memberList_ = MemberListRequest.newBuilder(memberList_).mergeFrom(value).buildPartial();
                } else {
                    memberList_ = value;
                }
                bitField1_ |= 0x40000000;
            }
            // Field 91 uses the sign bit of bitField1_, tested and set with the same literal as in
            // hasGroupMember.
            if (other.hasGroupMember()) {
                GroupMemberRequest value = other.getGroupMember();
                if ((bitField1_ & 0x80000000) == 0x80000000 && groupMember_ != GroupMemberRequest.getDefaultInstance()) {
                    groupMember_ = GroupMemberRequest.newBuilder(groupMember_).mergeFrom(value).buildPartial();
                } else {
                    groupMember_ = value;
                }
                bitField1_ |= 0x80000000;
            }
            // bitField2_ branches use the same test as the two full words, and only its low eight
            // bits are ever set.
            if (other.hasSpark()) {
                Spark value = other.getSpark();
                if ((bitField2_ & 0x00000001) == 0x00000001 && spark_ != Spark.getDefaultInstance()) {
                    spark_ = Spark.newBuilder(spark_).mergeFrom(value).buildPartial();
                } else {
                    spark_ = value;
                }
                bitField2_ |= 0x00000001;
            }
            // Field 130, bit 0x2 of bitField2_. The large gap in field numbers makes no difference
            // to merging.
            if (other.hasStory()) {
                Story value = other.getStory();
                if ((bitField2_ & 0x00000002) == 0x00000002 && story_ != Story.getDefaultInstance()) {
                    story_ = Story.newBuilder(story_).mergeFrom(value).buildPartial();
                } else {
                    story_ = value;
                }
                bitField2_ |= 0x00000002;
            }
            if (other.hasRemoveGroupMembers()) {
                RemoveGroupMembersRequest value = other.getRemoveGroupMembers();
                if ((bitField2_ & 0x00000004) == 0x00000004 && removeGroupMembers_ != RemoveGroupMembersRequest.getDefaultInstance()) {
                    removeGroupMembers_ = RemoveGroupMembersRequest.newBuilder(removeGroupMembers_).mergeFrom(value).buildPartial();
                } else {
                    removeGroupMembers_ = value;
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
            if (other.hasGroupBlacklistAdd()) {
                GroupBlacklistAddRequest value = other.getGroupBlacklistAdd();
                if ((bitField2_ & 0x00000010) == 0x00000010 && groupBlacklistAdd_ != GroupBlacklistAddRequest.getDefaultInstance()) {
                    groupBlacklistAdd_ = GroupBlacklistAddRequest.newBuilder(groupBlacklistAdd_).mergeFrom(value).buildPartial();
                } else {
                    groupBlacklistAdd_ = value;
                }
                bitField2_ |= 0x00000010;
            }
            // Field 135, bit 0x20 of bitField2_.
            if (other.hasChatRoomMembers()) {
                ChatRoomMembersRequest value = other.getChatRoomMembers();
                if ((bitField2_ & 0x00000020) == 0x00000020 && chatRoomMembers_ != ChatRoomMembersRequest.getDefaultInstance()) {
                    chatRoomMembers_ = ChatRoomMembersRequest.newBuilder(chatRoomMembers_).mergeFrom(value).buildPartial();
                } else {
                    chatRoomMembers_ = value;
                }
                bitField2_ |= 0x00000020;
            }
            if (other.hasGroupMemberListDelete()) {
                GroupMemberListDeleteRequest value = other.getGroupMemberListDelete();
                if ((bitField2_ & 0x00000040) == 0x00000040 && groupMemberListDelete_ != GroupMemberListDeleteRequest.getDefaultInstance()) {
                    groupMemberListDelete_ = GroupMemberListDeleteRequest.newBuilder(groupMemberListDelete_).mergeFrom(value).buildPartial();
                } else {
                    groupMemberListDelete_ = value;
                }
                bitField2_ |= 0x00000040;
            }
            // code_ is not merged: other's bytes replace whatever this Builder holds, and setCode
            // sets bit 0x80. When other lacks code_, this Builder's code_ and its bit stay as they
            // were.
            if (other.hasCode()) {
                setCode(other.getCode());
            }
            // Fields are applied one at a time, so a failure part way leaves the earlier fields
            // already merged. Returns this for chaining.
            return this;
        }

        /**
         * Stores the value as given, replacing any earlier login_ instead of merging with it, and
         * marks bit 0x1 of bitField0_. A null value throws NullPointerException before either
         * field changes, leaving the Builder as it was. Parsing also ends here for tag 10, after
         * it has combined the old and new records itself.
         */
        public final Builder setLogin(LoginRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            login_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Replaces logout_ and marks bit 0x2, so the next buildPartial carries field 2. A null
         * value is rejected before anything is written. Returns this so calls can be chained.
         */
        public final Builder setLogout(LogoutRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            logout_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        /**
         * Replaces sendMessage_ and sets bit 0x4 of bitField0_. Calling it twice keeps only the
         * second value; mergeFrom(ChatMessage) is the path that combines two values.
         */
        public final Builder setSendMessage(SendMessageRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sendMessage_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        /**
         * Replaces groupMessageSend_ and sets bit 0x8. The object is stored by reference, so a
         * message built afterwards holds this very instance.
         */
        public final Builder setGroupMessageSend(GroupMessageSendRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            groupMessageSend_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        /**
         * Replaces userProfile_ and sets bit 0x10 of bitField0_. A null argument throws, and the
         * old value and bit stay.
         */
        public final Builder setUserProfile(UserProfileRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            userProfile_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        /**
         * Replaces addFriend_ and sets bit 0x20. Passing AddFriendRequest's default instance still
         * sets the bit, so field 6 is then written as a two-byte empty sub-message: tag 50 and
         * length 0.
         */
        public final Builder setAddFriend(AddFriendRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            addFriend_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        /**
         * Replaces groupInfoUpdate_ and sets bit 0x40 of bitField0_. No other field or bit is
         * touched.
         */
        public final Builder setGroupInfoUpdate(GroupInfoUpdateRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            groupInfoUpdate_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        /**
         * Replaces createGroup_ and sets bit 0x80, after the null check has passed.
         */
        public final Builder setCreateGroup(CreateGroupRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            createGroup_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }

        /**
         * Replaces friendAlias_ and sets bit 0x100 of bitField0_. mergeFromStream calls this with
         * the merged result of each tag 74 record.
         */
        public final Builder setFriendAlias(FriendAliasRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            friendAlias_ = value;
            bitField0_ |= 0x00000100;
            return this;
        }

        /**
         * Replaces addGroupMembersWithReason_ and sets bit 0x200 of bitField0_. Tag 82 parsing
         * stores its result through here.
         */
        public final Builder setAddGroupMembersWithReason(AddGroupMembersWithReasonRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            addGroupMembersWithReason_ = value;
            bitField0_ |= 0x00000200;
            return this;
        }

        /**
         * Replaces removeFriend_ and sets bit 0x400. The bit is ORed in, so setting the same field
         * again leaves bitField0_ unchanged.
         */
        public final Builder setRemoveFriend(RemoveFriendRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            removeFriend_ = value;
            bitField0_ |= 0x00000400;
            return this;
        }

        /**
         * Replaces userDetail_ and sets bit 0x800 of bitField0_. A null value throws before any
         * change.
         */
        public final Builder setUserDetail(UserDetailRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            userDetail_ = value;
            bitField0_ |= 0x00000800;
            return this;
        }

        /**
         * Replaces state_ and sets bit 0x1000. Field 13 then costs one tag byte (106), a length
         * varint and the State's own size when written.
         */
        public final Builder setState(State value) {
            if (value == null) {
                throw new NullPointerException();
            }
            state_ = value;
            bitField0_ |= 0x00001000;
            return this;
        }

        /**
         * Replaces notice_ with the given BatchResult and sets bit 0x2000 of bitField0_. Tag 114
         * parsing passes its BatchResultBuilder's buildPartial result here.
         */
        public final Builder setNotice(BatchResult value) {
            if (value == null) {
                throw new NullPointerException();
            }
            notice_ = value;
            bitField0_ |= 0x00002000;
            return this;
        }

        /**
         * Replaces flags_ with the given MetricsRecord and sets bit 0x4000. This is field 15, tag
         * 122, the last field with a one-byte tag.
         */
        public final Builder setFlags(MetricsRecord value) {
            if (value == null) {
                throw new NullPointerException();
            }
            flags_ = value;
            bitField0_ |= 0x00004000;
            return this;
        }

        /**
         * Replaces contactRequest_ and sets bit 0x8000 of bitField0_. Example: an empty
         * ContactRequestBody set here adds 3 bytes to the size, two for tag 130 and one for length
         * 0.
         */
        public final Builder setContactRequest(ContactRequestBody value) {
            if (value == null) {
                throw new NullPointerException();
            }
            contactRequest_ = value;
            bitField0_ |= 0x00008000;
            return this;
        }

        /**
         * Replaces route_ with the given IdList and sets bit 0x10000. That is the bit after
         * contactRequest_'s, even though the field number goes from 16 to 18.
         */
        public final Builder setRoute(IdList value) {
            if (value == null) {
                throw new NullPointerException();
            }
            route_ = value;
            bitField0_ |= 0x00010000;
            return this;
        }

        /**
         * Replaces removeNoDisturbUsers_ and sets bit 0x20000 of bitField0_. A null value throws
         * first.
         */
        public final Builder setRemoveNoDisturbUsers(RemoveNoDisturbUsersRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            removeNoDisturbUsers_ = value;
            bitField0_ |= 0x00020000;
            return this;
        }

        /**
         * Replaces trace_ with the given Attachment and sets bit 0x40000. Tag 162 parsing stores
         * through here.
         */
        public final Builder setTrace(Attachment value) {
            if (value == null) {
                throw new NullPointerException();
            }
            trace_ = value;
            bitField0_ |= 0x00040000;
            return this;
        }

        /**
         * Replaces sdkVersionReport_ and sets bit 0x80000 of bitField0_, which writeTo maps to
         * field 23.
         */
        public final Builder setSdkVersionReport(SdkVersionReportRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sdkVersionReport_ = value;
            bitField0_ |= 0x00080000;
            return this;
        }

        /**
         * Replaces addNoDisturbUser_ and sets bit 0x100000, mapped to field 31 and tag 250.
         */
        public final Builder setAddNoDisturbUser(AddNoDisturbUserRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            addNoDisturbUser_ = value;
            bitField0_ |= 0x00100000;
            return this;
        }

        /**
         * Replaces groupOwnerTransfer_ and sets bit 0x200000 of bitField0_. A null value throws
         * NullPointerException and changes nothing.
         */
        public final Builder setGroupOwnerTransfer(GroupOwnerTransferRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            groupOwnerTransfer_ = value;
            bitField0_ |= 0x00200000;
            return this;
        }

        /**
         * Replaces groupUnread_ and sets bit 0x400000. The stored reference is what buildPartial
         * hands to the built message.
         */
        public final Builder setGroupUnread(GroupUnreadRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            groupUnread_ = value;
            bitField0_ |= 0x00400000;
            return this;
        }

        /**
         * Replaces groupMemberPermission_ and sets bit 0x800000 of bitField0_, field 34.
         */
        public final Builder setGroupMemberPermission(GroupMemberPermissionRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            groupMemberPermission_ = value;
            bitField0_ |= 0x00800000;
            return this;
        }

        /**
         * Replaces contactList_ and sets bit 0x1000000. Field 35 is written with tag 282.
         */
        public final Builder setContactList(ContactListRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            contactList_ = value;
            bitField0_ |= 0x01000000;
            return this;
        }

        /**
         * Replaces contactReset_ and sets bit 0x2000000 of bitField0_. A second call overwrites
         * the value instead of merging.
         */
        public final Builder setContactReset(ContactResetRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            contactReset_ = value;
            bitField0_ |= 0x02000000;
            return this;
        }

        /**
         * Replaces addContacts_ and sets bit 0x4000000. Tag 298 parsing ends here after merging.
         */
        public final Builder setAddContacts(AddContactsRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            addContacts_ = value;
            bitField0_ |= 0x04000000;
            return this;
        }

        /**
         * Replaces removeBlackUsers_ and sets bit 0x8000000 of bitField0_, field 38.
         */
        public final Builder setRemoveBlackUsers(RemoveBlackUsersRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            removeBlackUsers_ = value;
            bitField0_ |= 0x08000000;
            return this;
        }

        /**
         * Replaces syncHeartbeat_ and sets bit 0x10000000, field 39 on the wire.
         */
        public final Builder setSyncHeartbeat(SyncHeartbeatRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            syncHeartbeat_ = value;
            bitField0_ |= 0x10000000;
            return this;
        }

        /**
         * Replaces groupBlacklistRemove_ and sets bit 0x20000000 of bitField0_. A null value
         * throws before the write.
         */
        public final Builder setGroupBlacklistRemove(GroupBlacklistRemoveRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            groupBlacklistRemove_ = value;
            bitField0_ |= 0x20000000;
            return this;
        }

        /**
         * Replaces leaveGroup_ and sets bit 0x40000000, field 41, tag 330.
         */
        public final Builder setLeaveGroup(LeaveGroupRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            leaveGroup_ = value;
            bitField0_ |= 0x40000000;
            return this;
        }

        /**
         * Replaces markRead_ and ORs in 0x80000000, which makes bitField0_ negative. Every test of
         * this bit compares against the same literal, so the sign does not matter.
         */
        public final Builder setMarkRead(MarkReadRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            markRead_ = value;
            bitField0_ |= 0x80000000;
            return this;
        }

        /**
         * Replaces clearUnread_ and sets bit 0x1 of bitField1_. From here on the setters write
         * into the second bit word.
         */
        public final Builder setClearUnread(ClearUnreadRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            clearUnread_ = value;
            bitField1_ |= 0x00000001;
            return this;
        }

        /**
         * Replaces groupAdmins_ and sets bit 0x2 of bitField1_, field 45.
         */
        public final Builder setGroupAdmins(GroupAdminsRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            groupAdmins_ = value;
            bitField1_ |= 0x00000002;
            return this;
        }

        /**
         * Replaces chatRoomLeave_ and sets bit 0x4 of bitField1_. A null value throws first.
         */
        public final Builder setChatRoomLeave(ChatRoomLeaveRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            chatRoomLeave_ = value;
            bitField1_ |= 0x00000004;
            return this;
        }

        /**
         * Replaces chatRoomMessageSend_ and sets bit 0x8 of bitField1_, field 47, tag 378.
         */
        public final Builder setChatRoomMessageSend(ChatRoomMessageSendRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            chatRoomMessageSend_ = value;
            bitField1_ |= 0x00000008;
            return this;
        }

        /**
         * Replaces rank_ with the given Item and sets bit 0x10 of bitField1_. Tag 386 parsing
         * stores through here.
         */
        public final Builder setRank(Item value) {
            if (value == null) {
                throw new NullPointerException();
            }
            rank_ = value;
            bitField1_ |= 0x00000010;
            return this;
        }

        /**
         * Replaces groupMemberNoDisturb_ and sets bit 0x20, mapped to field 54.
         */
        public final Builder setGroupMemberNoDisturb(GroupMemberNoDisturbRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            groupMemberNoDisturb_ = value;
            bitField1_ |= 0x00000020;
            return this;
        }

        /**
         * Replaces retractMessage_ and sets bit 0x40 of bitField1_. A second call keeps only the
         * newer value.
         */
        public final Builder setRetractMessage(RetractMessageRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            retractMessage_ = value;
            bitField1_ |= 0x00000040;
            return this;
        }

        /**
         * Replaces groupMemberSync_ and sets bit 0x80, field 56, tag 450.
         */
        public final Builder setGroupMemberSync(GroupMemberSyncRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            groupMemberSync_ = value;
            bitField1_ |= 0x00000080;
            return this;
        }

        /**
         * Replaces groupNotice_ and sets bit 0x100 of bitField1_, field 57.
         */
        public final Builder setGroupNotice(GroupNoticeRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            groupNotice_ = value;
            bitField1_ |= 0x00000100;
            return this;
        }

        /**
         * Replaces groupMemberInfo_ and sets bit 0x200. A null value throws NullPointerException
         * and nothing changes.
         */
        public final Builder setGroupMemberInfo(GroupMemberInfoRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            groupMemberInfo_ = value;
            bitField1_ |= 0x00000200;
            return this;
        }

        /**
         * Replaces groupDescription_ and sets bit 0x400 of bitField1_, field 59.
         */
        public final Builder setGroupDescription(GroupDescriptionRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            groupDescription_ = value;
            bitField1_ |= 0x00000400;
            return this;
        }

        /**
         * Replaces chatRoomCreate_ and sets bit 0x1000 of bitField1_. Bit 0x800, just below it,
         * belongs to groupAdminList_.
         */
        public final Builder setChatRoomCreate(ChatRoomCreateRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            chatRoomCreate_ = value;
            bitField1_ |= 0x00001000;
            return this;
        }

        /**
         * Replaces pin_ with the given CounterRecord and sets bit 0x2000, field 63, tag 506.
         */
        public final Builder setPin(CounterRecord value) {
            if (value == null) {
                throw new NullPointerException();
            }
            pin_ = value;
            bitField1_ |= 0x00002000;
            return this;
        }

        /**
         * Replaces conversationRead_ and sets bit 0x4000 of bitField1_, field 64.
         */
        public final Builder setConversationRead(ConversationReadRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            conversationRead_ = value;
            bitField1_ |= 0x00004000;
            return this;
        }

        /**
         * Replaces customRequest_ with the given CustomRequestBody and sets bit 0x8000, field 65.
         */
        public final Builder setCustomRequest(CustomRequestBody value) {
            if (value == null) {
                throw new NullPointerException();
            }
            customRequest_ = value;
            bitField1_ |= 0x00008000;
            return this;
        }

        /**
         * Replaces conversationUpdate_ and sets bit 0x10000 of bitField1_. A null value throws
         * first.
         */
        public final Builder setConversationUpdate(ConversationUpdateRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            conversationUpdate_ = value;
            bitField1_ |= 0x00010000;
            return this;
        }

        /**
         * Replaces memberUpdate_ and sets bit 0x20000, field 67, tag 538.
         */
        public final Builder setMemberUpdate(MemberUpdateRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            memberUpdate_ = value;
            bitField1_ |= 0x00020000;
            return this;
        }

        /**
         * Replaces userRequest_ with the given UserRequestBody and sets bit 0x40000 of bitField1_.
         */
        public final Builder setUserRequest(UserRequestBody value) {
            if (value == null) {
                throw new NullPointerException();
            }
            userRequest_ = value;
            bitField1_ |= 0x00040000;
            return this;
        }

        /**
         * Replaces readReceipt_ and sets bit 0x80000, field 69.
         */
        public final Builder setReadReceipt(ReadReceiptRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            readReceipt_ = value;
            bitField1_ |= 0x00080000;
            return this;
        }

        /**
         * Replaces alarm_ and sets bit 0x100000 of bitField1_, mapped to field 80, tag 642.
         */
        public final Builder setAlarm(Alarm value) {
            if (value == null) {
                throw new NullPointerException();
            }
            alarm_ = value;
            bitField1_ |= 0x00100000;
            return this;
        }

        /**
         * Replaces addGroupMembers_ and sets bit 0x200000. Tag 650 parsing stores here.
         */
        public final Builder setAddGroupMembers(AddGroupMembersRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            addGroupMembers_ = value;
            bitField1_ |= 0x00200000;
            return this;
        }

        /**
         * Replaces stats_ and sets bit 0x400000 of bitField1_. Tag 658 parsing builds the value
         * through Stats.StatsBuilder before calling this.
         */
        public final Builder setStats(Stats value) {
            if (value == null) {
                throw new NullPointerException();
            }
            stats_ = value;
            bitField1_ |= 0x00400000;
            return this;
        }

        /**
         * Replaces score_ and sets bit 0x800000, field 83.
         */
        public final Builder setScore(Score value) {
            if (value == null) {
                throw new NullPointerException();
            }
            score_ = value;
            bitField1_ |= 0x00800000;
            return this;
        }

        /**
         * Replaces groupApproval_ and sets bit 0x1000000 of bitField1_. A null value throws first.
         */
        public final Builder setGroupApproval(GroupApprovalRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            groupApproval_ = value;
            bitField1_ |= 0x01000000;
            return this;
        }

        /**
         * Replaces friendRemark_ and sets bit 0x2000000, field 85, tag 682.
         */
        public final Builder setFriendRemark(FriendRemarkRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            friendRemark_ = value;
            bitField1_ |= 0x02000000;
            return this;
        }

        /**
         * Replaces publishAnnouncement_ and sets bit 0x4000000 of bitField1_, field 86.
         */
        public final Builder setPublishAnnouncement(PublishAnnouncementRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            publishAnnouncement_ = value;
            bitField1_ |= 0x04000000;
            return this;
        }

        /**
         * Replaces deleteAnnouncement_ and sets bit 0x8000000, field 87.
         */
        public final Builder setDeleteAnnouncement(DeleteAnnouncementRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            deleteAnnouncement_ = value;
            bitField1_ |= 0x08000000;
            return this;
        }

        /**
         * Replaces pinAnnouncement_ and sets bit 0x10000000 of bitField1_. A later call overwrites
         * it.
         */
        public final Builder setPinAnnouncement(PinAnnouncementRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            pinAnnouncement_ = value;
            bitField1_ |= 0x10000000;
            return this;
        }

        /**
         * Replaces groupMute_ and sets bit 0x20000000, field 89, tag 714.
         */
        public final Builder setGroupMute(GroupMuteRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            groupMute_ = value;
            bitField1_ |= 0x20000000;
            return this;
        }

        /**
         * Replaces memberList_ and sets bit 0x40000000 of bitField1_, field 90.
         */
        public final Builder setMemberList(MemberListRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            memberList_ = value;
            bitField1_ |= 0x40000000;
            return this;
        }

        /**
         * Replaces groupMember_ and ORs in the sign bit 0x80000000, so bitField1_ becomes negative
         * once this field is present. Field 91, tag 730.
         */
        public final Builder setGroupMember(GroupMemberRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            groupMember_ = value;
            bitField1_ |= 0x80000000;
            return this;
        }

        /**
         * Replaces spark_ and sets bit 0x1 of bitField2_, field 92. This is the first setter that
         * writes the third bit word.
         */
        public final Builder setSpark(Spark value) {
            if (value == null) {
                throw new NullPointerException();
            }
            spark_ = value;
            bitField2_ |= 0x00000001;
            return this;
        }

        /**
         * Replaces story_ and sets bit 0x2 of bitField2_. It is written as field 130 with the
         * two-byte tag 1042.
         */
        public final Builder setStory(Story value) {
            if (value == null) {
                throw new NullPointerException();
            }
            story_ = value;
            bitField2_ |= 0x00000002;
            return this;
        }

        /**
         * Replaces removeGroupMembers_ and sets bit 0x4 of bitField2_. A null value throws first.
         */
        public final Builder setRemoveGroupMembers(RemoveGroupMembersRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            removeGroupMembers_ = value;
            bitField2_ |= 0x00000004;
            return this;
        }

        /**
         * Replaces vault_ and sets bit 0x8, field 132, tag 1058.
         */
        public final Builder setVault(Vault value) {
            if (value == null) {
                throw new NullPointerException();
            }
            vault_ = value;
            bitField2_ |= 0x00000008;
            return this;
        }

        /**
         * Replaces groupBlacklistAdd_ and sets bit 0x10 of bitField2_, field 133.
         */
        public final Builder setGroupBlacklistAdd(GroupBlacklistAddRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            groupBlacklistAdd_ = value;
            bitField2_ |= 0x00000010;
            return this;
        }

        /**
         * Replaces chatRoomMembers_ and sets bit 0x20, field 135, tag 1082.
         */
        public final Builder setChatRoomMembers(ChatRoomMembersRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            chatRoomMembers_ = value;
            bitField2_ |= 0x00000020;
            return this;
        }

        /**
         * Replaces groupMemberListDelete_ and sets bit 0x40 of bitField2_. It is the last
         * sub-message field, number 136.
         */
        public final Builder setGroupMemberListDelete(GroupMemberListDeleteRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            groupMemberListDelete_ = value;
            bitField2_ |= 0x00000040;
            return this;
        }

        /**
         * Sets the bit before assigning, but the null check comes first, so a null argument leaves
         * both the bit and code_ unchanged. A later call, a merge or a later tag 8002 replaces
         * code_ entirely.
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
            // Returns the same shared instance as ChatMessage.getDefaultInstance().
            return ChatMessage.getDefaultInstance();
        }

        public final boolean isInitialized() {
            // No field is required, so a Builder reports itself complete in any state, matching
            // ChatMessage.isInitialized.
            return true;
        }
    }
}
