package valrito;

// A part whose state ModuleConfig saves: its key, on state (flag A), two more flags, its bind and
// its fields.
public interface Options {
	String key();

	Boolean getFlagA();

	boolean isFlagB();

	boolean isFlagC();

	// the bind, saved through its toJsonValue()
	Bind asJson();

	Iterable<Field> fields();

	// sets the bind read back by Parser
	void setSettings(Bind bind);

	void setFlagA(boolean flag);

	void setFlagB(boolean flag);

	void setFlagC(boolean flag);
}
