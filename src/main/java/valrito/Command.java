package valrito;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.class_124;
import net.minecraft.class_2561;

// The chat command base: a command's name, description and aliases, what it runs with its
// arguments, its completion, usage and help lines, and the chat output its commands write to.
public abstract class Command {
	private final String name;
	private final String description;
	private final String[] aliases;

	/**
	 * The aliases array is kept as given, not copied, and getAliases returns that same array.
	 */
	protected Command(String name, String description, String[] aliases) {
		this.name = name;
		this.description = description;
		this.aliases = aliases;
	}

	// runs the command; the label is the name or alias it was called by
	public abstract void execute(String label, String[] args);

	// the completions of the arguments typed so far
	public Stream<String> complete(String label, String[] args) {
		return Stream.empty();
	}

	// the usage shown after the command's name
	public String getUsage() {
		return "";
	}

	// the lines of the command's help
	public List<String> getHelpLines() {
		// By default the help is the description alone. A null description makes List.of throw.
		return List.of(description);
	}

	// the name
	public String getName() {
		return name;
	}

	// whether the command list leaves the command out
	public boolean isHidden() {
		return false;
	}

	// the aliases
	public String[] getAliases() {
		return aliases;
	}

	// writes a message in a colour to the chat
	protected void sendColored(String message, class_124 color) {
		sendText(class_2561.method_43470(message).method_27692(color));
	}

	// writes a text to the chat
	protected void sendText(class_2561 text) {
		// ChatHelper's instance must exist before any command writes to the chat.
		ChatHelper.getInstance().send(text);
	}

	// writes a message to the chat
	protected void sendMessage(String message) {
		sendText(class_2561.method_43470(message));
	}
}
