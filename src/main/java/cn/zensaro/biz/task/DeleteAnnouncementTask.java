/*
 * Deletes a group announcement as command 87. buildPacket sends the group and announcement ids.
 * When a reply comes, the local announcement is removed through ContactManager on a background
 * thread, but only for code 0. The reply's code and text then go to a Completion on the command's
 * executor. A missing reply reports 871201 with syncTag as its text, and a refused session reports
 * 871300.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.DeleteAnnouncementRequest;

import java.util.concurrent.Callable;

import unnamed.ContactManager;
import bolts.Task;
import unnamed.Persisted;

public class DeleteAnnouncementTask extends Command {
    private static final String logTag;
    private static final String syncTag;


    static {
        // string constant is stored XOR-encoded with a key repeating every five chars
        char[] x = "".toCharArray();
        // Each char is XORed with the key picked by its position mod 5, so position 7 gives 7 % 5
        // = 2 and key 1.
        int i = 0;
        while (i < x.length) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 125;
                    break;
                case 1:
                    key = 59;
                    break;
                case 2:
                    key = 1;
                    break;
                case 3:
                    key = 118;
                    break;
                default:
                    key = 84;
                    break;
            }
            x[i] = (char) (x[i] ^ key);
            i++;
        }
        syncTag = new String(x).intern();
        logTag = DeleteAnnouncementTask.class.getSimpleName();
    }

    @Persisted
    private long groupId;
    @Persisted
    private int announceId;

    public DeleteAnnouncementTask(long groupId, int announceId, long requestId, long uid) {
        super(87, uid, requestId);
        this.groupId = groupId;
        this.announceId = announceId;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        DeleteAnnouncementRequest x = DeleteAnnouncementRequest.newBuilder().setGroupId(groupId).setAnnounceId(announceId).build();
        return new Envelope(87, 1, uid, token, x);
    }

    @Override
    public final void onNoResponse() {
        // The text here is syncTag, where DefaultCommand passes a literal.
        report(871201, syncTag);
    }

    @Override
    public final void handleResponse(final Envelope envelop) {
        // continueWith runs the Completion once the background step ends, whether it returned or
        // threw. The code and text it reports are read from the envelope at this point.
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Only a success code changes local data. A failing code still reaches the
                // Completion with that code and text.
                if (envelop.header.getCode() == 0) {
                    ContactManager.getInstance().deleteAnnouncement(groupId, announceId);
                }
                return null;
            }
        }).continueWith(new Completion(this, envelop.header.getCode(), envelop.header.getMessage().toStringUtf8()), getExecutor());
    }

    @Override
    public final void onResponse(String errorDesc) {
        report(871300, errorDesc);
    }
}
