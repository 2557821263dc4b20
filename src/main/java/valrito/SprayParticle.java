package valrito;

// A particle: position, velocity, the seed it was made with and its shape.
public final class SprayParticle {
	public enum ParticleShape {
		CUBE_3D
	}

	public final double x, y, z, velocityX, velocityY, velocityZ;
	public final long seed;
	public ParticleShape shape;

	public SprayParticle(double x, double y, double z, double velocityX, double velocityY, double velocityZ, long seed) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.velocityX = velocityX;
		this.velocityY = velocityY;
		this.velocityZ = velocityZ;
		this.seed = seed;
	}

	// the particle with its shape set
	public SprayParticle withShape(ParticleShape shape) {
		this.shape = shape;
		return this;
	}
}
