/*
 * Stores one client-side configuration section as a JSON file named after the section. The
 * constructor fills five public animation fields from values computed at runtime, then points the
 * section at name + ".json" under ConfigFolder.directory and creates that file if it is missing.
 * save() builds one nested object from the state of each entry in Rubidium.get.manager.entries and
 * another from the x/y of each GroupPositions group, and load() reads both back. Some JSON keys
 * come from StringTableStandIn.tableString, and others come from the stringLink methods, which
 * link a CallSite once through a bootstrap handle and keep it in a shared Linkage slot array.
 */
package valrito;

import com.google.gson.JsonObject;

import dev.bravoro.rubidium.Rubidium;

import java.io.File;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import unnamed.StringTableStandIn;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

@Environment(EnvType.CLIENT)
public final class Settings implements ConfigSection {
   /**
    * Section name; it is both the base name of the backing file and the value getName returns.
    */
   private final String name;
   /**
    * Backing JSON file, fixed in the constructor; it may not exist on disk if creating it failed.
    */
   private final File file;
   /**
    * The five public animation fields are each assigned exactly once, in the constructor, before
    * name and file are set.
    */
   public AbstractEquationAnimation pairA;
   public AbstractEquationAnimation pairB;
   public AbstractEquationAnimation pairC;
   public AbstractEquationAnimation pairD;
   public AbstractEquationAnimation pairE;
   /**
    * Computed once when the class initializes by XOR-ing each constant with a zI() result; KEYS[0]
    * is passed to d by えつごごけぐづぢせん. It is static and not final, so any code in the class can
    * reassign it.
    */
   private static int[] KEYS = new int[]{
      0x359e8e7f
         ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
         ^ 0x9bf9da47,
      0xd7731bdc
         ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
         ^ 0xaf3270a,
      0xd67174f3
         ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
         ^ 0xf2860a55,
      0x4c8f8734
         ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
         ^ 0xb921edd3
   };

   /**
    * The section name is only stored and concatenated here; it is never checked for null or for
    * characters that are invalid in file names.
    */
   public Settings(String name) {
      if ((0x6258d09b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6258d2ad
            | 0x7ef864d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7ef864c)
         == 0) {
         int unused1 = 3030 + 8182;
         int unused2 = 9219 + 2572;
      }

      if ((
            0xe268f41e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe268f73c
               ^ (0xe4703424 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe4703706)
         )
         != (0x46f21df2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x46f21df2)) {
         int unused1 = 3051 + 2743;
         int unused2 = 4577 + 1120;
         int unused3 = 7579 + 6664;
      }

      // The int argument mixes a constant with zI(), and the double is built by reinterpreting a
      // 64-bit pattern as IEEE 754 bits, so both depend on what zI() and zJ() return at runtime.
      this.pairA = new EquationAnimation(
         -2041689233 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x864e4a9b,
         Double.longBitsToDouble(
            5325932968865519811L
                  + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()
               ^ 0xea0cd26d5ede3d83L
               ^ 0x9c1551bc6c1b6540L
         )
      );
      this.pairB = new EquationAnimation(
         -(1943782079 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1943782379,
         Double.longBitsToDouble(
            -7353224302921045103L
                  + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()
               ^ 0xa60419749e9f2b91L
         )
      );
      this.pairC = new EquationAnimation(
         -1614608993 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9fc304b3,
         Double.longBitsToDouble(
            -9152762035594651703L
                  + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ()
               ^ 0x9f03c970d61d0818L
               ^ 0x2009121cdcae1fd1L
         )
      );
      // Unlike pairA to pairC, the long is rotated left by 39 bits before the final XOR, so its
      // bits move around the word before being reinterpreted as a double.
      this.pairD = new EquationAnimation(
         -(-1398953534 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
            - 1398953234,
         Double.longBitsToDouble(
            Long.rotateLeft(-5743060554336249882L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 39)
               ^ 0xa29bf35826466d4bL
         )
      );
      // Same scheme as pairD, but the rotation is 57 bits.
      this.pairE = new EquationAnimation(
         1795573785 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6b0649ed,
         Double.longBitsToDouble(
            Long.rotateLeft(-5614741158870312999L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 57)
               ^ 0x8c9428dd540f8a2fL
         )
      );
      this.name = name;
      // The file name is the section name plus ".json"; for example, a section named "main" maps
      // to main.json inside ConfigFolder.directory.
      this.file = new File(ConfigFolder.directory, name + ".json");
      // The file is created empty and nothing is written to it here; save() only returns JSON, so
      // writing it out is left to the caller.
      if (!this.file.exists()) {
         try {
            // Any failure, such as a missing directory or no permission, is swallowed, so the
            // constructor never throws for file problems and the file may still be absent
            // afterwards.
            this.file.createNewFile();
         } catch (Exception ignored) {
         }
      }
   }

   public File getFile() {
      if ((0x6acf87f6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6acf8528
            ^ (
               0x93367d1a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                  ^ 0x93367fc4
            ))
         != (0x8abd024e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
            ^ 0x8abd024e)) {
         int unused1 = 1287 + 5823;
         int unused2 = 1373 * 1073 % 61;
      }

      if ((0x62689dde ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdbd74985)
         != (
            0x19319b83
                  ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                  ^ 0xb085db8a
               | 0xc21a5333
                  ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                  ^ 0xd211c761
         )) {
         int unused1 = 1757 + 2476;
         new StringBuilder().append(stringLink0("")).toString();
      }

      // Returns the File fixed in the constructor; no disk access happens here.
      return this.file;
   }

   public String getName() {
      if ((0x3c4c0c77 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3c4c4873)
            * (0x8cf55a6b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8cf51e6f)
         < (0xdd165715 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdd165715)) {
         new StringBuilder().append(stringLink1("")).toString();
         new StringBuilder().append(stringLink2("")).toString();
      }

      if ((
            0x7ef71ee7
                  ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                  ^ 0x7ef71ee1
               | 0x173340c6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x173340c7
         )
         == 0) {
         new StringBuilder().append(stringLink3("")).toString();
         int unused1 = 5219 + 8699;
         int unused2 = 5969 + 5108;
      }

      if ((0xe9bda03 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf4605097)
         != (0x957e5bef ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd7d759fb
            | 0xbc746da3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x426e523)) {
         int unused1 = 1244 * 1488 % 86;
         int unused2 = 126 * 3305 % 43;
         int unused3 = 2472 * 749 % 73;
      }

      // Returns the name passed to the constructor, unchanged.
      return this.name;
   }

   @Override
   public JsonObject save() {
      if ((0x6a8b9e96 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6a8b9f76
            ^ (
               0x721c049b
                  ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                  ^ 0x721c057b
            ))
         != (0xadeeed9f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
            ^ 0xadeeed9f)) {
         int unused1 = 7056 + 8429;
         int unused2 = 1360 + 5067;
      }

      if ((0xbd745432 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6b55ceee)
         != (
            0xf9fb388f
                  ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                  ^ 0x2bfaa2c3
               | 0xbb15928d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                  ^ 0xbf35921d
         )) {
         int unused1 = 3657 * 2650 % 43;
         new StringBuilder().append(stringLink4("")).toString();
      }

      if (((
                  0xd6bb898e
                     ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                     ^ 0xd6bbdb7b
               )
               * (0x94f9050b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x94f957fe)
            < (0xc7453097 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc7453097))) {
         int unused1 = 3796 * 226 % 37;
         int unused2 = 3520 * 642 % 18;
         new StringBuilder().append(stringLink5("")).toString();
      }

      // The result has two members, the entry states and the group positions, each under a key
      // from StringTableStandIn; load() reads the same two indices, 969 and 970.
      JsonObject object = new JsonObject();
      JsonObject pairsObject = new JsonObject();

      // Entries are written in list order, keyed by entryName; Gson's JsonObject.add replaces an
      // existing member, so if two entries share a name only the later state is kept.
      for (ListEntry modulePair : Rubidium.get.manager.entries) {
         pairsObject.add(modulePair.entryName, modulePair.saveState());
      }

      object.add(StringTableStandIn.tableString(969), pairsObject);
      JsonObject groupsObject = new JsonObject();

      // Reads the positions map held by the GroupPositions singleton; an empty map produces an
      // empty group object, not a missing one.
      for (Map.Entry<String, GroupPositions.GroupPosition> data : GroupPositions.getInstance()
         .getPositions()
         .entrySet()) {
         JsonObject entryObject = new JsonObject();
         // x and y are stored as JSON numbers under keys from stringLink6 and stringLink7.
         entryObject.addProperty(stringLink6(""), data.getValue().getX());
         entryObject.addProperty(stringLink7(""), data.getValue().getY());
         // The group name from the map key becomes the member name, so each group maps to one {x,
         // y} object.
         groupsObject.add(data.getKey(), entryObject);
      }

      object.add(StringTableStandIn.tableString(970), groupsObject);
      return object;
   }

   @Override
   public void load(JsonObject object) {
      if ((
            0x1009a462
                  ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                  ^ 0x1009a43a
               ^ (0x27d870a4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x23cf043)
               ^ (0x5a6d6151 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfdc1b160)
         )
         != (0x4cc9c864
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
            ^ 0x4cc9c83c
            ^ (0xc45e1a17 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x46164ac1))) {
         int unused1 = 2949 * 2366 % 92;
      }

      // If the entry section is missing, no entry is touched, so the current active states stay as
      // they are.
      if (object.has(StringTableStandIn.tableString(969))) {
         JsonObject pairsObject = object.getAsJsonObject(StringTableStandIn.tableString(969));

         // toggle() is called on each entry whose active flag is set before its saved state is
         // applied; an entry with no saved object only gets that toggle.
         for (ListEntry modulePair : Rubidium.get.manager.entries) {
            if (modulePair.active) {
               modulePair.toggle();
            }

            if (pairsObject.has(modulePair.entryName)) {
               // Gson's getAsJsonObject throws a ClassCastException if the member is not an
               // object; nothing here catches it, so one malformed entry stops the rest of load().
               modulePair.loadState(pairsObject.getAsJsonObject(modulePair.entryName));
            }
         }
      }

      if (object.has(StringTableStandIn.tableString(970))) {
         JsonObject groupsObject = object.getAsJsonObject(StringTableStandIn.tableString(970));
         // A fresh map is built and handed to setPositions in one call, instead of changing the
         // singleton's current map one entry at a time.
         Map<String, GroupPositions.GroupPosition> data = new HashMap<>();

         for (String group : groupsObject.keySet()) {
            // Throws if a group's value is not a JSON object; this is outside the try below, so it
            // ends load().
            JsonObject entryObject = groupsObject.getAsJsonObject(group);
            // A group missing either coordinate is skipped and does not appear in the new map.
            if (entryObject.has(stringLink8("")) && entryObject.has(stringLink9(""))) {
               // The coordinates are read before the try, so a value that is not numeric throws
               // out of load() instead of being skipped.
               float firstValue = entryObject.get(stringLink10("")).getAsFloat();
               float secondValue = entryObject.get(stringLink11("")).getAsFloat();

               // Only building the GroupPosition and putting it in the map are guarded; if either
               // throws, that group is dropped and the loop goes on.
               try {
                  data.put(
                     group,
                     new GroupPositions.GroupPosition(
                        firstValue, secondValue
                     )
                  );
               } catch (Exception ignored) {
               }
            }
         }

         // Called whenever the group section exists, even if no group passed the checks; in that
         // case an empty map is passed.
         GroupPositions.getInstance().setPositions(data);
      }
   }

   // Looked up by name in targetHandle(); decodes the strings behind the stringLink call sites.
   private static String えつごごけぐづぢせん(String string) {
      // Returns whatever d computes from the argument, KEYS[0] and a value derived from zI().
      // Every stringLink call site targets this method through targetHandle(), so this is where
      // their strings come from.
      return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(string, KEYS[0], 0x29a2b3d4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x95d0b413);
   }

   /**
    * Each stringLinkN owns one Linkage slot (this one is 0; the others use 3 to 13). The first
    * call links a CallSite, and later calls only read the slot and invoke its target.
    */
   private static String stringLink0(String p0) {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            // The bootstrap receives the lookup, a name, the (String)String type and the target
            // handle, in that order, which matches bootstrapType().
            linked = Linkage.keep(
               0,
               Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringType(),
                  targetHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            // A linking error is cached, so every later call rethrows the same error without
            // trying to link again.
            linked = Linkage.keep(0, null, error);
         }
      }

      try {
         // invokeExact needs the call to match (String)String exactly, which is why the argument
         // is typed String and the result is cast to String.
         return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         // pass rethrows the original throwable, checked or not, without wrapping it.
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Shared by all stringLink methods and cached in slot 1, so CallSiteBootstrap is looked up at
    * most once, unless two threads race, in which case the first stored result wins.
    */
   private static MethodHandle bootstrapHandle() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               1,
               MethodHandles.lookup()
                  .findStatic(CallSiteBootstrap.class, "あようほろすじや", bootstrapType()),
               null
            );
         } catch (ReflectiveOperationException error) {
            // A failed reflective lookup is turned into the matching LinkageError and cached, so
            // the get() below throws it on this call and on later ones.
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }

      // get() either returns the cached handle or throws the cached error.
      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      // The parameter order (Lookup, String, MethodType, MethodHandle) is the same order of the
      // arguments that site() passes to the bootstrap.
      Class<?>[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType stringType() {
      // This one type serves both as the call-site type checked in site() and as the signature
      // used to find えつごごけぐづぢせん.
      Class<?>[] parameters = new Class[]{String.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Slot 2 caches the handle to えつごごけぐづぢせん in Settings; a lookup failure is cached the same way
    * as in bootstrapHandle().
    */
   private static MethodHandle targetHandle() {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               2, MethodHandles.lookup().findStatic(Settings.class, "えつごごけぐづぢせん", stringType()), null
            );
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(2, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * Same linking steps as stringLink0, using slot 3.
    */
   private static String stringLink1(String p0) {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               3,
               Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringType(),
                  targetHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking steps as stringLink0, using slot 4.
    */
   private static String stringLink2(String p0) {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               4,
               Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringType(),
                  targetHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking steps as stringLink0, using slot 5.
    */
   private static String stringLink3(String p0) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               5,
               Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringType(),
                  targetHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking steps as stringLink0, using slot 6.
    */
   private static String stringLink4(String p0) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               6,
               Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringType(),
                  targetHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking steps as stringLink0, using slot 7.
    */
   private static String stringLink5(String p0) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               7,
               Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringType(),
                  targetHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 8; save() uses its result as the key for a group's x coordinate.
    */
   private static String stringLink6(String p0) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               8,
               Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringType(),
                  targetHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 9; save() uses its result as the key for a group's y coordinate.
    */
   private static String stringLink7(String p0) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               9,
               Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringType(),
                  targetHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 10; load() uses its result in the first has() check on each group object.
    */
   private static String stringLink8(String p0) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               10,
               Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringType(),
                  targetHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 11; load() uses its result in the second has() check on each group object.
    */
   private static String stringLink9(String p0) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               11,
               Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringType(),
                  targetHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 12; load() reads its result as the key of the first float.
    */
   private static String stringLink10(String p0) {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               12,
               Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringType(),
                  targetHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Slot 13; load() reads its result as the key of the second float.
    */
   private static String stringLink11(String p0) {
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(
               13,
               Linkage.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "あようほろすじや",
                  stringType(),
                  targetHandle()
               ),
               null
            );
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Per-slot cache of a linked call site or method handle, or of the error raised while linking it.
   private static final class Linkage {
      /**
       * Fourteen slots: 0 and 3 to 13 for the string call sites, 1 for the bootstrap handle and 2
       * for the target handle. A slot stays null until the first link attempt.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(14);
      /**
       * When the value is set, error is null; after a failure, value is null and error holds the
       * failure.
       */
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet only fills an empty slot, so if two threads link at once only the first
       * result is kept and both callers get it back.
       */
      static Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      /**
       * Throwing the stored error makes a failed link fail the same way on every call.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            // The arguments are lookup, name, type and target, so arguments[2] is the expected
            // MethodType; for every stringLink it is stringType().
            Object made = bootstrap.invokeWithArguments(arguments);
            // This ClassCastException is not an Error, so the catch below wraps it in a
            // BootstrapMethodError.
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Error error) {
            // Errors, including LinkageErrors, pass through unchanged so the callers' catch blocks
            // can cache them.
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Converts a failed reflective lookup into a LinkageError that can be cached and thrown
       * later. A cause that is already a LinkageError is returned as is; otherwise the exception
       * type picks the error, for example NoSuchMethodException becomes NoSuchMethodError with the
       * same message.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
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

            // The new error's cause is the underlying cause, or the exception itself when it has
            // none.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      /**
       * The generic cast lets any throwable, checked or not, escape without a throws clause. The
       * RuntimeException return type exists only so callers can write throw pass(...); the method
       * never returns normally.
       */
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
