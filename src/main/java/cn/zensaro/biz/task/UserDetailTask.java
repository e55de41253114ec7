/*
 * Sends command 12, which carries a user id and optional signature, region and newRegion strings.
 * Each string is sent only when it is non-null, encoded as UTF-8 bytes; no handling of the reply
 * is defined in this class.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.UserDetailRequest;
import com.google.protobuf.ByteString;
import unnamed.Persisted;

/** Command 12: Updates the user's signature and region. */
public final class UserDetailTask extends DefaultCommand {
    @Persisted
    long userId;
    @Persisted
    String signature;
    @Persisted
    String region;
    @Persisted
    String newRegion;

    /**
     * The arguments end with requestId then uid, while super takes uid then requestId.
     */
    public UserDetailTask(long userId, String signature, String region, String newRegion, long requestId, long uid) {
        super(12, uid, requestId);
        this.userId = userId;
        this.signature = signature;
        this.region = region;
        this.newRegion = newRegion;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        // The user id is always set, while the three strings below are each added only if present.
        UserDetailRequest.Builder builder = UserDetailRequest.newBuilder().setUserId(userId);
        if (signature != null) {
            builder.setSignature(ByteString.copyFromUtf8(signature));
        }
        if (region != null) {
            builder.setRegion(ByteString.copyFromUtf8(region));
        }
        if (newRegion != null) {
            builder.setNewRegion(ByteString.copyFromUtf8(newRegion));
        }
        return new Envelope(12, 1, uid, token, builder.build());
    }
}
