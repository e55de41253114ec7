/*
 * Pins or unpins a group announcement as command 88. The group, announcement id and the top flag
 * go to the server. On a code 0 reply, ContactManager updates its local copy on a background
 * thread, and the reply's code and text then go to a Completion on the command's executor. A
 * missing reply reports 871201 with syncTag, and a refused session reports 871300.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.PinAnnouncementRequest;

import java.util.concurrent.Callable;

import unnamed.ContactManager;
import bolts.Task;
import unnamed.Persisted;

/**
 * 设置会话属性
 */
public class PinAnnouncementTask extends Command {
    private static final String logTag;
    private static final String syncTag;


    static {
        // string constant is stored XOR-encoded with a key repeating every five chars
        char[] x = "".toCharArray();
        // Each char is XORed with the key for its position mod 5, so position 6 gives 6 % 5 = 1
        // and key 77.
        int i = 0;
        while (i < x.length) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 105;
                    break;
                case 1:
                    key = 77;
                    break;
                case 2:
                    key = 33;
                    break;
                case 3:
                    key = 56;
                    break;
                default:
                    key = 80;
                    break;
            }
            x[i] = (char) (x[i] ^ key);
            i++;
        }
        syncTag = new String(x).intern();
        logTag = PinAnnouncementTask.class.getSimpleName();
    }

    @Persisted
    private long groupId;
    @Persisted
    private boolean top;
    @Persisted
    private int announceId;

    public PinAnnouncementTask(long groupId, int announceId, boolean top, long requestId, long uid) {
        super(88, uid, requestId);
        this.groupId = groupId;
        this.announceId = announceId;
        this.top = top;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        PinAnnouncementRequest.Builder x = PinAnnouncementRequest.newBuilder();
        x.setGroupId(groupId);
        x.setAnnounceId(announceId);
        x.setTop(top);

        return new Envelope(88, 1, uid, token, x.build());
    }

    @Override
    public final void onNoResponse() {
        // The no-reply report uses syncTag as its text, where DefaultCommand passes a literal.
        report(871201, syncTag);
    }

    @Override
    public final void handleResponse(final Envelope envelop) {
        // The Completion runs after the background step whether it returned or threw. The code and
        // text it gets are read from the envelope at this point.
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Only success updates the local record. A failing code skips it and still reaches
                // the Completion.
                if (envelop.header.getCode() == 0) {
                    // Only a pin reads the server's ctime from the reply's PinAnnouncementRequest,
                    // which Envelope maps from payload field 88. An unpin stores 0, so top = false
                    // always passes cts 0 to pinAnnouncement.
                    long cts = top ? ((PinAnnouncementRequest) envelop.getBody()).getCtime() : 0L;
                    ContactManager.getInstance().pinAnnouncement(groupId, announceId, top, cts);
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
