/*
 * Converts a configuration value between a list of strings and one delimited string: decode splits
 * text on a separator and keeps the trimmed, non-blank pieces, and encode trims each list entry
 * and joins the non-empty ones. No separator is a literal. Each comes from a siteString helper
 * that, on first use, invokes a bootstrap handle from CallSiteBootstrap to build a CallSite,
 * passing a handle to the private one-argument method as the extra argument. The helper then
 * caches the site in a slot of a shared atomic array. Later calls reuse that slot, and a cached
 * linkage failure is rethrown on every call.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public abstract class Codec<S extends Codec<S>> extends ConfigValueType {
   /**
    * Each entry is computed once at class initialization by XOR with zI(), so the values depend on
    * what zI() returns; only element 0 is read in this class.
    */
   private static int[] stringKeys = {
      0xa6c94185 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xabe3d85,
      0x46e63f52 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3e88d98f,
      0xe6e94cdd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x34aacc6b,
      0x85dbd4f6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcd30708d
   };

   public Codec(ValueKind context, String key, String label, List<String> defaults) {
      // Null defaults become an empty list; otherwise List.copyOf makes an unmodifiable copy,
      // which throws NullPointerException if any element is null.
      super(context, key, label, defaults == null ? List.of() : List.copyOf(defaults));
   }

   @Override
   public boolean isStringList() {
      // The result is only the low bit of an expression over zI(), so it is as fixed as zI() is.
      return ((1733381260 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x67514c8d) & 1) != 0;
   }

   public Codec(ValueKind context, String key, String label, String defaults) {
      // The text form of defaults goes through splitList, so null or blank text gives an empty
      // list.
      super(context, key, label, splitList(defaults));
   }

   public static List<String> splitList(String text) {
      if (text != null && !text.isBlank()) {
         List<String> values = new ArrayList<>();
         // String.split reads the separator as a regular expression and drops trailing empty
         // strings; the remaining pieces are trimmed below and the empty ones skipped.
         String[] parts = text.split(siteString4(""));
         int length = parts.length;

         // the start index is derived from the runtime value
         for (int index = ~(-1925493698 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x72c4b3c1); index < length; index++) {
            String part = parts[index].trim();
            if (!part.isEmpty()) {
               values.add(part);
            }
         }

         // If the text splits into three pieces and the middle one is only spaces, this returns an
         // unmodifiable list of two entries.
         return List.copyOf(values);
      } else {
         return List.of();
      }
   }

   /**
    * Works like splitList but takes its separator from siteString7; decode depends on it.
    */
   public List<String> splitTrimmed(String text) {
      if (text != null && !text.isBlank()) {
         List<String> values = new ArrayList<>();
         String[] parts = text.split(siteString7(""));
         int length = parts.length;

         // the start index is derived from the runtime value
         for (int index = 812328221 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x306b251d; index < length; index++) {
            String part = parts[index].trim();
            if (!part.isEmpty()) {
               values.add(part);
            }
         }

         return List.copyOf(values);
      } else {
         return List.of();
      }
   }

   public String joinNonEmpty(List<String> values) {
      if (values == null || values.isEmpty()) {
         // A null or empty list gives an empty string, never null.
         return "";
      }

      List<String> trimmed = new ArrayList<>();

      for (String value : values) {
         // Null entries are skipped rather than failing in trim.
         if (value == null) {
            continue;
         }

         String part = value.trim();
         if (!part.isEmpty()) {
            trimmed.add(part);
         }
      }

      // Given [" a ", null, "  ", "b"], only "a" and "b" reach the join; if nothing survives,
      // String.join returns an empty string.
      return String.join(siteString9(""), trimmed);
   }

   @Override
   public String encode(Object value) {
      // The cast is unchecked: a non-List value throws ClassCastException here, and a list holding
      // non-String elements fails when joinNonEmpty reads them.
      return joinNonEmpty((List<String>) value);
   }

   @Override
   public Object decode(String text) {
      // Returns the unmodifiable list from splitTrimmed, which is empty for null or blank text.
      return splitTrimmed(text);
   }

   /**
    * decoderHandle finds this method by its name, spelled out in Unicode escapes, and by the type
    * (String)String, so renaming it or changing its signature breaks that lookup.
    */
   private static String いりさざにべべなぶやえお(String text) {
      return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(text,
            stringKeys[0],
            0x4a31ef62 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x78f347d2);
   }

   private static MethodHandle bootstrapHandle() {
      // Slot 1 holds the bootstrap handle, or the LinkageError from looking it up.
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.keep(1,
                  MethodHandles.lookup()
                  .findStatic(CallSiteBootstrap.class,
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            // Reflective failures become LinkageErrors, so every cached failure has a single type
            // that get() can throw.
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }
      // get() throws any cached error, so a failed lookup fails again on every later call instead
      // of being retried.
      return (MethodHandle) linked.get();
   }

   private static MethodType bootstrapType() {
      Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
      // These are the standard leading bootstrap parameters plus one static MethodHandle argument,
      // which here is the handle from decoderHandle.
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType stringType() {
      Class<?>[] parameters = {String.class};
      // Each call site must have the type (String)String; Linkage.site checks the target against
      // it.
      return MethodType.methodType(String.class, parameters);
   }

   private static MethodHandle decoderHandle() {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2,
                  MethodHandles.lookup()
                  .findStatic(Codec.class,
                  "\u3044\u308a\u3055\u3056\u306b\u3079\u3079\u306a\u3076\u3084\u3048\u304a", stringType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(2, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static String siteString4(String input) {
      // siteString4, siteString7 and siteString9 differ only in their slot, so each is linked
      // once, on its own.
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }
      try {
         // invokeExact needs the exact type (String)String, which the String argument and the
         // String cast supply.
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
      } catch (Throwable thrown) {
         // Any Throwable from the target, checked or not, is rethrown unchanged without wrapping.
         throw Linkage.pass(thrown);
      }
   }

   private static String siteString7(String input) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static String siteString9(String input) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decoderHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Lazily links and caches the call sites and handles used for the string constants.
   private static final class Linkage {
      /**
       * This class uses slots 1, 2, 4, 7 and 9.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(12);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         // compareAndSet only fills an empty slot, so when threads race, the losers drop their own
         // result and all of them return the first stored Linkage.
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      Object get() {
         if (error != null) {
            throw error;
         }
         return value;
      }

      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            // invokeWithArguments spreads the array into lookup, name, type and decoder handle,
            // matching bootstrapType.
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            }
            // arguments[2] is the MethodType the caller passed, so this check depends on that
            // argument order.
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

      static LinkageError failure(ReflectiveOperationException thrown) {
         // If the reflective exception was caused by a LinkageError, that error is reused as is.
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError) thrown.getCause();
         }
         // For example, NoSuchMethodException maps to NoSuchMethodError; types with no match, such
         // as ClassNotFoundException, fall back to IncompatibleClassChangeError.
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
         // The cause is kept so the stack trace still shows where the lookup failed.
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      /**
       * T is inferred as RuntimeException at the call site, so checked throwables escape without a
       * throws clause; the return type only lets callers write throw.
       */
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
