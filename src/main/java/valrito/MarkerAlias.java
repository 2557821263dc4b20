package valrito;

// Another name of the empty marker {@link Marker}.
public interface MarkerAlias extends Marker {
}
