package valrito;

import dev.bravoro.rubidium.Rubidium;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// The settings shown in the GUI; a change to one is saved with the config.
public final class u3042u305du3082u3081u305bu304au3062u305eu308cu3088 {
	private static final Set<Object> shown = ConcurrentHashMap.newKeySet();

	private u3042u305du3082u3081u305bu304au3062u305eu308cu3088() {
	}

	// forgets the shown settings, when the module list is built again
	public static void えすすのぬくくつばすむぬ() {
		shown.clear();
	}

	// the settings of an entry the GUI opened
	public static void ええそにのはぢれぞごきをりげめ(List<? extends u3048u304cu305eu305cu3054u308du3051u3093u306f> settings) {
		shown.addAll(settings);
	}

	// whether the setting is one the GUI shows
	public static boolean いりるれおりおすあをせちぢす(Object setting) {
		return shown.contains(setting);
	}

	// a shown setting changed: save the config
	public static void うづごみげげべめをるろほがじ(Object setting) {
		if (Rubidium.get != null && Rubidium.get.configManager != null) {
			Rubidium.get.configManager.うふがちろえはをぬはたばひりぐ();
		}
	}
}
