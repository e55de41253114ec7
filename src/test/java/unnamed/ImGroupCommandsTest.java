/*
 * Drives the group-management calls of MessageDispatcher as alice, bob or carol, then reads the
 * server's own maps under server.groups and server.groupAdmin to check what changed. Setup logs
 * alice in, creates a private group with ImGroupTest.createGroup and adds bob and carol, so alice
 * owns the group and the others start as plain members. Every outcome comes through the shared
 * ImGroupTest.Result, whose code() takes the oldest queued callback code. Calls are made one at a
 * time and each is checked before the next, which keeps codes matched to calls. Changing user goes
 * through ImGroupTest.switchTo, which logs out and logs in again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.zensaro.biz.model.GroupMember;
import cn.zensaro.biz.model.MessageInfo;
import cn.zensaro.biz.send.MessageSendThread;

import imserver.GroupAdminService;
import imserver.GroupService;
import imserver.ImServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The IM SDK's group commands that run a group (info, admins, owner, mute, blacklist, member deletion, a
 * member's own settings, notices), through MessageDispatcher against the stand-in IM server.
 */
@RunWith(RobolectricTestRunner.class)
public class ImGroupCommandsTest {
    private ImServer server;
    private ImServer.User alice;
    private ImServer.User bob;
    private ImServer.User carol;
    /**
     * One collector serves every call. Codes queue up, so a call whose code is left unread would
     * make the next code() return that stale code.
     */
    private final ImGroupTest.Result result = new ImGroupTest.Result();
    /** alice's group, with bob and carol as members. */
    private long group;

    @Before
    public void startServer() throws Exception {
        server = new ImServer(0);
        alice = server.addUser("alice", "secret");
        bob = server.addUser("bob", "secret");
        carol = server.addUser("carol", "secret");
        ImSessionTest.pointAt(server);
        ImGroupTest.login("alice");
        group = ImGroupTest.createGroup(0);
        // Both members are added in one call; requiring code 0 here makes a failed add show up in
        // setup rather than inside a test.
        MessageDispatcher.addGroupMembers(group, Arrays.asList(bob.uid, carol.uid), System.nanoTime(), result);
        assertEquals(0, result.code());
    }

    @After
    public void stopServer() throws Exception {
        // Empties the send thread's queue before the session is dropped, so nothing queued by one
        // test carries over into the next.
        MessageSendThread.getInstance().clear();
        MessageDispatcher.clearSession();
        server.close();
    }

    /**
     * Maps each member uid to its role value on the server for the setup group; it is compared
     * against GroupService.MEMBER and OWNER and GroupAdminService.ADMIN.
     */
    private Map<Long, Integer> members() {
        return server.groups.groups.get(group).members;
    }

    @Test
    public void theOwnerSetsTheAdminsAndAnAdminChangesTheGroupsNameAndDescription() throws Exception {
        MessageDispatcher.setGroupAdmins(group, Collections.singletonList(carol.uid), System.nanoTime(), result);
        assertEquals(0, result.code());
        MessageDispatcher.setGroupAdmins(group, Collections.singletonList(bob.uid), System.nanoTime(), result);
        assertEquals(0, result.code());
        assertEquals(Integer.valueOf(GroupAdminService.ADMIN), members().get(bob.uid));
        assertEquals(Integer.valueOf(GroupService.MEMBER), members().get(carol.uid));
        MessageDispatcher.setGroupAdminList(group, true, Collections.singletonList(carol.uid), System.nanoTime(), result);
        assertEquals(0, result.code());
        MessageDispatcher.setGroupAdminList(group, false, Collections.singletonList(bob.uid), System.nanoTime(), result);
        assertEquals(0, result.code());
        assertEquals(Integer.valueOf(GroupService.MEMBER), members().get(bob.uid));
        assertEquals(Integer.valueOf(GroupAdminService.ADMIN), members().get(carol.uid));

        ImGroupTest.switchTo("carol");
        MessageDispatcher.updateGroupInfo("derby", "city against united", group, System.nanoTime(), result);
        assertEquals(0, result.code());
        assertEquals("derby", server.groups.groups.get(group).name);
        // A null description is accepted and the name still changes; what becomes of the earlier
        // description is not checked.
        MessageDispatcher.updateGroupInfo("only a name", null, group, System.nanoTime(), result);
        assertEquals(0, result.code());
        assertEquals("only a name", server.groups.groups.get(group).name);
        MessageDispatcher.setGroupDescription(group, "kick-off at eight", System.nanoTime(), result);
        assertEquals(0, result.code());
        assertEquals("kick-off at eight", server.groups.groups.get(group).description);
    }

    @Test
    public void theOwnerHandsTheGroupToAMember() throws Exception {
        MessageDispatcher.transferGroupOwner(bob.uid, System.nanoTime(), result);
        assertEquals(0, result.code());
        assertEquals(bob.uid, server.groups.groups.get(group).owner);
        assertEquals(Integer.valueOf(GroupService.OWNER), members().get(bob.uid));
        assertEquals(Integer.valueOf(GroupService.MEMBER), members().get(alice.uid));
    }

    @Test
    public void membersAreMutedAndGivenTheirVoiceBackAndUsersBlacklistedAndLetOff() throws Exception {
        MessageDispatcher.setGroupMute(group, Arrays.asList(bob.uid, carol.uid), System.nanoTime(), result);
        assertEquals(0, result.code());
        MessageDispatcher.updateGroupMemberPermission(group, bob.uid, System.nanoTime(), result);
        assertEquals(0, result.code());
        assertEquals(Collections.singleton(carol.uid), server.groupAdmin.muted.get(group));

        MessageDispatcher.addGroupBlacklistUsers(group, Arrays.asList(bob.uid, carol.uid), System.nanoTime(), result);
        assertEquals(0, result.code());
        MessageDispatcher.removeBlacklistUsers(group, Collections.singletonList(bob.uid), System.nanoTime(), result);
        assertEquals(0, result.code());
        assertEquals(Collections.singleton(carol.uid), server.groupAdmin.blacklists.get(group));
    }

    @Test
    public void membersAreDeletedFromAGroupAndAUserFromSeveralGroupsAllOrNone() throws Exception {
        MessageDispatcher.removeGroupMembers(group, Collections.singletonList(bob.uid), System.nanoTime(), result);
        assertEquals(0, result.code());
        assertFalse(members().containsKey(bob.uid));

        long other = ImGroupTest.createGroup(0);
        MessageDispatcher.addGroupMembers(other, Collections.singletonList(carol.uid), System.nanoTime(), result);
        assertEquals(0, result.code());
        MessageDispatcher.deleteGroupMembers(carol.uid, Arrays.asList(group, other + 1), System.nanoTime(), result);
        assertEquals(GroupService.NO_SUCH_GROUP, result.code());
        assertTrue(members().containsKey(carol.uid));
        MessageDispatcher.deleteGroupMembers(carol.uid, Arrays.asList(group, other), System.nanoTime(), result);
        assertEquals(0, result.code());
        assertFalse(members().containsKey(carol.uid));
        assertFalse(server.groups.groups.get(other).members.containsKey(carol.uid));
    }

    @Test
    public void aMemberSetsItsOwnNoDisturbValueAndInfoAndSendsANotice() throws Exception {
        ImGroupTest.switchTo("carol");
        MessageDispatcher.setGroupMemberNoDisturb(group, 1, System.nanoTime(), result);
        assertEquals(0, result.code());
        assertEquals(Integer.valueOf(1), server.groupAdmin.noDisturb.get(group + "/" + carol.uid));
        MessageDispatcher.updateGroupMemberInfo(group, 1, "Caz", System.nanoTime(), result);
        assertEquals(0, result.code());
        assertEquals("Caz", server.groupAdmin.memberInfo.get(group + "/" + carol.uid + "/1"));

        MessageDispatcher.sendGroupNotice(bob.uid, 7, "see you at the match", System.nanoTime(), result);
        assertEquals(0, result.code());
        GroupAdminService.Notice notice = server.groupAdmin.notices.get(bob.uid).get(0);
        assertEquals(carol.uid, notice.sender);
        assertEquals(7, notice.id);
        assertEquals("see you at the match", notice.text);
    }

    @Test
    public void whatIsWrongIsRefused() throws Exception {
        MessageDispatcher.updateGroupInfo("derby", "", group + 1, System.nanoTime(), result);
        assertEquals(GroupService.NO_SUCH_GROUP, result.code());
        MessageDispatcher.addGroupBlacklistUsers(group, Collections.singletonList(999L), System.nanoTime(), result);
        assertEquals(ImServer.NO_SUCH_USER, result.code());
        MessageDispatcher.transferGroupOwner(999L, System.nanoTime(), result);
        assertEquals(ImServer.NO_SUCH_USER, result.code());

        MessageDispatcher.setGroupAdmins(group, Collections.singletonList(bob.uid), System.nanoTime(), result);
        assertEquals(0, result.code());
        ImGroupTest.switchTo("bob");
        MessageDispatcher.setGroupAdmins(group, Collections.singletonList(carol.uid), System.nanoTime(), result);
        assertEquals(GroupService.NOT_PERMITTED, result.code());
        MessageDispatcher.removeGroupMembers(group, Collections.singletonList(alice.uid), System.nanoTime(), result);
        assertEquals(GroupService.NOT_PERMITTED, result.code());
        ImGroupTest.switchTo("carol");
        MessageDispatcher.setGroupMute(group, Collections.singletonList(bob.uid), System.nanoTime(), result);
        assertEquals(GroupService.NOT_PERMITTED, result.code());
        assertEquals(alice.uid, server.groups.groups.get(group).owner);
        assertTrue(members().containsKey(alice.uid));
        assertFalse(server.groupAdmin.muted.containsKey(group));
    }

    @Test
    public void aGroupConversationReportsItsReadPosition() throws Exception {
        ConversationManager.getInstance().createGroupConversation(group);
        MessageDispatcher.sendConversationEvent(JMessageClient.getGroupConversation(group), 5, System.nanoTime());
        ImGroupTest.await(() -> Integer.valueOf(5).equals(server.messaging().readPosition(alice.uid, 4, group)));
    }

    @Test
    public void anAddedMemberKeepsItsInviterApartFromItsJoinTime() throws Exception {
        long other = ImGroupTest.createGroup(0);
        MessageDispatcher.addGroupMembersWithReason(other, Collections.singletonList(bob.uid), "welcome", System.nanoTime(), result);
        assertEquals(0, result.code());
        GroupMember added = (GroupMember) ContactManager.getInstance().getGroupInfo(other).getMemberInfo(bob.uid);
        assertEquals(alice.uid, added.getInviter());
        assertTrue(Math.abs(added.getJoinGroupTime() - System.currentTimeMillis() / 1000) < 60);
    }

    @Test
    public void aMessageToAGroupThatTheServerDoesNotHoldIsRefused() throws Exception {
        MessageInfo message = (MessageInfo) ConversationManager.getInstance().createGroupConversation(group + 1)
                .createSendMessage(new TextContent("anyone?"));
        message.setOnSendCompleteCallback(result);
        JMessageClient.sendMessage(message);
        assertEquals(GroupService.NO_SUCH_GROUP, result.code());
        assertTrue(server.messaging().messages.isEmpty());
    }
}
