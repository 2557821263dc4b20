package valrito;

import net.minecraft.class_2561;
import net.minecraft.class_310;

// The mod's chat output: writes lines to the game's chat, and lays the chat out again when the
// chat screen closes.
public final class ChatHelper {
	/**
	 * Eager singleton with no state of its own; the client is read on each call.
	 */
	private static final ChatHelper INSTANCE = new ChatHelper();

	private ChatHelper() {
	}

	public static ChatHelper getInstance() {
		return INSTANCE;
	}

	// adds a line to the chat
	public void send(class_2561 text) {
		// The client's HUD is read on each call, so this only works once that HUD exists.
		class_310.method_1551().field_1705.method_1743().method_1812(text);
	}

	// lays the chat's lines out again
	public void refresh() {
		class_310.method_1551().field_1705.method_1743().method_1817();
	}
}
