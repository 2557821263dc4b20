package valrito;

// A particle: position, velocity, the seed it was made with and its shape.
public final class u304au304cu305du304fu3053u3044u304cu306eu3062u306cu3078u3067u3060u308fu305bu304c {
	public enum u3046u305bu3080u3065u3059u3057u307cu3057u3053u308f {
		CUBE_3D
	}

	public final double x, y, z, velocityX, velocityY, velocityZ;
	public final long seed;
	public u3046u305bu3080u3065u3059u3057u307cu3057u3053u308f shape;

	public u304au304cu305du304fu3053u3044u304cu306eu3062u306cu3078u3067u3060u308fu305bu304c(double x, double y, double z, double velocityX, double velocityY, double velocityZ, long seed) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.velocityX = velocityX;
		this.velocityY = velocityY;
		this.velocityZ = velocityZ;
		this.seed = seed;
	}

	// the particle with its shape set
	public u304au304cu305du304fu3053u3044u304cu306eu3062u306cu3078u3067u3060u308fu305bu304c いりたがべぶやぼんびをのみり(u3046u305bu3080u3065u3059u3057u307cu3057u3053u308f shape) {
		this.shape = shape;
		return this;
	}
}
