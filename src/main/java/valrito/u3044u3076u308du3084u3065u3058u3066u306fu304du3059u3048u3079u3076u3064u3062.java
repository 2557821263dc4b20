package valrito;

// The way a timed animation runs: towards its end value or back.
public enum u3044u3076u308du3084u3065u3058u3066u306fu304du3059u3048u3079u3076u3064u3062 {
	FORWARDS,
	BACKWARDS
}
