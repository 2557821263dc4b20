package valrito;

// The GUI's tabs, the open one saved in gui.cfg.
public enum Tab {
	Visuals
}
