package cn.zensaro.biz.task;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.zensaro.biz.httptask.task.GetUserInfoTask;
import cn.zensaro.biz.message.LoginRequest;

import com.google.protobuf.ByteString;

import unnamed.ChatUtils;
import unnamed.MessageDispatcher;
import unnamed.Persisted;
import unnamed.ServerTimeProvider;
import unnamed.SessionStore;

/**
 * Command 1: logs a user in. On success the reply's LoginRequest holds the user's id and its header the
 * session token; the user's own info is got from the server, then the session starts its sync heartbeat
 * and reports a changed SDK version.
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
        LoginRequest login = LoginRequest.newBuilder().setUserName(ByteString.copyFromUtf8(userName))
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
        final int code = envelope.header.getCode();
        final String message = envelope.header.getMessage().toStringUtf8();
        if (code != 0) {
            report(code, message);
            return;
        }
        LoginRequest reply = (LoginRequest) envelope.getBody();
        ServerTimeProvider.sync(reply.getServerTime());
        SessionStore.setUserName(userName);
        SessionStore.setPassword(password);
        SessionStore.setToken(envelope.header.getSid().toStringUtf8());
        SessionStore.setCurrentUid(reply.getUid());
        // the login is reported once the user's own info (what getMyInfo gives) has come from the server
        new GetUserInfoTask(reply.getUid(), new GetUserInfoCallback() {
            @Override
            public void gotResult(int status, String desc, UserInfo myInfo) {
                report(code, message);
                MessageDispatcher.startHeartbeat();
                if (!sdkVersion.equals(SessionStore.getSdkVersion())) {
                    MessageDispatcher.reportSdkVersion(sdkVersion, ChatUtils.getServerTime());
                }
            }
        }, false, true, true).execute();
    }

    @Override
    public final void onResponse(String responseContent) {
        report(871300, responseContent);
    }
}
