package io.rong.imlib.model;

/**
 * Stand-in for the chat-room SDK's member action (not served by any registry); the app's helper
 * only hands it on, so it has no members.
 */
public class ChatRoomMemberActionModel {
}
