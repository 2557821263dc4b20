package valrito;

// The mod's services: the module registry.
public final class u3042u308bu3058u3053u304fu305eu3044u306fu308au307c {
	// the module registry
	public u3048u306fu3059u3076u304bu3056u305cu308au3068 えぶじめつらうのに() {
		return u3048u306fu3059u3076u304bu3056u305cu308au3068.getInstance();
	}
}
