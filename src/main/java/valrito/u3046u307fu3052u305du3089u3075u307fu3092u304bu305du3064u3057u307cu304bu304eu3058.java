package valrito;

// Module list entry of the client itself; it stands for no module.
public class u3046u307fu3052u305du3089u3075u307fu3092u304bu305du3064u3057u307cu304bu304eu3058 extends ListEntry {
	public u3046u307fu3052u305du3089u3075u307fu3092u304bu305du3064u3057u307cu304bu304eu3058() {
		super("Client");
	}
}
