package unnamed;

/**
 * Posted on EventBus; subscribers tell events apart by message.
 */
public class MessageEvent {
    public final String message;
    public final Object data;

    public MessageEvent(String message, Object data) {
        this.message = message;
        this.data = data;
    }
}
