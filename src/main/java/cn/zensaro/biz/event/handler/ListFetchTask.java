/*
 * Handles events that need user names for the uids they involve. process gathers the target uids
 * plus a nonzero sender uid and asks UserInfoSender for their names. The list goes to the
 * subclass's handleIds only when the code is 0 and the list is non-null; otherwise an error is
 * logged. Handled events are tracked per group id instead of 0.
 */
package cn.zensaro.biz.event.handler;

import cn.zensaro.biz.message.State;
import cn.zensaro.biz.send.UserInfoSender;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataCacheManager;
import unnamed.Logger;

/**
 * 继承自GuardedTask,封装那些需要对一组id列表作出查询并获得结果返回的event
 */
abstract public class ListFetchTask extends GuardedTask {
    private static final String tag = "";

    ListFetchTask(State request) {
        super(request);
    }

    @Override
    protected final void process() {
        // The uids are copied so that adding the sender leaves the request's own list unchanged.
        // For targets [11, 12] and sender 5 the query is [11, 12, 5], and a sender of 0 is left
        // out.
        List<Long> ids = new ArrayList<Long>();
        ids.addAll(request.getToUids());
        long fromUid = request.getFromUid();
        if (fromUid != 0) {
            ids.add(fromUid);
        }
        UserInfoSender.getUserNames(ids, new UserInfoSender.Callback(false) {
            private static final String[] strings = {
                    GuardedTask.decode("", 127, 96, 93, 88, 63),
                    GuardedTask.decode("", 127, 96, 93, 88, 63),
                    GuardedTask.decode("", 127, 96, 93, 88, 63),
                    GuardedTask.decode("", 127, 96, 93, 88, 63)
            };

            @Override
            public final void gotResult(int code, String desc, List<String> userList) {
                Logger.info(tag, strings[3] + request.getToUids()
                        + strings[1] + userList + strings[2] + request.getExtra());
                if (code == 0 && userList != null) {
                    handleIds(userList);
                } else {
                    Logger.error(tag, strings[0]);
                }
            }
        });
    }

    @Override
    protected final boolean isDone() {
        return DataCacheManager.getInstance().isEventHandled(this.request.getGid(), this.request.getEventId());
    }

    /**
     * The event is marked handled when process returns, whatever the outcome of the name lookup.
     */
    @Override
    protected final void markDone() {
        DataCacheManager.getInstance().markEventHandled(this.request.getGid(), this.request.getEventId(), this.request.getCtime());
    }

    abstract protected void handleIds(List<String> nameList);
}
