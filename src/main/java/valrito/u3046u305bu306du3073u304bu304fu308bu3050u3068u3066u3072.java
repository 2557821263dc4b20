package valrito;

// Another name of the empty marker {@link Marker}; the events posted on the bus carry it.
public interface u3046u305bu306du3073u304bu304fu308bu3050u3068u3066u3072 extends Marker, Event {
}
