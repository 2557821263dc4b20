package valrito;

// A part whose state ModuleConfig saves: its key, on state (flag A), two more flags, its bind and
// its fields.
public interface Options {
	String key();

	Boolean getFlagA();

	boolean isFlagB();

	boolean isFlagC();

	// the bind, saved through its toJsonValue()
	u3044u308fu3042u3069u3075u3089u3069u305cu3076u3079u3070u306au3084u3082 asJson();

	Iterable<Field> fields();

	// sets the bind read back by Parser
	void setSettings(u3044u308fu3042u3069u3075u3089u3069u305cu3076u3079u3070u306au3084u3082 bind);

	void setFlagA(boolean flag);

	void setFlagB(boolean flag);

	void setFlagC(boolean flag);
}
