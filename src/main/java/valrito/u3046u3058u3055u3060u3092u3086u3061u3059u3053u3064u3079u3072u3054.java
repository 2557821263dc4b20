package valrito;

// Phase of a two-part event: before or after the work it surrounds.
public enum u3046u3058u3055u3060u3092u3086u3061u3059u3053u3064u3079u3072u3054 {
	PRE,
	POST
}
