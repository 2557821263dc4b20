/*
 * Converts color values between Integer and text for a configuration value of kind COLOR. parse
 * and decode read text through parseInteger and fall back to the default, while format and encode
 * render an Integer with a table pattern under Locale.ROOT. parseInteger trims the input, strips a
 * prefix returned by decryptText7, decryptText8 or decryptText9, and reads the rest as an unsigned
 * long. Each decryptTextN helper links a CallSite on first use through the nested Linkage class,
 * whose shared slot array caches the bootstrap handle, the target handle and each call site, or
 * the LinkageError that linking raised. Many branch conditions and numeric parameters here are
 * computed from zI() at run time.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.StringTableStandIn;
import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Value type for COLOR settings: text goes in through parse and decode, and an Integer comes out
 * through format and encode; everything beyond the conversion is inherited from ConfigValueType.
 */
public final class ColorConverter extends ConfigValueType {
  // Key material for the string decryption.
  private static int[] keys = new int[]{(0xfd82d74
                                           ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0xe43877df,
                                        (0x7ae0bb02 
                                           ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x927cd740,
                                        (0xdaf1de6f 
                                           ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x9a7282b1,
                                        (0xfc26eaeb 
                                           ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x364dc06b};

  /**
   * Passes format, output and priority through to the superclass with ValueKind.COLOR; this class
   * keeps no instance state of its own.
   */
  public ColorConverter(String format, String output, int priority) {
    super(ValueKind.COLOR, format, output, priority);
    // Each condition in this constructor calls zI(), so which bodies run depends on its result.
    // The bodies touch only their own locals, except the third, which calls decryptText0 and so
    // may link slot 0 of Linkage.cells as a side effect.
    if (((0xea4480a5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) 
         ^ 0xea44b231) * ((0x1ec91a34
                          ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x1ec928a0)
        < ((0x7ab51a4d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) 
           ^ 0x7ab51a4d)) {
      int sum = 7732;
      sum += 2988;
      int product = 3782 * 22;
      int remainder = product % 53;
      int otherProduct = 4029 * 4203;
      int otherRemainder = otherProduct % 8;
    }
    if ((((0xe42a1f6c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) 
          ^ 0xe42a1f56) 
           | ((0xada516cf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0xada516ce)) == 0) {
      int sum = 8669;
      sum += 8296;
      int otherSum = 35;
      otherSum = otherSum + 5873;
    }
    if ((((0xd4b48b85 
           ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0xd4b48ae3) 
        ^ ((0x3b11e3b6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x4650274) 
        ^ ((0xbfb5ed29 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) 
        ^ 0x32c10d7c)) != ((0x7d2dc820
                             ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) 
                         ^ 0x7d2dc946 
                         ^ ((0xf68cb22a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x448cb3bd))) {
      int sum = 6893;
      sum = sum + 5649;
      StringBuilder builder = new StringBuilder();
      // Linking failures here surface as the cached LinkageError from slot 0 and abort
      // construction.
      builder = builder.append(decryptText0(""));
      String text = builder.toString();
      int product = 4357 * 2225;
      int remainder = product % 56;
    }
  }

  /**
   * Returns the parsed color, or the default when parseInteger yields null, which happens for
   * null, blank or unparsable text.
   */
  public Integer parse(String text) {
    // Left unassigned on purpose; every path that reaches a throw has assigned it in a catch
    // first.
    ScrambleAliasException failure;
    if (((0x63fc6fde ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) 
         ^ 0x63fc25e9) * ((0xb299ec6f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) 
                          ^ 0xb299a658)
        < ((0x38ce466d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x38ce466d)) {
      int sum = 4586;
      try {
        sum += 3072;
        int otherSum = 6666;
        otherSum = otherSum + 8299;
      } catch (ScrambleAliasException e) {
        failure = e;
        throw failure;
      }
    }
    // parseInteger reports bad input as null instead of throwing, so the only exception handled
    // here is ScrambleAliasException.
    try {
      Integer parsed = parseInteger(text);
      // The cast throws ClassCastException if the configured default is not an Integer; a null
      // default is returned as null.
      return parsed == null ? (Integer) getDefault() : parsed;
    } catch (ScrambleAliasException e) {
      failure = e;
    }
    // Reached only after the catch above has stored the exception, because the try either returns
    // or rethrows.
    throw failure;
  }

  /**
   * Renders the value with the pattern from the string table, substituting the default for null.
   */
  public String format(Integer value) {
    if ((((0x3fc5054b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) 
          ^ 0x3fc5069c) | ((0x4328721f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x4328721e)) == 0) {
      StringBuilder builder = new StringBuilder();
      String part = decryptText1("");
      builder = builder.append(part);
      String text = builder.toString();
      StringBuilder otherBuilder = new StringBuilder();
      String otherPart = decryptText2("");
      otherBuilder = otherBuilder.append(otherPart);
      otherBuilder.toString();
    }
    int first = 0x62b79cb2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
    first = first ^ 0x62b784b1;
    int second = 0x40a2e10f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
    int product;
    int zero;
    // The catch rethrows the same exception unchanged, so a ScrambleAliasException from zI()
    // propagates exactly as if there were no try.
    try {
      product = first * (second ^ 0x40a2f90c);
      zero = (0x922d5cb4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x922d5cb4;
    } catch (ScrambleAliasException e) {
      throw e;
    }
    if (product < zero) {
      int sum = 9192;
      sum = sum + 4303;
      StringBuilder builder = new StringBuilder();
      String part = decryptText3("");
      builder = builder.append(part);
      builder.toString();
      int otherSum = 4015 + 5045;
    }
    // Both branches are Integer, so the result is unboxed into an int; a null default therefore
    // throws NullPointerException here.
    int value1 = (value == null) ? (Integer) getDefault() : value;
    String pattern = StringTableStandIn.tableString(1294);
    // The argument count is derived from zI() at run time; the pattern must consume at least the
    // slot written below.
    final int length = -(-1508571825
        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 1508571824;
    Object[] arguments = new Object[length];
    // The index is derived from zI() too and must fall inside the array built above, or the store
    // throws ArrayIndexOutOfBoundsException.
    int rotated = 1429739016 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
    arguments[Integer.rotateLeft(rotated, 15) ^ 0xb042a9c] = value1;
    // Locale.ROOT keeps the output independent of the JVM's default locale, so the encoded text
    // reads back the same on any machine.
    return String.format(Locale.ROOT, pattern, arguments);
  }

  // Parses an unsigned number after stripping a known prefix; short input gets the mask bits set.
  public static Integer parseInteger(String hex) {
    // The branch bodies below only work on locals and never read hex, so a null argument reaches
    // the null check at the end of this try unchanged.
    int check = 0x2e5c051a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
    check = check ^ 0xb5091770;
    try {
      if (check != (((0x8de94063 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) 
                      ^ 0x1dfc5021) 
                        | ((0xb211d831 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0xb951da19))) {
        int product = 4658;
        product = product * 3866;
        int remainder = product % 90;
        StringBuilder builder = new StringBuilder();
        String part = decryptText4("");
        builder = builder.append(part);
        builder.toString();
        int otherProduct = 2141;
        otherProduct = otherProduct * 4451;
        int otherRemainder = otherProduct % 18;
      }
      if ((((0x1d40f33d 
             ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x1d40f326) 
          ^ ((0xbc8cae13 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x81ee467b) 
          ^ ((0xe434cd61 
          ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x8154d1d7))
          != ((0x2a94603c 
               ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) 
              ^ 0x2a946027
              ^ ((0xc4f16380 
              ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) 
              ^ 0x9cf3975e))) {
        int product = 745;
        product = product * 4969;
        int remainder = product % 68;
        StringBuilder builder = new StringBuilder();
        String part = decryptText5("");
        builder = builder.append(part);
        String text = builder.toString();
        StringBuilder otherBuilder = new StringBuilder();
        String otherPart = decryptText6("");
        otherBuilder = otherBuilder.append(otherPart);
        otherBuilder.toString();
      }
      if ((((0xecc6edf4 
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0xecc6eea9) 
          | ((0x9d1c1196 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x9d1c1197)) == 0) {
        int sum = 5747;
        sum = sum + 6992;
        int product = 2964;
        product = product * 2394;
        int remainder = product % 40;
      }
      // Null input is answered with null rather than an exception; parse turns that into the
      // default.
      if (hex == null) {
        return null;
      }
    } catch (ScrambleAliasException e) {
      throw e;
    }
    // trim strips leading and trailing characters up to U+0020, so input made only of whitespace
    // becomes empty and yields null.
    hex = hex.trim();
    if (hex.isEmpty()) {
      return null;
    }
    // Only the first matching prefix is stripped, and the three prefix checks are tried in this
    // order.
    if (hex.startsWith(decryptText7(""))) {
      // The offset is computed from zI() and should equal the prefix length. This substring runs
      // before the try at 207, so an offset past the end of the string would throw instead of
      // returning null.
      int start = 1556756318 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      start = start - 1556756317;
      hex = hex.substring(start);
    } else if (hex.startsWith(decryptText8(""))
          || hex.startsWith(decryptText9(""))) {
      int start = 835124861
          + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
          ^ 0xce390180;
      // Bitwise complement: ~start equals -start - 1, and that value is used as the substring
      // offset.
      hex = hex.substring(~start);
    }
    try {
      // The radix is computed from zI(); Long.parseUnsignedLong accepts only radices from 2 to 36
      // and throws NumberFormatException otherwise, which the catch below turns into null.
      int radixBase = -1074827692 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      int radix = -(radixBase) - 1074827676;
      // parseUnsignedLong accepts a leading plus sign but rejects a minus sign and any value above
      // 2^64 - 1, all as NumberFormatException.
      long parsed = Long.parseUnsignedLong(hex, radix);
      // The length compared here is that of the text after prefix stripping, so the prefix does
      // not count toward the short-input rule.
      int shortLength = (1445185143
          + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x5623c671;
      if (hex.length() <= shortLength) {
        // The mask is a long derived from zJ() and is ORed in, so it can only set bits and never
        // clear digits read from the input.
        long mask = -6906807548879212816L
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()
            ^ 0xa026172032116ef0L;
        parsed = parsed | mask;
      }
      // The narrowing cast keeps only the low 32 bits; for example, a parsed value of 0x1000000FF
      // becomes 0x000000FF, which is 255.
      return (int) parsed;
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public String encode(Object value) {
    // The catch only rethrows, so this block has no effect on the result beyond any exception
    // raised by zI().
    try {
      int first = 0x4a2c1016 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      first = first ^ 0x4a2c721f;
      int second = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      second = second ^ 0xf9fad7b5;
      int third = second ^ 0xf9fab5bc;
      if ((first * third) 
          < ((u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() 
               ^ 0x1693520c) ^ 0x1693520c)) {
        int sum = 2743;
        sum += 7109;
      }
    } catch (ScrambleAliasException e) {
      throw e;
    }
    // Encoding is the same as format, so encode and decode round-trip through format and parse.
    return format((Integer) value);
  }

  @Override
  public Object decode(String input) {
    if (((0x5d24beb9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) 
         ^ 0x5d24bf05 
         ^ ((0xbf29508c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0xbf295130))
        != ((0x9d462e75 
             ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) 
            ^ 0x9d462e75)) {
      int sum = 3107;
      sum = sum + 5254;
      StringBuilder builder = new StringBuilder();
      String part = decryptText10("");
      builder = builder.append(part);
      builder.toString();
      int otherSum = 5429;
      otherSum = otherSum + 1273;
    }
    // product and zero are both derived from zI(), so whether the block below runs is decided at
    // run time.
    int first = (0x124ca860 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x124c826e;
    int second = (0xa319412d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0xa3196b23;
    int product = first * second;
    int zero = (0x4e3cae04 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x4e3cae04;
    try {
      if (product < zero) {
        int sum = 4718;
        sum += 9681;
        int otherProduct = 1858;
        otherProduct = otherProduct * 3327;
        int remainder = otherProduct % 96;
        int otherSum = 5664;
        otherSum = otherSum + 7739;
      }
      if ((((0x65371591 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) 
           ^ 0x653714bb) | ((0xea1e1ba4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0xea1e1ba5)) == 0) {
        int sum = 8036;
        sum = sum + 9444;
      }
    } catch (ScrambleAliasException e) {
      throw e;
    }
    // Any ScrambleAliasException from parse propagates to the caller.
    return parse(input);
  }

  // Looked up by name in decryptHandle().
  private static String うりぜうられぜげへ(String str) {
    // Forwards the argument to d together with keys[0] and a second int derived from zI(). This
    // method becomes the target of every call site linked in Linkage.cells.
    return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(str, keys[0], 
    (0x9dcf1a13 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) ^ 0x966d6f2f);
  }

  /**
   * Links slot 0 once and then reuses it. On first use it asks the bootstrap method for a CallSite
   * of type (String)String and stores it with keep. Any LinkageError is stored too, so later calls
   * rethrow that same error instead of retrying the link.
   */
  private static String decryptText0(String ciphertext) {
    // A single read of the slot is taken, so the null test and the later use see the same entry.
    final Linkage cached = Linkage.cells.get(0);
    Linkage linked = cached;
    if (linked == null) {
      // If bootstrapHandle() or decryptHandle() fails, it throws its cached LinkageError, which is
      // caught below and also stored in slot 0.
      try {
        linked = Linkage.keep(0, 
                               Linkage.site(bootstrapHandle(), 
                                             MethodHandles.lookup(), 
                              "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", 
                                             stringType(), 
                                             decryptHandle()), null);
      } catch (final LinkageError error) {
        linked = Linkage.keep(0, null, error);
      }
    }
    try {
      // invokeExact needs the call type to match exactly; validate inside site has already checked
      // that the target type equals stringType().
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(ciphertext);
    } catch (final Throwable th) {
      // pass rethrows checked throwables from the invocation without wrapping them.
      throw Linkage.pass(th);
    }
  }

  // Lazily links and caches the call sites and handles used for string decryption.
  private static final class Linkage {

    /**
     * Slot 0 holds decryptText0's call site, slot 1 the bootstrap handle, slot 2 the target
     * handle, and slots 3 to 12 the sites of decryptText1 to decryptText10.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(13);

    /**
     * The linked CallSite or MethodHandle; each call to keep in this class passes either a value
     * with a null error or a null value with an error.
     */
    final Object value;

    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * Re-reading the slot after the compareAndSet makes a caller that lost the race return the
     * winner's entry and discard its own.
     */
    static Linkage keep(final int slot, final Object value,
        final LinkageError error) {
      Linkage created = new Linkage(value, error);
      cells.compareAndSet(slot, null, created);
      return cells.get(slot);
    }

    /**
     * Rethrows the same cached error instance on every call, so a slot whose linking failed keeps
     * failing the same way.
     */
    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * Runs the bootstrap handle with the given arguments, where args[2] is the expected call-site
     * type. Errors pass through as they are, while any other throwable, including the
     * ClassCastException or WrongMethodTypeException from validate, is wrapped in
     * BootstrapMethodError, which callers catch as a LinkageError.
     */
    static Object site(final MethodHandle handle, final Object... args) {
      try {
        final Object callSite = handle.invokeWithArguments(args);
        validate(callSite, args[2]);
        return callSite;
      } catch (final Error e) {
        throw e;
      } catch (final Throwable th) {
        throw new BootstrapMethodError(th);
      }
    }

    /**
     * Requires a handle with at least two parameters whose first is a Lookup. The result passes
     * through an identity handle for the class in args[2], so a value of the wrong class fails
     * with ClassCastException, which ends up wrapped in BootstrapMethodError.
     */
    static Object constant(final MethodHandle handle, final Object... args) {
      try {
        final MethodType type = handle.type();
        if (type.parameterCount() < 2
            || type.parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        final MethodHandle identity = MethodHandles
            .identity((Class<?>) args[2]);
        final Object value = handle.invokeWithArguments(args);
        return identity.invoke(value);
      } catch (final Error e) {
        throw e;
      } catch (final Throwable th) {
        throw new BootstrapMethodError(th);
      }
    }

    /**
     * Converts a reflective lookup failure into a LinkageError. A LinkageError cause is returned
     * as it is; otherwise the error type follows the exception type, defaulting to
     * IncompatibleClassChangeError. For example, a NoSuchMethodException with no cause becomes a
     * NoSuchMethodError carrying its message, with the exception as the cause.
     */
    static LinkageError failure(final ReflectiveOperationException cause) {
      final Throwable inner = cause.getCause();
      if (inner instanceof LinkageError) {
        return (LinkageError) inner;
      }
      LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
      // These three exception types do not extend one another, so at most one of the checks
      // matches.
      if (cause instanceof IllegalAccessException) {
        error = new IllegalAccessError(cause.getMessage());
      }
      if (cause instanceof NoSuchMethodException) {
        error = new NoSuchMethodError(cause.getMessage());
      }
      if (cause instanceof NoSuchFieldException) {
        error = new NoSuchFieldError(cause.getMessage());
      }
      error.initCause(inner == null ? cause : inner);
      return error;
    }

    /**
     * Null or non-CallSite results fail the instanceof test, so a value stored by keep after site
     * returns is always a CallSite whose target has the expected type.
     */
    static void validate(final Object value, final Object type) {
      if (!(value instanceof CallSite)) {
        throw new ClassCastException();
      }
      if (!((CallSite) value).getTarget().type().equals(type)) {
        throw new WrongMethodTypeException();
      }
    }

    /**
     * T is inferred as RuntimeException at each call, so checked throwables escape without
     * wrapping. The declared return type only lets callers write throw; the method never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(final Throwable th)
        throws T {
      throw (T) th;
    }
  }

  /**
   * Finds the bootstrap method in CallSiteBootstrap by name and type and caches it in slot 1. The
   * same name string is also passed as the call-site name by every decryptTextN method.
   */
  private static MethodHandle bootstrapHandle() {
    final Linkage cached = Linkage.cells.get(1);
    Linkage linked = cached;
    if (linked == null) {
      try {
        final MethodHandle handle = MethodHandles.lookup()
            .findStatic(CallSiteBootstrap.class,
                "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084",
                bootstrapType());
        linked = Linkage.keep(1, handle, null);
      } catch (final ReflectiveOperationException cause) {
        linked = Linkage.keep(1, null, Linkage.failure(cause));
      } catch (final LinkageError error) {
        linked = Linkage.keep(1, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * The bootstrap receives a Lookup, the call-site name, the call-site type and, as its fourth
   * argument, the handle from decryptHandle(), and returns a CallSite.
   */
  private static MethodType bootstrapType() {
    final Class<?>[] parameters = {MethodHandles.Lookup.class, String.class,
        MethodType.class, MethodHandle.class};
    return MethodType.methodType(CallSite.class, parameters);
  }

  /**
   * Used both as the call-site type and as the signature of the target method, which is the type
   * validate compares the linked target against.
   */
  private static MethodType stringType() {
    return MethodType.methodType(String.class, String.class);
  }

  /**
   * Finds this class's private static target by its name string and caches it in slot 2; renaming
   * that method makes the lookup fail with a NoSuchMethodError that stays cached here.
   */
  private static MethodHandle decryptHandle() {
    final Linkage cached = Linkage.cells.get(2);
    Linkage linked = cached;
    if (linked == null) {
      try {
        // A lookup created inside this class can see its private methods, so findStatic succeeds
        // without any change to access checks.
        final MethodHandle handle = MethodHandles.lookup()
            .findStatic(ColorConverter.class,
                "\u3046\u308a\u305c\u3046\u3089\u308c\u305c\u3052\u3078",
                stringType());
        linked = Linkage.keep(2, handle, null);
      } catch (final ReflectiveOperationException cause) {
        linked = Linkage.keep(2, null, Linkage.failure(cause));
      } catch (final LinkageError error) {
        linked = Linkage.keep(2, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * Same linking and invocation steps as decryptText0, using slot 3.
   */
  private static String decryptText1(String ciphertext) {
    final Linkage cached = Linkage.cells.get(3);
    Linkage linked = cached;
    if (linked == null) {
      try {
        linked = Linkage.keep(3, 
                               Linkage.site(bootstrapHandle(), 
                                             MethodHandles.lookup(), 
                              "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", 
                                             stringType(), 
                                             decryptHandle()), null);
      } catch (final LinkageError error) {
        linked = Linkage.keep(3, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(ciphertext);
    } catch (final Throwable th) {
      throw Linkage.pass(th);
    }
  }

  /**
   * Same steps as decryptText0, using slot 4.
   */
  private static String decryptText2(String ciphertext) {
    final Linkage cached = Linkage.cells.get(4);
    Linkage linked = cached;
    if (linked == null) {
      try {
        linked = Linkage.keep(4, 
                               Linkage.site(bootstrapHandle(), 
                                             MethodHandles.lookup(), 
                              "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", 
                                             stringType(), 
                                             decryptHandle()), null);
      } catch (final LinkageError error) {
        linked = Linkage.keep(4, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(ciphertext);
    } catch (final Throwable th) {
      throw Linkage.pass(th);
    }
  }

  /**
   * Same steps as decryptText0, using slot 5.
   */
  private static String decryptText3(String ciphertext) {
    final Linkage cached = Linkage.cells.get(5);
    Linkage linked = cached;
    if (linked == null) {
      try {
        linked = Linkage.keep(5, 
                               Linkage.site(bootstrapHandle(), 
                                             MethodHandles.lookup(), 
                              "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", 
                                             stringType(), 
                                             decryptHandle()), null);
      } catch (final LinkageError error) {
        linked = Linkage.keep(5, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(ciphertext);
    } catch (final Throwable th) {
      throw Linkage.pass(th);
    }
  }

  /**
   * Same steps as decryptText0, using slot 6; parseInteger only reaches this through a branch
   * decided by zI().
   */
  private static String decryptText4(String ciphertext) {
    final Linkage cached = Linkage.cells.get(6);
    Linkage linked = cached;
    if (linked == null) {
      try {
        linked = Linkage.keep(6, 
                               Linkage.site(bootstrapHandle(), 
                                             MethodHandles.lookup(), 
                              "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", 
                                             stringType(), 
                                             decryptHandle()), null);
      } catch (final LinkageError error) {
        linked = Linkage.keep(6, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(ciphertext);
    } catch (final Throwable th) {
      throw Linkage.pass(th);
    }
  }

  /**
   * Same steps as decryptText0, using slot 7.
   */
  private static String decryptText5(String ciphertext) {
    final Linkage cached = Linkage.cells.get(7);
    Linkage linked = cached;
    if (linked == null) {
      try {
        linked = Linkage.keep(7, 
                               Linkage.site(bootstrapHandle(), 
                                             MethodHandles.lookup(), 
                              "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", 
                                             stringType(), 
                                             decryptHandle()), null);
      } catch (final LinkageError error) {
        linked = Linkage.keep(7, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(ciphertext);
    } catch (final Throwable th) {
      throw Linkage.pass(th);
    }
  }

  /**
   * Same steps as decryptText0, using slot 8.
   */
  private static String decryptText6(String ciphertext) {
    final Linkage cached = Linkage.cells.get(8);
    Linkage linked = cached;
    if (linked == null) {
      try {
        linked = Linkage.keep(8, 
                               Linkage.site(bootstrapHandle(), 
                                             MethodHandles.lookup(), 
                              "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", 
                                             stringType(), 
                                             decryptHandle()), null);
      } catch (final LinkageError error) {
        linked = Linkage.keep(8, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(ciphertext);
    } catch (final Throwable th) {
      throw Linkage.pass(th);
    }
  }

  /**
   * Same steps as decryptText0, using slot 9; its result is the first prefix parseInteger checks,
   * so a failure to link it makes parseInteger throw the cached LinkageError for any non-blank
   * input.
   */
  private static String decryptText7(String ciphertext) {
    final Linkage cached = Linkage.cells.get(9);
    Linkage linked = cached;
    if (linked == null) {
      try {
        linked = Linkage.keep(9, 
                               Linkage.site(bootstrapHandle(), 
                                             MethodHandles.lookup(), 
                              "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", 
                                             stringType(), 
                                             decryptHandle()), null);
      } catch (final LinkageError error) {
        linked = Linkage.keep(9, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(ciphertext);
    } catch (final Throwable th) {
      throw Linkage.pass(th);
    }
  }

  /**
   * Same steps as decryptText0, using slot 10; it gives the second prefix checked by parseInteger.
   */
  private static String decryptText8(String ciphertext) {
    final Linkage cached = Linkage.cells.get(10);
    Linkage linked = cached;
    if (linked == null) {
      try {
        linked = Linkage.keep(10, 
                               Linkage.site(bootstrapHandle(), 
                                             MethodHandles.lookup(), 
                              "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", 
                                             stringType(), 
                                             decryptHandle()), null);
      } catch (final LinkageError error) {
        linked = Linkage.keep(10, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(ciphertext);
    } catch (final Throwable th) {
      throw Linkage.pass(th);
    }
  }

  /**
   * Same steps as decryptText0, using slot 11; it gives the third prefix, checked only when the
   * second one does not match.
   */
  private static String decryptText9(String ciphertext) {
    final Linkage cached = Linkage.cells.get(11);
    Linkage linked = cached;
    if (linked == null) {
      try {
        linked = Linkage.keep(11, 
                               Linkage.site(bootstrapHandle(), 
                                             MethodHandles.lookup(), 
                              "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", 
                                             stringType(), 
                                             decryptHandle()), null);
      } catch (final LinkageError error) {
        linked = Linkage.keep(11, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(ciphertext);
    } catch (final Throwable th) {
      throw Linkage.pass(th);
    }
  }

  /**
   * Same steps as decryptText0, using slot 12, the last of the thirteen slots in Linkage.cells.
   */
  private static String decryptText10(String ciphertext) {
    final Linkage cached = Linkage.cells.get(12);
    Linkage linked = cached;
    if (linked == null) {
      try {
        linked = Linkage.keep(12, 
                               Linkage.site(bootstrapHandle(), 
                                             MethodHandles.lookup(), 
                              "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", 
                                             stringType(), 
                                             decryptHandle()), null);
      } catch (final LinkageError error) {
        linked = Linkage.keep(12, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(ciphertext);
    } catch (final Throwable th) {
      throw Linkage.pass(th);
    }
  }
}
