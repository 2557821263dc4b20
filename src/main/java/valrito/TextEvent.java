package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public final class TextEvent extends AbstractCancellable {
	
	// Key material for the string decoder, masked with the runtime value of zI()
	static private int[] keys = new int[] {0x7f42f7d6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2787384c, 0xc4f3a137 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc7737507, 0xfdc4bd12 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6c9a8384, 0x63f6680a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc3e8e9f};
	private final String value;
	
	public TextEvent(String value) {
		if((0x20eb6dfb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9e3199c8) != (0xd20c1e29 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfadeee1b | 0xaceaf941 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3ae2fd40)) {
			int sum = 2632 + 3875;
			int remainder = 3455 * 2182 % 52;
			new StringBuilder().append(linkText0("")).toString();
		}
		
		if((0x3abd410d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3abd405c) * (0x34c966e2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x34c967b3) < (0x203677f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x203677f)) {
			new StringBuilder().append(linkText1("")).toString();
		}
		
		super();
		this.value = value == null?"":value;
	}

	public String getText() {
		int mixed = 0x69b2c562 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x69b2c50e ^ (0xf41e1161 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcaeb7fa7);
		int mask = 0x5d8e065e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb1ec82ad;
		int left;
		int right;
		int salt;
		try {
			left = mixed ^ mask;
			right = 0x7c54252a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7c542546;
			salt = 0xe3be1bd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
		} catch (ScrambleAliasException thrown) {
			throw thrown;
		}
		
		if(left != (right ^ (salt ^ 0xdcac0b88))) {
			StringBuilder builder = new StringBuilder().append(linkText2(""));
			try {
				builder.toString();
				int product = 2829 * 2267 % 68;
				int sum = 1800 + 8584;
			} catch (ScrambleAliasException thrown) {
				throw thrown;
			}
		}
		
		return this.value;
	}

	// Looked up by name through helperHandle(), so the name must stay as it is
	static private String あろぢむぬとぐにのへえそ(String source) {
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(source, keys[0], 0xaa3fe12f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x206d5ba5);
	}

	private static String linkText0(String arg) {
		Linkage linked = valrito.TextEvent.Linkage.cells.get(0);
		if(linked == null) {
			try {
				Linkage kept = valrito.TextEvent.Linkage.keep(0, valrito.TextEvent.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), helperHandle()), null);
				linked = kept;
			} catch (LinkageError error) {
				linked = valrito.TextEvent.Linkage.keep(0, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(arg);
		} catch (Throwable thrown) {
			throw valrito.TextEvent.Linkage.<Error>pass(thrown);
		}
	}

	private static MethodHandle bootstrapHandle() {
		Linkage linked = valrito.TextEvent.Linkage.cells.get(1);
		if(linked == null) {
			try {
				Linkage kept = valrito.TextEvent.Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
				linked = kept;
			} catch (ReflectiveOperationException error) {
				linked = valrito.TextEvent.Linkage.keep(1, null, valrito.TextEvent.Linkage.failure(error));
			} catch (LinkageError error) {
				linked = valrito.TextEvent.Linkage.keep(1, null, error);
			}
		}
		
		return (MethodHandle)linked.get();
	}

	private static MethodType bootstrapType() {
		return MethodType.methodType(CallSite.class, new Class[]{java.lang.invoke.MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class});
	}

	private static MethodType textType() {
		return MethodType.methodType(String.class, new Class[]{String.class});
	}

	private static MethodHandle helperHandle() {
		Linkage linked = valrito.TextEvent.Linkage.cells.get(2);
		if(linked == null) {
			try {
				Linkage kept = valrito.TextEvent.Linkage.keep(2, MethodHandles.lookup().findStatic(TextEvent.class, "\u3042\u308d\u3062\u3080\u306c\u3068\u3050\u306b\u306e\u3078\u3048\u305d", textType()), null);
				linked = kept;
			} catch (ReflectiveOperationException error) {
				linked = valrito.TextEvent.Linkage.keep(2, null, valrito.TextEvent.Linkage.failure(error));
			} catch (LinkageError error) {
				linked = valrito.TextEvent.Linkage.keep(2, null, error);
			}
		}
		
		return (MethodHandle)linked.get();
	}

	static private String linkText1(String arg) {
		Linkage linked = valrito.TextEvent.Linkage.cells.get(3);
		if(linked == null) {
			try {
				Linkage kept = valrito.TextEvent.Linkage.keep(3, valrito.TextEvent.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), helperHandle()), null);
				linked = kept;
			} catch (LinkageError error) {
				linked = valrito.TextEvent.Linkage.keep(3, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(arg);
		} catch (Throwable thrown) {
			throw valrito.TextEvent.Linkage.<Error>pass(thrown);
		}
	}

	static private String linkText2(String arg) {
		Linkage linked = valrito.TextEvent.Linkage.cells.get(4);
		if(linked == null) {
			try {
				Linkage kept = valrito.TextEvent.Linkage.keep(4, valrito.TextEvent.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), helperHandle()), null);
				linked = kept;
			} catch (LinkageError error) {
				linked = valrito.TextEvent.Linkage.keep(4, null, error);
			}
		}
		
		try {
			return (String)((CallSite)linked.get()).getTarget().invokeExact(arg);
		} catch (Throwable thrown) {
			throw valrito.TextEvent.Linkage.<Error>pass(thrown);
		}
	}

	// Lazily linked call sites and handles; the first result (or linkage error) stored in a slot wins
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(5);
		final Object value;
		final LinkageError error;

		static Linkage keep(int slot, Object value, LinkageError term) {
			cells.compareAndSet(slot, null, new Linkage(value, term));
			return cells.get(slot);
		}

		static Object site(MethodHandle bootstrap, Object... args) {
			Object result;
			try {
				Object made = bootstrap.invokeWithArguments(args);
				if(!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
	
				CallSite target = (CallSite)made;
				if(!target.getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}
	
				result = made;
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
	
			return result;
		}

		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
	
				return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static LinkageError failure(ReflectiveOperationException term) {
			Object error;
			if(term.getCause() instanceof LinkageError) {
				error = (LinkageError)term.getCause();
			} else {
				error = new IncompatibleClassChangeError(term.getMessage());
				if(term instanceof IllegalAccessException) {
					error = new IllegalAccessError(term.getMessage());
				}
	
				if(term instanceof NoSuchMethodException) {
					error = new NoSuchMethodError(term.getMessage());
				}
	
				if(term instanceof NoSuchFieldException) {
					error = new NoSuchFieldError(term.getMessage());
				}
	
				((LinkageError)error).initCause(term.getCause() == null?term:term.getCause());
			}
			
			return (LinkageError)error;
		}

		// Rethrows any throwable without declaring it
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable term) throws T {
			throw (T) term;
		}

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		Object get() {
			if(this.error != null) {
				throw this.error;
			} else {
				return this.value;
			}
		}
	}
}
