package cn.zensaro.biz.event.handler;

import cn.zensaro.biz.group.event.GroupEventProcessor;
import cn.zensaro.biz.message.State;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.DataCacheManager;
import unnamed.Logger;

/**
 * Hands each event that the IM server pushes (command 13, a {@link State}) to its handler, one at a time
 * in arrival order, by the event's type: the group events' numbers are those that {@link GroupEventProcessor}
 * reads, the user events are numbered after the command that causes them (logout 2, add friend 6, no-disturb
 * 43, retract 55). A group's membership, info and announcement events go to GroupEventProcessor as a batch
 * unless already handled.
 */
public final class EventRouter {
    public static final int LOGOUT = 2;
    public static final int FRIEND_FLAG = 6;
    public static final int NO_DISTURB = 43;
    public static final int RETRACT = 55;
    public static final int SILENCE = 65;
    public static final int NICKNAME = 85;
    public static final int BLACKLIST_ADD = 89;
    public static final int BLACKLIST_REMOVE = 90;

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private EventRouter() {
    }

    public static void onEvent(final State event) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                route(event);
            }
        });
    }

    private static void route(State event) {
        switch ((int) event.getType()) {
            case LOGOUT:
                new LogoutHandler(event).run();
                break;
            case FRIEND_FLAG:
                new FriendFlagHandler(event).run();
                break;
            case NO_DISTURB:
                new NoDisturbListHandler(event).run();
                break;
            case RETRACT:
                new MessageRetractHandler(event).run();
                break;
            case SILENCE:
                new GroupSilenceHandler(event).run();
                break;
            case NICKNAME:
                new GroupNicknameHandler(event).run();
                break;
            case BLACKLIST_ADD:
            case BLACKLIST_REMOVE:
                new GroupBlackListHandler(event).run();
                break;
            case 9:
            case 10:
            case 11:
            case 12:
            case 80:
            case 82:
            case 86:
            case 87:
            case 88:
                if (!DataCacheManager.getInstance().isEventHandled(event.getGid(), event.getEventId())) {
                    new GroupEventProcessor().run(String.valueOf(event.getGid()), Collections.singletonList(event),
                            (int) event.getType(), null);
                }
                break;
            default:
                Logger.warn("EventRouter", "unknown event type " + event.getType());
                break;
        }
    }
}
