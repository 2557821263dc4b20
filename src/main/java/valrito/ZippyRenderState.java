/*
 * Draws one rectangular quad for a GUI render pass, using a pose matrix and a layer slot reserved
 * from the shared ZippyBatch. The constructor fixes the screen bounds from the rounded quad
 * rectangle. method_70917 asks ZippyBatch.getInstance() for a layer and, only when one is granted,
 * writes four corner vertices through vertex(). The pipeline and bounds getters report what this
 * quad needs from the render pass. The static helpers below link method handles and call sites
 * lazily and cache each result or LinkageError in one of eleven shared cells, so linking happens
 * at most once per cell.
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

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * All three instance fields are final and set in the constructor. The static keys array and the
 * Linkage$ cells are shared by every instance.
 */
public final class ZippyRenderState implements class_11244 {
   /**
    * The rectangle's x, y, width and height are read again on every draw rather than copied, so
    * draws and bounds both follow this object.
    */
   private final ZippyQuad zippy;
   /**
    * Applied to each vertex in vertex() and used once in the constructor to transform the bounds.
    */
   private final Matrix3x2f pose;
   /**
    * Fixed at construction, so comp_4274 does no work per call.
    */
   private final class_8030 bounds;
   /**
    * Set by the static initializer during class initialization, before any decoder call can read
    * keys[0].
    */
   private static int[] keys;

   public ZippyRenderState(Matrix3x2f pose, ZippyQuad zippy) {
      if ((0x6aa61fc4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6aa6071d) * (0x527b197e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x527b01a7) < (0x2fe84385 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2fe84385)) {
         new StringBuilder().append(site$0("")).toString();
         int i = 8981 + 9385;
      }

      if ((0x690ef0ff ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x690ef05e | 0x1092274b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1092274a) == 0) {
         int i = 1682 * 4634 % 38;
         int j = 1767 + 2378;
      }
      this.zippy = zippy;
      this.pose = pose;
      // Each float is rounded to the nearest int, with halves rounding up, before the pose
      // transform. For example x=10.4 and width=20.5 give 10 and 21. If the pose changes later,
      // vertices drawn in vertex() follow the new pose, but these bounds do not.
      this.bounds = (new class_8030(Math.round(zippy.x()), Math.round(zippy.y()), Math.round(zippy.width()), Math.round(zippy.height()))).method_71523(pose);
   }

   public void method_70917(class_4588 vertexConsumer) {
      if ((0x933c8604 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x933c863c | 0x3fb2b466 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3fb2b467) == 0) {
         int i = 489 * 729 % 28;
      }

      // A negative result means no layer was granted, and the method then writes nothing for this
      // quad.
      int layer = ZippyBatch.getInstance().reserve(this.zippy);
      if (layer >= 0) {
         float x0 = this.zippy.x();
         float y0 = this.zippy.y();
         // The far corner is origin plus size. For example x=10 with width=20 gives x1=30, and y1
         // is found the same way.
         float x1 = this.zippy.x() + this.zippy.width();
         float y1 = this.zippy.y() + this.zippy.height();
         // The corners go (x0,y0), (x0,y1), (x1,y1), (x1,y0), so each pair of neighbouring
         // vertices shares an edge of the rectangle. Keep this order if you change the vertex
         // format, because the four writes are taken as one quad.
         this.vertex(
            vertexConsumer,
            x0,
            y0,
            Integer.rotateLeft(941600640 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 19) ^ 0x7c01c0fd,
            843359248 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 843359248,
            layer
         );
         this.vertex(
            vertexConsumer,
            x0,
            y1,
            Integer.rotateLeft(-372035976 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 11) ^ 0x9973c74e,
            ~(-1530468806 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5b39193a),
            layer
         );
         this.vertex(
            vertexConsumer,
            x1,
            y1,
            (-215794416 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3013d0d1) - -1020203838,
            (506043921 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe59f1224) - -71922890,
            layer
         );
         this.vertex(
            vertexConsumer,
            x1,
            y0,
            -(1418816987 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1418817242,
            Integer.rotateLeft(-41125713 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 24) ^ 0xaffd8c78,
            layer
         );
      }
   }

   private void vertex(class_4588 vertexConsumer, float x, float y, int u, int v, int layer) {
      if ((0xc9af02e3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc9af0000 ^ (0x6da6474e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6da645ad)) != (0xdc0cc054 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdc0cc054)) {
         int i = 3122 * 1070 % 20;
      }

      // The stored pose transforms x and y here, so callers pass untransformed quad coordinates.
      // The layer is passed on with a computed offset added, not as returned by reserve().
      vertexConsumer.method_70815(this.pose, x, y)
         .method_1336(
            u,
            v,
            453556439 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 453556184,
            ~(1088932266 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbf1836aa)
         )
         .method_75298(layer + (-1149007725 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -1149007726));
   }

   /**
    * Every instance returns the same shared pipeline constant from ZippyBatch.
    */
   public RenderPipeline comp_4055() {
      if ((0xb1223f01 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb1227d52) * (0x704b0460 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x704b4633) < (0x8f7895a1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8f7895a1)) {
         new StringBuilder().append(site$1("")).toString();
      }

      int product = (0xafdb51ed ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xafdb5e7b) * (0x66dbb7a2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x66dbb834);
      if (product < (0xb8353352 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb8353352)) {
         int i = 4146 * 439 % 37;
         int j = 9073 + 676;
      }

      return ZippyBatch.ZIPPY_PIPELINE;
   }

   public class_11231 comp_4056() {
      if ((0xe46e8d79 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe46e8d16 ^ (0xec0802c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xec08043)) != (0xfa16a2b5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfa16a2b5)) {
         int i = 3608 * 3896 % 2;
         int j = 454 + 251;
      }

      if ((0xe857627c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe857103d) * (0xc4cd02e5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc4cd70a4) < (0x2a5252d4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2a5252d4)) {
         int i = 9657 + 5062;
      }

      if (((0x2f61d837 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2f61da66) | (0x3ee5881 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3ee5880)) == 0) {
         new StringBuilder().append(site$2("")).toString();
         int i = 2808 * 3367 % 10;
         new StringBuilder().append(site$3("")).toString();
      }

      // Returns the result of class_11231.method_70899(). No instance state goes into it.
      return class_11231.method_70899();
   }

   public class_8030 comp_4069() {
      if ((0x103f61b2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x103f0ce1) * (0x67191cf4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x671971a7) < (0x50cfa835 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x50cfa835)) {
         int i = 4870 + 8786;
      }

      if ((0x88f0b76 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x88f12b4) * (0xcad82935 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcad830f7) < (0x62e40f8e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x62e40f8e)) {
         new StringBuilder().append(site$4("")).toString();
         int i = 3753 * 1032 % 92;
         new StringBuilder().append(site$5("")).toString();
      }

      if ((0x365c9f24 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdde80f29) != (0x7579cb2c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf759cb25 | 0xa6e72e74 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcf73be70)) {
         int i = 5489 + 3948;
         new StringBuilder().append(site$6("")).toString();
         new StringBuilder().append(site$7("")).toString();
      }

      // Whenever this method returns normally the result is null, so any caller of comp_4069 must
      // handle null.
      return null;
   }

   public class_8030 comp_4274() {
      if ((0x25342f4e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x25342bf7) * (0x412096f3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4120924a) < (0xc9c414b4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc9c414b4)) {
         new StringBuilder().append(site$8("")).toString();
         int i = 7731 + 1605;
         int j = 3377 + 3738;
      }

      // Returns the same object on every call.
      return this.bounds;
   }

   // String decoder; looked up by name through handle$1, so its name must stay.
   private static String おぎさやきひあよばさの(String value) {
      // The third argument is computed again from zI() on every call, while the key comes from
      // keys[0].
      return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(value, keys[0], 0x1329507b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd99b571d);
   }

   // Each site$N links its call site to the decoder once and caches it in its own cell.
   private static String site$0(String p0) {
      // Cell 0 belongs to this method. handle$0 uses cell 1, handle$1 cell 2, and site$1 to site$8
      // cells 3 to 10, which fills the eleven-slot array exactly.
      Linkage$ linked = Linkage$.cells.get(0);
      if (linked == null) {
         try {
            // The argument array becomes [lookup, name, type$1(), handle$1()], so Linkage$.site
            // checks the new call site's target against type$1 at index 2.
            linked = Linkage$.keep(0, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
         } catch (LinkageError error) {
            // A BootstrapMethodError is a LinkageError, so a failed bootstrap is cached too. Every
            // later call then rethrows that same error from get() instead of retrying.
            linked = Linkage$.keep(0, null, error);
         }
      }
      try {
         // invokeExact needs the call's symbolic type to be exactly (String)String. The String
         // argument and the (String) cast give that type, and without the cast the call fails with
         // WrongMethodTypeException.
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         // Any failure from the target, checked or not, passes through unchanged and unwrapped.
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Finds the bootstrap method once and caches it in cell 1 for all nine call-site methods.
    */
   private static MethodHandle handle$0() {
      Linkage$ linked = Linkage$.cells.get(1);
      if (linked == null) {
         try {
            // The lookup must find a static method with exactly the shape of type$0 on
            // CallSiteBootstrap, or the error path below runs.
            linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$0()), null);
         } catch (ReflectiveOperationException error) {
            // Reflective exceptions are checked, so they are turned into the matching LinkageError
            // before being cached.
            linked = Linkage$.keep(1, null, Linkage$.failure(error));
         } catch (LinkageError error) {
            linked = Linkage$.keep(1, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   /**
    * The shape is (Lookup, String, MethodType, MethodHandle) returning CallSite, matching the four
    * arguments each site$N passes to the bootstrap.
    */
   private static MethodType type$0() {
      Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   /**
    * A new MethodType is built per call. MethodType.equals compares structure, so the type check
    * in Linkage$.site still matches.
    */
   private static MethodType type$1() {
      Class<?>[] parameters = {String.class};
      return MethodType.methodType(String.class, parameters);
   }

   private static MethodHandle handle$1() {
      Linkage$ linked = Linkage$.cells.get(2);
      if (linked == null) {
         try {
            // Looks up the decoder in this class by its exact name and type, so renaming it or
            // changing its signature makes this lookup fail and caches that failure in cell 2.
            linked = Linkage$.keep(2, MethodHandles.lookup().findStatic(ZippyRenderState.class, "\u304a\u304e\u3055\u3084\u304d\u3072\u3042\u3088\u3070\u3055\u306e", type$1()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage$.keep(2, null, Linkage$.failure(error));
         } catch (LinkageError error) {
            linked = Linkage$.keep(2, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static String site$1(String p0) {
      // Uses the same pattern as site$0, but with cell 3. Each site$N owns its own cell, so every
      // one links its own call site.
      Linkage$ linked = Linkage$.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage$.keep(3, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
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

   private static String site$2(String p0) {
      Linkage$ linked = Linkage$.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage$.keep(4, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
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

   private static String site$3(String p0) {
      Linkage$ linked = Linkage$.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage$.keep(5, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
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

   private static String site$4(String p0) {
      Linkage$ linked = Linkage$.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage$.keep(6, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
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

   private static String site$5(String p0) {
      Linkage$ linked = Linkage$.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage$.keep(7, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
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

   private static String site$6(String p0) {
      Linkage$ linked = Linkage$.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage$.keep(8, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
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

   private static String site$7(String p0) {
      Linkage$ linked = Linkage$.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage$.keep(9, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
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

   private static String site$8(String p0) {
      Linkage$ linked = Linkage$.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage$.keep(10, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(10, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   static {
      // Each element depends on zI() at class initialization, so the keys are fixed once for the
      // life of the class.
      keys = new int[]{
         0xa136feca ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe4fcb217,
         0x6c09515f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6a6fd695,
         0xc144a957 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x388811e3,
         0x43d83119 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb7ec1189
      };
   }

   // Holds a linked value or the linkage error, set at most once per cell.
   private static final class Linkage$ {
      /**
       * One slot per cell index, from 0 to 10. Any new linked member needs a new index and a
       * larger array.
       */
      static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(11);
      final Object value;
      final LinkageError error;

      /**
       * At most one of value and error is meant to carry meaning. get() checks error first.
       */
      Linkage$(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * Only the first store into an empty cell wins. A thread that loses a race gets the winner's
       * object back, so all callers share one result even if the linking ran twice.
       */
      static Linkage$ keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage$(value, error));
         return cells.get(cell);
      }

      Object get() {
         // A stored error is thrown again on every access, so a failed link stays failed for the
         // rest of the process.
         if (error != null) {
            throw error;
         }
         return value;
      }

      /**
       * The first element of arguments is passed as the bootstrap's first parameter, so it must be
       * the Lookup.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            }
            // arguments[2] is the expected MethodType. A target of any other type is rejected
            // before it can be cached.
            if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            }
            return made;
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            // Checked exceptions, and the ClassCastException and WrongMethodTypeException thrown
            // above, are wrapped in BootstrapMethodError, so callers only need to catch
            // LinkageError. Other Errors pass through unchanged.
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Rejects a bootstrap with fewer than two parameters or without Lookup first. That rejection
       * is an Error, so it passes through the catch unchanged.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            // The bootstrap result goes through an identity handle for the class in arguments[2],
            // which checks the value against that class.
            return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * If the reflective exception's cause is already a LinkageError, that cause is returned as
       * is.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError) thrown.getCause();
         }
         // IncompatibleClassChangeError is the fallback for any other type, such as
         // ClassNotFoundException. The three checks below replace it with the matching error.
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
         // The cause is the original cause when there is one, or else the exception itself. For
         // example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause
         // is that exception.
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      // Rethrows any throwable without declaring it.
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // The cast to T is erased and unchecked, so no ClassCastException occurs and the original
         // throwable escapes. The RuntimeException return type lets callers write throw pass(t),
         // but the method never returns.
         throw (T) thrown;
      }
   }
}
