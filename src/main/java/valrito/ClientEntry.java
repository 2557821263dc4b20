package valrito;

// Module list entry of the client itself; it stands for no module.
public class ClientEntry extends ListEntry {
	/**
	 * The label is the entry's only data; no module stands behind it.
	 */
	public ClientEntry() {
		super("Client");
	}
}
