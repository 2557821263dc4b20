package valrito;

// Four floats.
public record Vec4(float x, float y, float z, float w) {
	public static Vec4 of(float x, float y, float z, float w) {
		return new Vec4(x, y, z, w);
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getZ() {
		return z;
	}
}
