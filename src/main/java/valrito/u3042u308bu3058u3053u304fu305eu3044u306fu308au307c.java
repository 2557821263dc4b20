package valrito;

// The mod's services: the module registry and the text service.
public final class u3042u308bu3058u3053u304fu305eu3044u306fu308au307c {
	// the module registry
	public ModuleRegistry えぶじめつらうのに() {
		return ModuleRegistry.getInstance();
	}
	// the text service
	public u304au3064u3057u3089u3053u3054u307eu3057u3064u305cu3044u3081u307b あとななるいいんたもなみでにてほ() {
		return u304au3064u3057u3089u3053u3054u307eu3057u3064u305cu3044u3081u307b.getInstance();
	}
}
