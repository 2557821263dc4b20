package valrito;

// A laid-out text kept by the font renderer: its layout and width.
public record u3042u306cu3064u307fu3048u307fu3084u3053u3057u3056u3054u3092u3044(FontLayout layout, float width) {
}
