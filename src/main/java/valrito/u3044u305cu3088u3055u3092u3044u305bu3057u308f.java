package valrito;

// Key of a value in a settings storage.
public record u3044u305cu3088u3055u3092u3044u305bu3057u308f(String name) {
}
