package unnamed;

import android.text.TextUtils;

import cn.zensaro.biz.httptask.task.JsonModels;
import cn.zensaro.biz.model.MessageInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;

/**
 * Keys, SQL clauses, media URLs and event-text parsing that the IM SDK's classes share. A media id
 * reads {@code <storage>/<type>/<name>}; the media server's base URL is a setting.
 */
public final class MessageKeys {
    /** Base URL of the media server that serves the messages' files; a setting (see JMessageClient.init). */
    public static volatile String mediaServer;

    private MessageKeys() {
    }

    /** The password as sent to the IM server: its MD5 digest in hex. */
    public static String encode(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            return bytesToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String bytesToString(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    public static String decodeString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** "a = ? AND b = ?" for the columns given. */
    public static String buildWhere(String... columns) {
        StringBuilder where = new StringBuilder();
        for (String column : columns) {
            if (where.length() > 0) {
                where.append(" AND ");
            }
            where.append(column).append(" = ?");
        }
        return where.toString();
    }

    /** "column IN (?, ?)" with one placeholder per id; the ids go in as {@link #inArgs}. */
    public static String buildInClause(String column, Collection<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            return "";
        }
        StringBuilder clause = new StringBuilder(column).append(" IN (");
        for (int i = 0; i < ids.size(); i++) {
            clause.append(i == 0 ? "?" : ", ?");
        }
        return clause.append(')').toString();
    }

    public static String[] inArgs(Collection<Long> ids) {
        String[] args = new String[ids.size()];
        int i = 0;
        for (Long id : ids) {
            args[i++] = String.valueOf(id);
        }
        return args;
    }

    /** Identifies a message in the send queue. */
    public static String keyOf(MessageInfo message) {
        return message.getTargetType() + "/" + message.getTargetID() + "/" + message.getTargetAppKey() + "/"
                + message.getId();
    }

    public static String getStorageType(String mediaId) {
        int slash = mediaId == null ? -1 : mediaId.indexOf('/');
        return slash < 0 ? "" : mediaId.substring(0, slash);
    }

    public static String getFileName(String mediaId) {
        return mediaId.substring(mediaId.lastIndexOf('/') + 1);
    }

    public static String buildMediaUrl(String mediaId, boolean thumbnail) {
        return mediaServer + mediaId + (thumbnail ? "?thumbnail=1" : "");
    }

    public static String buildResizeUrl(String mediaId) {
        return mediaServer + mediaId;
    }

    /** The URL of a resized image: the parts are joined as the query of the media URL. */
    public static String buildResizeUrl(String mediaId, String... parts) {
        return mediaServer + mediaId + "?resize=" + TextUtils.join("", parts);
    }

    public static String buildBucketUrl(String mediaId, String bucket, String style) {
        return mediaServer + bucket + "/" + mediaId + (style == null ? "" : "?style=" + style);
    }

    private static JSONObject json(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static String parseNickname(String eventText) {
        return json(eventText).optString("nickname", null);
    }

    public static long parseOwnerId(String eventText) {
        return json(eventText).optLong("owner_id");
    }

    public static JsonModels.UpdateEntity parseUpdateEntity(String eventText) {
        return JsonCodec.fromJson(eventText, JsonModels.UpdateEntity.class);
    }
}
