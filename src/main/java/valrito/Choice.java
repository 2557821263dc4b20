/*
 * Holds one setting whose value is picked from a list of strings, keeping the chosen entry both as
 * a string and as its index and saving or loading it as a JSON string primitive. The constructor
 * fills the list, picks the starting entry and gives every distinct entry the same starting
 * weight; fromJson later moves the selection only to a listed value. A nested Linkage helper and a
 * set of private static methods lazily resolve method handles and call sites. Each outcome,
 * whether success or error, is cached in its own slot of a shared atomic array, so later calls
 * reuse it.
 */
package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Fabric marks the class as client-only; it extends ChoiceSetting, whose settingName, lines and
 * visibility fields are set here.
 */
@Environment(EnvType.CLIENT)
public class Choice extends ChoiceSetting {
   /**
    * Fixed-size view over the constructor's varargs array from Arrays.asList, so set works but add
    * or remove throws UnsupportedOperationException.
    */
   public final List<String> values;
   /**
    * Kept equal to values.get(index) by the constructor and fromJson; both fields must change
    * together or getSelected and toJson will disagree with index.
    */
   public String selected;
   public String extra;

   /**
    * Each Choice gets its own animation; both arguments are computed by field initialisers, which
    * run after super() and before the constructor body.
    */
   public AbstractEquationAnimation scale = new EquationAnimation(
      (-1178950844 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x98131044) - 564769236,
      Double.longBitsToDouble(8015731852136643650L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x20794a38800c4fb8L ^ 0x70b4d39efd6f33faL)
   );

   /**
    * Position of selected within values; see selected for the pairing rule.
    */
   public int index;
   public boolean enabled;
   public DropdownHolder holder = new DropdownHolder();
   /**
    * One key per distinct value; duplicates in values collapse into a single entry because put
    * overwrites.
    */
   public final Map<String, Float> weights = new HashMap();

   /**
    * selected need not be in values, and values may repeat, in which case indexOf picks the first
    * match. With no values at all, the list get below throws IndexOutOfBoundsException whatever
    * index is chosen.
    */
   public Choice(String name, String selected, String... values) {
      super();
      if ((0x73778afb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xef49b0ca)
         != (0x3aa77ecf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x26bf4cef
         | 0xb7c473f4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x37e27be5)) {
         int filler = 1112 + 7537;
         new StringBuilder().append(decryptSite0("")).toString();
      }

      if ((0xbd29b0f1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbd29ed15)
         * (0x5c5a017c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5c5a5c98)
         < (0x3e3d0074 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3e3d0074)) {
         new StringBuilder().append(decryptSite1("")).toString();
         int filler = 1501 * 399 % 86;
         int filler2 = 4284 * 158 % 56;
      }

      if ((0x57236c2a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x57236d23
         | 0x46bbfa88 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x46bbfa89) == 0) {
         new StringBuilder().append(decryptSite2("")).toString();
      }

      this.settingName = name;
      this.values = Arrays.<String>asList(values);
      // lines and values are the same list object, so a set through either is seen by both.
      this.lines = this.values;
      // Example: values a, b, c with selected b gives index 1; selected z gives -1 and takes the
      // fallback below.
      this.index = this.values.indexOf(selected);
      if (this.index < 0) {
         // The fallback index is computed rather than written as a literal; whatever it is, the
         // get that follows must find it inside values.
         this.index = 0 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      }

      this.selected = this.values.get(this.index);

      // Every value starts with the same weight, built from a float bit pattern.
      for (String v : this.values) {
         this.weights.put(v, Float.intBitsToFloat(1655777691 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc556088c ^ 0xa7e72117));
      }
   }

   public String getSelected() {
      if ((0x6d7686d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x395e5dcf)
         != (0x47e4f18a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5fecd0aa
         | 0xb6f85227 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x917946a5)) {
         new StringBuilder().append(decryptSite3("")).toString();
      }

      int base = 0xf296f65e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf296a55e;
      int product;
      int mask;

      try {
         product = base * (0x2c40b16e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2c40e26e);
         mask = 0xed33aa6c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      } catch (ScrambleAliasException e) {
         throw e;
      }

      if (product < (mask ^ 0xed33aa6c)) {
         new StringBuilder().append(decryptSite4("")).toString();
      }

      if ((0xce9139aa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x935b7f4e)
         != (0x132f7570 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf2731d4
         | 0x115a09fc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x50980bbc)) {
         int filler = 8970 + 1308;
      }

      // Returns the stored string without consulting values, so it reflects the last write by the
      // constructor or fromJson.
      return this.selected;
   }

   /**
    * Compares the current selection, not the list, against name while ignoring case; a null name
    * yields false, while a null selected would throw NullPointerException.
    */
   public boolean matchesIgnoreCase(String name) {
      int seed = 0xec6093a6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xec60934c;
      int mixed;

      try {
         mixed = seed ^ (0xf747f08d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc7b7eaae);
      } catch (ScrambleAliasException e) {
         throw e;
      }

      if ((mixed ^ (0x364aa3f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x68ce1b03))
         != (0x5dbcb8ce ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5dbcb824
         ^ (0x2d3adcb9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x766077a6))) {
         int filler = 5337 + 1605;
      }

      int left = 0xeb176f45 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xeb176f83;
      int right = 0xa62b610f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa62b610e;
      String current;

      try {
         if ((left | right) == 0) {
            int filler = 1892 * 3085 % 93;
         }

         current = this.selected;
      } catch (ScrambleAliasException e) {
         throw e;
      }

      return current.equalsIgnoreCase(name);
   }

   /**
    * Stores the supplier in the inherited visibility field and returns this so it can be chained
    * after the constructor; a later call replaces the earlier supplier.
    */
   public Choice setSupplier(Supplier<Boolean> supplier) {
      if ((0xb17a860b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb17a8759
         | 0x709845f2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x709845f3) == 0) {
         int filler = 8989 + 7824;
         new StringBuilder().append(decryptSite5("")).toString();
      }
      this.visibility = supplier;
      return this;
   }

   @Override
   public JsonElement toJson() {
      // Saves only the selected string, not index or weights; fromJson rebuilds index from it.
      return new JsonPrimitive(this.selected);
   }

   // reads a saved choice back; one not among the values, or not a string, leaves the current one
   @Override
   public void fromJson(JsonElement element) {
      // The checks run in order, so getAsString is reached only for a string primitive; otherwise
      // a JSON number would be turned into text and could match a listed value.
      if (element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
            && this.values.contains(element.getAsString())) {
         // indexOf returns the first match, so with duplicate values the index points at the first
         // copy; selected is re-read from the list to keep the pair consistent.
         this.index = this.values.indexOf(element.getAsString());
         this.selected = this.values.get(this.index);
      }
   }

// lazily linked call sites for the string decoder
private static final class Linkage {
        /**
         * Slot map: 0 and 3 to 7 hold the six decryptSite call sites, 1 the bootstrap handle and 2
         * the handle for えぎやらけをがわ; size 8 covers exactly these.
         */
        static final AtomicReferenceArray<Choice.Linkage> cells = new AtomicReferenceArray<Choice.Linkage>(8);

        final Object value;
        final LinkageError error;

        /**
         * Only one of the two is meant to be set: get throws error when present, otherwise returns
         * value.
         */
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet from null lets the first stored outcome win. A thread that loses the race
         * gets the winner's Linkage back, so all callers share one site or one error. Failures are
         * stored too, so a failed link is never retried.
         */
        static Choice.Linkage keep(int slot, Object value, LinkageError error) {
            cells.compareAndSet(slot, null, new Choice.Linkage(value, error));
            return cells.get(slot);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap with args laid out as lookup, name, type and extra handle. It accepts
         * the result only if it is a CallSite whose target type equals args[2]. A mismatch raises
         * WrongMethodTypeException and a non-CallSite raises ClassCastException; both are then
         * wrapped in BootstrapMethodError by the catch below. Any Error passes through unchanged,
         * including ones that are not LinkageErrors, and those are not cached by the callers.
         */
        static Object site(MethodHandle bsm, Object... args) {
            try {
                Object site = bsm.invokeWithArguments(args);
                if (site instanceof CallSite) {
                    MethodType type = ((CallSite) site).getTarget().type();
                    if (!type.equals(args[2])) {
                        throw new WrongMethodTypeException();
                    }
                    return site;
                }
                throw new ClassCastException();
            } catch(Error e) {
                throw e;
            } catch(Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        static Object constant(MethodHandle bsm, Object... args) {
            try {
                if (bsm.type().parameterCount() >= 2 && bsm.type().parameterType(0) == MethodHandles.Lookup.class) {
                    Class<?> declaredType = (Class<?>) args[2];
                    return MethodHandles.identity(declaredType).invoke(bsm.invokeWithArguments(args));
                }
                throw new BootstrapMethodError();
            } catch(Error e) {
                throw e;
            } catch(Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Turns a reflective lookup failure into the matching LinkageError. A cause that is
         * already a LinkageError is returned as is. Otherwise the default
         * IncompatibleClassChangeError is replaced by type: for example, a NoSuchMethodException
         * becomes a NoSuchMethodError carrying the same message.
         */
        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            }
            LinkageError failure = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
                failure = new IllegalAccessError(error.getMessage());
            }
            if (error instanceof NoSuchMethodException) {
                failure = new NoSuchMethodError(error.getMessage());
            }
            if (error instanceof NoSuchFieldException) {
                failure = new NoSuchFieldError(error.getMessage());
            }
            // The original cause, or the exception itself when it has none, is attached so the
            // stack trace keeps the reflective detail.
            failure.initCause(error.getCause() == null ? error : error.getCause());
            return failure;
        }

        /**
         * The cast to T is erased, so the original Throwable, checked or not, is rethrown
         * unwrapped. The RuntimeException return type only lets callers write throw
         * Linkage.pass(e); the method never returns normally.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
}

// encrypted strings
    private static int[] keys = new int[]{
        0xf8058291 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb15473b0,
        0xc7b92fb7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcd9749b,
        0x6c28256e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2e6322ca,
        0x191c9027 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1bd0f38a
    };

    // looked up by name in decryptHandle()
    private static String えぎやらけをがわ(String arg0) {
        // Passes the argument, keys[0] and a second computed int on to d and returns the result;
        // keys is filled during class initialisation, before any call can reach here.
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(arg0, keys[0], 0xc419b78d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x55b4c2b1);
    }
    /**
     * Finds the static bootstrap method in CallSiteBootstrap with the type from bootstrapType,
     * caching the handle or the error in slot 1; every decryptSite method goes through it while
     * linking.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage cursor = Linkage.cells.get(1);
        if (cursor == null) {
            try {
                cursor = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                cursor = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                cursor = Linkage.keep(1, null, error);
            }
        }
        // After a failed lookup, each call rethrows the same cached LinkageError.
        return (MethodHandle) cursor.get();
    }

    /**
     * Must match the bootstrap's declared parameters exactly, since findStatic otherwise throws
     * NoSuchMethodException, which failure turns into NoSuchMethodError.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[]{
            MethodHandles.Lookup.class,
            String.class,
            MethodType.class,
            MethodHandle.class
        };
        return MethodType.methodType(CallSite.class, parameters);
    }
    /**
     * On first use, links a call site through the bootstrap, passing the (String)String type and
     * the handle for えぎやらけをがわ, and keeps it in slot 0; later calls skip linking. Any LinkageError
     * from the handle lookups or from site is cached in the same slot.
     */
    private static String decryptSite0(String arg0) {
        Linkage cursor = Linkage.cells.get(0);
        if (cursor == null) {
            try {
                cursor = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cursor = Linkage.keep(0, null, error);
            }
        }
        try {
            // The String cast and String argument give the call the type (String)String, which
            // invokeExact requires to equal the target's type; dropping the cast would throw
            // WrongMethodTypeException. Whatever the target throws is rethrown unchanged through
            // pass.
            return (String) ((CallSite) cursor.get()).getTarget().invokeExact(arg0);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }

    /**
     * Built afresh on each call; MethodType compares by equals, so the check in site against
     * args[2] still matches.
     */
    private static MethodType stringType() {
        Class<?>[] parameters = new Class<?>[]{String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Finds the private static えぎやらけをがわ; a lookup created inside Choice can see private members.
     * The handle or the error is cached in slot 2.
     */
    private static MethodHandle decryptHandle() {
        Linkage cursor = Linkage.cells.get(2);
        if (cursor == null) {
            try {
                cursor = Linkage.keep(2, MethodHandles.lookup().findStatic(Choice.class, "\u3048\u304e\u3084\u3089\u3051\u3092\u304c\u308f", stringType()), null);
            } catch (ReflectiveOperationException error) {
                cursor = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                cursor = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) cursor.get();
    }
    /**
     * Links and calls exactly as decryptSite0 does, cached in slot 7.
     */
    private static String decryptSite5(String arg0) {
        Linkage cursor = Linkage.cells.get(7);
        if (cursor == null) {
            try {
                cursor = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cursor = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) cursor.get()).getTarget().invokeExact(arg0);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    /**
     * Links and calls exactly as decryptSite0 does, cached in slot 6.
     */
    private static String decryptSite4(String arg0) {
        Linkage cursor = Linkage.cells.get(6);
        if (cursor == null) {
            try {
                cursor = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cursor = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) cursor.get()).getTarget().invokeExact(arg0);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    /**
     * Links and calls exactly as decryptSite0 does, cached in slot 5.
     */
    private static String decryptSite3(String arg0) {
        Linkage cursor = Linkage.cells.get(5);
        if (cursor == null) {
            try {
                cursor = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cursor = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) cursor.get()).getTarget().invokeExact(arg0);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    /**
     * Links and calls exactly as decryptSite0 does, cached in slot 3.
     */
    private static String decryptSite1(String arg0) {
        Linkage cursor = Linkage.cells.get(3);
        if (cursor == null) {
            try {
                cursor = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cursor = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) cursor.get()).getTarget().invokeExact(arg0);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
    /**
     * Links and calls exactly as decryptSite0 does, cached in slot 4.
     */
    private static String decryptSite2(String arg0) {
        Linkage cursor = Linkage.cells.get(4);
        if (cursor == null) {
            try {
                cursor = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cursor = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) cursor.get()).getTarget().invokeExact(arg0);
        } catch (Throwable error) {
            throw Linkage.pass(error);
        }
    }
}
