/*
 * Lazily links two call sites and two method handles at runtime, caching each outcome, success or
 * failure, in one of four shared slots. linkFirst and linkSecond each build a call site by
 * invoking the handle from bootstrap() with a lookup, a name, the (String)String type and the
 * handle from target(), then call its target with their argument. bootstrap() and target() resolve
 * static methods by name the same way, so the first call to a link method can fill up to three
 * slots. The static initializer also fills a table keyed by ActivationScope ordinals.
 */
package valrito;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class CallSiteLinks {

	/**
	 * Indexed by ActivationScope ordinal and filled once in the static initializer; a slot whose
	 * constant is missing at runtime stays 0.
	 */
	public static final int[] $SwitchMap$valrito$ActivationScope;
	
	/**
	 * Four ints, each mixed with the value of zI() when the class initializes; keys[0] feeds the
	 * helper below.
	 */
	private static int[] keys = new int[] {
			0xADFC5186 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x55302A3C,
			0xAA383AB3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x52BD069E,
			0x6888FDD5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xF63CE498,
			0xBAA3748E ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x606D6E02
	};
	
	
	static { 
		if ((0x25d1c885 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^ 0xfaae7c53) != (0x7d885e94 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^ 0xf7adfa50
		| 0x7cc29f6d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x29988f7f)) {int i = 3484 + 6145; int i1 = 9512 + 6301;}
		if ((0x7d085a85 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc0bba542) != (0x104c4c7a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^ 0x19efe47f
		| 0x5f36bc08 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^ 0xeb26ebca)) {new StringBuilder().append(linkFirst("")).toString();new StringBuilder().append(linkSecond("")).toString();}
		if ((0x8af27c37 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8af27c7e ^ (0xfcb6751c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x76530e7d) ^ (0xf90e7b0b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xadb653))
		!= (0xd946b6a7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd946b6ee ^ (0xd6d63f42 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^ 0xa590897b))) {int i = 2326 + 4896;};
		// Sized from values() so every ordinal indexes in range; the zero fill is what a skipped
		// entry keeps.
		$SwitchMap$valrito$ActivationScope = new int[ActivationScope.values().length];
		try {
			// A NoSuchFieldError for an absent constant is caught so the remaining entries are
			// still filled.
			$SwitchMap$valrito$ActivationScope[ActivationScope.ALWAYS.ordinal()] = 1887941559
					+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7087b3b6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$valrito$ActivationScope[ActivationScope.IN_WORLD.ordinal()] = Integer.rotateLeft(1621204168
					+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 25) ^ 0x90c1433b;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$valrito$ActivationScope[ActivationScope.IN_CONTAINER.ordinal()] = Integer.rotateLeft(-1818333258
					+ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 24) ^ 0xb6939e6c;
		} catch (NoSuchFieldError e) {}
	}
	// Looked up by name through a method handle in target().
	private static String えおすはもごくぢこもわ(final java.lang.String encoded) {
		// Passes the argument to d along with keys[0] and a second int derived from zI(),
		// returning its String result unchanged.
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encoded,
				keys[0],
			0xAE2E61BE ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8E747621);
	}
	/**
	 * The (String)String type shared by the helper that target() resolves and by both call sites;
	 * Linkage.link checks each call site's target against exactly this type.
	 */
	private static java.lang.invoke.MethodType stringType() {
		java.lang.Class<?>[] ptypes0;
	{
			{
java.lang.Class<?>[] ptypes = new java.lang.Class<?>[] {

							java.lang.String.class
								
						};

						ptypes0 = ptypes;
					};
			return java.lang.invoke.MethodType.methodType(
java.lang.String.class,
									ptypes0
				);
		}
	}

	/**
	 * The signature bootstrap() requires of the static method it finds; its four parameters line
	 * up with the arguments linkFirst and linkSecond pass to Linkage.link.
	 */
	private static java.lang.invoke.MethodType bootstrapType() {
		java.lang.Class<?>[] ptypes0;
	{
			{
java.lang.Class<?>[] ptypes = new java.lang.Class<?>[] {
								java.lang.invoke.MethodHandles.Lookup.class,
java.lang.String.class,
java.lang.invoke.MethodType.class,
java.lang.invoke.MethodHandle.class
							
						};

						ptypes0 = ptypes;
					};
			return java.lang.invoke.MethodType.methodType(
java.lang.invoke.CallSite.class,
									ptypes0
				);
		}
	}

	private static java.lang.String linkFirst(
java.lang.String param0) {
		Linkage linked = Linkage.cells.get(0);
	
		if (linked == null) {
			try {
				// bootstrap() and target() run inside this try, so a LinkageError they rethrow
				// from their own slots is also cached here in slot 0.
				linked = Linkage.keep(0,
					Linkage.link(
							CallSiteLinks.bootstrap(),
							java.lang.invoke.MethodHandles.lookup(),
							"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
							CallSiteLinks.stringType(),
							
	CallSiteLinks.target()), null);
				} catch (LinkageError error) {
					// A failure is stored like a result, so every later call rethrows the same
					// error from get() instead of relinking.
					linked = Linkage.keep(0, null, error);
				}
			}
			try {
				// invokeExact needs the call's static type to be exactly (String)String, which the
				// String cast and single String argument supply; the type check in link makes the
				// target match.
				return (java.lang.String) (((java.lang.invoke.CallSite) linked.get())
							.getTarget().invokeExact(
								param0));
	
			} catch (java.lang.Throwable e) {
			// Rethrows whatever the target threw, checked or not, without wrapping.
			throw Linkage.pass(e);
		}
	}

	
	private static java.lang.invoke.MethodHandle bootstrap() {
			Linkage linked = Linkage.cells.get(1);
		
			if (linked == null) {
				try {
					linked = Linkage.keep(1,
						java.lang.invoke.MethodHandles
							.lookup()
							.findStatic(
									CallSiteBootstrap.class,
									"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
									CallSiteLinks.bootstrapType()),
								null);
				} catch (java.lang.ReflectiveOperationException error) {
					// Reflective exceptions are turned into the matching LinkageError so callers
					// only ever see errors from get().
					linked = Linkage
								.keep(1, null, Linkage.failure(error));
				} catch (LinkageError error) {
					linked = Linkage.keep(1, null, error);
}
}
return (java.lang.invoke.MethodHandle) linked
	.get();
}
	private static java.lang.String linkSecond(
java.lang.String param0) {
	// Same as linkFirst but with its own slot 3, so the two call sites are linked and cached
	// independently even though they use the same name, type and target.
	Linkage linked = Linkage.cells.get(
				3);
	if (linked == null) {
		try {
linked = Linkage.keep(3,
	Linkage
	.link(
		CallSiteLinks.bootstrap(),
		java.lang.invoke.MethodHandles
			.lookup(),
		"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
		CallSiteLinks.stringType(),
		CallSiteLinks.target()), null);
				} catch (LinkageError error) {
					linked = Linkage.keep(3,
							null, error);
				}
			}
		try {
			return (java.lang.String) (((java.lang.invoke.CallSite) linked.get())
						.getTarget().invokeExact(
								param0));
		} catch (java.lang.Throwable e) {
		throw Linkage
					.pass(e);
				}
			}
	private static java.lang.invoke.MethodHandle target() {
		// Slot 2 caches the handle to this class's private helper; the lookup is made from this
		// class, which is what grants access to a private method.
		Linkage linkType = Linkage.cells.get(
			2);
		
			if (linkType == null) {
						try {
					linkType = Linkage.keep(2,
						java.lang.invoke.MethodHandles
							.lookup()
							.findStatic(
								CallSiteLinks.class,
								"\u3048\u304a\u3059\u306f\u3082\u3054\u304f\u3062\u3053\u3082\u308f",
										CallSiteLinks.stringType()),
								null);
					} catch (java.lang.ReflectiveOperationException e) {
						linkType = Linkage.keep(2, null,
								Linkage.failure(e));
} catch (LinkageError error) {
	linkType = Linkage.keep(2,
		null, error);
				}
}
return (java.lang.invoke.MethodHandle) linkType.get();
}

	private static final class Linkage {
		
		
		
	/**
	 * One slot per linked item, indices 0 to 3 as used above; a slot only ever moves from null to
	 * a Linkage.
	 */
	static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(
				4);
final java.lang.Object value;
					final java.lang.LinkageError error;

				/**
				 * Callers pass either a value with a null error or a null value with an error.
				 */
				Linkage(java.lang.Object value, java.lang.LinkageError error) {
				this.value = value;
						this.error = error;
												}
		

							static Linkage keep(int entry, Object value, LinkageError error) {
					// When threads race, compareAndSet keeps only the first Linkage, and reading
					// the slot back makes every racer return that winner.
					cells.compareAndSet(entry, null, new Linkage(value, error));
					
					return cells.get(entry);
		}
		/**
		 * Rethrows the stored error on every call, so a failed link fails the same way each time.
		 */
		java.lang.Object get() {
					if (error != null) {
						throw error;
						}
				return value;
			}
		
		static Object link(java.lang.invoke.MethodHandle bootstrap, java.lang.Object... data) {
			try {
				// data arrives as lookup, name, type, extra handle, so data[2] below is the
				// expected MethodType.
				Object value = bootstrap.invokeWithArguments(data);
		
				
								if (!(value instanceof java.lang.invoke.CallSite)) {
				
					throw new ClassCastException();
									}
				if (!((java.lang.invoke.CallSite) value)
						.getTarget().type().equals(data[2])) {
					throw new java.lang.invoke.WrongMethodTypeException() ;
				}
				return value;
				} catch (java.lang.Error err) {
										// Errors propagate unchanged; anything else, including the
										// ClassCastException and WrongMethodTypeException above,
										// becomes a BootstrapMethodError, a LinkageError that
										// callers' catch clauses store.
										throw err;
											} catch (java.lang.Throwable t) {
						throw new java.lang.BootstrapMethodError(t);
						}
										}
		static Object constant(java.lang.invoke.MethodHandle bootstrap, java.lang.Object... data) {
java.lang.Object value;
					
	try {
						// Rejects a bootstrap with fewer than two parameters or without a Lookup
						// first, before invoking it.
						if (bootstrap.type().parameterCount() < 2 ||
								bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
					
		throw new java.lang.BootstrapMethodError();
											}
	// Passing the result through an identity handle for the Class in data[2] makes invoke convert
	// it to that type or throw, and such a throw becomes a BootstrapMethodError.
	value = java.lang.invoke.MethodHandles
									.identity((java.lang.Class<?>) data[2])
									.invoke(bootstrap.invokeWithArguments(data));
					
					}
										catch (java.lang.Error err) {
					
	throw err;
									}
	catch (java.lang.Throwable t) {
						throw new java.lang.
	BootstrapMethodError(t);
							}
					return value;
					}
			static java.lang.LinkageError failure(java.lang.ReflectiveOperationException e) {
							if (e.getCause() instanceof java.lang.LinkageError) {
						return (java.lang.LinkageError) e.getCause();
	}
// Default for any other subtype; the checks below swap in a closer match, e.g. a
// NoSuchMethodException from findStatic becomes a NoSuchMethodError with the same message.
java.lang.LinkageError error = new java.lang.
				IncompatibleClassChangeError(
							e.getMessage());

			
		if (e instanceof java.lang.IllegalAccessException) {
			error = new java.lang.
							IllegalAccessError(
					e.getMessage());
					}
					if (e instanceof java.lang.NoSuchMethodException) {
						error = new java.lang.NoSuchMethodError(
								e.getMessage());
		}
			if (e instanceof java.lang.NoSuchFieldException) {
			error = new java.lang.NoSuchFieldError(
								e.getMessage());
										}
						// The cause becomes the original exception's cause, or the exception
						// itself when it has none.
						error.initCause(e.getCause() == null ? e
								: e.getCause());
						return error;
					}
		/**
		 * The cast to T is erased, so t is thrown as is while the compiler treats it as unchecked;
		 * the RuntimeException return type only lets callers write throw pass(e), and the method
		 * never returns normally.
		 */
		static <T extends java.lang.Throwable> RuntimeException pass(java.lang.Throwable t) throws T {
	throw (T) t;
	}
			}
	
}
