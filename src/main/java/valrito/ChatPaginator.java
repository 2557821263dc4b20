package valrito;

import java.util.List;
import java.util.function.Function;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

// Shows a list in the chat a page at a time: a header, the page's lines, then a footer whose
// arrows run the list's command for the previous or next page when clicked.
public class ChatPaginator<T> {
	private static final int PAGE_SIZE = 8;
	private final List<T> items;
	/**
	 * Pages count from 1. setPage accepts any int; it is clamped only when shown.
	 */
	private int page = 1;

	public ChatPaginator(List<T> items) {
		this.items = items;
	}

	// the page to show, from 1; a page out of range shows the nearest one
	public void setPage(int page) {
		this.page = page;
	}

	// writes the page; navCommand followed by a page number shows that page
	public void show(Runnable header, Function<T, class_5250> line, String navCommand) {
		// This is ceiling division with at least one page. Example: 17 items give (17 + 7) / 8 = 3
		// pages, and 0 items give 1.
		int pages = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
		int shown = Math.clamp(page, 1, pages);
		ChatHelper chat = ChatHelper.getInstance();
		header.run();
		// Example: page 3 of 17 items covers indices 16 up to 17, so the last page can be short.
		// An empty list writes no lines.
		for (T item : items.subList((shown - 1) * PAGE_SIZE, Math.min(items.size(), shown * PAGE_SIZE))) {
			chat.send(line.apply(item));
		}
		class_5250 footer = class_2561.method_43470("");
		if (shown > 1) {
			// An arrow is added only when a neighbouring page exists, so the first and last pages
			// show a single arrow.
			footer.method_10852(arrow("<< ", navCommand + " " + (shown - 1)));
		}
		footer.method_27693(shown + "/" + pages);
		if (shown < pages) {
			footer.method_10852(arrow(" >>", navCommand + " " + (shown + 1)));
		}
		chat.send(footer);
	}

	private static class_5250 arrow(String text, String command) {
		class_5250 arrow = class_2561.method_43470(text);
		return arrow.method_10862(arrow.method_10866().method_10958(new class_2558.class_10609(command)));
	}
}
