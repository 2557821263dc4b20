package valrito;

// Posted on every tick of the death screen.
public final class DeathScreenEvent implements BusEvent {
}
