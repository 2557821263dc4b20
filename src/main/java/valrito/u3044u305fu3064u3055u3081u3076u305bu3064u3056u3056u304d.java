package valrito;

// The mod's own text renderer, by font name: draws, centres and measures text.
public interface u3044u305fu3064u3055u3081u3076u305bu3064u3056u3056u304d {
	void おまめかくどふどだずうりぞう(String font, String text, float x, float y, float size, int color);

	void うでまもぞよそな(String font, String text, float x, float y, float size, int color);

	float あしぞめなひほんでぼわけんご(String font, String text, float size);

	float おへどすぎげとがたなつでなろなつ(String font, float scale);
}
