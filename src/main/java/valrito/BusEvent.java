package valrito;

// Another name of the empty marker {@link Marker}; the events posted on the bus carry it.
public interface BusEvent extends Marker, Event {
}
