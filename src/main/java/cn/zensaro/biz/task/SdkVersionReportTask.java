package cn.zensaro.biz.task;

import cn.zensaro.biz.message.SdkVersionReportRequest;
import cn.jpush.im.android.api.JMessageClient;

import unnamed.SessionStore;
import unnamed.Persisted;
import com.google.protobuf.ByteString;

public final class SdkVersionReportTask extends Command {

    public SdkVersionReportTask(String content, long requestId, long uid) {
        super(23, uid, requestId);
        this.content = content;
    }

    @Persisted String content;

    @Override
    final Envelope buildPacket(long uid, String token) {

        SdkVersionReportRequest.Builder builder = SdkVersionReportRequest.newBuilder();
        if (null != content) {
            builder.setValue(ByteString.copyFromUtf8(content));
        }

        return new Envelope(23, 1, uid, token, builder.build());
    }

    @Override
    public final void onNoResponse() {
    }

    @Override
    public final void handleResponse(Envelope request) {

        int code = request.header.getCode();

        if (0 == code) {
            SessionStore.saveSdkVersion(JMessageClient.getSdkVersionString());
        }
        report(code, request.header.getMessage().toStringUtf8());
    }

    @Override
    public final void onResponse(String text) {
        report(871300, text);
    }
}
