/*
 * Wraps a cause thrown while dispatching an event; the message names the event's runtime class, or
 * a pooled string when the event is null.
 */
package valrito;

import unnamed.StringPool;

public class EventDispatchException extends EventException {
    public EventDispatchException(Event event, Throwable cause) {
        super("Failed to dispatch event: " + (event == null ? StringPool.get(0x109) : event.getClass().getName()), cause);
    }
}
