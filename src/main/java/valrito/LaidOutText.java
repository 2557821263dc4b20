package valrito;

// A laid-out text kept by the font renderer: its layout and width.
public record LaidOutText(FontLayout layout, float width) {
}
