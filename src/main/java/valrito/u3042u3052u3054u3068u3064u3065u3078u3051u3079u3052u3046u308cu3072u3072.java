package valrito;

// The kind of a setting or config value: what its value is.
public enum u3042u3052u3054u3068u3064u3065u3078u3051u3079u3052u3046u308cu3072u3072 {
	BOOLEAN,
	INTEGER,
	DOUBLE,
	ENUM,
	ACTION,
	COLOR
}
