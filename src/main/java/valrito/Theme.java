package valrito;

// The GUI's colour themes, saved in gui.cfg.
public enum Theme {
	THEME1,
	/**
	 * New themes go after this one so that THEME1 keeps ordinal 0 and RUBIDIUM ordinal 1.
	 */
	RUBIDIUM
}
