package valrito;

import net.minecraft.class_2596;

// A packet passing the connection; cancelling it stops the packet.
public final class PacketEvent extends AbstractCancellable {
	private final Direction direction;
	private final class_2596 packet;

	public PacketEvent(Direction direction, class_2596 packet) {
		this.direction = direction;
		this.packet = packet;
	}

	public Direction getDirection() {
		return direction;
	}

	public class_2596 getPacket() {
		return packet;
	}

	public enum Direction {
		RECEIVE
	}
}
