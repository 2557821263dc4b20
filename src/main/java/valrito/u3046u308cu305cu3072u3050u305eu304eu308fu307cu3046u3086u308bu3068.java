package valrito;

// Entry point to the mod's services.
public final class u3046u308cu305cu3072u3050u305eu304eu308fu307cu3046u3086u308bu3068 {
	private static final u3046u308cu305cu3072u3050u305eu304eu308fu307cu3046u3086u308bu3068 INSTANCE = new u3046u308cu305cu3072u3050u305eu304eu308fu307cu3046u3086u308bu3068();
	private final u3042u308bu3058u3053u304fu305eu3044u306fu308au307c services = new u3042u308bu3058u3053u304fu305eu3044u306fu308au307c();

	public static u3046u308cu305cu3072u3050u305eu304eu308fu307cu3046u3086u308bu3068 getInstance() {
		return INSTANCE;
	}

	public u3042u308bu3058u3053u304fu305eu3044u306fu308au307c うんるばちしさなさら() {
		return services;
	}
}
