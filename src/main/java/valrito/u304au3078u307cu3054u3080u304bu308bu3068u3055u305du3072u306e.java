package valrito;

import java.util.function.Supplier;

// Hands out the current swap settings.
public final class u304au3078u307cu3054u3080u304bu308bu3068u3055u305du3072u306e {
	private final Supplier<u3048u3081u304du304du3050u305fu3052u3050u304fu3053> source;

	public u304au3078u307cu3054u3080u304bu308bu3068u3055u305du3072u306e(Supplier<u3048u3081u304du304du3050u305fu3052u3050u304fu3053> source) {
		this.source = source;
	}

	public u3048u3081u304du304du3050u305fu3052u3050u304fu3053 get() {
		return source.get();
	}
}
