package valrito;

// Another name of the empty marker {@link Marker}.
public interface u3048u3084u3051u3075u3062u306du308fu304cu3054u3089u308du3067u3062 extends Marker {
}
