/*
 * Checks that MessageRetractHandler turns a group message named by a retract State into a retract
 * prompt and posts a MessageRetractEvent, also when the conversation has no latest message. A
 * Receiver registered on EventBus collects events in a queue; the @After step unregisters it and
 * clears ConversationManager so tests share no state.
 */
package cn.zensaro.biz.event.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.zensaro.biz.message.State;
import cn.zensaro.biz.model.InternalConversation;
import cn.zensaro.biz.model.InternalUserInfo;
import cn.zensaro.biz.model.MessageInfo;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ConversationManager;
import unnamed.EventBus;

/** Someone else's retract, once the users are known. */
@RunWith(RobolectricTestRunner.class)
public class MessageRetractHandlerTest {
    /**
     * A blocking queue lets the test wait for events delivered on another thread; poll returns
     * null after its timeout, so a missing event fails the test with a NullPointerException.
     */
    private final BlockingQueue<MessageRetractEvent> events = new LinkedBlockingQueue<>();

    /** Receives the retract events. */
    public final class Receiver {
        public void onEvent(MessageRetractEvent event) {
            events.add(event);
        }
    }

    private final Receiver receiver = new Receiver();

    @After
    public void clear() {
        EventBus.getInstance().unregister(receiver);
        ConversationManager.getInstance().clear();
    }

    @Test
    public void aRetractedMessageBecomesAPromptEvenWithoutALatestMessage() throws Exception {
        EventBus.getInstance().register(receiver);
        InternalConversation conversation = ConversationManager.getInstance().createGroupConversation(600);
        MessageInfo message = (MessageInfo) conversation.createSendMessage(new TextContent("hello"));
        // The retract below names this message by server id 42 in group 600.
        message.setServerMessageId(42);
        InternalUserInfo bob = new InternalUserInfo();
        bob.setUserID(7);
        bob.setUserName("bob");
        // From uid 7, the id given to bob, targeting group 600 and message 42.
        State retract = State.newBuilder().setEventId(1).setType(EventRouter.RETRACT).setFromUid(7)
                .setTargetGid(600).setTargetMsgId(42).build();

        new MessageRetractHandler(retract).retractMessage(bob, bob);
        assertEquals(PromptContent.PromptType.message_retract, ((PromptContent) message.getContent()).getPromptType());
        assertSame(message, events.poll(10, TimeUnit.SECONDS).getRetractedMessage());

        MessageInfo second = (MessageInfo) conversation.createSendMessage(new TextContent("again"));
        second.setServerMessageId(43);
        // Clears the latest message so the retract runs with none; the last assert checks it stays
        // null.
        conversation.setLatestMessage(null);
        // toBuilder keeps every field of the first retract and changes only the target to 43.
        new MessageRetractHandler(retract.toBuilder().setTargetMsgId(43).build()).retractMessage(bob, bob);
        assertSame(second, events.poll(10, TimeUnit.SECONDS).getRetractedMessage());
        assertNull(conversation.getLatestMessage());
    }
}
