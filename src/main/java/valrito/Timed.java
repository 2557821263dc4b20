package valrito;

// An event that has a phase.
public interface Timed {
}
