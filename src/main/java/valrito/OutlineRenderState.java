/*
 * Describes one outline rectangle for a render pass. The constructor keeps the pose, the outline
 * and an optional scissor area, and works out the on-screen bounds once: it rounds the outline to
 * an integer rectangle, passes it with the pose to method_71523, and clips the result to the
 * scissor area. When vertices are requested, it reserves a slot for the outline in OutlineAtlas
 * and, if that succeeds, emits four corner vertices that carry the slot. The static helpers near
 * the end link a call site per index on first use through a method handle bootstrap, and cache
 * either the result or its linkage error in a shared LinkCell array.
 */
package valrito;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_11231;
import net.minecraft.class_11244;
import net.minecraft.class_4588;
import net.minecraft.class_8030;

import org.joml.Matrix3x2f;

import unnamed.Scrambler;
import unnamed.Bootstraps;

/**
 * All four instance fields are final and set only in the constructor, so each instance describes
 * one fixed outline; a changed outline or scissor area needs a new instance.
 */
public final class OutlineRenderState implements class_11244 {
   private final OutlineRect outline;
   private final Matrix3x2f pose;
   /**
    * May be null, and null means no clipping, as the constructor's null check shows.
    */
   private final class_8030 scissorArea;
   /**
    * Computed once in the constructor from the rounded outline, the pose and the scissor area, and
    * never recomputed afterwards.
    */
   private final class_8030 bounds;
   /**
    * Each entry is mixed with Scrambler.seed() when the class initializes; keys[0] is the key
    * handed to Scrambler.decode below.
    */
   private static int[] keys = new int[]{0xccc0c85e ^ Scrambler.seed() ^ 0x37a51fa6, 0xca6cb9c3 ^ Scrambler.seed() ^ 0xd7bbfabf, 0x7eddafcb ^ Scrambler.seed() ^ 0xd00e73de, 0xcbfb1025 ^ Scrambler.seed() ^ 0x657e7261};

   /**
    * Both outline and pose are dereferenced here, so they must be non-null; scissorArea is the
    * only argument allowed to be null.
    */
   public OutlineRenderState(Matrix3x2f pose, OutlineRect outline, class_8030 scissorArea) {
      if ((0x610da41a ^ Scrambler.seed() ^ 0x610da61e ^ (0x5d58a0d3 ^ Scrambler.seed() ^ 0x5d58a2d7)) != (0x602b91a8 ^ Scrambler.seed() ^ 0x602b91a8)) {
         new StringBuilder().append(decodeText0("")).toString();
         new StringBuilder().append(decodeText1("")).toString();
      }

      this.outline = outline;
      // The caller's Matrix3x2f is stored by reference, not copied. Mutating it later changes the
      // vertices built in vertex() but leaves bounds, which was fixed at construction, unchanged.
      this.pose = pose;
      this.scissorArea = scissorArea;
      // Each of x, y, width and height is rounded on its own. For example, x = 10.5 and width =
      // 20.4 give 11 and 20, so the rounded right edge is 31 while the float right edge is 30.9.
      class_8030 area = (new class_8030(Math.round(outline.x()), Math.round(outline.y()), Math.round(outline.width()), Math.round(outline.height()))).method_71523(this.pose);
      // Clip the transformed outline area to the scissor area, if one is set.
      this.bounds = scissorArea == null ? area : scissorArea.method_49701(area);
   }

   /**
    * Called once per draw. It asks the atlas for a slot on every call instead of caching one, so
    * the slot always comes from the atlas's current state.
    */
   public void method_70917(class_4588 consumer) {
      int filler;
      if ((0xad87fcc0 ^ Scrambler.seed() ^ 0xad87df01) * (0xe851cd09 ^ Scrambler.seed() ^ 0xe851eec8) < (0x4d7fc66c ^ Scrambler.seed() ^ 0x4d7fc66c)) {
         filler = 4372 * 4334 % 87;
         filler = 9700 + 9895;
      }

      if ((0x956178e5 ^ Scrambler.seed() ^ 0x95617ad5 ^ (0x6398d00c ^ Scrambler.seed() ^ 0xf088b839) ^ (0xed7479e5 ^ Scrambler.seed() ^ 0xdac9c6fa)) != (0xa984cf19 ^ Scrambler.seed() ^ 0xa984cd29 ^ (0xdb6f22ec ^ Scrambler.seed() ^ 0x7fc2f5c6))) {
         filler = 6507 + 6983;
      }

      if ((0xb9c2c9f2 ^ Scrambler.seed() ^ 0xb9c2cac2 ^ (0xf36a1f3e ^ Scrambler.seed() ^ 0x3e03690) ^ (0x1e2aed45 ^ Scrambler.seed() ^ 0x42cfae7f)) != (0xe9d246a3 ^ Scrambler.seed() ^ 0xe9d24593 ^ (0x4beb1b54 ^ Scrambler.seed() ^ 0xe78471c0))) {
         new StringBuilder().append(decodeText2("")).toString();
      }

      // The returned slot is forwarded unchanged to all four vertices.
      int slot = OutlineAtlas.getInstance().reserve(this.outline);
      // A negative slot means the outline could not be reserved, so nothing is drawn.
      if (slot >= 0) {
         // The corners use the unrounded float outline, not the rounded bounds; the pose is
         // applied per vertex through vertex(). For example, x 5, y 8, width 10 and height 4 give
         // left 5, top 8, right 15 and bottom 12.
         float left = this.outline.x();
         float top = this.outline.y();
         float right = this.outline.x() + this.outline.width();
         float bottom = this.outline.y() + this.outline.height();
         // The corners are emitted in the order top-left, bottom-left, bottom-right, top-right,
         // which goes once around the rectangle. The red and green arguments differ per corner and
         // are built from Scrambler.seed().
         this.vertex(consumer, left, top, ~(271159195 + Scrambler.seed() ^ 0xefd67064), ~(162021687 + Scrambler.seed() ^ 0xf657bec8), slot);
         this.vertex(consumer, left, bottom, 605722673 + Scrambler.seed() ^ 0x241a9831, ~(1303248168 + Scrambler.seed() ^ 0xb2520228), slot);
         this.vertex(consumer, right, bottom, 653146054 + Scrambler.seed() ^ 0x26ee3739, -(-355202824 + Scrambler.seed()) - 355202569, slot);
         this.vertex(consumer, right, top, ~(-1161722791 + Scrambler.seed() ^ 0x453e7b59), -(-863469532 + Scrambler.seed()) - 863469532, slot);
      }
   }

   /**
    * Builds one vertex by chaining calls on the builder that method_70815 returns. Every argument
    * except x, y and slot is a constant derived from Scrambler.seed().
    */
   private void vertex(class_4588 consumer, float x, float y, int red, int green, int slot) {
      int filler;
      if ((0x256b14d8 ^ Scrambler.seed() ^ 0x256b15eb | 0xb4dec887 ^ Scrambler.seed() ^ 0xb4dec886) == 0) {
         new StringBuilder().append(decodeText3("")).toString();
         filler = 3063 * 2125 % 86;
      }

      if ((0x735e73ce ^ Scrambler.seed() ^ 0x735e72df ^ (0x9bc6c157 ^ Scrambler.seed() ^ 0x9bc6c046)) != (0x8ce815 ^ Scrambler.seed() ^ 0x8ce815)) {
         new StringBuilder().append(decodeText4("")).toString();
         filler = 7953 + 2027;
      }

      class_4588 next;
      if ((0x689d1b1a ^ Scrambler.seed() ^ 0x689d1956 ^ (0x7ff4252c ^ Scrambler.seed() ^ 0x262b2ca5) ^ (0x31a9a349 ^ Scrambler.seed() ^ 0x88484cc3)) != (0xf6d7b165 ^ Scrambler.seed() ^ 0xf6d7b329 ^ (0x52ecdf97 ^ Scrambler.seed() ^ 0xb2d23994))) {
         filler = 2819 * 22 % 76;
      }

      // The pose and the raw coordinates go together to method_70815, so the pose is applied here
      // for each vertex.
      next = consumer.method_70815(this.pose, x, y);
      // The slot is offset by a seed-derived constant before it reaches method_75298, so changing
      // the atlas's slot numbering also changes this value.
      next.method_1336(red, green, 1277457619 + Scrambler.seed() - 1277457364, -(217311553 + Scrambler.seed()) - -217311808).method_75298(slot + (Integer.rotateLeft(340666115 + Scrambler.seed(), 3) ^ 0xa2713819));
   }

   /**
    * Every instance returns the same static pipeline held by OutlineAtlas.
    */
   public RenderPipeline comp_4055() {
      int base = 0xcfcb8281 ^ Scrambler.seed();
      int first = base ^ 0x5f2f7138;
      int second = 0xd1a49e85 ^ Scrambler.seed() ^ 0xd1c4bfbc | 0xc99ea871 ^ Scrambler.seed() ^ 0x591a7af1;
      if (first != second) {
         int filler = 855 * 3682 % 66;
         int filler2 = 243 * 710 % 100;
         new StringBuilder().append(decodeText5("")).toString();
      }

      return OutlineAtlas.OUTLINE_PIPELINE;
   }

   /**
    * Delegates to the static method_70899; nothing in the result depends on this instance.
    */
   public class_11231 comp_4056() {
      int check = 0x44feed49 ^ Scrambler.seed() ^ 0x44feec4f;
      if ((check | 0x75274385 ^ Scrambler.seed() ^ 0x75274384) == 0) {
         int filler = 2230 * 613 % 39;
         new StringBuilder().append(decodeText6("")).toString();
         int filler2 = 2109 + 1665;
      }

      return class_11231.method_70899();
   }

   /**
    * Returns the scissor area exactly as passed in, which may be null.
    */
   public class_8030 comp_4069() {
      if ((0xf78a1b43 ^ Scrambler.seed() ^ 0xf78a19bb ^ (0xc5a5ca20 ^ Scrambler.seed() ^ 0x33b941d0) ^ (0xa57bb630 ^ Scrambler.seed() ^ 0xc9d2580c)) != (0x9e34f261 ^ Scrambler.seed() ^ 0x9e34f099 ^ (0x91f2814b ^ Scrambler.seed() ^ 0xb47e487))) {
         new StringBuilder().append(decodeText7("")).toString();
         int filler = 1265 * 4951 % 62;
      }

      if ((0xac09b25f ^ Scrambler.seed() ^ 0xac09b3e2 ^ (0xf1868193 ^ Scrambler.seed() ^ 0xe4913d1f) ^ (0x897d1f9 ^ Scrambler.seed() ^ 0x5712a96a)) != (0xea03c229 ^ Scrambler.seed() ^ 0xea03c394 ^ (0xf7be247e ^ Scrambler.seed() ^ 0xbd2ce061))) {
         int filler = 414 * 4984 % 4;
      }

      if ((0x9cdcc6a5 ^ Scrambler.seed() ^ 0xd689bd3c) != (0x6d0c7450 ^ Scrambler.seed() ^ 0x2f1d74d1 | 0x8da66ca4 ^ Scrambler.seed() ^ 0x85e217bc)) {
         new StringBuilder().append(decodeText8("")).toString();
      }

      return this.scissorArea;
   }

   /**
    * Returns the bounds precomputed in the constructor, already clipped when a scissor area was
    * given.
    */
   public class_8030 comp_4274() {
      int first = 0xbd9741a3 ^ Scrambler.seed() ^ 0xe780a54a;
      int second = 0xdc534c24 ^ Scrambler.seed() ^ 0x8c43884d;
      int third = 0xd3899d55 ^ Scrambler.seed() ^ 0xd98ebdd5;
      if (first != (second | third)) {
         int filler = 4074 * 4495 % 18;
         int filler2 = 949 * 3252 % 77;
         new StringBuilder().append(decodeText9("")).toString();
      }

      if ((0x1028a811 ^ Scrambler.seed() ^ 0x1028aa2f | 0xaa49b141 ^ Scrambler.seed() ^ 0xaa49b140) == 0) {
         int filler = 4494 * 3061 % 88;
      }

      if ((0x9ec582f9 ^ Scrambler.seed() ^ 0x9ec58285 | 0xbdca022e ^ Scrambler.seed() ^ 0xbdca022f) == 0) {
         new StringBuilder().append(decodeText10("")).toString();
         new StringBuilder().append(decodeText11("")).toString();
         int filler = 2836 * 132 % 10;
      }

      return this.bounds;
   }

   // Looked up reflectively by this exact name in decodeHandle().
   private static String えもらよきゆでらえるつぐおげひ(String input) {
      // Passes the input, keys[0] and a second seed-derived int to Scrambler.decode.
      return Scrambler.decode(input, keys[0], 0x57357ed ^ Scrambler.seed() ^ 0xb0935bfb);
   }

   /**
    * Reads cell 0 first. If it is empty, it links a call site once through makeSite; a
    * LinkageError is cached as well, so later calls rethrow that same error and do not retry the
    * linking.
    */
   private static String decodeText0(String input) {
      Object cell = LinkCell.cells.get(0);
      if (cell == null) {
         try {
            // The arguments after the bootstrap are the lookup, the name, the MethodType and the
            // handle. makeSite compares the site's target type with the third of these,
            // decodeType().
            cell = LinkCell.store(0, LinkCell.makeSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
         } catch (LinkageError error) {
            cell = LinkCell.store(0, null, error);
         }
      }

      try {
         // invokeExact needs the String cast and a String argument, so that the call's type is
         // exactly (String)String, the type makeSite already checked.
         return (String)((CallSite)((LinkCell)cell).get()).getTarget().invokeExact(input);
      } catch (Throwable thrown) {
         // sneakyThrow never returns. The throw keyword only satisfies the compiler, and the
         // original Throwable propagates without being wrapped.
         throw LinkCell.sneakyThrow(thrown);
      }
   }

   /**
    * Cell 1 caches the bootstrap method that is found in Bootstraps, and all the decodeText
    * helpers share it.
    */
   private static MethodHandle bootstrapHandle() {
      Object cell = LinkCell.cells.get(1);
      if (cell == null) {
         try {
            cell = LinkCell.store(1, MethodHandles.lookup().findStatic(Bootstraps.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            // A ReflectiveOperationException is turned into a LinkageError so that LinkCell can
            // cache it and get() can rethrow it as an unchecked error.
            cell = LinkCell.store(1, null, LinkCell.toLinkageError(error));
         } catch (LinkageError error) {
            cell = LinkCell.store(1, null, error);
         }
      }

      return (MethodHandle)((LinkCell)cell).get();
   }

   private static MethodType bootstrapType() {
      // The parameter order must match the arguments that the decodeText helpers pass to makeSite
      // after the bootstrap handle.
      Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType decodeType() {
      // Declares (String)String, the shape used both for the lookup in decodeHandle and for the
      // call sites' target type.
      Class<?>[] parameters = new Class<?>[]{String.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Cell 2 caches the handle to this class's static decoding method, which is passed to each
    * bootstrap call as its final argument.
    */
   private static MethodHandle decodeHandle() {
      Object cell = LinkCell.cells.get(2);
      if (cell == null) {
         try {
            cell = LinkCell.store(2, MethodHandles.lookup().findStatic(OutlineRenderState.class, "\u3048\u3082\u3089\u3088\u304d\u3086\u3067\u3089\u3048\u308b\u3064\u3050\u304a\u3052\u3072", decodeType()), null);
         } catch (ReflectiveOperationException error) {
            cell = LinkCell.store(2, null, LinkCell.toLinkageError(error));
         } catch (LinkageError error) {
            cell = LinkCell.store(2, null, error);
         }
      }

      return (MethodHandle)((LinkCell)cell).get();
   }

   /**
    * Same as decodeText0 except that it caches its call site in cell 3.
    */
   private static String decodeText1(String input) {
      Object cell = LinkCell.cells.get(3);
      if (cell == null) {
         try {
            cell = LinkCell.store(3, LinkCell.makeSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
         } catch (LinkageError error) {
            cell = LinkCell.store(3, null, error);
         }
      }

      try {
         return (String)((CallSite)((LinkCell)cell).get()).getTarget().invokeExact(input);
      } catch (Throwable thrown) {
         throw LinkCell.sneakyThrow(thrown);
      }
   }

   /**
    * Cells 4 through 13 serve decodeText2 through decodeText11 in order. Each index must stay
    * unique, because a shared index would hand back another helper's call site.
    */
   private static String decodeText2(String input) {
      Object cell = LinkCell.cells.get(4);
      if (cell == null) {
         try {
            cell = LinkCell.store(4, LinkCell.makeSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
         } catch (LinkageError error) {
            cell = LinkCell.store(4, null, error);
         }
      }

      try {
         return (String)((CallSite)((LinkCell)cell).get()).getTarget().invokeExact(input);
      } catch (Throwable thrown) {
         throw LinkCell.sneakyThrow(thrown);
      }
   }

   /**
    * Same linking pattern, cell 5.
    */
   private static String decodeText3(String input) {
      Object cell = LinkCell.cells.get(5);
      if (cell == null) {
         try {
            cell = LinkCell.store(5, LinkCell.makeSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
         } catch (LinkageError error) {
            cell = LinkCell.store(5, null, error);
         }
      }

      try {
         return (String)((CallSite)((LinkCell)cell).get()).getTarget().invokeExact(input);
      } catch (Throwable thrown) {
         throw LinkCell.sneakyThrow(thrown);
      }
   }

   private static String decodeText4(String input) {
      Object cell = LinkCell.cells.get(6);
      if (cell == null) {
         try {
            cell = LinkCell.store(6, LinkCell.makeSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
         } catch (LinkageError error) {
            cell = LinkCell.store(6, null, error);
         }
      }

      try {
         return (String)((CallSite)((LinkCell)cell).get()).getTarget().invokeExact(input);
      } catch (Throwable thrown) {
         throw LinkCell.sneakyThrow(thrown);
      }
   }

   private static String decodeText5(String input) {
      Object cell = LinkCell.cells.get(7);
      if (cell == null) {
         try {
            cell = LinkCell.store(7, LinkCell.makeSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
         } catch (LinkageError error) {
            cell = LinkCell.store(7, null, error);
         }
      }

      try {
         return (String)((CallSite)((LinkCell)cell).get()).getTarget().invokeExact(input);
      } catch (Throwable thrown) {
         throw LinkCell.sneakyThrow(thrown);
      }
   }

   private static String decodeText6(String input) {
      Object cell = LinkCell.cells.get(8);
      if (cell == null) {
         try {
            cell = LinkCell.store(8, LinkCell.makeSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
         } catch (LinkageError error) {
            cell = LinkCell.store(8, null, error);
         }
      }

      try {
         return (String)((CallSite)((LinkCell)cell).get()).getTarget().invokeExact(input);
      } catch (Throwable thrown) {
         throw LinkCell.sneakyThrow(thrown);
      }
   }

   /**
    * Same linking pattern, cell 9.
    */
   private static String decodeText7(String input) {
      Object cell = LinkCell.cells.get(9);
      if (cell == null) {
         try {
            cell = LinkCell.store(9, LinkCell.makeSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
         } catch (LinkageError error) {
            cell = LinkCell.store(9, null, error);
         }
      }

      try {
         return (String)((CallSite)((LinkCell)cell).get()).getTarget().invokeExact(input);
      } catch (Throwable thrown) {
         throw LinkCell.sneakyThrow(thrown);
      }
   }

   private static String decodeText8(String input) {
      Object cell = LinkCell.cells.get(10);
      if (cell == null) {
         try {
            cell = LinkCell.store(10, LinkCell.makeSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
         } catch (LinkageError error) {
            cell = LinkCell.store(10, null, error);
         }
      }

      try {
         return (String)((CallSite)((LinkCell)cell).get()).getTarget().invokeExact(input);
      } catch (Throwable thrown) {
         throw LinkCell.sneakyThrow(thrown);
      }
   }

   private static String decodeText9(String input) {
      Object cell = LinkCell.cells.get(11);
      if (cell == null) {
         try {
            cell = LinkCell.store(11, LinkCell.makeSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
         } catch (LinkageError error) {
            cell = LinkCell.store(11, null, error);
         }
      }

      try {
         return (String)((CallSite)((LinkCell)cell).get()).getTarget().invokeExact(input);
      } catch (Throwable thrown) {
         throw LinkCell.sneakyThrow(thrown);
      }
   }

   private static String decodeText10(String input) {
      Object cell = LinkCell.cells.get(12);
      if (cell == null) {
         try {
            cell = LinkCell.store(12, LinkCell.makeSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
         } catch (LinkageError error) {
            cell = LinkCell.store(12, null, error);
         }
      }

      try {
         return (String)((CallSite)((LinkCell)cell).get()).getTarget().invokeExact(input);
      } catch (Throwable thrown) {
         throw LinkCell.sneakyThrow(thrown);
      }
   }

   /**
    * Same linking pattern, cell 13, the last slot in LinkCell.cells.
    */
   private static String decodeText11(String input) {
      Object cell = LinkCell.cells.get(13);
      if (cell == null) {
         try {
            cell = LinkCell.store(13, LinkCell.makeSite(bootstrapHandle(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", decodeType(), decodeHandle()), null);
         } catch (LinkageError error) {
            cell = LinkCell.store(13, null, error);
         }
      }

      try {
         return (String)((CallSite)((LinkCell)cell).get()).getTarget().invokeExact(input);
      } catch (Throwable thrown) {
         throw LinkCell.sneakyThrow(thrown);
      }
   }

   // Caches each lazily linked handle or call site, or the linkage error it failed with.
   private static final class LinkCell {
      /**
       * The 14 slots match indices 0 through 13 used above; a new helper needs its own index and a
       * larger array.
       */
      static final AtomicReferenceArray<LinkCell> cells = new AtomicReferenceArray<>(14);
      final Object value;
      final LinkageError error;

      /**
       * On success the error is null, and on failure the value is null.
       */
      LinkCell(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet installs the new cell only if the slot is still empty. If two threads race,
       * the first stored cell wins, both callers get it from the re-read, and the loser's cell is
       * discarded.
       */
      static LinkCell store(int index, Object value, LinkageError error) {
         cells.compareAndSet(index, null, new LinkCell(value, error));
         return (LinkCell)cells.get(index);
      }

      /**
       * Rethrows the same cached error instance on every call, so a failed link keeps failing the
       * same way.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * A result that is not a CallSite raises ClassCastException, and a target type that differs
       * from arguments[2] raises WrongMethodTypeException. Because both are thrown inside the try,
       * they reach the callers wrapped in BootstrapMethodError, while any Error passes through
       * unchanged.
       */
      static Object makeSite(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (made instanceof CallSite) {
               if (((CallSite)made).getTarget().type().equals(arguments[2])) {
                  return made;
               } else {
                  throw new WrongMethodTypeException();
               }
            } else {
               throw new ClassCastException();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object makeConstant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * A cause that is already a LinkageError is returned as it is. Otherwise the exception type
       * picks the error: for example, a NoSuchMethodException with no cause becomes a
       * NoSuchMethodError with the same message, whose cause is that exception.
       */
      static LinkageError toLinkageError(ReflectiveOperationException thrown) {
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

            // The error is always newly created here, so its cause has not been set yet and
            // initCause can be called on it.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      /**
       * The unchecked cast to T is erased, so checked exceptions are thrown without being
       * declared. The RuntimeException return type lets callers write throw in front of the call.
       */
      static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
