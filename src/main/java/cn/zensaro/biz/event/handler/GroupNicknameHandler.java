/*
 * Applies and announces a change to a group member's nickname. The nickname is decoded from the
 * request's description bytes and stored for the first target uid in the group member store. A
 * GroupMemNicknameChangedEvent listing every target uid is then posted.
 */
package cn.zensaro.biz.event.handler;

import cn.zensaro.biz.message.State;
import cn.jpush.im.android.api.event.GroupMemNicknameChangedEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.GroupMemberManager;
import unnamed.MessageKeys;
import unnamed.EventBus;

public class GroupNicknameHandler extends ListFetchTask {
    public GroupNicknameHandler(State request) {
        super(request);
    }

    @Override
    protected final void handleIds(List<String> names) {
        List<Long> users = request.getToUids();
        String nickname = MessageKeys.decodeString(request.getDescription().toByteArray());
        // Only the first target uid is updated. The store is left alone when there are no targets
        // or decoding returns null, but the event below is still posted, possibly with a null
        // nickname.
        if (!users.isEmpty() && nickname != null) {
            GroupMemberManager.getInstance().updateMemberNickname(request.getGid(), users.get(0), nickname);
        }
        List<GroupMemNicknameChangedEvent.ChangeEntity> entities = new ArrayList<GroupMemNicknameChangedEvent.ChangeEntity>();
        entities.add(new GroupMemNicknameChangedEvent.ChangeEntity(request.getFromUid(), request.getToUids(), nickname, request.getCtime()));
        GroupMemNicknameChangedEvent groupMemNicknameChangedEvent =
                new GroupMemNicknameChangedEvent(request.getGid(), entities);
        EventBus.getInstance().post(groupMemNicknameChangedEvent);
    }
}
