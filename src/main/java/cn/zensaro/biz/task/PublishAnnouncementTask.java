/*
 * Sends command 86 to publish an announcement text in a group and, when the server accepts it,
 * saves the announcement locally and can also post it into the group conversation. buildPacket
 * wraps groupId and text in the request. handleResponse runs on a background task and builds an
 * AnnouncementEntity from the announce id and ctime in the reply, then saves it. When sendMessage
 * is set, it finds or creates the group conversation and sends a text message that carries the
 * announcement's fields as a JSON extra. Every branch ends in a report: with the entity, with the
 * entity and the sent message, or with only the code and description when the publish fails.
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.model.AnnouncementEntity;
import cn.zensaro.biz.message.PublishAnnouncementRequest;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import java.util.concurrent.Callable;

import unnamed.ContactManager;
import unnamed.ConversationManager;
import bolts.Task;
import unnamed.JsonBuilder;
import unnamed.JsonUtils;
import unnamed.Persisted;
import com.google.protobuf.ByteString;

public class PublishAnnouncementTask extends Command {
    private static final String logTag;

    /**
     * Six names that this class reads by index: 0 to 4 are the field names in the JSON extra, and
     * 5 is the description that onNoResponse reports.
     */
    static final String[] keys;
    /**
     * Key under which the JSON extra is attached to the message's text content.
     */
    private static final String extraKey;

    static {
        logTag = PublishAnnouncementTask.class.getSimpleName();
        // string constants are stored XOR-encoded with a key repeating every five chars
        char[] x = "".toCharArray();
        int i = 0;
        while (i < x.length) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 3;
                    break;
                case 1:
                    key = 80;
                    break;
                case 2:
                    key = 29;
                    break;
                case 3:
                    key = 59;
                    break;
                default:
                    key = 4;
                    break;
            }
            x[i] = (char) (x[i] ^ key);
            i++;
        }

        extraKey = new String(x).intern();


        String[] s = {"", "", "", "", "", ""};
        for (int n = 0; n < s.length; n++) {
            char[] x2 = s[n].toCharArray();
            int k = 0;
            while (k < x2.length) {
                int key;
                switch (k % 5) {
                    case 0:
                        key = 57;
                        break;
                    case 1:
                        key = 111;
                        break;
                    case 2:
                        key = 68;
                        break;
                    case 3:
                        key = 122;
                        break;
                    default:
                        key = 35;
                        break;
                }
                x2[k] = (char) (x2[k] ^ key);
                k++;
            }
            s[n] = new String(x2).intern();
        }
        keys = s;
    }

    @Persisted
    long groupId;
    @Persisted
    String text;
    boolean sendMessage;


    /**
     * The arguments come in as requestId then uid, but super takes uid then requestId, so callers
     * must keep this order.
     */
    public PublishAnnouncementTask(long groupId, String text, boolean sendMessage, long requestId, long uid) {
        super(86, uid, requestId);
        this.groupId = groupId;
        this.text = text;
        this.sendMessage = sendMessage;
    }

    @Override
    final Envelope buildPacket(long uid, String token) {
        PublishAnnouncementRequest.Builder builder = PublishAnnouncementRequest.newBuilder();
        builder.setGroupId(groupId);
        // The text is optional; a null text leaves the field out instead of being passed to
        // copyFromUtf8.
        if (text != null) {
            builder.setText(ByteString.copyFromUtf8(text));
        }
        return new Envelope(86, 1, uid, token, builder.build());
    }

    @Override
    public final void onNoResponse() {
        final String desc = keys[5];
        report(871201, desc);
    }

    @Override
    public final void handleResponse(final Envelope envelop) {
        // Saving and sending run on a background task, so the thread that delivers the response
        // never waits on them.
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final int code = envelop.header.getCode();
                final String desc = envelop.header.getMessage().toStringUtf8();
                if (code == 0) {
                    // The reply body is read as the same message type as the request and provides
                    // the announce id and creation time that the server assigned.
                    int mid = ((PublishAnnouncementRequest) envelop.getBody()).getAnnounceId();
                    long ctime = ((PublishAnnouncementRequest) envelop.getBody()).getCtime();
                    // The current command's uid is recorded as the publisher, and the text is this
                    // task's own text, not text read from the reply.
                    final AnnouncementEntity message = new AnnouncementEntity(groupId, mid, text, uid, ctime);
                    ContactManager.getInstance().save(message);
                    if (sendMessage) {
                        // An existing group conversation is reused, and one is created only when
                        // none exists; if creation also yields null, the else branch reports the
                        // saved entity without a message.
                        Conversation conv = ConversationManager.getInstance().getGroupConversation(groupId);
                        if (conv == null) {
                            conv = ConversationManager.getInstance().createGroupConversation(groupId);
                        }
                        if (conv != null) {
                            MessageContent content = new TextContent(text);
                            JsonBuilder bs = new JsonBuilder();
                            // The extra repeats the entity's id, text, publisher, time and group,
                            // so the message carries the whole announcement alongside the plain
                            // text.
                            bs.putNumber(keys[0], message.getAnnounceID());
                            bs.putString(keys[3], message.getText());
                            bs.putNumber(keys[4], message.getPublisher());
                            bs.putNumber(keys[1], message.getCtime());
                            bs.putNumber(keys[2], message.getGroupID());

                            content.setStringExtra(extraKey, JsonUtils.toJson(bs));
                            Message im = conv.createSendMessage(content);
                            // With no message to send, the result is reported at once with only
                            // the saved entity.
                            if (im == null) {
                                report(code, desc, message);
                            } else {
                                // The callback is set before sendMessage so the completion cannot
                                // be missed; it reports the publish code and desc, not the send's
                                // responseCode, together with the sent message.
                                im.setOnSendCompleteCallback(new BasicCallback() {
                                    @Override
                                    public void gotResult(int responseCode, String responseMessage) {
                                        report(code, desc, message, im);
                                    }
                                });
                                JMessageClient.sendMessage(im);
                            }
                        } else {
                            report(code, desc, message);
                        }
                    } else {
                        report(code, desc, message);
                    }
                } else {
                    // When the publish fails, nothing is saved or sent, and only the server's code
                    // and message are reported.
                    report(code, desc);
                }
                return null;
            }
        });
    }

    @Override
    public final void onResponse(String errorDesc) {
        // Transport-level errors are reported with code 871300 and the given description.
        report(871300, errorDesc);
    }
}
