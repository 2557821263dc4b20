package valrito;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.class_124;
import net.minecraft.class_2561;

// The chat commands: every command of the mod, the prefix that marks a command line, and running
// a command line by its command's name or alias.
public final class CommandHandler {
	private static final String PREFIX = ".";
	private static CommandHandler instance;
	private final List<Command> commands = new ArrayList<>();

	// the handler, null before the mod's start
	public static CommandHandler getInstance() {
		return instance;
	}

	// creates the commands and makes this the handler
	public static CommandHandler create() {
		// Replaces any earlier handler and its command list. Commands must be added here to be
		// found.
		instance = new CommandHandler();
		instance.commands.add(new HelpCommand());
		return instance;
	}

	// every command
	public List<Command> getCommands() {
		return commands;
	}

	// the command with a name or alias, in any case; null when none has it
	public Command findCommand(String name) {
		for (Command command : commands) {
			if (command.getName().equalsIgnoreCase(name)
					|| Arrays.stream(command.getAliases()).anyMatch(name::equalsIgnoreCase)) {
				return command;
			}
		}
		return null;
	}

	public String getPrefix() {
		return PREFIX;
	}

	// the prefix, under the name the commands call it
	public String getCommandPrefix() {
		return getPrefix();
	}

	// runs a command line given without its prefix: a command's name or alias, then its arguments
	public void handle(String line) {
		// Trimming first keeps a leading space from making an empty first word. An empty line
		// still gives one empty word, so words[0] always exists.
		String[] words = line.trim().split("\\s+");
		Command command = findCommand(words[0]);
		if (command == null) {
			ChatHelper.getInstance().send(class_2561.method_43470("Command '" + words[0] + "' not found!").method_27692(class_124.field_1061));
			return;
		}
		// The label is the word as typed, which may be an alias in any case.
		command.execute(words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	// the completions of a command line given without its prefix: the command names that start with
	// its first word, then the completions of the command it names
	public Stream<String> complete(String line) {
		// The limit of -1 keeps trailing empty words, so "help " gives ["help", ""] and completes
		// the empty next argument.
		String[] words = line.split(" ", -1);
		Command command = findCommand(words[0]);
		if (words.length == 1) {
			// A single word is still the command name, so only names are completed.
			return new PrefixFilter().setPrefix(words[0]).addMatches(this).stream();
		}
		return command == null ? Stream.empty() : command.complete(words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
