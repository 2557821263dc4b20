package valrito;

// The kind of a setting or config value: what its value is.
public enum ValueKind {
	BOOLEAN,
	INTEGER,
	DOUBLE,
	ENUM,
	ACTION,
	COLOR
}
