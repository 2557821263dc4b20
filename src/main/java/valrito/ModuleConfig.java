/*
 * Converts the options held by an OptionsRegistry to and from a Gson JsonObject. toJson writes a
 * top-level object whose nested member maps each Options key to the object built by optionsToJson.
 * fromJson walks that nested member, looks each key up in the registry and hands matches to
 * applyOptions, ignoring keys the registry does not know. Property names come from Strings.get by
 * index, so writer and reader must keep using the same indices for a round trip to work. The
 * static siteString, bootstrapHandle and decryptHandle methods link method handles on first use
 * and cache each outcome, success or error, in the shared Linkage.cells array.
 */
package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.Strings;
import unnamed.ParseFailure;
import unnamed.Crypto;
import unnamed.Bootstrap;

public final class ModuleConfig {
   /**
    * Source of entries when writing and of lookup by key when reading; both public methods depend
    * on it, and it is assigned once in the constructor.
    */
   private final OptionsRegistry registry;
   /**
    * Built once at class initialization from constants mixed with Crypto.mask(); keys[0] is the
    * key that the String-to-String helper passes to Crypto.decrypt.
    */
   private static int[] keys = {0x6d0e7005 ^ Crypto.mask() ^ 0xfdec8188,
         0xb95ed153 ^ Crypto.mask() ^ 0xcddcdc54,
         0x322962b0 ^ Crypto.mask() ^ 0x530789f9,
         0xf4318074 ^ Crypto.mask() ^ 0x5fb4fe14};

   /**
    * The registry is not null-checked here, so a null registry only fails later, when toJson calls
    * entries() or fromJson calls find().
    */
   public ModuleConfig(OptionsRegistry registry) {
      if ((0x664f4f8f ^ Crypto.mask() ^ 0x664f4f5a
            ^ (0x989bde6b ^ Crypto.mask() ^ 0x320d7a)
            ^ (0xcb20716a ^ Crypto.mask() ^ 0xfecab0ee))
            != (0xd6855b62 ^ Crypto.mask() ^ 0xd6855bb7 ^ (0x3dfb7962 ^ Crypto.mask() ^ 0x90b86bf7))) {
         int i = 4059 + 6434;
         int i1 = 3164 + 2221;
         int i2 = 846 * 2201 % 27;
      }

      if ((0x5a73c55e ^ Crypto.mask() ^ 0x17188cba)
            != (0xa5e6c9b3 ^ Crypto.mask() ^ 0xec8580f3 | 0x7472df95 ^ Crypto.mask() ^ 0x707adf31)) {
         int i = 2155 * 2111 % 16;
         new StringBuilder().append(siteString0("")).toString();
         int i1 = 1971 + 6998;
      }

      if ((0xd760f454 ^ Crypto.mask() ^ 0xd760f733) * (0x2349fc2c ^ Crypto.mask() ^ 0x2349ff4b)
            < (0x3f347ac6 ^ Crypto.mask() ^ 0x3f347ac6)) {
         int i = 3134 + 9443;
         int i1 = 539 * 3356 % 68;
         new StringBuilder().append(siteString1("")).toString();
      }

      // A plain reference assignment, so later changes to the registry's contents are seen by
      // every later toJson and fromJson call.
      this.registry = registry;
   }

   /**
    * Builds a new JsonObject on each call. Nested members follow the iteration order of
    * registry.entries(), because Gson's JsonObject keeps insertion order.
    */
   public JsonObject toJson() {
      if ((0xbe49a1c0 ^ Crypto.mask() ^ 0x51590f3c)
            != (0xe6741554 ^ Crypto.mask() ^ 0xec6417e4 | 0x2274f557 ^ Crypto.mask() ^ 0xc774591b)) {
         int i = 2274 * 3890 % 91;
      }

      if ((0xf8c06ea1 ^ Crypto.mask() ^ 0xf8c06d8d ^ (0x73e3c5bf ^ Crypto.mask() ^ 0x73e3c693))
            != (0x4733ad45 ^ Crypto.mask() ^ 0x4733ad45)) {
         int i = 853 * 3123 % 12;
         new StringBuilder().append(siteString2("")).toString();
         new StringBuilder().append(siteString3("")).toString();
      }

      int i;
      try {
         i = 0xc1c72230 ^ Crypto.mask() ^ 0xc1c72247;
      } catch (ParseFailure failure) {
         throw failure;
      }

      if ((i ^ (0x116fb47d ^ Crypto.mask() ^ 0x116fb40a)) != (0xf5867fd3 ^ Crypto.mask() ^ 0xf5867fd3)) {
         int i1 = 4486 + 2062;
         int i2 = 3991 * 2242 % 83;
      }

      JsonObject json = new JsonObject();
      // The integer is recomputed from Crypto.mask() on every call. fromJson never reads this
      // property back.
      json.addProperty(Strings.get(175), Integer.valueOf(-(-1205555961 + Crypto.mask()) - 1205555960));
      JsonObject entries = new JsonObject();

      // JsonObject.add replaces an existing member, so if two Options report the same key(), the
      // one visited later is the one written.
      for (Options options : this.registry.entries()) {
         entries.add(options.key(), this.optionsToJson(options));
      }

      // Stored under the same Strings.get index that fromJson checks for, which is what lets the
      // output be read back.
      json.add(Strings.get(176), entries);
      return json;
   }

   /**
    * Tolerant of partial input: a null argument, or a missing or non-object entries member, leaves
    * every option unchanged. Registry entries with no matching key in the JSON also keep their
    * current state.
    */
   public void fromJson(JsonObject json) {
      if ((0xec3f6e83 ^ Crypto.mask() ^ 0xb36c08f9)
            != (0xb9f966c8 ^ Crypto.mask() ^ 0xe8e942d0 | 0xedc2ea22 ^ Crypto.mask() ^ 0xe381a840)) {
         new StringBuilder().append(siteString4("")).toString();
         int i = 932 * 4043 % 32;
      }

      if ((0x6499ba71 ^ Crypto.mask() ^ 0x6499ea4d) * (0x339a9573 ^ Crypto.mask() ^ 0x339ac54f)
            < (0xddd3558f ^ Crypto.mask() ^ 0xddd3558f)) {
         int i = 5937 + 9614;
         new StringBuilder().append(siteString5("")).toString();
         int i1 = 1781 * 4952 % 91;
      }

      if ((0x1c9b2c4d ^ Crypto.mask() ^ 0x1c9b2d5c
            ^ (0xb641b185 ^ Crypto.mask() ^ 0xe5ad781d)
            ^ (0xe99f3454 ^ Crypto.mask() ^ 0x49a63bc6))
            != (0x8e07b777 ^ Crypto.mask() ^ 0x8e07b666 ^ (0x4f82b5d9 ^ Crypto.mask() ^ 0xbc5773d3))) {
         int i = 4772 + 1576;
         new StringBuilder().append(siteString6("")).toString();
         new StringBuilder().append(siteString7("")).toString();
      }

      // All three checks are needed before getAsJsonObject, because Gson's getAsJsonObject casts
      // the member and would throw on a non-object value.
      if (json != null && json.has(Strings.get(176)) && json.get(Strings.get(176)).isJsonObject()) {
         JsonObject entries;
         Iterator iterator;
         try {
            entries = json.getAsJsonObject(Strings.get(176));
            iterator = entries.keySet().iterator();
         } catch (ParseFailure failure) {
            throw failure;
         }

         // Iterates the JSON keys rather than the registry, so the order of updates follows the
         // document's key order.
         while (iterator.hasNext()) {
            String key = (String) iterator.next();
            // find returns an Optional; an empty result means the key is unknown, and that entry
            // is skipped without error.
            this.registry.find(key).ifPresent(options -> {
               if ((0x2344abda ^ Crypto.mask() ^ 0x2344a930 | 0xbd79e743 ^ Crypto.mask() ^ 0xbd79e742) == 0) {
                  new StringBuilder().append(siteString8("")).toString();
                  int i2 = 9277 + 2934;
               }

               if ((0x33c166a0 ^ Crypto.mask() ^ 0x33c164f8 | 0x5fecd32d ^ Crypto.mask() ^ 0x5fecd32c) == 0) {
                  int i2 = 2586 * 3248 % 90;
                  new StringBuilder().append(siteString9("")).toString();
               }

               int i2 = 0x8a5bf1da ^ Crypto.mask() ^ 0x8a5bf26e;
               int i3;
               int i4;
               try {
                  i3 = i2 ^ (0xf4f39d20 ^ Crypto.mask() ^ 0x8791095c);
                  i4 = 0x9eadc86e ^ Crypto.mask();
               } catch (ParseFailure failure) {
                  throw failure;
               }

               if ((i3 ^ (i4 ^ 0x3610ee1e))
                     != (0xf26d488e ^ Crypto.mask() ^ 0xf26d4b3a ^ (0x8bd536e ^ Crypto.mask() ^ 0xd362e162))) {
                  int i5 = 885 + 308;
                  new StringBuilder().append(siteString10("")).toString();
                  int i6 = 1763 * 4034 % 23;
               }

               // Each key in the iteration exists, so getAsJsonObject never returns null here. A
               // value that is not an object, including JSON null, makes Gson throw a
               // ClassCastException, which aborts the rest of the loop.
               this.applyOptions(options, entries.getAsJsonObject(key));
            });
         }
      }
   }

   /**
    * Writes a single Options as an object with three boolean flags, a settings value and a nested
    * fields object. applyOptions reads back the same indices 177 to 180 and 30.
    */
   private JsonObject optionsToJson(Options options) {
      if ((0xb0933a35 ^ Crypto.mask() ^ 0xb093397b ^ (0xe5575c9a ^ Crypto.mask() ^ 0xe5575fd4))
            != (0x4380bfb8 ^ Crypto.mask() ^ 0x4380bfb8)) {
         new StringBuilder().append(siteString11("")).toString();
         int i = 230 * 4636 % 65;
         int i1 = 1377 * 3113 % 61;
      }

      if ((0x26de5a7d ^ Crypto.mask() ^ 0x26de5bc7 | 0x82fd9951 ^ Crypto.mask() ^ 0x82fd9950) == 0) {
         int i = 1648 * 218 % 9;
         int i1 = 493 * 4911 % 100;
      }

      int i = 0x19601cef ^ Crypto.mask() ^ 0x196001e2;
      int i1 = 0x9840f617 ^ Crypto.mask();
      int i2;
      int i3;
      try {
         i2 = i * (i1 ^ 0x9840eb1a);
         i3 = 0x949419af ^ Crypto.mask() ^ 0x949419af;
      } catch (ParseFailure failure) {
         throw failure;
      }

      if (i2 < i3) {
         new StringBuilder().append(siteString12("")).toString();
      }

      JsonObject json = new JsonObject();
      String flagAKey = Strings.get(177);
      // getFlagA returns a boxed Boolean. Gson's addProperty writes a null Boolean as JSON null
      // instead of omitting the property.
      Boolean flagA = options.getFlagA();
      try {
         json.addProperty(flagAKey, flagA);
         // isFlagB and isFlagC return primitives, so these two properties are always true or false
         // in the output.
         json.addProperty(Strings.get(178), Boolean.valueOf(options.isFlagB()));
      } catch (ParseFailure failure) {
         throw failure;
      }
      json.addProperty(Strings.get(179), Boolean.valueOf(options.isFlagC()));
      // The settings are stored as whatever JSON value toJsonValue produces; applyOptions turns it
      // back into settings through Parser.parse.
      json.add(Strings.get(30), options.asJson().toJsonValue());
      JsonObject fields = new JsonObject();

      // only fields that currently hold a value are written
      for (Field field : options.fields()) {
         if (field.isPresent()) {
            fields.add(field.key(), field.toJson());
         }
      }

      // The fields object is always added, even when it is empty because no field held a value.
      json.add(Strings.get(180), fields);
      return json;
   }

   /**
    * Applies each property only when it is present, in this order: settings, flagB, flagC, fields,
    * then flagA. setFlagA runs after setSettings and every field.fromJson call, so whatever those
    * calls leave in flagA is replaced whenever a stored flag is present.
    */
   private void applyOptions(Options options, JsonObject json) {
      if ((0xfb6380f3 ^ Crypto.mask() ^ 0xfb63cf0c) * (0xd453f164 ^ Crypto.mask() ^ 0xd453be9b)
            < (0x69f7c94a ^ Crypto.mask() ^ 0x69f7c94a)) {
         new StringBuilder().append(siteString13("")).toString();
      }

      if ((0xfe8b81a4 ^ Crypto.mask() ^ 0x330c0135)
            != (0x4cdc9927 ^ Crypto.mask() ^ 0x84db19b6 | 0x402a1e66 ^ Crypto.mask() ^ 0x45aa1e66)) {
         new StringBuilder().append(siteString14("")).toString();
         new StringBuilder().append(siteString15("")).toString();
      }

      if ((0x49ea07cb ^ Crypto.mask() ^ 0x49ea055f ^ (0x49a298f6 ^ Crypto.mask() ^ 0x49a29a62))
            != (0x10e01844 ^ Crypto.mask() ^ 0x10e01844)) {
         int i = 1006 * 3284 % 26;
      }

      // A null json changes nothing. fromJson never passes null, because every key it visits
      // exists.
      if (json != null) {
         if (json.has(Strings.get(30))) {
            options.setSettings(Parser.parse(json.get(Strings.get(30))));
         }

         if (json.has(Strings.get(178))) {
            // Gson's getAsBoolean on a string primitive uses Boolean.parseBoolean, so the string
            // "true" reads as true and "yes" reads as false. Arrays, objects and JSON null make it
            // throw instead.
            options.setFlagB(json.get(Strings.get(178)).getAsBoolean());
         }

         if (json.has(Strings.get(179))) {
            options.setFlagC(json.get(Strings.get(179)).getAsBoolean());
         }

         if (json.has(Strings.get(180)) && json.get(Strings.get(180)).isJsonObject()) {
            JsonObject fields = json.getAsJsonObject(Strings.get(180));

            // Iterates the fields the options declare, not the JSON keys, so JSON members with no
            // matching field are ignored. A field that optionsToJson skipped because it held no
            // value keeps its current value here; it is not cleared.
            for (Field field : options.fields()) {
               JsonElement element = fields.get(field.key());
               // Gson's get returns Java null only when the member is absent. A member present as
               // JSON null arrives as a JsonNull element and is passed on to field.fromJson.
               if (element != null) {
                  field.fromJson(element);
               }
            }
         }

         if (json.has(Strings.get(177))) {
            options.setFlagA(json.get(Strings.get(177)).getAsBoolean());
         }
      }
   }

   // resolved by name through decryptHandle()
   private static String おぼぜすせゆりさ(String s) {
      // Its result depends on keys having been initialized with the class. The second argument is
      // also derived from Crypto.mask() on each call.
      return Crypto.decrypt(s, keys[0], 0xb7c275d1 ^ Crypto.mask() ^ 0x12f73ffb);
   }

   // each siteStringN links its own call site once and caches it in Linkage.cells
   private static String siteString0(String p0) {
      // Uses cell 0. The cells are laid out as siteString0 at 0, bootstrapHandle at 1,
      // decryptHandle at 2 and siteString1 to siteString15 at 3 to 17, which is why the array
      // holds 18 cells.
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            // bootstrapHandle() and decryptHandle() are evaluated first. If either throws its
            // cached LinkageError, the catch below stores that error in cell 0 as well. The
            // arguments after the bootstrap handle match bootstrapType's parameter order: lookup,
            // name, MethodType, handle.
            linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            // A linking failure is cached too, so every later call rethrows the same error
            // instance through get() instead of retrying.
            linked = Linkage.keep(0, null, error);
         }
      }
      try {
         // invokeExact needs the call's type to be exactly (String)String. The cast and the single
         // String argument produce that type, which is also the target type that Linkage.site
         // checks.
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         // pass rethrows the throwable as it is, including checked exceptions; the throw only
         // exists to tell the compiler this path ends.
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cached in cell 1 and shared by every siteString method. A ReflectiveOperationException from
    * findStatic is turned into a LinkageError by failure() before it is stored.
    */
   private static MethodHandle bootstrapHandle() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Bootstrap.class,
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   /**
    * Describes (Lookup, String, MethodType, MethodHandle) returning CallSite. findStatic needs
    * this type to match the Bootstrap method exactly.
    */
   private static MethodType bootstrapType() {
      Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   /**
    * Creates a new MethodType on each call. MethodType equality compares the return and parameter
    * types, so separate instances still pass the check in Linkage.site.
    */
   private static MethodType stringType() {
      Class<?>[] parameters = {String.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Cached in cell 2. It looks up a static (String)String method of this class by name, and the
    * handle becomes the last bootstrap argument.
    */
   private static MethodHandle decryptHandle() {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2, MethodHandles.lookup().findStatic(ModuleConfig.class,
                  "\u304a\u307c\u305c\u3059\u305b\u3086\u308a\u3055", stringType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(2, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   /**
    * Same linking path as siteString0, using cell 3.
    */
   private static String siteString1(String p0) {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking path as siteString0, using cell 4.
    */
   private static String siteString2(String p0) {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking path as siteString0, using cell 5.
    */
   private static String siteString3(String p0) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking path as siteString0, using cell 6.
    */
   private static String siteString4(String p0) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking path as siteString0, using cell 7.
    */
   private static String siteString5(String p0) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking path as siteString0, using cell 8.
    */
   private static String siteString6(String p0) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking path as siteString0, using cell 9.
    */
   private static String siteString7(String p0) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking path as siteString0, using cell 10.
    */
   private static String siteString8(String p0) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking path as siteString0, using cell 11.
    */
   private static String siteString9(String p0) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking path as siteString0, using cell 12.
    */
   private static String siteString10(String p0) {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking path as siteString0, using cell 13.
    */
   private static String siteString11(String p0) {
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking path as siteString0, using cell 14.
    */
   private static String siteString12(String p0) {
      Linkage linked = Linkage.cells.get(14);
      if (linked == null) {
         try {
            linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking path as siteString0, using cell 15.
    */
   private static String siteString13(String p0) {
      Linkage linked = Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking path as siteString0, using cell 16.
    */
   private static String siteString14(String p0) {
      Linkage linked = Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking path as siteString0, using cell 17, the last cell.
    */
   private static String siteString15(String p0) {
      Linkage linked = Linkage.cells.get(17);
      if (linked == null) {
         try {
            linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // holds either a linked value or the error raised while linking it
   private static final class Linkage {
      /**
       * The size must cover the highest cell index used, 17. An index of 18 or more would throw
       * IndexOutOfBoundsException.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(18);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * Stores a result only if the cell is still empty, then returns whatever the cell holds. If
       * two threads link at once, both get the first stored result; for example, if thread A
       * stores site X first, thread B's CAS fails and B returns X, discarding its own site Y.
       */
      static Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      /**
       * Every caller sees the same outcome: the cached value, or the cached error thrown again.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         }
         return this.value;
      }

      /**
       * Passes the arguments to the bootstrap handle as separate parameters. It rejects a result
       * that is not a CallSite, or whose target type differs from arguments[2]. Those
       * ClassCastException and WrongMethodTypeException cases, like any other non-Error throwable,
       * are wrapped in BootstrapMethodError, a LinkageError, so the callers' catch blocks receive
       * them.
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
       * Requires a bootstrap with at least two parameters, the first a Lookup. It runs the
       * bootstrap and passes the result through an identity handle for the class in arguments[2],
       * so an incompatible result fails the conversion that invoke applies, and that failure is
       * wrapped as BootstrapMethodError.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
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
       * Maps a reflective exception to the matching LinkageError. For example, a
       * NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that
       * exception. A cause that is already a LinkageError is returned unchanged. Kinds not listed
       * fall back to IncompatibleClassChangeError.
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

      // rethrows any throwable without wrapping it
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // T is inferred as RuntimeException at the call sites, so the compiler requires no throws
         // clause, and the unchecked cast is erased at run time. The method never returns; its
         // return type only lets callers write throw in front of the call.
         throw (T) thrown;
      }
   }
}
