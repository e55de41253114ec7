/*
 * Reports an SDK version string to the server as request type 23, sending the version as UTF-8
 * only when it is non-null. On code 0, the response handler saves JMessageClient's current version
 * string to SessionStore. It then reports the server's code and message directly, without a
 * background task. No response does nothing, and a text response reports 871300.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.SdkVersionReportRequest;
import cn.jpush.im.android.api.JMessageClient;

import unnamed.SessionStore;
import unnamed.Persisted;
import com.google.protobuf.ByteString;

public final class SdkVersionReportTask extends Command {

    public SdkVersionReportTask(String sdkVersion, long requestId, long uid) {
        super(23, uid, requestId);
        this.sdkVersion = sdkVersion;
    }

    @Persisted String sdkVersion;

    @Override
    final Envelope buildPacket(long uid, String token) {

        SdkVersionReportRequest.Builder builder = SdkVersionReportRequest.newBuilder();
        if (null != sdkVersion) {
            builder.setSdkVersion(ByteString.copyFromUtf8(sdkVersion));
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
            // The saved value comes from JMessageClient.getSdkVersionString(), not from the
            // sdkVersion field that was sent.
            SessionStore.saveSdkVersion(JMessageClient.getSdkVersionString());
        }
        report(code, request.header.getMessage().toStringUtf8());
    }

    @Override
    public final void onResponse(String text) {
        report(871300, text);
    }
}
