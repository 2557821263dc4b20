/*
 * Converts enum config values between stored text and a canonical spelling taken from a list of
 * allowed strings. The constructors pass the kind, table, column and JSON name to ConfigValueType
 * and then register the allowed list. decode sends stored text through resolve, which trims it
 * first, and encode sends a String through canonicalize, which does not trim. Both return the
 * first allowed entry that matches ignoring case, fall back to getDefault() on null or no match,
 * and pass input through unchanged when the list is empty. The site$ methods link call sites
 * lazily through a bootstrap method looked up on CallSiteBootstrap, and each keeps its result or
 * linking error in its own Linkage$ slot.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Codec for enum fields whose values are matched case-insensitively against
 * a fixed set of allowed strings.
 */
public final class EnumCodec extends ConfigValueType {

  /**
   * Each key is worked out once, at class initialisation, from a constant mixed with the int
   * returned by zI(). Only KEYS[0] is read in this class, by the private String helper further
   * down.
   */
  private static int[] KEYS = {0x54b9cf
          ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfdb13dc7,
          0x5a54961f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x279fa406,
          0x7f004f68 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x101b2263,
          0xedde2ad2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf463ae95};


  /**
   * A null json becomes the empty string before it reaches the superclass. A null varargs array
   * becomes an empty list, so the codec then accepts any text.
   */
  public EnumCodec(String table, String column, String json, String... allowed) {
    super(ValueKind.ENUM, table, column, json == null ? "" : json);

    if ((0x6b270202 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe4ecd3eb)
            != (0x9280fe01 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
            ^ 0x1e4b2fc0
            | 0x41abb63d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x42abb615)) {
      int filler = 2886 * 4622 % 61;
    }
    // An empty list puts resolve and canonicalize into pass-through mode rather than making every
    // value fall back to the default.
    setAllowedValues(allowed == null ? List.of() : Arrays.asList(allowed));
  }

  /**
   * Unlike the varargs constructor, this one hands the list to setAllowedValues as given, with no
   * replacement for null.
   */
  public EnumCodec(String table, String column, String json, List<String> allowed) {
    super(ValueKind.ENUM, table, column, json == null ? "" : json);

    if ((0x65d3009a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x65d3008a
            ^ (0x6dd47e7d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6dd47e6d))
            != (0x80c6e7e5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
            ^ 0x80c6e7e5)) {
      int filler = 3420 * 4840 % 48;
      new StringBuilder().append(site$0("")).toString();
      new StringBuilder().append(site$1("")).toString();
    }
    if ((0x53c2c0f7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x53c2e9df)
            * (0x976cbd75 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x976c945d)
            < (0x14b16248 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x14b16248)) {
      int filler = 4156 + 8583;
    }
    if ((0x9d6d07bd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9d6d0578
            | 0x2ed81b8e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2ed81b8f)
            == 0) {
      int filler = 4505 * 2439 % 23;
      int filler1 = 4485 * 4603 % 5;
    }
    setAllowedValues(allowed);
  }

  /**
   * Maps loosely written input to the allowed spelling. For example, with allowed values ["Red",
   * "Blue"], the input " blue " is trimmed to "blue", matches "Blue" ignoring case, and "Blue" is
   * returned. The input "green" matches nothing, so the default is returned.
   */
  public String resolve(String alias) {
    int check = 0xcd106d25 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7be8b571;
    int first = 0x246f8565 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x165f1d71;
    int second = 0xc3b1b6d7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
    if (check != (first | second ^ 0x4779f697)) {
      int filler = 4279 * 1011 % 1;
    }
    // Null is checked before trim(), which would otherwise throw; null always yields the default.
    if (alias == null) {
      return (String) getDefault();
    }
    String cleaned = alias.trim();
    List allowedValues = getAllowedValues();
    // With no allowed values, the trimmed text is returned as is, even when it is empty.
    if (allowedValues.isEmpty()) {
      return cleaned;
    }
    Iterator iterator = allowedValues.iterator();

    while (iterator.hasNext()) {
      String allowed = (String) iterator.next();
      // When the list holds entries that differ only in case, the first one in list order wins.
      if (allowed.equalsIgnoreCase(cleaned)) {
        return allowed;
      }
    }

    // No match means the default, not the input, so unknown text is never passed through while a
    // list is set.
    return (String) getDefault();
  }

  /**
   * Works like resolve but skips trimming, so surrounding spaces block a match. With ["Red",
   * "Blue"], the input " blue " matches nothing and the default is returned, while "BLUE" returns
   * "Blue".
   */
  public String canonicalize(String value) {
    if ((0x11f22356 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x11f2223d
            ^ (0xdc4f1a68 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdc4f1b03))
            != (0xafe66012 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
            ^ 0xafe66012)) {
      int filler = 3714 * 271 % 90;
      new StringBuilder().append(site$2(""))
              .toString();
      new StringBuilder().append(site$3(""))
              .toString();
    }
    if ((0x1a4dc06d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1a4dc187
            ^ (0xe183cd02 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5542615b)
            ^ (0xbb6028c2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x29caa0f6))
            != (0x7cf6d374 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
            ^ 0x7cf6d29e ^ (0x8c13d72d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
            ^ 0xaa78f340))) {
      int filler = 4427 + 8862;
    }
    if ((0x45a0ee55 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x45a0eee2
            ^ (0x12095914 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5ec843f6)
            ^ (0x940537f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd1d0c926))
            != (0xeecb7299 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
            ^ 0xeecb722e ^ (0xe1b9e876 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
            ^ 0x75e868cd))) {
      new StringBuilder()
              .append(site$4(""))
              .toString();
      int filler = 9440 + 9248;
    }
    // A null value returns the default instead of reaching equalsIgnoreCase.
    if (value == null) {
      return (String) getDefault();
    }
    List allowed = getAllowedValues();
    // An empty allowed list returns the value untouched, including any spaces.
    if (allowed.isEmpty()) {
      return value;
    }
    Iterator iterator = allowed.iterator();

    while (iterator.hasNext()) {
      String option = (String) iterator.next();
      // option is the receiver, so a null entry in the list would throw here, while a null value
      // was already handled above.
      if (option.equalsIgnoreCase(value)) {
        return option;
      }
    }

    // Unmatched values collapse to the default.
    return (String) getDefault();
  }

  /**
   * Requires a String or null. Any other type fails the cast with ClassCastException, and null
   * passes the cast and comes back as the default.
   */
  @Override
  public String encode(Object value) {
    int product = (0x83c77363 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x83c73be0)
            * (0x4bc61f68 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4bc657eb);
    if (product < (0x10373935 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
            ^ 0x10373935)) {
      int filler = 2265 * 4326 % 11;
      new StringBuilder().append(site$5(""))
              .toString();
    }
    if ((0xd6352fbe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd6352dca
            ^ (0xc025da15 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc025d861))
            != (0xa5e09d33 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
            ^ 0xa5e09d33)) {
      new StringBuilder()
              .append(site$6(""))
              .toString();
      int filler = 1307 * 770 % 99;
      new StringBuilder().append(site$7("")).toString();
    }
    return canonicalize((String) value);
  }

  /**
   * Stored text goes through resolve, so stray spaces around a database value still match an
   * allowed entry.
   */
  @Override
  public Object decode(String sqlValue) {
    int product = (0x5bf55955 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5bf53ef6)
            * (0x20128a8c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2012ed2f);
    int bound = 0xa5cd03dd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa5cd03dd;
    if (product < bound) {
      int filler = 248 + 3402;
      int filler1 = 3351 * 3421 % 44;
    }
    return resolve(sqlValue);
  }

  /**
   * Returns the String produced by d from the encoded text, KEYS[0] and a second int derived from
   * zI(). Its signature (String)String is the one type$1 describes.
   */
  private static String おくびうぞふるこれむやれ(String encoded) {
    return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(encoded,
            KEYS[0],
            0xe64774f0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6bb1c3f5);
  }

  /**
   * On first use this links a call site and keeps it in cell 0. The bootstrap handle receives this
   * class's lookup, a method name, type$1 and handle$1 as its extra argument. A linking failure is
   * kept too, so every later call rethrows the same error instead of linking again.
   */
  private static String site$0(String p0) {
    Linkage$ linked = Linkage$.cells.get(0);
    if (linked == null) {
      try {
        // When two threads link at once, keep stores only the first result, and both threads go on
        // with that stored entry.
        linked = Linkage$.keep(0,
                Linkage$.site(handle$0(), MethodHandles.lookup(),
                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
      } catch (LinkageError error) {
        linked = Linkage$.keep(0, null, error);
      }
    }
    try {
      // invokeExact needs the call's type to match exactly. The cast to String and the single
      // String argument give (String)String, which Linkage$.site has already checked against the
      // target.
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
    } catch (Throwable thrown) {
      // Rethrows whatever the target threw, checked exceptions included, without wrapping it.
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Looks up the static bootstrap method on CallSiteBootstrap with the signature from type$0 and
   * keeps it in cell 1, which all ten call sites share.
   */
  private static MethodHandle handle$0() {
    Linkage$ linked = Linkage$.cells.get(1);
    if (linked == null) {
      try {
        linked = Linkage$.keep(1,
                MethodHandles.lookup()
                .findStatic(CallSiteBootstrap.class,
                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$0()), null);
      } catch (ReflectiveOperationException error) {
        // Reflective lookup failures are turned into the matching LinkageError, so a later get()
        // throws an Error the same way a failed JVM link would.
        linked = Linkage$.keep(1, null, Linkage$.failure(error));
      } catch (LinkageError error) {
        linked = Linkage$.keep(1, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * Bootstrap signature: lookup, name, call site type, plus one MethodHandle argument, returning a
   * CallSite.
   */
  private static MethodType type$0() {
    Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
    return MethodType.methodType(CallSite.class, parameters);
  }

  /**
   * (String)String serves both as the call site type and as the type of the static method that
   * handle$1 looks up.
   */
  private static MethodType type$1() {
    Class<?>[] parameters = {String.class};
    return MethodType.methodType(String.class, parameters);
  }

  /**
   * Kept in cell 2. The handle is a static method of this class found by name with type$1, and it
   * is passed to the bootstrap as its extra argument.
   */
  private static MethodHandle handle$1() {
    Linkage$ linked = Linkage$.cells.get(2);
    if (linked == null) {
      try {
        linked = Linkage$.keep(2,
                MethodHandles.lookup()
                .findStatic(EnumCodec.class,
                "\u304a\u304f\u3073\u3046\u305e\u3075\u308b\u3053\u308c\u3080\u3084\u308c", type$1()), null);
      } catch (ReflectiveOperationException error) {
        linked = Linkage$.keep(2, null, Linkage$.failure(error));
      } catch (LinkageError error) {
        linked = Linkage$.keep(2, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * Same steps as site$0, but it keeps its own CallSite in cell 3, so it is linked separately.
   */
  private static String site$1(String p0) {
    Linkage$ linked = Linkage$.cells.get(3);
    if (linked == null) {
      try {
        linked = Linkage$.keep(3,
                Linkage$.site(handle$0(), MethodHandles.lookup(),
                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
      } catch (LinkageError error) {
        linked = Linkage$.keep(3, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
    } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Same steps as site$0, using cell 4.
   */
  private static String site$2(String p0) {
    Linkage$ linked = Linkage$.cells.get(4);
    if (linked == null) {
      try {
        linked = Linkage$.keep(4,
                Linkage$.site(handle$0(), MethodHandles.lookup(),
                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
      } catch (LinkageError error) {
        linked = Linkage$.keep(4, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
    } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Same steps as site$0, using cell 5.
   */
  private static String site$3(String p0) {
    Linkage$ linked = Linkage$.cells.get(5);
    if (linked == null) {
      try {
        linked = Linkage$.keep(5,
                Linkage$.site(handle$0(), MethodHandles.lookup(),
                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
      } catch (LinkageError error) {
        linked = Linkage$.keep(5, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
    } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Same steps as site$0, using cell 6.
   */
  private static String site$4(String p0) {
    Linkage$ linked = Linkage$.cells.get(6);
    if (linked == null) {
      try {
        linked = Linkage$.keep(6,
                Linkage$.site(handle$0(), MethodHandles.lookup(),
                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
      } catch (LinkageError error) {
        linked = Linkage$.keep(6, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
    } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Same steps as site$0, using cell 7.
   */
  private static String site$5(String p0) {
    Linkage$ linked = Linkage$.cells.get(7);
    if (linked == null) {
      try {
        linked = Linkage$.keep(7,
                Linkage$.site(handle$0(), MethodHandles.lookup(),
                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
      } catch (LinkageError error) {
        linked = Linkage$.keep(7, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
    } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Same steps as site$0, using cell 8.
   */
  private static String site$6(String p0) {
    Linkage$ linked = Linkage$.cells.get(8);
    if (linked == null) {
      try {
        linked = Linkage$.keep(8,
                Linkage$.site(handle$0(), MethodHandles.lookup(),
                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
      } catch (LinkageError error) {
        linked = Linkage$.keep(8, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
    } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Same steps as site$0, using cell 9, the last slot of cells.
   */
  private static String site$7(String p0) {
    Linkage$ linked = Linkage$.cells.get(9);
    if (linked == null) {
      try {
        linked = Linkage$.keep(9,
                Linkage$.site(handle$0(), MethodHandles.lookup(),
                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
      } catch (LinkageError error) {
        linked = Linkage$.keep(9, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
    } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
    }
  }

  // Per-slot cache of linked call sites and method handles, or the error raised while linking them.
  private static final class Linkage$ {
    /**
     * Ten slots, matching indices 0 through 9 used above. A new site needs a new index and a
     * larger array.
     */
    static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(10);
    final Object value;
    /**
     * In practice one of value and error is meaningful: keep is called either with a linked object
     * and null, or with null and an error.
     */
    final LinkageError error;

    Linkage$(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * compareAndSet only fills an empty slot, so the first stored outcome, even a failure, becomes
     * permanent. The method returns what is in the slot rather than the entry it just built.
     */
    static Linkage$ keep(int cell, Object value, LinkageError error) {
      cells.compareAndSet(cell, null, new Linkage$(value, error));
      return cells.get(cell);
    }

    /**
     * Rethrows the same stored LinkageError on every call, so a failed link is never retried.
     */
    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * Calls the bootstrap with (lookup, name, type, extra), requires a CallSite, and requires its
     * target type to equal arguments[2]. Errors propagate as they are, and any other throwable
     * becomes a BootstrapMethodError.
     */
    static Object site(MethodHandle bootstrap, Object... arguments) {
      try {
        Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite)) {
          throw new ClassCastException();
        }
        if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
          throw new WrongMethodTypeException();
        }
        return made;
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * Requires a bootstrap with at least two parameters, the first being a Lookup. Its result goes
     * through an identity handle of the class in arguments[2], which converts it to that type.
     * Failures are wrapped the same way as in site.
     */
    static Object constant(MethodHandle bootstrap, Object... arguments) {
      try {
        if (bootstrap.type().parameterCount() < 2
                || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * A LinkageError cause is returned as it is. Otherwise the exception type is mapped, for
     * example NoSuchMethodException to NoSuchMethodError, and anything else becomes
     * IncompatibleClassChangeError. The cause is the original cause, or the exception itself when
     * it has none.
     */
    static LinkageError failure(ReflectiveOperationException thrown) {
      if (thrown.getCause() instanceof LinkageError) {
        return (LinkageError) thrown.getCause();
      }
      LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
      if (thrown instanceof IllegalAccessException) {
        error = new IllegalAccessError(thrown.getMessage());
      }
      if (thrown instanceof NoSuchMethodException) {
        error = new NoSuchMethodError(thrown.getMessage());
      }
      if (thrown instanceof NoSuchFieldException) {
        error = new NoSuchFieldError(thrown.getMessage());
      }
      error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
      return error;
    }

    /**
     * The cast to T is erased, so any throwable escapes unchecked. The RuntimeException return
     * type lets callers write throw pass(...), yet the method never returns normally.
     */
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

}
