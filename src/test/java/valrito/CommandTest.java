/*
 * Drives the command handler through each path a chat line can reach it: direct handle calls,
 * click events passed to the static onClickEvent hook of ScreenMixin, the chat screen's send hook,
 * and the suggestion box's refresh hook. Results are read back from two lists: chat, which aliases
 * the chat display's line list, and runs, which the test commands fill. Each test first runs
 * TestMod.start in a temporary folder, then fetches the handler and empties chat, so chat indexes
 * count only the test's own output. The help tests take the first registered command as the help
 * command and expect eight lines per help page.
 */
package valrito;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;
import dev.bravoro.rubidium.TestMod;
import dev.bravoro.rubidium.mixin.ChatInputSuggestorMixin;
import dev.bravoro.rubidium.mixin.ChatScreenMixin;
import dev.bravoro.rubidium.mixin.ScreenMixin;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_370;
import net.minecraft.class_408;
import net.minecraft.class_437;
import net.minecraft.class_4717;
import net.minecraft.class_5250;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import unnamed.StringTableStandIn;

class CommandTest {
	/**
	 * Every message the handler prints is appended here, so reading chat.getLast() gives the
	 * handler's latest answer.
	 */
	private final List<class_2561> chat = class_310.method_1551().field_1705.method_1743().lines;
	private final List<String> runs = new ArrayList<>();
	@TempDir
	Path root;
	/**
	 * Set again in start after TestMod.start, so each test works with the handler instance that
	 * the fresh start leaves.
	 */
	private CommandHandler handler;

	@BeforeEach
	void start() throws Exception {
		TestMod.start(root);
		handler = CommandHandler.getInstance();
		chat.clear();
	}

	// a command that records what it ran with
	private Command command(String name, boolean hidden, String... aliases) {
		return new Command(name, "", aliases) {
			@Override
			public void execute(String label, String[] args) {
				runs.add(label + String.join(",", args));
			}

			@Override
			public boolean isHidden() {
				return hidden;
			}
		};
	}

	// clicks a chat text's click event as the screen hook gets it
	private static CallbackInfo click(class_2558 event) throws Exception {
		Method hook = ScreenMixin.class.getDeclaredMethod("onClickEvent", class_2558.class, class_310.class, class_437.class, CallbackInfo.class);
		hook.setAccessible(true);
		CallbackInfo callback = new CallbackInfo("onClickEvent", true);
		hook.invoke(null, event, class_310.method_1551(), null, callback);
		return callback;
	}

	// what the chat's suggestion box offers for a typed text after the game refreshed it
	@SuppressWarnings("unchecked")
	private static List<String> suggest(Object box, String text) throws Exception {
		class_342 field = new class_342();
		field.text = text;
		Field input = box.getClass().getDeclaredField("field_21599");
		input.setAccessible(true);
		input.set(box, field);
		TestMod.hook(box, "onRefresh", new CallbackInfo("method_23934", false));
		Field pending = box.getClass().getDeclaredField("field_21611");
		pending.setAccessible(true);
		return ((CompletableFuture<Suggestions>) pending.get(box)).join().getList().stream().map(Suggestion::getText).toList();
	}

	private static String text(int index) {
		return StringTableStandIn.tableString(index);
	}

	@Test
	void commandLineRunsItsCommandByNameOrAlias() throws Exception {
		// The alias "s" is registered on a command named "Say", which lets the test check matching
		// by alias regardless of case.
		handler.getCommands().add(command("Say", false, "s"));

		handler.handle("say hello world");
		// Leading, trailing and doubled spaces are dropped, and upper-case "S" finds the alias.
		// The recorded label keeps the case as typed, so the run is stored as "Sagain".
		handler.handle(" S  again ");
		// A clicked command only runs when its text starts with the prefix, and the hook cancels
		// that click. The same text without the prefix is left to the game, which is why runs ends
		// up with three entries and not four.
		assertTrue(click(new class_2558.class_10609(handler.getPrefix() + "say clicked")).isCancelled());
		assertFalse(click(new class_2558.class_10609("say typed")).isCancelled());
		assertEquals(List.of("sayhello,world", "Sagain", "sayclicked"), runs);

		// Only the unknown name appears in the red reply; the argument "1" is not echoed.
		handler.handle("nope 1");
		class_5250 answer = (class_5250) chat.getLast();
		assertEquals("Command 'nope' not found!", answer.getString());
		assertEquals(class_124.field_1061, answer.method_10866().color);
	}

	@Test
	void helpListsCommandsPageByPageShowsDetailsAndCompletes() throws Exception {
		// Nine commands are added and only cmd8 is hidden. Together with the help command, nine
		// commands are visible, one more than a page holds.
		for (int i = 0; i < 9; i++) {
			handler.getCommands().add(command("cmd" + i, i == 8));
		}
		String help = handler.getCommands().getFirst().getName();

		handler.handle(help);
		// Three header lines, eight command lines and one footer make twelve. Page one lists help
		// and cmd0 to cmd6, so help sits at index 3 and cmd6 at index 10. The literal "." on the
		// cmd6 check holds only while the prefix is ".".
		assertEquals(3 + 8 + 1, chat.size());
		assertEquals(text(1054), chat.get(1).getString());
		assertTrue(chat.get(3).getString().startsWith(handler.getPrefix() + help));
		assertTrue(chat.get(10).getString().startsWith(".cmd6"));
		class_5250 footer = (class_5250) chat.getLast();
		assertEquals("1/2 >>", footer.getString());

		chat.clear();
		// The footer's last sibling carries the click event for the next page. Clicking it prints
		// page two, which holds only cmd7 and a footer that points back.
		click(((class_5250) footer.siblings.getLast()).method_10866().clickEvent);
		assertEquals(List.of(".cmd7", "<< 2/2"), chat.subList(3, chat.size()).stream().map(class_2561::getString).toList());

		chat.clear();
		// Asking help about its own name in upper case finds it without regard to case, and the
		// detail header repeats the name as it was typed.
		handler.handle(help + " " + help.toUpperCase());
		List<String> details = chat.stream().map(class_2561::getString).toList();
		assertEquals(help.toUpperCase(), details.get(1));
		assertEquals(List.of(text(1047), text(17), text(1048), text(1049)), List.of(details.get(3), details.get(5), details.get(6), details.get(7)));
		handler.handle(help + " missing");
		assertEquals("Command 'missing' not found!", chat.getLast().getString());

		Command command = handler.findCommand(help);
		// The completion prefix "CMD" matches regardless of case, and names come back in
		// registration order. Only the first argument position is completed, so a second argument
		// yields nothing.
		assertEquals(List.of("cmd0", "cmd1"), command.complete(help, new String[] {"CMD"}).limit(2).toList());
		assertEquals(9, command.complete(help, new String[] {"c"}).count());
		assertEquals(0, command.complete(help, new String[] {"c", "m"}).count());
	}

	@Test
	void typedCommandLineRunsItsCommandAndOtherLinesGoToTheGame() throws Exception {
		class_408 screen = (class_408) TestMod.woven(ChatScreenMixin.class, class_408.class);
		String help = handler.getCommands().getFirst().getName();
		CallbackInfo typed = new CallbackInfo("method_44056", true);
		// A typed line that starts with the prefix is run and the send is cancelled, so the game
		// never gets it. The same CallbackInfo is reused for the unknown-name line that follows.
		TestMod.hook(screen, "onSendMessage", handler.getPrefix() + help, true, typed);
		assertTrue(typed.isCancelled());
		assertEquals(text(1054), chat.get(1).getString());

		TestMod.hook(screen, "onSendMessage", handler.getPrefix() + "nope", true, typed);
		assertEquals("Command 'nope' not found!", chat.getLast().getString());

		CallbackInfo other = new CallbackInfo("method_44056", true);
		int lines = chat.size();
		// A line without the prefix is neither cancelled nor answered in chat, even when it
		// contains a command name.
		TestMod.hook(screen, "onSendMessage", "hello " + help, true, other);
		assertFalse(other.isCancelled());
		assertEquals(lines, chat.size());
	}

	@Test
	void chatSuggestionsOfferCommandNamesThenTheCommandsCompletions() throws Exception {
		Object box = TestMod.woven(ChatInputSuggestorMixin.class, class_4717.class);
		String help = handler.getCommands().getFirst().getName();
		// A prefix plus a first letter completes the name; after a known command and a space, that
		// command's own completions are offered; an unknown command offers nothing.
		assertEquals(List.of(help), suggest(box, handler.getPrefix() + help.substring(0, 1)));
		assertEquals(List.of(help), suggest(box, handler.getPrefix() + help + " " + help.substring(0, 1)));
		assertEquals(List.of(), suggest(box, handler.getPrefix() + "nope " + help.substring(0, 1)));
	}

	@Test
	void blockedNamesSurviveARestart() throws Exception {
		class_1657 player = new class_1657();
		player.name = class_2561.method_43470("Griefer");

		// Names match regardless of case: "griefer" blocks the player named "Griefer", and
		// "GRIEFER" removes the entry again. Each *AndSave call writes the change, which the
		// TestMod.start restarts then read back from root.
		BlockList.addNameAndSave("griefer");
		NameRegistry.addAndSave("Friend");
		StringRegistry.getInstance().add("minecraft:diamond_ore");
		TestMod.start(root);
		assertTrue(BlockList.isBlocked(player));
		assertTrue(NameRegistry.containsEntry("friend"));
		assertTrue(StringRegistry.getInstance().contains("minecraft:diamond_ore"));

		BlockList.removeNameAndSave("GRIEFER");
		assertFalse(BlockList.isBlocked(player));
		TestMod.start(root);
		assertFalse(BlockList.isBlocked(player));
		// The friend entry keeps the case it was added with, while containsEntry("friend") still
		// matched it.
		assertEquals(List.of("Friend"), NameRegistry.entryNames());
	}

	@Test
	void copyClickPutsTextOnClipboardAndShowsToast() throws Exception {
		class_310 client = class_310.method_1551();
		int toasts = client.method_1566().toasts.size();

		// A copy click is cancelled, puts its text on the clipboard and adds one toast. An empty
		// copy text is not cancelled and adds no toast, so the count rises by exactly one.
		assertTrue(click(new class_2558.class_10606("copied text")).isCancelled());
		assertEquals("copied text", client.field_1774.clipboard);
		assertEquals("Copied to clipboard.", ((class_370) client.method_1566().toasts.getLast()).title.getString());

		assertFalse(click(new class_2558.class_10606("")).isCancelled());
		assertEquals(toasts + 1, client.method_1566().toasts.size());
	}
}
