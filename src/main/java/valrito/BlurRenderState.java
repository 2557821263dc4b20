/*
 * Builds a render state that draws one blurred, colour-cornered rectangle into a shared blur
 * batch. The constructor fixes the pose, the optional scissor area and the clipped bounds; the
 * vertex method then reserves a slot in the BlurBatch singleton and emits four vertices tagged
 * with that slot. The pipeline and texture setup come from BlurBatch, so every instance renders
 * through the same batch. Private helpers resolve string call sites on first use and cache each
 * result or linkage error in a twelve-cell table.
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

import static unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI;

/**
 * Immutable after construction: all four fields are final and set once, so the render system can
 * read them at any later time.
 */
public final class BlurRenderState implements class_11244 {
   /**
    * Source rectangle: its position and size drive both the bounds and the quad corners, and the
    * four corner colours are read per vertex.
    */
   private final BlurRect blur;
   private final Matrix3x2f pose;
   /**
    * May be null when no clipping applies; returned unchanged by comp_4069.
    */
   private final class_8030 scissorArea;
   /**
    * Precomputed in the constructor so comp_4274 does no work per call.
    */
   private final class_8030 bounds;
    /**
     * Filled once at class load from zI(); only the first entry is read, by the string helper
     * below.
     */
    private static int[] keys = {0x138c45ed ^ zI() ^ 0xb2b93f8d, 0x9d9fa804 ^ zI() ^ 0xd37fda6a, 0x6c19897c ^ zI() ^ 0x872cf794, 0x24f1031e ^ zI() ^ 0xe74a8cb7};

   public BlurRenderState(Matrix3x2f pose, BlurRect blur, class_8030 scissor) {
        if (((0x1046f5e9 ^ zI() ^ 0x1046f4a7) | (0x55b7984 ^ zI() ^ 0x55b7985)) == 0) {
            new StringBuilder().append(decodeText0("")).toString();
            new StringBuilder().append(decodeText1("")).toString();
            int remainder = 601 * 2336 % 55;
        }
        if ((0x1227db9f ^ zI() ^ 0x1227daf6
                ^ (0x89d87f6e ^ zI() ^ 0xee6e8a9b)
                ^ (0x3ae94bb ^ zI() ^ 0x6e4ced85))
                != (0xc0a9d88d ^ zI() ^ 0xc0a9d9e4 ^ (0x593ef6bb ^ zI() ^ 0x536a7a70))) {
            int sum = 8925 + 7511;
            int remainder = 4725 * 4166 % 19;
        }
      this.blur = blur;
      this.pose = pose;
      this.scissorArea = scissor;
      // Each float is rounded on its own, so x=10.4, y=5.6, width=20.5, height=8.49 gives the
      // integer rectangle 10, 6, 21, 8.
      class_8030 view = new class_8030(Math.round(blur.x()), Math.round(blur.y()), Math.round(blur.width()), Math.round(blur.height()));
      // The area used for bounds is derived from the rounded rectangle together with the pose, not
      // from the raw floats.
      class_8030 dynamicArea = view.method_71523(this.pose);
      // With no scissor the bounds are just the pose-derived area; otherwise they come from
      // combining the scissor with that area.
      this.bounds = scissor == null ? dynamicArea : scissor.method_49701(dynamicArea);
   }


   /**
    * Emits nothing unless BlurBatch grants a slot for this rectangle.
    */
   public void method_70917(class_4588 vertexConsumer) {
      int check = 0x1caecde5 ^ zI() ^ 0x1caece5f
              ^ (0xcd8685ab ^ zI() ^ 0x480c9b1d)
              ^ (0xd56217cd ^ zI() ^ 0xd87ec04b);
      int low = 0xa6041a18 ^ zI() ^ 0xa60419a2;
      int seed = 0x1183c5d2 ^ zI();
      if (check != (low ^ (seed ^ 0x99150ce2))) {
          new StringBuilder().append(decodeText2("")).toString();
          int remainder = 1691 * 824 % 71;
          new StringBuilder().append(decodeText3("")).toString();
      }
      // A negative result means no slot was reserved, and the whole quad is skipped rather than
      // drawn with an invalid index.
      int reserved = BlurBatch.getInstance().reserve(this.blur);
      if (reserved >= 0) {
         float left = this.blur.x();
         float top = this.blur.y();
         // Right and bottom edges are origin plus size, e.g. x=10, width=30 gives right=40, and
         // y=20, height=40 gives bottom=60.
         float right = this.blur.x() + this.blur.width();
         float bottom = this.blur.y() + this.blur.height();
         // Corners go top-left, bottom-left, bottom-right, top-right, so each colour lands on its
         // matching corner and the four vertices form one quad in a fixed winding.
         this.vertex(vertexConsumer, left, top, this.blur.colorTopLeft(), reserved);
         this.vertex(vertexConsumer, left, bottom, this.blur.colorBottomLeft(), reserved);
         this.vertex(vertexConsumer, right, bottom, this.blur.colorBottomRight(), reserved);
         this.vertex(vertexConsumer, right, top, this.blur.colorTopRight(), reserved);
      }

   }

   /**
    * Writes one vertex through the pose, with its packed colour and the reserved slot index.
    */
   private void vertex(class_4588 vertexConsumer, float x, float y, int packedColor, int reserved) {
       if ((0xc722abbc ^ zI() ^ 0xc722a959
               ^ (0x932e8a91 ^ zI() ^ 0x674a6888)
               ^ (0x108a681a ^ zI() ^ 0x81fd545))
               != (0xe2136216 ^ zI() ^ 0xe21360f3 ^ (0xb75bf46b ^ zI() ^ 0x5baaab2d))) {
           int remainder = 378 * 4982 % 52;
       }
       if ((0x6de5728b ^ zI() ^ 0x6de57021 ^ (0x98940a30 ^ zI() ^ 0x9894089a))
               != (0x8875220c ^ zI() ^ 0x8875220c)) {
           new StringBuilder().append(decodeText4("")).toString();
           int remainder = 93 * 684 % 36;
       }
       int low = 0x63c61752 ^ zI() ^ 0x63c6171f;
       int seed = 0xb098f2ca ^ zI();
       if ((low ^ (seed ^ 0xb098f287)) != (0x149d078e ^ zI() ^ 0x149d078e)) {
           new StringBuilder().append(decodeText5("")).toString();
           int remainder = 3603 * 508 % 69;
           new StringBuilder().append(decodeText6("")).toString();
       }
      // In the last argument the addition binds before the XOR: zI() is added to the literal
      // first, that sum is XORed with the second literal, and the result is added to the reserved
      // index.
      vertexConsumer.method_70815(this.pose, x, y).method_39415(packedColor).method_75298(reserved + (253212946 + zI() ^ 0xf17b913));
   }

   /**
    * Every instance returns the same static pipeline, which lets their quads share one batch.
    */
   public RenderPipeline comp_4055() {
       if (((0x4c4c7e43 ^ zI() ^ 0x4c4c7da3) | (0x25f80808 ^ zI() ^ 0x25f80809)) == 0) {
           int sum = 4869 + 5014;
           int otherSum = 6757 + 6677;
           int remainder = 64 * 681 % 63;
       }
      return BlurBatch.BATCHED_BLUR_PIPELINE;
   }

   /**
    * Read from the batch singleton at call time, not captured at construction.
    */
   public class_11231 comp_4056() {
       if (((0x6c0fb4a1 ^ zI() ^ 0x6c0fb48a) | (0x3686d719 ^ zI() ^ 0x3686d718)) == 0) {
           int remainder = 2435 * 4032 % 72;
           new StringBuilder().append(decodeText7("")).toString();
           int sum = 2308 + 4224;
       }
      return BlurBatch.getInstance().textureSetup();
   }

   /**
    * Returns the scissor exactly as passed in, null included.
    */
   public class_8030 comp_4069() {
      if ((0x792d51ab ^ zI() ^ 0x9b0fd1bf)
              != ((0xd977461d ^ zI() ^ 0xbb75c61d) | (0xbc4a131b ^ zI() ^ 0x3c6a130f))) {
          int sum = 3577 + 109;
          new StringBuilder().append(decodeText8("")).toString();
          new StringBuilder().append(decodeText9("")).toString();
      }
       int low = 0x278f85fa ^ zI() ^ 0x278f87e5;
       int seed = zI();
       if ((low ^ (0x69a7ac7 ^ seed ^ 0x31999ccd) ^ (0xd0e46291 ^ zI() ^ 0xeb085c2a))
               != (0x8e15ab1e ^ zI() ^ 0x8e15a901 ^ (0xd32dcf86 ^ zI() ^ 0xdfc21737))) {
           int sum = 1618 + 1659;
           int remainder = 2782 * 4055 % 62;
       }
       if (((0x9c97150d ^ zI() ^ 0x9c9716b3) | (0xac1bbd1c ^ zI() ^ 0xac1bbd1d)) == 0) {
           int remainder = 2560 * 4051 % 29;
       }
      return this.scissorArea;
   }

   /**
    * Returns the bounds computed in the constructor.
    */
   public class_8030 comp_4274() {
      if ((0x14a4c5fb ^ zI() ^ 0x14a4e085) * (0x6023df74 ^ zI() ^ 0x6023fa0a)
              < (0x661ec725 ^ zI() ^ 0x661ec725)) {
          int sum = 7555 + 8361;
      }
      int base = 0x485c3eb0 ^ zI() ^ 0x485c3dc9;
      int low = base ^ (0xcef1e008 ^ zI() ^ 0xcef1e371);
      int seed = 0x1c8db678 ^ zI();
      if (low != (seed ^ 0x1c8db678)) {
          int remainder = 988 * 1143 % 23;
      }
      return this.bounds;
   }

   // Decodes an encrypted string constant; bound by name as the call-site target below.
   private static String おむおまつせとさが(String i) { return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(i, keys[0], 0xe9d44a57 ^ zI() ^ 0x474e0ac5); }

    /**
     * Uses cell 0 of the call-site table.
     */
    private static String decodeText0(String input) {
        return invoke(0, input);
    }

    // Links the string call site cached in the given cell on first use, then invokes it.
    private static String invoke(int cell, String input) {
        CallSiteLinker linked = CallSiteLinker.sites.get(cell);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(cell,
                        CallSiteLinker.clog(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", CallSiteLinker.stringType(), decryptor()), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(cell, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw CallSiteLinker.sneaky(thrown);
        }
    }

    /**
     * Cell 1 caches the handle to the static method in CallSiteBootstrap with the four-argument
     * bootstrap signature.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinker linked = CallSiteLinker.sites.get(1);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(1,
                        MethodHandles.lookup()
                        .findStatic(CallSiteBootstrap.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective lookup failures are turned into the matching LinkageError so they can
                // be stored and rethrown like linkage failures.
                linked = CallSiteLinker.keep(1, null, CallSiteLinker.failure(error));
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 3; cells 0 and 3 to 11 hold string sites, cell 1 the bootstrap handle and cell 2 the
     * decoding handle.
     */
    private static String decodeText1(String input){
        return invoke(3, input);
    }

    // Holds either a linked value or the error from linking it, one per cell.
    private static final class CallSiteLinker {

        /**
         * Twelve cells, indices 0 to 11, one for each cached value used in this class.
         */
        static final AtomicReferenceArray<CallSiteLinker> sites = new AtomicReferenceArray<>(12);
        /**
         * Exactly one of these is meaningful: a stored error makes get() throw, otherwise instance
         * is returned.
         */
        final Object instance; final LinkageError error;

        CallSiteLinker(Object instance, LinkageError error) { this.instance = instance; this.error = error; }

        /**
         * compareAndSet only fills an empty cell, so when threads race the first entry wins, and
         * the returned entry may be another thread's.
         */
        static CallSiteLinker keep(int index, Object instance, LinkageError error) { sites.compareAndSet(index, null, new CallSiteLinker(instance, error)); return sites.get(index); }

        /**
         * Rethrows the same stored error object on every call.
         */
        Object get() { if (error != null) { throw error; } return instance; }

        /**
         * args are lookup, name, MethodType and handle; args[2] is the expected type. A result
         * that is not a CallSite, or whose target type differs, is rejected. Errors pass through
         * unchanged and any other throwable becomes a BootstrapMethodError.
         */
        static Object clog(MethodHandle site, Object... args) { try { Object output = site.invokeWithArguments(args); if ((!(output instanceof CallSite))) { throw new ClassCastException(); } CallSite callSite = (CallSite) output; if ((!callSite.getTarget().type().equals(args[2]))) { throw new WrongMethodTypeException(); } return output; } catch (Error e) { throw e; } catch (Throwable e) { throw new BootstrapMethodError(e); } }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)) { throw new BootstrapMethodError(); }
                Object o = bootstrap.invokeWithArguments(args);
                MethodHandle identity = MethodHandles.identity((Class<?>) args[2]);
                return identity.invoke(o);
            } catch (Error e) { throw e; } catch (Throwable e) { throw new BootstrapMethodError(e); }
        }private static MethodType stringType() { return MethodType.methodType(String.class, String.class); }


        /**
         * A LinkageError cause is returned as is; otherwise IllegalAccessException maps to
         * IllegalAccessError, NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to
         * NoSuchFieldError, and anything else to IncompatibleClassChangeError. sneaky throws any
         * throwable without declaring it; its return type only lets callers write throw.
         */
        static LinkageError failure(ReflectiveOperationException e) { if (e.getCause() instanceof LinkageError) { return (LinkageError) e.getCause(); } LinkageError instance = new IncompatibleClassChangeError(e.getMessage()); instance = (e instanceof IllegalAccessException) ? new IllegalAccessError(e.getMessage()) : instance; instance = (e instanceof NoSuchMethodException) ? new NoSuchMethodError(e.getMessage()) : instance; instance = (e instanceof NoSuchFieldException) ? new NoSuchFieldError(e.getMessage()) : instance; instance.initCause(e.getCause() == null ? e : e.getCause()); return instance; } static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T { throw ((T) t); }
    }

    /**
     * Cell 2 caches a handle to the String-to-String helper in this class; it becomes the last
     * bootstrap argument.
     */
    private static MethodHandle decryptor() {
        CallSiteLinker linked = CallSiteLinker.sites.get(2);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(2,
                        MethodHandles.lookup()
                        .findStatic(BlurRenderState.class,
                        "\u304a\u3080\u304a\u307e\u3064\u305b\u3068\u3055\u304c", CallSiteLinker.stringType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallSiteLinker.keep(2, null, CallSiteLinker.failure(error));
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 4.
     */
    private static String decodeText2(String input) {
        return invoke(4, input);
    }

    /**
     * The standard bootstrap parameters (Lookup, name, MethodType) plus a trailing MethodHandle,
     * returning a CallSite.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class);
    }

    /**
     * Cell 5.
     */
    private static String decodeText3(String input) {
        return invoke(5, input);
    }

    /**
     * Cell 6.
     */
    private static String decodeText4(String input) {
        return invoke(6, input);
    }

    /**
     * Cell 7.
     */
    private static String decodeText5(String input) {
        return invoke(7, input);
    }

    /**
     * Cell 8.
     */
    private static String decodeText6(String input) {
        return invoke(8, input);
    }

    /**
     * Cell 9.
     */
    private static String decodeText7(String input) {
        return invoke(9, input);
    }

    /**
     * Cell 10.
     */
    private static String decodeText8(String input) {
        return invoke(10, input);
    }

    /**
     * Cell 11, the last index the table holds.
     */
    private static String decodeText9(String input) {
        return invoke(11, input);
    }
}
