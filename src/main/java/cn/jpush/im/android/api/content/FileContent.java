/*
 * Media content that reports the file content type.
 */
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

public class FileContent extends MediaContent {
    @Override
    public ContentType getContentType() {
        return ContentType.file;
    }
}
