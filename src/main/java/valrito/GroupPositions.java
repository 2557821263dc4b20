package valrito;

import java.util.LinkedHashMap;
import java.util.Map;

// Where the GUI's groups are placed: a position per group name, saved with the config.
public final class GroupPositions {
	private static final GroupPositions INSTANCE = new GroupPositions();
	/**
	 * LinkedHashMap keeps the groups in the order they were put.
	 */
	private final Map<String, GroupPosition> positions = new LinkedHashMap<>();

	public static GroupPositions getInstance() {
		return INSTANCE;
	}

	// the groups' positions by name
	public Map<String, GroupPosition> getPositions() {
		// The live map, not a copy: changing it moves the groups.
		return positions;
	}

	// puts the groups where the given positions say
	public void setPositions(Map<String, GroupPosition> positions) {
		// Cleared first, so groups missing from the given map lose their position.
		this.positions.clear();
		this.positions.putAll(positions);
	}

	// A group's position on the screen.
	public static final class GroupPosition {
		private final float x;
		private final float y;

		public GroupPosition(float x, float y) {
			this.x = x;
			this.y = y;
		}

		public float getX() {
			return x;
		}

		public float getY() {
			return y;
		}
	}
}
