/*
 * Sends one approval decision for a batch of group approval events as request type 84. buildPacket
 * reduces the events to their distinct event ids and attaches the approval type, the notify flag
 * and an optional reason. handleResponse does no local work in its background step and passes the
 * response code and message to Command.Completion on the command's executor. A missing response is
 * reported with code 871201, and a text response with 871300.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.GroupApprovalRequest;
import cn.jpush.im.android.api.event.GroupApprovalEvent;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import com.google.protobuf.ByteString;
import bolts.Task;

public final class GroupApprovalTask extends Command {

    private static final String timeoutText;

    // XOR-decoded text
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int position = 0;
        while (position < length) {
            int keyIndex = position % 5;
            chars[position] = (char) (chars[position] ^ (keyIndex == 0 ? 111 : keyIndex == 1 ? 89
                    : keyIndex == 2 ? 127 : keyIndex == 3 ? 20 : 88));
            position++;
        }
        timeoutText = new String(chars).intern();
    }

    /**
     * approval a event list
     *
     * @param approveEvents event list of group group approval
     * @param uid the current user's id
     * @param requestId request id
     */
    public GroupApprovalTask(Collection<GroupApprovalEvent> approveEvents, long uid, long requestId) {
        // reason, approvalType and needNotify start as null, 0 and false. Because the fields are
        // package-visible, code in this package can change them before the packet is built.
        super(84, uid, requestId);
        this.events = approveEvents;
        this.reason = null;
        this.approvalType = 0;
        this.needNotify = false;
    }

    Collection<GroupApprovalEvent> events;
    String reason;
    int approvalType;
    boolean needNotify;

    @Override
    final Envelope buildPacket(long uid, String token) {
        // The HashSet drops repeated ids, so two events with the same id send that id once, and
        // iteration order is not kept. An empty collection sends an empty id list.
        Set<Long> set = new HashSet<>();
        for (GroupApprovalEvent event : events) {
            set.add(event.getEventId());
        }

        GroupApprovalRequest.Builder builder = GroupApprovalRequest.newBuilder().addAllEventIds(set).setApprovalType(approvalType).setNeedNotify(needNotify);

        // The reason is added only when it is non-null, and it is sent as UTF-8 bytes.
        if (null != reason) {
            builder.setReason(ByteString.copyFromUtf8(reason));
        }

        return new Envelope(84, 1, uid, token, builder.build());
    }

    @Override
    public final void onNoResponse() {
        report(871201, timeoutText);
    }

    @Override
    public final void handleResponse(Envelope request) {
        final Envelope response = request;
        // The background callable returns null without doing any work, so the outcome depends only
        // on the header code and message handed to Command.Completion.
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return null;
            }
        }).continueWith(new Command.Completion(this, response.header.getCode(),
                response.header.getMessage().toStringUtf8()), getExecutor());
    }

    @Override
    public final void onResponse(String text) {
        report(871300, text);
    }
}
