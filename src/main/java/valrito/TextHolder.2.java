package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.Crypt;
import unnamed.Hooks;

public final class TextHolder implements TextSource {
	private static int[] keys = new int[] { 0x6F85A81A ^ Crypt.seed() ^ 0xD883AC7, 0x71B48595 ^ Crypt.seed() ^ 0xB10D4F4B, 0x18AC8C4E ^ Crypt.seed() ^ 0x336C39C6, 0x330F2B16 ^ Crypt.seed() ^ 0x8E8EA7B5 };
	private String text;
	public TextHolder(String text) {
		if ((0x5A23C631 ^ Crypt.seed() ^ 0x7D8840A6) != (0x269F3F5B ^ Crypt.seed() ^ 0x537BBCC | 0x426672F4 ^ Crypt.seed() ^ 0x466570F4)) new StringBuilder().append(site0("")).toString();
		if ((0xE226602A ^ Crypt.seed() ^ 0x722B93F4) != (0xE43F676F ^ Crypt.seed() ^ 0x743BB529 | 0xAE460D34 ^ Crypt.seed() ^ 0xAE4F2CAC)) {
			int padding = 624 * 1559 % 66;
			int padding2 = 8235 + 714;
		}
		if ((0x66F32326 ^ Crypt.seed() ^ 0x66F36FC4) * (0x292D7C4D ^ Crypt.seed() ^ 0x292D30AF) < (0x2F766E6D ^ Crypt.seed() ^ 0x2F766E6D)) {
			int padding = 3235 + 1527;
			int padding2 = 3123 + 2663;
			int padding3 = 8811 + 5803;
		}
		this.text = text == null ? "" : text;
	}

	public String getText() {
		int first = 0xA268ABFD ^ Crypt.seed() ^ 0x31E09E5D;
		int second = 0x5A809DFF ^ Crypt.seed() ^ 0xC90088DF;
		int seed = Crypt.seed();
		if (first != (second | 0xE4329DE1 ^ seed ^ 0xE43ABD61)) {
			int padding = 8834 + 1248;
			new StringBuilder().append(site1("")).toString();
			new StringBuilder().append(site2("")).toString();
		}
		return this.text;
	}

	public void setText(String value) {
		if ((0x51E1FB50 ^ Crypt.seed() ^ 0x51E1F964 ^ (0x900D1797 ^ Crypt.seed() ^ 0xD5B95D18) ^ (0x500D4E4 ^ Crypt.seed() ^ 0x5867BC9)) != (0xBCA24840 ^ Crypt.seed() ^ 0xBCA24A74 ^ (0xE9E06854 ^ Crypt.seed() ^ 0xACD28DF6))) {
			int padding = 2865 + 2497;
		}
		int seed = Crypt.seed();
		int first = 0x7A6DBE03 ^ seed ^ 0x7A6DBD73 ^ (0x787E649D ^ Crypt.seed() ^ 0xC584C588);
		int second = 0xD29DB6DD ^ Crypt.seed();
		if ((first ^ (second ^ 0xF01FD16A)) != (0x1A762355 ^ Crypt.seed() ^ 0x1A762025 ^ (0x5081060C ^ Crypt.seed() ^ 0xCFF9C0AE))) {
			int padding = 3493 + 5312;
			int padding2 = 6944 + 7422;
			new StringBuilder().append(site3("")).toString();
		}
		this.text = value == null ? "" : value;
	}

	public void replaceText(String old, String replacement) {
		if ((0xD37A122B ^ Crypt.seed() ^ 0xD37A1063 ^ (0x6CABE111 ^ Crypt.seed() ^ 0x6CABE359)) != (0x2080DF72 ^ Crypt.seed() ^ 0x2080DF72)) {
			int padding = 1272 + 8137;
		}
		if ((0xBBD72AD1 ^ Crypt.seed() ^ 0xBBD72A4C | 0xA69E5BED ^ Crypt.seed() ^ 0xA69E5BEC) == 0) {
			int padding = 1202 * 2951 % 66;
		}
		if ((0xB3E24837 ^ Crypt.seed() ^ 0xB3E24A96 ^ (0xAA11B142 ^ Crypt.seed() ^ 0x2217C87F) ^ (0xC1FB82AE ^ Crypt.seed() ^ 0xD3E6DAE5)) != (0xF34923E0 ^ Crypt.seed() ^ 0xF3492141 ^ (0x1BDFB2C6 ^ Crypt.seed() ^ 0x81C493B0))) {
			int padding = 3667 + 2472;
			int padding2 = 2535 + 9602;
			new StringBuilder().append(site4("")).toString();
		}
		if (old != null && !old.isEmpty() && replacement != null) {
			this.text = this.text.replace(old, replacement);
		}
	}

	// Name is fixed: targetHandle() looks this method up by name.
	private static String うむおちぬのねぞめべほつりひ(String text) {
		return Crypt.decrypt(text, keys[0], 0xDD779429 ^ Crypt.seed() ^ 0xE9839B90);
	}

	private static String site0(String text) {
		Linkage linked = (Linkage) Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", siteType(), targetHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}

		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle bootstrapHandle() {
		Linkage linked = (Linkage)Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Hooks.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}

		return (MethodHandle)linked.get();
	}

	private static MethodType bootstrapType() {
		Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType siteType() {
		Class[] parameters = new Class[]{String.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static MethodHandle targetHandle() {
		Linkage linked = (Linkage)Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, MethodHandles.lookup().findStatic(TextHolder.class, "\u3046\u3080\u304a\u3061\u306c\u306e\u306d\u305e\u3081\u3079\u307b\u3064\u308a\u3072", siteType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(2, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}

		return (MethodHandle)linked.get();
	}

	private static String site1(String text) {
		Linkage linked = (Linkage)Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", siteType(), targetHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}

		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String site2(String text) {
		Linkage linked = (Linkage)Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", siteType(), targetHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}

		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String site3(String text) {
		Linkage linked = (Linkage)Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", siteType(), targetHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}

		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String site4(String text) {
		Linkage linked = (Linkage)Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", siteType(), targetHandle()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}

		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	// Caches each linked call site or handle, or the error from linking it, once per cell.
	private static final class Linkage {
		static final AtomicReferenceArray<TextHolder.Linkage> cells = new AtomicReferenceArray(7);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static TextHolder.Linkage keep(int index, Object value, LinkageError error) {
			cells.compareAndSet(index, null, new TextHolder.Linkage(value, error));
			return (TextHolder.Linkage)cells.get(index);
		}

		Object get() {
			if (this.error != null) {
				throw this.error;
			} else {
				return this.value;
			}
		}

		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				} else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				} else {
					return made;
				}
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
					return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
				} else {
					throw new BootstrapMethodError();
				}
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static LinkageError failure(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError)thrown.getCause();
			} else {
				IncompatibleClassChangeError error = new IncompatibleClassChangeError(thrown.getMessage());
				if (thrown instanceof IllegalAccessException) {
					error = new IllegalAccessError(thrown.getMessage());
				}

				if (thrown instanceof NoSuchMethodException) {
					error = new NoSuchMethodError(thrown.getMessage());
				}

				if (thrown instanceof NoSuchFieldException) {
					error = new NoSuchFieldError(thrown.getMessage());
				}

				error.initCause((Throwable)(thrown.getCause() == null ? thrown : thrown.getCause()));
				return (LinkageError)error;
			}
		}

		// Rethrows any throwable without declaring it.
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
