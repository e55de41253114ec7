/*
 * Kinds of message content; unknown is used for a message that has no content.
 */
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text, image, voice, file, prompt, eventNotification, unknown
}
