/*
 * Sends command 5 to update a profile. signature, region and newRegion are longs here, not text,
 * and they and gender are always set, including when they are zero. Only birthday is optional: it
 * is encoded as UTF-8 bytes and left out when null.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.UserProfileRequest;
import com.google.protobuf.ByteString;
import unnamed.Persisted;

/** Command 5: Updates the user's profile. */
public final class UserProfileTask extends DefaultCommand {
    @Persisted
    long userId;
    @Persisted
    long signature;
    @Persisted
    long region;
    @Persisted
    long newRegion;
    @Persisted
    int gender;
    @Persisted
    String birthday;

    /**
     * The arguments end with requestId then uid, while super takes uid then requestId.
     */
    public UserProfileTask(long userId, long signature, long region, long newRegion, int gender, String birthday, long requestId, long uid) {
        super(5, uid, requestId);
        this.userId = userId;
        this.signature = signature;
        this.region = region;
        this.newRegion = newRegion;
        this.gender = gender;
        this.birthday = birthday;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        UserProfileRequest.Builder builder = UserProfileRequest.newBuilder()
                .setUserId(userId)
                .setSignature(signature)
                .setRegion(region)
                .setNewRegion(newRegion)
                .setGender(gender);
        // A null birthday leaves the field unset, while the numeric fields above are always set.
        if (birthday != null) {
            builder.setBirthday(ByteString.copyFromUtf8(birthday));
        }
        return new Envelope(5, 1, uid, token, builder.build());
    }
}
