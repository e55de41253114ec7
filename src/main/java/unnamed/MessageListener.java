/*
 * Abstract listener whose onEvent does nothing, so subclasses override only what they need.
 */
package unnamed;

/**
 * 消息监听器
 */
public abstract class MessageListener {

    public void onEvent(int type, String msg) {

    }

}
