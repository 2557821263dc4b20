package com.mojang.brigadier.suggestion;

// Stand-in for the command library's suggestion: a text that replaces the input from a start index.
public record Suggestion(int start, String text) {
	public String getText() {
		return text;
	}
}
