package valrito;

import java.util.function.Supplier;

// Hands out the current swap settings.
public final class SwapSettingsProvider {
	private final Supplier<SwapSettings> source;

	public SwapSettingsProvider(Supplier<SwapSettings> source) {
		this.source = source;
	}

	/**
	 * Calls the supplier on every get; nothing is kept here.
	 */
	public SwapSettings get() {
		return source.get();
	}
}
