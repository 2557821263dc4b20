package valrito;

import java.util.Optional;
import net.minecraft.class_2720;
import net.minecraft.class_8673;

// The mod's packet handling: holds the interceptor that may take a received resource-pack packet
// before the game handles it.
public class PacketHandler {
	private Interceptor interceptor;

	public Optional<Interceptor> getInterceptor() {
		return Optional.ofNullable(interceptor);
	}

	public void setInterceptor(Interceptor interceptor) {
		this.interceptor = interceptor;
	}

	public interface Interceptor {
		// true when it took the packet, so the game does not handle it
		boolean intercept(class_8673 listener, class_2720 packet);
	}
}
