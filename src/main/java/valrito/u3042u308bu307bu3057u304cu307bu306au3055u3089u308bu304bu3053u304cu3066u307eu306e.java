package valrito;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.class_124;
import net.minecraft.class_2561;

// The chat command base: a command's name, description and aliases, what it runs with its
// arguments, its completion, usage and help lines, and the chat output its commands write to.
public abstract class u3042u308bu307bu3057u304cu307bu306au3055u3089u308bu304bu3053u304cu3066u307eu306e {
	private final String name;
	private final String description;
	private final String[] aliases;

	protected u3042u308bu307bu3057u304cu307bu306au3055u3089u308bu304bu3053u304cu3066u307eu306e(String name, String description, String[] aliases) {
		this.name = name;
		this.description = description;
		this.aliases = aliases;
	}

	// runs the command; the label is the name or alias it was called by
	public abstract void execute(String label, String[] args);

	// the completions of the arguments typed so far
	public Stream<String> あやぢはけぜたさろぎあ(String label, String[] args) {
		return Stream.empty();
	}

	// the usage shown after the command's name
	public String いわおにへぬらてじ() {
		return "";
	}

	// the lines of the command's help
	public List<String> いのかそめひてくるのひこまたげ() {
		return List.of(description);
	}

	// the name
	public String おあとうにむびとぎらばよぶ() {
		return name;
	}

	// whether the command list leaves the command out
	public boolean おまえせのろびふげつみしたびさま() {
		return false;
	}

	// the aliases
	public String[] いみねせどごとなきれほとへとぬ() {
		return aliases;
	}

	// writes a message in a colour to the chat
	protected void あくそそのろてづ(String message, class_124 color) {
		あわぞひなづまあび(class_2561.method_43470(message).method_27692(color));
	}

	// writes a text to the chat
	protected void あわぞひなづまあび(class_2561 text) {
		ChatHelper.getInstance().send(text);
	}

	// writes a message to the chat
	protected void いへえべはおがぼたげだけまるお(String message) {
		あわぞひなづまあび(class_2561.method_43470(message));
	}
}
