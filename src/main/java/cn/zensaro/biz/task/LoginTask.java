package cn.zensaro.biz.task;

import cn.zensaro.biz.message.Header;

import com.google.protobuf.ByteString;

import unnamed.ChatUtils;
import unnamed.MessageDispatcher;
import unnamed.Persisted;
import unnamed.ServerTimeProvider;
import unnamed.SessionStore;

/**
 * Command 1: logs a user in. On success the reply's Header holds the user's id and its header the
 * session token; the session starts its sync heartbeat and reports a changed SDK version.
 */
public final class LoginTask extends Command {
    @Persisted
    String userName;
    @Persisted
    String password;
    @Persisted
    String sdkVersion;

    public LoginTask(String userName, String password, String sdkVersion, long requestId) {
        super(1, 0, requestId);
        this.userName = userName;
        this.password = password;
        this.sdkVersion = sdkVersion;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        Header login = Header.newBuilder().setUserName(ByteString.copyFromUtf8(userName))
                .setPassword(ByteString.copyFromUtf8(password))
                .setSdkVersion(ByteString.copyFromUtf8(sdkVersion)).build();
        return new Envelope(1, 1, uid, token, login);
    }

    @Override
    public final void onNoResponse() {
        report(871201, "");
    }

    @Override
    public final void handleResponse(Envelope envelope) {
        int code = envelope.header.getCode();
        if (code == 0) {
            Header reply = (Header) envelope.getBody();
            ServerTimeProvider.sync(reply.getServerTime());
            SessionStore.setUserName(userName);
            SessionStore.setPassword(password);
            SessionStore.setToken(envelope.header.getSid().toStringUtf8());
            SessionStore.setCurrentUid(reply.getUid());
        }
        report(code, envelope.header.getMessage().toStringUtf8());
        if (code == 0) {
            MessageDispatcher.startHeartbeat();
            if (!sdkVersion.equals(SessionStore.getSdkVersion())) {
                MessageDispatcher.registerPendingTask(sdkVersion, ChatUtils.getServerTime());
            }
        }
    }

    @Override
    public final void onResponse(String responseContent) {
        report(871300, responseContent);
    }
}
