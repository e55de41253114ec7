/*
 * Sends command 39, which carries the client's three sync positions: the message sync key with its
 * version, the event sync key and the receipt sync key. Each position goes in its own sub-message
 * inside the request. The timeout, response and error hooks are all empty, so this class never
 * reports a result for the command.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.ReceiptSync;
import cn.zensaro.biz.message.EventSync;
import cn.zensaro.biz.protocol.message.MessageSync;
import cn.zensaro.biz.message.SyncHeartbeatRequest;

import unnamed.Persisted;

public final class SyncHeartbeatTask
        extends Command {

    @Persisted
    long messageSyncKey;
    @Persisted
    long eventSyncKey;
    @Persisted
    long receiptSyncKey;
    /**
     * Version sent only inside the message sync part; the event and receipt parts carry only their
     * key.
     */
    @Persisted
    int syncVersion;

    public SyncHeartbeatTask(long messageSyncKey,
                                 long eventSyncKey, long receiptSyncKey,
                                 int syncVersion, long requestId, long uid) {
        super(39, uid, requestId);
        this.messageSyncKey = messageSyncKey;
        this.eventSyncKey = eventSyncKey;
        this.receiptSyncKey = receiptSyncKey;
        this.syncVersion = syncVersion;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        SyncHeartbeatRequest request = null;
        // build the request
        {
            SyncHeartbeatRequest.Builder builder = SyncHeartbeatRequest.newBuilder();
            {
                // The message part is the only one of the three that carries two values, the key
                // and the version.
                MessageSync.Builder opt = MessageSync.newBuilder();
                opt.setSyncKey(messageSyncKey);
                opt.setVersion(syncVersion);
                builder.setMessageSync(opt);
            }
            {
                EventSync.Builder opt = EventSync.newBuilder();
                opt.setValue(eventSyncKey);
                builder.setEventSync(opt);
            }
            {
                ReceiptSync.Builder opt = ReceiptSync.newBuilder();
                opt.setValue(receiptSyncKey);
                builder.setReceiptSync(opt);
            }
            request = builder.build();
        }
        return new Envelope(
                39,
                1,
                uid,
                token,
                request);
    }

    /**
     * A timeout is ignored here, and nothing is reported.
     */
    @Override
    public final void onNoResponse() {

    }

    /**
     * The server's reply is not examined.
     */
    @Override
    public final void handleResponse(
            final Envelope packet) {
    }

    @Override
    public final void onResponse(String responseContent) {
    }
}
