package net.minecraft;

// Stand-in for the game's the client interaction manager (ClientPlayerInteractionManager).
public class class_636 {

	// the attacks made: the target and the hotbar slot selected at the time
	public final java.util.List<Attack> attacks = new java.util.ArrayList<>();

	public record Attack(class_1297 target, int slot) {
	}

	public void method_2918(class_1657 player, class_1297 target) {
		attacks.add(new Attack(target, player.method_31548().field_7545));
	}

	// the inventory clicks made: screen, slot, button, kind
	public final java.util.List<Click> clicks = new java.util.ArrayList<>();

	public record Click(int syncId, int slot, int button, class_1713 kind) {
	}

	// a swap click trades the inventory slot (hotbar ids come after the main rows) with the hotbar slot
	public void method_2906(int syncId, int slot, int button, class_1713 kind, class_1657 player) {
		clicks.add(new Click(syncId, slot, button, kind));
		if (kind == class_1713.field_7791) {
			class_1799[] main = player.method_31548().main;
			int index = slot >= 36 ? slot - 36 : slot;
			class_1799 held = main[index];
			main[index] = main[button];
			main[button] = held;
		}
	}
}
