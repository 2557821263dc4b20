package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.u3048u3059u3048u3055u3042u3050u3066u304c;

public final class TextHolder {
	private String text;
	private static int[] keys = {
		  (int) 0xCA79F7FEL ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0x212A8D9BL
		,
		  (int) 0x8293A09FL ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0xEF4D845DL
		,
		  (int) 0x7E5AD57AL ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0x4D2C1942L
		,
		  (int) 0x302130C2L ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0xFDF4BD10L
		};
	public TextHolder(String s) {
		if(
		((int) 0x8F1878DEL
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0x8F187883L
		^ ((int) 0xE96410AAL
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0x332558F1L)
		^ ((int) 0xB0D40D17L
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0x84E104C5L)
		)
		 !=
		(
		(int) 0x6C85F65FL
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0x6C85F602L
		^ ((int) 0x6AB5956DL
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0x84C1D4E4L)
		)
		) {
			new StringBuilder().append(linkedCall0("")).toString();
			int filler = 5647 + 2644;
			int filler2 = 7876 + 161;
		}
		if(
		((int) 0xDE9B46FDL
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0xDE9B4402L
		^ ((int) 0x4550162FL
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0xB916C7DCL)
		^ ((int) 0x93A0D932L
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0xB8ECE6ECL)
		)
		 !=
		(
		(int) 0xF9D22F50L
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0xF9D22DAFL
		^ ((int) 0x429EAE10L
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0x9594403DL)
		)
		) {
			new StringBuilder().append(linkedCall1("")).toString();
			new StringBuilder().append(linkedCall2("")).toString();
		}
		if(
		((int) 0x5F0E51CFL
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0x5F0E515CL
		)
		 *
		((int) 0x2BE3C05EL
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0x2BE3C0CDL
		)
		 <
		((int) 0xB8FEE558L
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0xB8FEE558L
		)) {
			int filler = 7739 + 1382;
		}
		this.text = s;
	}
	
	public String getText() {
		int seed = (int) 0x87E65257L ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
		int product;
		int check;
		try {
			product = (seed ^ (int) 0x87E65E3CL)
			*
			((int) 0xDC6F01F4L
			^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
			^ (int) 0xDC6F0D9FL);
			check = (int) 0x5C8CBE7L ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
		} catch(u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 e) {
			throw e;
		}
		if(product < (check ^ (int) 0x5C8CBE7L)) {
			new StringBuilder().append(linkedCall3("")).toString();
			int filler = 2561 * 1462 % 34;
		}
		if(
		((int) 0xEB745BEDL
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0xEB745AD5L
		^ ((int) 0x42A76B8AL
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0x42A76AB2L)
		)
		 !=
		(
		(int) 0xD8A2FC15L
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0xD8A2FC15L
		)
		) {
			int filler = 2432 + 1669;
			int filler2 = 9273 + 8190;
			int filler3 = 76 * 1505 % 99;
		}
		if(
		((int) 0xF6AF8CFDL
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0xF6AF882DL
		)
		 *
		((int) 0xEBC44D8DL
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0xEBC4495DL
		)
		 <
		((int) 0xEA65CCE3L
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0xEA65CCE3L
		)) {
			int filler = 5676 + 458;
		}
		return text;
	}
	
	public void setText(String s) {
		int first;
		int second;
		try {
			first = (int) 0xC9D99CFAL
			^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
			^ (int) 0xC9D99EB0L;
			second = (int) 0x33E472D0L
			^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
			^ (int) 0x33E472D1L;
		} catch(u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 e) {
			throw e;
		}
		if((first | second) == 0) {
			int filler = 487 + 9633;
			new StringBuilder().append(linkedCall4("")).toString();
		}
		if(
		((int) 0x4EF3E119L
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0x4EF3E072L
		^ ((int) 0x2E720770L
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0x5B6C5855L)
		^ ((int) 0x27FB9071L
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0xA3FFB83L)
		)
		 !=
		(
		(int) 0x8D6F1071L
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0x8D6F111AL
		^ ((int) 0xEEDEECF6L
		^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
		^ (int) 0xB604D821L)
		)
		) {
			new StringBuilder().append(linkedCall5("")).toString();
		}
		this.text = s;
	}
	// Target of the linked call sites; looked up by name in targetHandle1().
	private static String おくばうぜぶるあかろゆぼとい(String toDecode) {
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(
		toDecode, keys[0], (int) 0xAA5646BCL ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ (int) 0x601AEAA0L
		);
	}
	private static String linkedCall0(String argument) {
		Linkage linked = Linkage.cells.get(0);
		if(linked == null) {
			try {
				linked = Linkage.keep(
				0,
				Linkage.site(
					bootstrapHandle0(),
					MethodHandles.lookup(),
					"あようほろすじや",
					callType1(),
					targetHandle1()
				),
				null
				);
			} catch(LinkageError e) {
				linked = Linkage.keep(
				0,
				null,
				e
				);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}
	private static MethodHandle bootstrapHandle0() {
		Linkage linked = Linkage.cells.get(1);
		if(linked == null) {
			try {
				linked = Linkage.keep(
				1,
				MethodHandles.lookup().findStatic(
					u3048u3059u3048u3055u3042u3050u3066u304c.class,
					"あようほろすじや",
					bootstrapType0()
				),
				null
				);
			} catch(ReflectiveOperationException e) {
				linked = Linkage.keep(
				1,
				null,
				Linkage.failure(e)
				);
			} catch(LinkageError e) {
				linked = Linkage.keep(
				1,
				null,
				e
				);
			}
		}
		return (MethodHandle) linked.get();
	}
	private static MethodType bootstrapType0() {
		Class<?>[] parameters = {
			MethodHandles.Lookup.class,
			String.class,
			MethodType.class,
			MethodHandle.class
		};
		return MethodType.methodType(CallSite.class, parameters);
	}
	private static MethodType callType1() {
		Class<?>[] parameters = {String.class};
		return MethodType.methodType(String.class, parameters);
	}
	private static MethodHandle targetHandle1() {
		Linkage linked = Linkage.cells.get(2);
		if(linked == null) {
			try {
				linked = Linkage.keep(
				2,
				MethodHandles.lookup().findStatic(
					TextHolder.class,
					"おくばうぜぶるあかろゆぼとい",
					callType1()
				),
				null
				);
			} catch(ReflectiveOperationException e) {
				linked = Linkage.keep(
				2,
				null,
				Linkage.failure(e)
				);
			} catch(LinkageError e) {
				linked = Linkage.keep(
				2,
				null,
				e
				);
			}
		}
		return (MethodHandle) linked.get();
	}
	private static String linkedCall1(String argument) {
		Linkage linked = Linkage.cells.get(3);
		if(linked == null) {
			try {
				linked = Linkage.keep(
				3,
				Linkage.site(
					bootstrapHandle0(),
					MethodHandles.lookup(),
					"あようほろすじや",
					callType1(),
					targetHandle1()
				),
				null
				);
			} catch(LinkageError e) {
				linked = Linkage.keep(
				3,
				null,
				e
				);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}
	private static String linkedCall2(String argument) {
		Linkage linked = Linkage.cells.get(4);
		if(linked == null) {
			try {
				linked = Linkage.keep(
				4,
				Linkage.site(
					bootstrapHandle0(),
					MethodHandles.lookup(),
					"あようほろすじや",
					callType1(),
					targetHandle1()
				),
				null
				);
			} catch(LinkageError e) {
				linked = Linkage.keep(
				4,
				null,
				e
				);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}
	private static String linkedCall3(String argument) {
		Linkage linked = Linkage.cells.get(5);
		if(linked == null) {
			try {
				linked = Linkage.keep(
				5,
				Linkage.site(
					bootstrapHandle0(),
					MethodHandles.lookup(),
					"あようほろすじや",
					callType1(),
					targetHandle1()
				),
				null
				);
			} catch(LinkageError e) {
				linked = Linkage.keep(
				5,
				null,
				e
				);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}
	private static String linkedCall4(String argument) {
		Linkage linked = Linkage.cells.get(6);
		if(linked == null) {
			try {
				linked = Linkage.keep(
				6,
				Linkage.site(
					bootstrapHandle0(),
					MethodHandles.lookup(),
					"あようほろすじや",
					callType1(),
					targetHandle1()
				),
				null
				);
			} catch(LinkageError e) {
				linked = Linkage.keep(
				6,
				null,
				e
				);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}
	private static String linkedCall5(String argument) {
		Linkage linked = Linkage.cells.get(7);
		if(linked == null) {
			try {
				linked = Linkage.keep(
				7,
				Linkage.site(
					bootstrapHandle0(),
					MethodHandles.lookup(),
					"あようほろすじや",
					callType1(),
					targetHandle1()
				),
				null
				);
			} catch(LinkageError e) {
				linked = Linkage.keep(
				7,
				null,
				e
				);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}
	// Caches each lazily linked call site or handle, or the error from linking it.
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(8);
		final Object value;
		final LinkageError error;
		Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
		static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}
		Object get() { if(error != null) throw error; return value; }
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if(!(made instanceof CallSite)) throw new ClassCastException();
				if(!((CallSite) made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
				return made;
			} catch(Error e) { throw e; } catch(Throwable e) { throw new BootstrapMethodError(e); }
		}
		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch(Error e) { throw e; } catch(Throwable e) { throw new BootstrapMethodError(e); }
		}
		static LinkageError failure(ReflectiveOperationException thrown) {
			if(thrown.getCause() instanceof LinkageError) return (LinkageError) thrown.getCause();
			LinkageError error = new java.lang.IncompatibleClassChangeError(thrown.getMessage());
			if(thrown instanceof java.lang.IllegalAccessException) error = new java.lang.IllegalAccessError(thrown.getMessage());
			if(thrown instanceof java.lang.NoSuchMethodException) error = new java.lang.NoSuchMethodError(thrown.getMessage());
			if(thrown instanceof java.lang.NoSuchFieldException) error = new java.lang.NoSuchFieldError(thrown.getMessage());
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
