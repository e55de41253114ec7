/*
 * Turns a group blacklist change into a GroupBlackListChangedEvent on the event bus once
 * ListFetchTask has fetched the user names. handleIds builds a single change entity from the
 * request and wraps it with the group id before posting.
 */
package cn.zensaro.biz.event.handler;

import cn.zensaro.biz.message.State;
import cn.jpush.im.android.api.event.GroupBlackListChangedEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;
import unnamed.EventBus;

public class GroupBlackListHandler extends ListFetchTask {
    private static final String logPrefix = GuardedTask.decode("", 70, 102, 113, 47, 55);
    private static final String tag = GroupBlackListHandler.class.getSimpleName();

    public GroupBlackListHandler(State request) {
        super(request);
    }

    /**
     * Type 89 maps to users added and type 90 to users deleted, with the sender as operator, the
     * target uids and the event time. Any other type logs a warning that includes the type and
     * returns null.
     */
    public static GroupBlackListChangedEvent.ChangeEntity buildChangeEntity(State request) {
        GroupBlackListChangedEvent.ChangeEntity entity = null;
        switch ((int) request.getType()) {
            case 89:
                entity = new GroupBlackListChangedEvent.ChangeEntity(request.getFromUid(),
                        GroupBlackListChangedEvent.ChangeEntity.Type.users_added_into_blackList, request.getToUids(), request.getCtime());
                break;
            case 90:
                entity = new GroupBlackListChangedEvent.ChangeEntity(request.getFromUid(),
                        GroupBlackListChangedEvent.ChangeEntity.Type.users_deleted_from_blackList, request.getToUids(), request.getCtime());
                break;
            default:
                Logger.warn(tag, logPrefix + request.getType());
                break;
        }
        return entity;
    }

    @Override
    protected final void handleIds(List<String> names) {
        GroupBlackListChangedEvent.ChangeEntity changeEntity = buildChangeEntity(request);
        // A null entity means an unrecognised type, so no event is posted for it.
        if (changeEntity != null) {
            List<GroupBlackListChangedEvent.ChangeEntity> entities = new ArrayList<GroupBlackListChangedEvent.ChangeEntity>();
            entities.add(changeEntity);
            GroupBlackListChangedEvent blackListChangedEvent =
                    new GroupBlackListChangedEvent(request.getGid(), entities);
            EventBus.getInstance().post(blackListChangedEvent);
        }
    }
}
