package valrito;

import java.lang.invoke.MethodType;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.u3048u3059u3048u3055u3042u3050u3066u304c;

public final class Stopwatch
{
	private long startMillis;
	

	private static int[] keys = {u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x50ae3b4d ^ 0xffc8b711, u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9b2d530f ^ 0x6536217b, u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x79502ff0 ^ 0x6c6bdd7a, u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5498e258 ^ 0x46681f0a};

	
	/**
	 * 時間を測る
	 */
	public Stopwatch()
	{
		startMillis = System.currentTimeMillis();
	}

	
	/**
	 * 時間をリセットする
	 */
	public void restart()
	{
		startMillis = System.currentTimeMillis();
	}

	
	/**
	 * 経過時間を返す
	 * @return 経過時間 (ミリ秒)
	 */
	public long elapsedMillis()
	{

		return (System.currentTimeMillis() - startMillis);
	}

	
	/**
	 * 経過時間を調べる
	 * @param millis 経過時間 (ミリ秒)
	 * @return millis ミリ秒経過したかの結果
	 */
	public boolean hasElapsed(final double millis)
	{

		return ((elapsedMillis() >= millis));
	}

	
	/**
	 * 経過時間を調べて、経過していれば時間をリセットする
	 * @param millis 経過時間 (ミリ秒)
	 * @return millis ミリ秒経過したかの結果
	 */
	public boolean restartIfElapsed(final double millis)
	{

		if (hasElapsed(millis))
		{
			restart();
			return (true);
		}

		return (false);
	}

	private static String うさきぜなゆぎごぢ(String s) { return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s, keys[0], 0x653a77a4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3d2fe979);}

// Caches resolved method handles and call sites, or the linkage error that resolving them raised
private static final class Linkage {
    static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(6);
    final Object value;
    final LinkageError error;
    Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
    static Linkage keep(int cell, Object value, LinkageError error) {
        cells.compareAndSet(cell, null, new Linkage(value, error));
        return cells.get(cell);
    }
    Object get() {
        if (error != null) throw error;
        return value;
    }
    static Object site(java.lang.invoke.MethodHandle bootstrap, Object... args) {
        try {
            Object result = bootstrap.invokeWithArguments(args);
            if (!(result instanceof java.lang.invoke.CallSite)) throw new ClassCastException();
            if (!((java.lang.invoke.CallSite) result).getTarget().type().equals(args[2])) throw new java.lang.invoke.WrongMethodTypeException();
            return result;
        } catch (Error e) {
            throw e;
        } catch (Throwable t) {
            throw new BootstrapMethodError(t);
        }
    }
    static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... args) {
        try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) throw new BootstrapMethodError();
            return java.lang.invoke.MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
        } catch (Error e) {
            throw e;
        } catch (Throwable t) {
            throw new BootstrapMethodError(t);
        }
    }
    static LinkageError failure(ReflectiveOperationException base) {
        if (base.getCause() instanceof LinkageError) return (LinkageError) base.getCause();
        LinkageError realized = new IncompatibleClassChangeError(base.getMessage());
        if (base instanceof IllegalAccessException) realized = new IllegalAccessError(base.getMessage());
        if (base instanceof NoSuchMethodException) realized = new NoSuchMethodError(base.getMessage());
        if (base instanceof NoSuchFieldException) realized = new NoSuchFieldError(base.getMessage());
        realized.initCause(base.getCause() == null ? base : base.getCause());
        return realized;
    }
    static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
}
private static java.lang.invoke.MethodHandle bootstrap() {
    Linkage cached = Linkage.cells.get(1);
    if (cached == null) {
        try {
            cached = Linkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(u3048u3059u3048u3055u3042u3050u3066u304c.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
        } catch (ReflectiveOperationException e) {
            cached = Linkage.keep(1, null, Linkage.failure(e));
        } catch (LinkageError e) {
            cached = Linkage.keep(1, null, e);
        }
    }
    return (java.lang.invoke.MethodHandle) cached.get();
}
private static java.lang.invoke.MethodType bootstrapType() {
    return java.lang.invoke.MethodType.methodType(
        java.lang.invoke.CallSite.class,
        new Class<?>[] { java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, java.lang.invoke.MethodHandle.class });
}
private static MethodType siteType()
  {return MethodType.methodType(String.class, new Class<?>[] { String.class});}private static java.lang.invoke.MethodHandle decryptHandle() {
        Linkage cached = Linkage.cells.get(2);
        if (cached == null) {
            try {
                cached = Linkage.keep(2, java.lang.invoke.MethodHandles.lookup().findStatic(Stopwatch.class, "\u3046\u3055\u304d\u305c\u306a\u3086\u304e\u3054\u3062", siteType()), null);
            } catch (ReflectiveOperationException e) {
                cached = Linkage.keep(2, null, Linkage.failure(e));
            } catch (LinkageError e) {
                cached = Linkage.keep(2, null, e);
            }
        }
        return (java.lang.invoke.MethodHandle) cached.get();
    }
}
