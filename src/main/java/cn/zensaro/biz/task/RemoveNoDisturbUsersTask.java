/*
 * Sends command 19 to clear the no-disturb flag for a list of users. On success it clears each
 * flag in ContactInfoManager, working on a background task, and then hands the code and message to
 * Command.Completion on getExecutor(). Completion runs whether or not the server succeeded, and
 * only after the local update has finished. A timeout reports 871201 with label, and a transport
 * error reports 871300.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.RemoveNoDisturbUsersRequest;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.ContactInfoManager;
import bolts.Task;
import unnamed.Persisted;

public final class RemoveNoDisturbUsersTask
        extends Command {

    /**
     * The description reported by onNoResponse.
     */
    private static final String label;
    @Persisted
    List<Long> userIds;

    // the label is stored XOR-masked and unmasked on class load
    static {
        char[] chars = "".toCharArray();
        int[] keys = {83, 70, 43, 124, 60};
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ keys[i % 5]);
        }
        label = new String(chars).intern();
    }

    public RemoveNoDisturbUsersTask(List<Long> userIds,
                                      long requestId,
                                      long uid) {
        super(19, uid, requestId);
        this.userIds = userIds;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        RemoveNoDisturbUsersRequest id = null;
        // build the request
        {
            RemoveNoDisturbUsersRequest.Builder builder = RemoveNoDisturbUsersRequest.newBuilder();
            builder.setUserIds(userIds);
            id = builder.build();
        }

        return new Envelope(
                19,
                1,
                uid,
                token,
                id);
    }

    @Override
    public final void onNoResponse() {
        report(871201, label);
    }

    @Override
    public final void handleResponse(
            final Envelope packet) {

        // continueWith chains Completion after the background work, so the caller is told only
        // once every local flag has been cleared.
        Task.callInBackground(new Callable<Void>() {
            @Override
            public final Void call() throws Exception {
                // A nonzero code leaves the local flags untouched, but Completion still runs with
                // that code and message.
                if (packet.header.getCode() == 0) {
                    // A null list skips the local update, and the command still completes.
                    if (userIds != null) {
                        for (long id : userIds) {
                            ContactInfoManager.getInstance().setNoDisturb(id, false);
                        }
                    }
                }
                return null;
            }
        }).continueWith(new Command.Completion(this, packet.header.getCode(), packet.header.getMessage().toStringUtf8()), getExecutor());
    }

    @Override
    public final void onResponse(String responseContent) {
        report(871300, responseContent);
    }
}
