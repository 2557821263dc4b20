/*
 * Checks namespaced id strings: matchesId compares an id with a loose name, normalizeId trims and
 * lowercases an id and may add a "minecraft:" prefix, and isRegistered and filterUnregistered look
 * the normalized id up in a class_7923 field picked by RegistryKind. normalizeId gets a marker
 * string from decoded7. Each decodedN links a CallSite once through the Bootstrap method, with
 * this class's private decoding method bound as the target handle, and then runs it. Linkage holds
 * the shared cache of those sites and handles and stores failures too, so a failed link throws the
 * same error on every later call.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2960;
import net.minecraft.class_7923;

import unnamed.Bootstrap;
import unnamed.Decoder;

public final class IdentifierUtils {

	/**
	 * Computed once at class initialization, so loading this class calls Decoder.seed(); keys[0]
	 * feeds the decoding method below.
	 */
	private static final int[] keys = {
		0xe756374e ^ Decoder.seed() ^ 0xaf3f8d95,
		0xdefa39bb ^ Decoder.seed() ^ 0xdc9820ac,
		0xd46fa599 ^ Decoder.seed() ^ 0x61161e6,
		0xa27bc0f5 ^ Decoder.seed() ^ 0xacdbde08
	};

	private IdentifierUtils() {
	}

	public static boolean matchesId(String id, String name) {
		if (id == null || name == null) {
			return false;
		}

		// Only name is trimmed and lowercased, while id is compared as given apart from case:
		// "minecraft:Stone" matches " stone " through the suffix test, "minecraft:stone " with a
		// trailing space matches neither test, and the colon in the suffix keeps
		// "minecraft:cobblestone" from matching "stone".
		String normalizedName = name.trim().toLowerCase(Locale.ROOT);
		return id.equalsIgnoreCase(normalizedName)
				|| id.toLowerCase(Locale.ROOT).endsWith(":" + normalizedName);
	}

	public static List<String> filterUnregistered(RegistryKind kind, List<String> values) {
		List<String> unregistered = new ArrayList<>();
		// A null list yields a new empty list rather than null; each element must be non-null
		// because isBlank is called on it, and blank entries are skipped rather than reported.
		if (values == null) {
			return unregistered;
		}

		// Input order and duplicates are kept in the result.
		for (String value : values) {
			if (!value.isBlank() && !isRegistered(kind, value)) {
				unregistered.add(value);
			}
		}
		return unregistered;
	}

	public static boolean isRegistered(RegistryKind kind, String id) {
		// Normalization runs before the kind check, so even STORAGE_LIST goes through decoded7 and
		// may link its call site.
		String normalizedId = normalizeId(id);
		// STORAGE_LIST ids are never counted as registered, so filterUnregistered reports every
		// non-blank one.
		if (kind == RegistryKind.STORAGE_LIST) {
			return false;
		}

		class_2960 identifier = class_2960.method_12829(normalizedId);
		// A null from class_2960.method_12829 ends the check with false before any lookup.
		if (identifier == null) {
			return false;
		}

		// Each kind reads its own class_7923 field, and the presence of the Optional from
		// method_17966 is the answer; kinds without a case fall to false.
		return switch (kind) {
			case ITEM_LIST -> class_7923.field_41178.method_17966(identifier).isPresent();
			case BLOCK_LIST -> class_7923.field_41175.method_17966(identifier).isPresent();
			case ENTITY_TYPE_LIST -> class_7923.field_41177.method_17966(identifier).isPresent();
			case SOUND_EVENT_LIST -> class_7923.field_41172.method_17966(identifier).isPresent();
			default -> false;
		};
	}

	public static String normalizeId(String id) {
		// Null becomes an empty string rather than a prefixed one, so null never turns into
		// "minecraft:" alone.
		if (id == null) {
			return "";
		}
		String normalized = id.trim().toLowerCase(Locale.ROOT);
		// Ids that lack the decoded7 marker get the "minecraft:" prefix, and ids that contain it
		// come back only trimmed and lowercased; for example, "  Foo " becomes "minecraft:foo" if
		// the marker is absent.
		if (!normalized.contains(decoded7(""))) {
			return "minecraft:" + normalized;
		}
		return normalized;
	}

	// Looked up by this exact name in decodeHandle(), so it must not be renamed.
	private static String えにがふぢごてかぞちんま(String encoded) {
		// Uses keys[0] and a second seed-derived int as the decode parameters; decodeHandle binds
		// this method as the CallSite target.
		return Decoder.decode(encoded, keys[0], 0x7e074f67 ^ Decoder.seed() ^ 0x9df0e9bc);
	}

	// Each decodedN links its own call site once (cached in Linkage.cells) and then runs its target.
	private static String decoded0(String encoded) {
		// Slot 0 of Linkage.cells caches this site; slot 1 holds the bootstrap handle, slot 2 the
		// decode handle, and decoded1 to decoded7 use slots 3 to 9.
		Linkage resolved = Linkage.cells.get(0);
		// Only LinkageError is caught, and Linkage.site wraps non-Error failures as
		// BootstrapMethodError, so a failed link is stored and rethrown by get() on each later
		// call instead of being retried.
		if (resolved == null) {
			try {
				resolved = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decodeHandle()), null);
			} catch (LinkageError error) {
				resolved = Linkage.keep(0, null, error);
			}
		}
		try {
			// invokeExact needs the String cast and the String argument to match (String)String
			// exactly, which Linkage.site checked at link time; any exception from the target is
			// rethrown unchanged through Linkage.pass.
			return (String) ((CallSite) resolved.get()).getTarget().invokeExact(encoded);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static java.lang.invoke.MethodHandle bootstrapHandle() {
		// Looked up once and cached in slot 1; a lookup failure is turned into a LinkageError and
		// cached, so every later caller gets that same error.
		Linkage resolved = Linkage.cells.get(1);
		if (resolved == null) {
			try {
				resolved = Linkage.keep(1, MethodHandles.lookup().findStatic(Bootstrap.class,
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
			} catch (ReflectiveOperationException exception) {
				resolved = Linkage.keep(1, null, Linkage.failure(exception));
			} catch (LinkageError error) {
				resolved = Linkage.keep(1, null, error);
			}
		}
		return (java.lang.invoke.MethodHandle) resolved.get();
	}

	/**
	 * Must match the Bootstrap method's declared parameters exactly, or findStatic fails.
	 */
	private static MethodType bootstrapType() {
		return MethodType.methodType(CallSite.class, new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, java.lang.invoke.MethodHandle.class});
	}

	private static MethodType stringToStringType() {
		return MethodType.methodType(String.class, new Class<?>[] {String.class});
	}

	private static java.lang.invoke.MethodHandle decodeHandle() {
		// MethodHandles.lookup() here has private access to this class, which lets findStatic
		// reach the private decoding method.
		Linkage resolved = Linkage.cells.get(2);
		if (resolved == null) {
			try {
				resolved = Linkage.keep(2, MethodHandles.lookup().findStatic(IdentifierUtils.class,
						"\u3048\u306b\u304c\u3075\u3062\u3054\u3066\u304b\u305e\u3061\u3093\u307e", stringToStringType()), null);
			} catch (ReflectiveOperationException exception) {
				resolved = Linkage.keep(2, null, Linkage.failure(exception));
			} catch (LinkageError error) {
				resolved = Linkage.keep(2, null, error);
			}
		}
		return (java.lang.invoke.MethodHandle) resolved.get();
	}

	/**
	 * Same steps as decoded0, using slot 3; the later copies differ only in their slot.
	 */
	private static String decoded1(String encoded) {
		Linkage resolved = Linkage.cells.get(3);
		if (resolved == null) {
			try {
				resolved = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decodeHandle()), null);
			} catch (LinkageError error) {
				resolved = Linkage.keep(3, null, error);
			}
		}
		try {
			return (String) ((CallSite) resolved.get()).getTarget().invokeExact(encoded);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static String decoded2(String encoded) {
		Linkage resolved = Linkage.cells.get(4);
		if (resolved == null) {
			try {
				resolved = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decodeHandle()), null);
			} catch (LinkageError error) {
				resolved = Linkage.keep(4, null, error);
			}
		}
		try {
			return (String) ((CallSite) resolved.get()).getTarget().invokeExact(encoded);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static String decoded3(String encoded) {
		Linkage resolved = Linkage.cells.get(5);
		if (resolved == null) {
			try {
				resolved = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decodeHandle()), null);
			} catch (LinkageError error) {
				resolved = Linkage.keep(5, null, error);
			}
		}
		try {
			return (String) ((CallSite) resolved.get()).getTarget().invokeExact(encoded);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static String decoded4(String encoded) {
		Linkage resolved = Linkage.cells.get(6);
		if (resolved == null) {
			try {
				resolved = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decodeHandle()), null);
			} catch (LinkageError error) {
				resolved = Linkage.keep(6, null, error);
			}
		}
		try {
			return (String) ((CallSite) resolved.get()).getTarget().invokeExact(encoded);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static String decoded5(String encoded) {
		Linkage resolved = Linkage.cells.get(7);
		if (resolved == null) {
			try {
				resolved = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decodeHandle()), null);
			} catch (LinkageError error) {
				resolved = Linkage.keep(7, null, error);
			}
		}
		try {
			return (String) ((CallSite) resolved.get()).getTarget().invokeExact(encoded);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static String decoded6(String encoded) {
		Linkage resolved = Linkage.cells.get(8);
		if (resolved == null) {
			try {
				resolved = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decodeHandle()), null);
			} catch (LinkageError error) {
				resolved = Linkage.keep(8, null, error);
			}
		}
		try {
			return (String) ((CallSite) resolved.get()).getTarget().invokeExact(encoded);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Uses slot 9; normalizeId calls this on every normalization, but the site is linked only on
	 * the first call.
	 */
	private static String decoded7(String encoded) {
		Linkage resolved = Linkage.cells.get(9);
		if (resolved == null) {
			try {
				resolved = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
						"\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringToStringType(), decodeHandle()), null);
			} catch (LinkageError error) {
				resolved = Linkage.keep(9, null, error);
			}
		}
		try {
			return (String) ((CallSite) resolved.get()).getTarget().invokeExact(encoded);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static final class Linkage {
		/**
		 * Ten slots, one per cached link; a slot goes from null to a Linkage once and is never
		 * cleared.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(10);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet lets only the first writer store; a thread that loses the race returns the
		 * winner's Linkage, so all threads share one CallSite or one error per slot.
		 */
		static Linkage keep(int index, Object value, LinkageError error) {
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);
		}

		/**
		 * Throws the cached error rather than returning null, so callers never see an empty value
		 * for a failed link.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		static Object site(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
			try {
				// The arguments become the bootstrap's parameters in order: lookup, name,
				// MethodType, handle.
				Object callSite = bootstrap.invokeWithArguments(arguments);
				if (!(callSite instanceof CallSite)) {
					throw new ClassCastException();
				}
				// arguments[2] is the requested MethodType; a target of any other type is refused,
				// so the invokeExact in each decodedN cannot fail on type.
				if (!((CallSite) callSite).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return callSite;
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				// Errors escape unchanged, while any other throwable becomes a
				// BootstrapMethodError, a LinkageError that the callers cache.
				throw new BootstrapMethodError(throwable);
			}
		}

		/**
		 * Requires a bootstrap with at least two parameters and a Lookup first, then runs it and
		 * passes the result through an identity handle for the class in arguments[2], which casts
		 * it to that class.
		 */
		static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		static LinkageError failure(ReflectiveOperationException exception) {
			// A cause that is already a LinkageError is returned as is; otherwise the exception
			// type picks the error, e.g. NoSuchMethodException gives NoSuchMethodError, and any
			// unlisted type gives IncompatibleClassChangeError.
			if (exception.getCause() instanceof LinkageError) {
				return (LinkageError) exception.getCause();
			}
			LinkageError result = new IncompatibleClassChangeError(exception.getMessage());
			if (exception instanceof IllegalAccessException) {
				result = new IllegalAccessError(exception.getMessage());
			}
			if (exception instanceof NoSuchMethodException) {
				result = new NoSuchMethodError(exception.getMessage());
			}
			if (exception instanceof NoSuchFieldException) {
				result = new NoSuchFieldError(exception.getMessage());
			}
			// The new error's cause is the exception's own cause when it has one, else the
			// exception itself.
			result.initCause(exception.getCause() == null ? exception : exception.getCause());
			return result;
		}

		/**
		 * The cast to T is erased, so any Throwable, checked ones included, is rethrown as is; the
		 * RuntimeException return type only lets callers write throw so the compiler sees the
		 * branch end.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
			throw (T) throwable;
		}
	}
}
