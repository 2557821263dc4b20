/*
 * Reads the GLFW cursor position for a client window when an event reaches a listener that
 * updateCursor registers with EventBus. A volatile flag, set at class initialization and again
 * inside updateCursor, decides whether updateCursor returns before registering. The remaining
 * static methods decode strings through lazily linked call sites. Each decodeN builds a CallSite
 * by invoking a bootstrap handle found on Bootstraps, passing a handle to the local decrypt method
 * as its extra argument. The nested Linkage class caches each result, or the linking error, in one
 * of seven atomic slots so that later calls reuse or rethrow it.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1041;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

import unnamed.Strings;
import unnamed.Bootstraps;

/**
 * Fabric's Environment annotation marks the class as client-only.
 */
@Environment(EnvType.CLIENT)
public final class CursorPosition {
    /**
     * Decides whether updateCursor returns before registering a listener. It is first set during
     * class initialization from Strings.key(), then reassigned in updateCursor, and volatile makes
     * each write visible to other threads.
     */
    private static volatile boolean enabled;
    /**
     * Four ints derived from Strings.key() when the class initializes; keys[0] is the entry the
     * decoder method below passes to Strings.decrypt.
     */
    private static int[] keys = {0x3d67625c ^ Strings.key() ^ 0x1480150c,
            0xa2acd17e ^ Strings.key() ^ 0xf92cb82c,
            0x859a5c87 ^ Strings.key() ^ 0xc1c04db5,
            0x8c4ad28c ^ Strings.key() ^ 0xa7b98703};

    static {
        // Each branch condition here is computed from Strings.key() at class initialization; the
        // only block with an effect beyond local variables is the one calling decode0.
        if ((0x1b50d407 ^ Strings.key() ^ 0x1b50d4c0
                ^ (0xf2df4e48 ^ Strings.key() ^ 0xf2df4e8f))
                != (0xd144a612 ^ Strings.key() ^ 0xd144a612)) {
            int filler = 5146 + 6401;
        }
        if ((0xabe2ea27 ^ Strings.key() ^ 0xabe28b5f)
                * (0x5b8f894e ^ Strings.key() ^ 0x5b8fe836)
                < (0x9fea7780 ^ Strings.key() ^ 0x9fea7780)) {
            int filler = 4517 * 1574 % 63;
        }
        if ((0xb7d987a4 ^ Strings.key() ^ 0xb7d98732
                ^ (0x74ea3820 ^ Strings.key() ^ 0x10155889)
                ^ (0x8499c85e ^ Strings.key() ^ 0x50e9fad1))
                != (0xb1fa65f0 ^ Strings.key() ^ 0xb1fa6566
                ^ (0xbcf81d00 ^ Strings.key() ^ 0xc774f26))) {
            // decode0 links cell 0 on its first call; a cached LinkageError is an Error, so it
            // propagates unchanged and the class then fails to initialize.
            new StringBuilder().append(decode0("")).toString();
            int filler = 4607 * 1294 % 77;
            int filler2 = 4510 * 165 % 15;
        }
        // Since + binds tighter than ^, this is ((2053941567 + key) ^ constant). The expression ~v
        // & 1 is 1 exactly when v is even; for example v = 6 gives ~6 = ...11111001, whose low bit
        // is 1, so enabled becomes true.
        enabled = (~(2053941567 + Strings.key() ^ 0x859356c0) & 1) != 0;
    }

    /**
     * Private, so instances can be made only inside this class; the body evaluates key-dependent
     * conditions and, on some branches, calls decode1 to decode3, which link their cells.
     */
    private CursorPosition() {
        if ((0x60640215 ^ Strings.key() ^ 0x60640154
                | 0x74536c7d ^ Strings.key() ^ 0x74536c7c) == 0) {
            new StringBuilder().append(decode1("")).toString();
            int filler = 4542 * 118 % 100;
        }
        if ((0x5826a15c ^ Strings.key() ^ 0x5826a2ef
                ^ (0x82310dd3 ^ Strings.key() ^ 0xcb4551fa)
                ^ (0xfeb81c04 ^ Strings.key() ^ 0x42574fc2))
                != (0xb271a7d6 ^ Strings.key() ^ 0xb271a465
                ^ (0x6d0d5a60 ^ Strings.key() ^ 0x9896558f))) {
            int filler = 4220 * 2852 % 69;
            int filler2 = 5619 + 2413;
        }
        if ((0x48d9c9c8 ^ Strings.key() ^ 0x18056099)
                != (0x16b2f70b ^ Strings.key() ^ 0x466adf0b
                | 0x4c3c3f46 ^ Strings.key() ^ 0x4c38be17)) {
            new StringBuilder().append(decode2("")).toString();
            new StringBuilder().append(decode3("")).toString();
        }
    }

    /**
     * Registers an anonymous listener with EventBus on a call that finds enabled false; the flag
     * is recomputed just before registering, so whether a later call registers again depends on
     * that new value.
     */
    public static void updateCursor() {
        if ((0xb19d834e ^ Strings.key() ^ 0xb19dad97)
                * (0x5222d2dc ^ Strings.key() ^ 0x5222fc05)
                < (0x36fc8bd7 ^ Strings.key() ^ 0x36fc8bd7)) {
            int filler = 886 * 3576 % 76;
        }
        if ((0xb103a0ff ^ Strings.key() ^ 0xe8f77248)
                != (0x757eb440 ^ Strings.key() ^ 0x342a34f0
                | 0x6ad8d8db ^ Strings.key() ^ 0x72788adc)) {
            int filler = 1744 + 1774;
            int filler2 = 337 * 1092 % 56;
            new StringBuilder().append(decode4("")).toString();
        }
        int mixed = 0x8f9df2e4 ^ Strings.key();
        int left = mixed ^ 0x29f8856e;
        int right = 0xf9b8b2da ^ Strings.key() ^ 0x7bf987d8;
        int key = Strings.key();
        // Since ^ binds tighter than |, right is OR-ed with (0xbf1fe4af ^ key ^ 0x9b3ba627) before
        // the comparison.
        if (left != (right | 0xbf1fe4af ^ key ^ 0x9b3ba627)) {
            int filler = 6223 + 649;
        }
        // the listener is registered only once
        if (enabled) {
            return;
        }
        // Precedence makes this (-1375676461 + key) ^ 0x7e3ad187. The next line reads as
        // ((flagBits + 801503661) & 1) != 0, so enabled takes the low bit of that sum, and an odd
        // sum sets it true.
        int flagBits = -1375676461 + Strings.key() ^ 0x7e3ad187;
        enabled = (flagBits - -801503661 & 1) != 0;
        // The anonymous object's instance initializer runs while the object is constructed, before
        // EventBus.register receives it; it only evaluates key-dependent conditions on locals.
        EventBus.register(new Object() {
            {
                if ((0xe15742b4 ^ Strings.key() ^ 0xe15742ec
                        ^ (0x67e7d371 ^ Strings.key() ^ 0x67e7d329))
                        != (0x561fd5c ^ Strings.key() ^ 0x561fd5c)) {
                    int filler = 14 * 1942 % 27;
                    int filler2 = 1701 * 1826 % 17;
                }
                if ((0x27ddb3c ^ Strings.key() ^ 0x27dda1c
                        ^ (0x43f993ea ^ Strings.key() ^ 0xd69a3e78)
                        ^ (0xd9c99dd8 ^ Strings.key() ^ 0x5183ba1d))
                        != (0xdc6d0f08 ^ Strings.key() ^ 0xdc6d0e28
                        ^ (0x3fc3ff9d ^ Strings.key() ^ 0x22ea75ca))) {
                    int filler = 1450 * 1987 % 65;
                    int filler2 = 2636 * 1071 % 70;
                }
                if ((0x26c5e52e ^ Strings.key() ^ 0x26c5e4bc
                        | 0xa9eebae9 ^ Strings.key() ^ 0xa9eebae8) == 0) {
                    int filler = 855 * 1561 % 43;
                }
            }

            @Hook
            public void onEvent(Event event) {
                class_310 client = event.getClient();
                // An instanceof test on null is false, so this also returns when field_1755 is
                // null.
                if (client == null || !(client.field_1755 instanceof GuiScreenBase)) {
                    return;
                }

                // glfwGetCursorPos writes its results into element 0 of these one-element arrays;
                // if method_22683() returns null, they keep their default of 0.0.
                double[] cursorX = new double[1];
                double[] cursorY = new double[1];

                if (client.method_22683() != null) {
                    class_1041 window = client.method_22683();
                    // The first argument of glfwGetCursorPos is the native window handle, so
                    // method_4490() supplies that handle from the window.
                    GLFW.glfwGetCursorPos(window.method_4490(), cursorX, cursorY);

                    if (client.field_1729 != null) {
                        // Called only when a window was found and field_1729 is non-null, after
                        // the position has been read.
                        client.field_1729.method_1610();
                    }
                }

                // Casting truncates toward zero: 812.7 becomes 812 and -0.4 becomes 0.
                int x = (int) cursorX[0];
                int y = (int) cursorY[0];
            }
        });
    }

    // looked up by name through decoderHandle()
    private static String うじをとひなえどてゆ(String str) {
        // Target of the findStatic lookup in decoderHandle: decrypts str with keys[0] and a second
        // int derived from Strings.key().
        return Strings.decrypt(str, keys[0], 0x4f9415d7 ^ Strings.key() ^ 0xcb8bf972);
    }

    /**
     * Links cell 0 on its first call. The bootstrap receives this class's lookup, the escaped
     * name, the (String)String type and the decoder handle. A LinkageError from linking is cached
     * in the cell, so every later call rethrows the same error instead of retrying.
     */
    private static String decode0(String str) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.link(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the static call type to be exactly (String)String, which the
            // String cast and the single String argument provide; Linkage.link has already checked
            // that the target has this type.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(str);
        } catch (Throwable throwable) {
            // Any Throwable from the target, checked or not, is rethrown unchanged through
            // Linkage.pass.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Finds the static method on Bootstraps with the escaped name and bootstrapType(), caching it
     * in cell 1 so every decodeN shares one handle. A reflective failure is turned into the
     * matching LinkageError by Linkage.failure and cached.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Bootstraps.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException exception) {
                linked = Linkage.keep(1, null, Linkage.failure(exception));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Shape of an invokedynamic-style bootstrap: lookup, name and call type, plus one extra
     * MethodHandle argument, returning a CallSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * (String)String: the call type handed to the bootstrap, and also the type used to find the
     * decoder method.
     */
    private static MethodType stringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 2 holds a handle to the private decoder method; a MethodHandles.lookup() made inside
     * this class has private access, which findStatic needs to find it.
     */
    private static MethodHandle decoderHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, MethodHandles.lookup().findStatic(CursorPosition.class,
                        "\u3046\u3058\u3092\u3068\u3072\u306a\u3048\u3069\u3066\u3086", stringType()), null);
            } catch (ReflectiveOperationException exception) {
                linked = Linkage.keep(2, null, Linkage.failure(exception));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same steps as decode0 but using its own cell 3, so each decodeN links and caches a separate
     * call site, and a failure in one cell leaves the others untouched.
     */
    private static String decode1(String str) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.link(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(str);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Uses cell 4; otherwise identical to decode1.
     */
    private static String decode2(String str) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.link(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(str);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Uses cell 5; otherwise identical to decode1.
     */
    private static String decode3(String str) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.link(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(str);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Uses cell 6; otherwise identical to decode1.
     */
    private static String decode4(String str) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.link(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(str);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

	// caches linked call sites and handles, or the error raised while linking them
	private static final class Linkage {
        /**
         * A CallSite for the decodeN cells or a MethodHandle for cells 1 and 2; it is null
         * whenever error is set.
         */
        private final Object val;
		private final LinkageError error;
		/**
		 * Seven slots, one for each index 0 to 6 used by this class; each is written at most once,
		 * because keep installs only into a null slot.
		 */
		private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(7);

		private Linkage(Object val, LinkageError err) {
			this.val = val;
			this.error = err;
		}

		/**
		 * compareAndSet installs the new entry only if the slot is still null, and reading the
		 * slot afterwards returns the winner. Two threads racing on one index therefore both get
		 * the first stored entry, even if their own result differed.
		 */
		private static Linkage keep(int i, Object val, LinkageError error) {
			cells.compareAndSet(i, null, new Linkage(val, error));
			return cells.get(i);
		}

		/**
		 * Rethrows the cached error on every call, so a failed link is never retried.
		 */
		private Object get() {
			if (error != null) {
				throw error;
			}
			return val;
		}

		/**
		 * args[2] is the expected call type that the site's target type is compared against. The
		 * ClassCastException and WrongMethodTypeException thrown inside the try are not Errors, so
		 * the catch below wraps them in BootstrapMethodError, a LinkageError that the decodeN
		 * methods cache. An Error from the bootstrap passes through unchanged.
		 */
		private static Object link(MethodHandle bootstrap, Object... args) {
			try {
				Object linkage = bootstrap.invokeWithArguments(args);
				if (!(linkage instanceof CallSite)) {
					throw new ClassCastException();
				} else if (!((CallSite) linkage).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				} else {
					return linkage;
				}
			} catch (Error th) {
				throw th;
			} catch (Throwable th) {
				throw new BootstrapMethodError(th);
			}
		}

		/**
		 * Requires at least two bootstrap parameters with Lookup first. It then invokes the
		 * bootstrap and passes the result through an identity handle for the class in args[2], so
		 * invoke converts the value to that type or fails; non-Error failures become
		 * BootstrapMethodError.
		 */
		private static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2
					|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) args[2])
					.invoke(bootstrap.invokeWithArguments(args));
			} catch (Error th) {
				throw th;
			} catch (Throwable th) {
				throw new BootstrapMethodError(th);
			}
		}

		/**
		 * A cause that is already a LinkageError is returned as is. Otherwise the error type
		 * follows the exception type, defaulting to IncompatibleClassChangeError; for example, a
		 * NoSuchMethodException with no cause yields a NoSuchMethodError whose cause is that
		 * exception.
		 */
		private static LinkageError failure(ReflectiveOperationException failure) {
			if (failure.getCause() instanceof LinkageError) {
				return (LinkageError) failure.getCause();
			}
			LinkageError linkage = new IncompatibleClassChangeError(failure.getMessage());
			if (failure instanceof IllegalAccessException) {
				linkage = new IllegalAccessError(failure.getMessage());
			}
			if (failure instanceof NoSuchMethodException) {
				linkage = new NoSuchMethodError(failure.getMessage());
			}
			if (failure instanceof NoSuchFieldException) {
				linkage = new NoSuchFieldError(failure.getMessage());
			}
			linkage.initCause(failure.getCause() == null ? failure : failure.getCause());
			return linkage;
		}

		/**
		 * T is inferred as RuntimeException at each call site and the cast is erased, so any
		 * Throwable is thrown unchanged. The RuntimeException return type only lets callers write
		 * throw, since the method never returns normally.
		 */
		private static <T extends Throwable> RuntimeException pass(Throwable th) throws T {
			throw (T) th;
		}
	}
}
