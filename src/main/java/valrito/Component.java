package valrito;

// A component of a session's container, found by ServiceRegistry.
public interface Component {
}
