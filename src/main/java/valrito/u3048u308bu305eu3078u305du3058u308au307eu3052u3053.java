package valrito;

import net.minecraft.class_3532;

// Rotation differences.
public final class u3048u308bu305eu3078u305du3058u308au307eu3052u3053 {
	private u3048u308bu305eu3078u305du3058u308au307eu3052u3053() {
	}

	// the turn from one rotation to another, per axis (yaw the short way round)
	public static Rotation あでよいるぎまでけ(Rotation from, Rotation to) {
		return new Rotation(class_3532.method_15393(to.yaw() - from.yaw()), to.pitch() - from.pitch());
	}
}
