package com.mojang.brigadier.suggestion;

import java.util.List;

// Stand-in for the command library's suggestions: the offered texts.
public record Suggestions(List<Suggestion> list) {
	public List<Suggestion> getList() {
		return list;
	}
}
