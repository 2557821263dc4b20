package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

// Stand-in for the command library's suggestions builder: the texts offered for the input from a
// start index on.
public class SuggestionsBuilder {
	private final int start;
	private final List<Suggestion> list = new ArrayList<>();

	public SuggestionsBuilder(String input, int start) {
		this.start = start;
	}

	/**
	 * Every text is added here; Brigadier skips one equal to the remaining input.
	 */
	public SuggestionsBuilder suggest(String text) {
		list.add(new Suggestion(start, text));
		return this;
	}

	public CompletableFuture<Suggestions> buildFuture() {
		return CompletableFuture.completedFuture(new Suggestions(list));
	}
}
