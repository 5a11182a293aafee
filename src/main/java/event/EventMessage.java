package event;

/**
 * A message on the app's EventBus: a code that says what happened, and its data, if any.
 */
public class EventMessage {
    private final int code;
    private final Object data;

    public EventMessage(int code) {
        this(code, null);
    }

    public EventMessage(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
