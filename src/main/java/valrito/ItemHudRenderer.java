/*
 * Queues items for HUD drawing on the shared RenderBackend singleton and draws durability bars and
 * stack counts over them through TextDrawer. Callers pass an item id string or a class_1799 stack
 * with a Style. enqueueItem builds a RenderEntry, hands it to the backend, and then draws the
 * decorations straight away. Frame, buffer, pipeline and cache calls forward unchanged to the
 * backend. init registers a resource reloader whose id path comes from reloaderPath, which links a
 * CallSite through Bootstrap and caches it in Linkage cells.
 */
package valrito;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.systems.RenderPass;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_332;
import net.minecraft.class_4013;
import net.minecraft.class_7923;

import unnamed.Paths;
import unnamed.Decryptor;
import unnamed.Bootstrap;

public final class ItemHudRenderer {
    /**
     * Set only after a registration succeeds, so repeated init calls register once.
     */
    private static boolean reloaderRegistered;
    /**
     * Only keys[0] is read, by いにすまりたせしごし.
     */
    private static int[] keys = {0x00000000, 0x00000000, 0x00000000, 0x00000000};

    private ItemHudRenderer() {
    }

    public static void init() {
        registerReloader();
    }

    public static void beginFrame(class_332 ctx) {
        backend().beginFrame(ctx);
    }
    public static void flush() { backend().flush(); }
    public static void drawItemById(String itemId, float guiX, float guiY, float guiSize) {
        // A blank or unknown id still queues an entry, with class_1799.field_8037 as its stack.
        drawItemById(itemId, guiX, guiY, guiSize, Style.defaults());
    }

    public static void drawItemById(String itemId, float guiX, float guiY, float guiSize, Style style) {
        enqueueItem(itemFromId(itemId), guiX, guiY, guiSize, style);
    }

    public static void drawItem(class_1799 stack, float guiX, float guiY, float guiSize) {
        enqueueItem(stack, guiX, guiY, guiSize, Style.defaults());
    }
    public static void drawItemDecorated(class_1799 stack, float guiX, float guiY, float guiSize, float amount) {
        enqueueItem(stack, guiX, guiY, guiSize, Style.decorated(amount));
    }
    public static void enqueueItem(class_1799 stack, float guiX, float guiY, float guiSize, Style style) {
        RenderEntry entry = new RenderEntry(stack, guiX, guiY, guiSize, style, 0);
        // Decorations are drawn right after the item is enqueued, not at flush.
        backend().enqueue(entry); renderDecorations(entry);
    }

    public static void release() {
        RenderBackend.closeInstance();
    }

    public static void beginGui() {
        backend().beginGuiFrame();
    }
    public static void prepare() { backend().prepareBuffers(); }
    public static boolean isItemPipeline(RenderPipeline pipeline) {
        return backend().isItemPipeline(pipeline);
    }
    public static void bindParams(RenderPass pass) {
        backend().bindParams(pass);
    }
    public static void clearCaches() { backend().clearCaches(); }
    private static void renderDecorations(RenderEntry entry) {
        // The stack and style are read back from the entry, so a null or invisible entry draws
        // nothing.
        if (entry == null || !entry.visible()) return; class_1799 stack = entry.stack(); Style style = entry.options();
        if (style.showDurability() && (stack.method_31578())) { drawDurability(stack, entry.x(), entry.y(), entry.size(), style.alpha()); }
        // Counts of 0 or 1 draw no text.
        if (style.showCount() && stack.method_7947() > 1) { drawCount(stack.method_7947(), entry.x(), entry.y(), entry.size(), style.alpha()); }
    }

    private static void drawDurability(class_1799 stack, float x, float y, float size, float alpha) {
        // For size 16, barWidth is max(8, 12.48) = 12.48, barHeight is max(1.5, 1.12) = 1.5, barX
        // is x + 1.76 and barY is y + 16 - 1.5 - 1.28 = y + 13.22.
        float barWidth = Math.max(8.0f, size * 0.78f);
        float barHeight = Math.max(1.5f, size * 0.07f); float barX = x + ((size - barWidth) * 0.5f); float barY = y + size - barHeight - Math.max(1.0f, size * 0.08f);
        // the vanilla item bar step runs from 0 to 13
        float filled = Math.max(0.0f, Math.min(1.0f, stack.method_31579() / 13.0f));
        // Only the low 24 bits are used as RGB; the alpha comes from the style instead.
        int color = stack.method_31580();
        // The dark track is painted first, then the fill over it, both with a corner radius of
        // half the height.
        TextDrawer.fill(barX, barY, barWidth, barHeight, barHeight * 0.5f, Colors.argb(0, 0, 0, Math.round(150.0f * alpha)));
        // The fill is at least 1 wide, so a bar at step 0 still shows a sliver.
        TextDrawer.fill(barX, barY, Math.max(1.0f, barWidth * filled), barHeight, barHeight * 0.5f, Colors.argb(color >>> 16 & 0xFF, color >>> 8 & 0xFF, color & 0xFF, Math.round(240.0f * alpha)));
    }

    private static void drawCount(int count, float x, float y, float size, float alpha) {
        String text = Integer.toString(count);
        // For size 16, fontSize is min(6, 8) = 6 and the text's right edge sits 1.28 past the
        // slot; textY is y + 10.64 and shadow is min(0.75, 1.12) = 0.75.
        float fontSize = Math.max(4.0f, Math.min(6.0f, size * 0.5f)); float textX = x + size - (TextDrawer.measureWidth(FontWeight.SEMIBOLD, text, fontSize)) + (size * 0.08f);
        float textY = y + size - fontSize + (size * 0.04f); float shadow = Math.max(0.35f, Math.min(0.75f, size * 0.07f));
        int shadowA = Math.round(170.0f * alpha); int textA = Math.round(255.0f * alpha);
        // The shadow is drawn first so the white text lands on top of it.
        TextDrawer.drawText(FontWeight.SEMIBOLD, text, textX + shadow, textY + shadow, fontSize, Colors.argb(0, 0, 0, shadowA));
        TextDrawer.drawText(FontWeight.SEMIBOLD, text, textX, textY, fontSize, Colors.argb(255, 255, 255, textA));
    }

    private static class_1799 itemFromId(String itemId) {
        if (itemId == null || itemId.isBlank()) {
            return class_1799.field_8037;
        }
        // Ids with a colon go through class_2960.method_12829, others through method_60656, both
        // after trimming.
        class_2960 id = itemId.indexOf(':') >= 0 ? class_2960.method_12829(itemId.trim()) : class_2960.method_60656(itemId.trim());
        if (id == null) { return class_1799.field_8037; }
        // A missing registry entry gives null and falls back to field_8037; otherwise method_7854
        // builds the stack.
        class_1792 item = class_7923.field_41178.method_17966(id).orElse(null);
        return item == null ? class_1799.field_8037 : item.method_7854();
    }

    private static RenderBackend backend() { return RenderBackend.getInstance(); }
    private static void registerReloader() {
        if (reloaderRegistered) { return; }
        // A linkage failure in reloaderPath propagates out of init before the flag is set, and
        // because cell 29 keeps the error, a retry throws it again.
        class_2960 id = class_2960.method_60655(Paths.path(171), reloaderPath(""));
        ResourceLoader.get(class_3264.field_14188).registerReloader(id, new class_4013() {
            @Override
            public void method_14491(class_3300 manager) {
                // Every reload clears the backend caches.
                clearCaches();
            }
        });
        reloaderRegistered = true;
    }

    private static String いにすまりたせしごし(String name) {
        return Decryptor.decrypt(name, keys[0], 0xd757b15a);
    }

    // resolved once through the bootstrap method, then reused
    private static String reloaderPath(String seed) {
      // Cell 29 holds the linked site; a LinkageError from building it, or one rethrown from a
      // cached handle, is stored too, so later calls fail the same way without relinking.
      Linkage ref=Linkage.cells.get(29);if(ref==null){try{ref=Linkage.keep(29,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"あようほろすじや",textType(),decryptHandle()),null);}
      catch(LinkageError err){ref=Linkage.keep(29,null,err);}}
      // invokeExact needs an exact (String)String target, which site checked against textType.
      try{return (String) ((CallSite) ref.get()).getTarget().invokeExact(seed);}catch(Throwable err){throw Linkage.pass(err);}
    }

    private static final class Linkage {
      /**
       * This class reads cells 1, 2 and 29.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(30);
      final Object value; final LinkageError error;
      Linkage(Object value, LinkageError error) { this.value=value;this.error=error; }
      /**
       * compareAndSet lets the first writer win a race, and returning cells.get gives every caller
       * that same winner.
       */
      static Linkage keep(int cell, Object value, LinkageError error) { cells.compareAndSet(cell,null,new Linkage(value,error));return cells.get(cell);}
      /**
       * A stored error is rethrown on every call.
       */
      Object get() { if(error!=null)throw error;return value; }
      static Object constant(MethodHandle method, Object... arguments) {
          try {
              // Handles without Lookup as their first parameter are rejected; otherwise the result
              // passes through an identity handle for the class in arguments[2], which casts it.
              if(method.type().parameterCount()>=2&&method.type().parameterType(0)==MethodHandles.Lookup.class)return MethodHandles.identity((Class<?>)arguments[2]).invoke(method.invokeWithArguments(arguments));
              throw new BootstrapMethodError();
          } catch(Error callErr) { throw callErr; } catch(Throwable callErr) { throw new BootstrapMethodError(callErr); }
      }
      static Object site(MethodHandle method, Object... arguments) {
          try {
              // The result must be a CallSite whose target type equals the MethodType in
              // arguments[2]; Errors pass through unwrapped, and other throwables are wrapped in
              // BootstrapMethodError.
              Object callSite=method.invokeWithArguments(arguments); if(!(callSite instanceof CallSite))throw new ClassCastException();
              if(!((CallSite) callSite).getTarget().type().equals(arguments[2]))throw new WrongMethodTypeException();
              return callSite;
          } catch(Error callErr) { throw callErr; } catch(Throwable callErr) { throw new BootstrapMethodError(callErr); }
      }
      static LinkageError failure(ReflectiveOperationException err) {
          // A LinkageError cause is returned as is; otherwise the reflective exception maps to its
          // matching error, with IncompatibleClassChangeError as the default.
          if(err.getCause() instanceof LinkageError) return (LinkageError) err.getCause();
          LinkageError cause=new IncompatibleClassChangeError(err.getMessage());
          if(err instanceof IllegalAccessException)cause=new IllegalAccessError(err.getMessage());
          if(err instanceof NoSuchMethodException)cause=new NoSuchMethodError(err.getMessage());
          if(err instanceof NoSuchFieldException)cause=new NoSuchFieldError(err.getMessage());
          cause.initCause(err.getCause()==null?err:err.getCause());return cause;
      }
      /**
       * The unchecked cast rethrows any Throwable without declaring it, and the RuntimeException
       * return type lets callers write throw pass(err).
       */
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable err) throws T { throw (T)err; }
    }
    /**
     * Matches the four arguments that reloaderPath passes to site: lookup, name, textType and
     * decryptHandle.
     */
    private static MethodType bootstrapType() { return MethodType.methodType(CallSite.class,new Class<?>[]{MethodHandles.Lookup.class,String.class,MethodType.class,MethodHandle.class}); }
    private static MethodType textType() { return MethodType.methodType(String.class,new Class<?>[]{String.class}); }
    private static MethodHandle bootstrapHandle() {
      // The Bootstrap lookup is cached in cell 1, storing either the handle or the mapped failure.
      Linkage ref=Linkage.cells.get(1);MethodHandle handle;if(ref==null){try{MethodHandle callSite=MethodHandles.lookup().findStatic(Bootstrap.class,"あようほろすじや",bootstrapType());ref=Linkage.keep(1,callSite,null);}
      catch(ReflectiveOperationException err){ref=Linkage.keep(1,null,Linkage.failure(err));}catch(LinkageError err){ref=Linkage.keep(1,null,err);}}
      handle=(MethodHandle) ref.get();return handle;
    }
    private static MethodHandle decryptHandle() {
      // Same pattern in cell 2, resolving いにすまりたせしごし with the (String)String type.
      Linkage ref=Linkage.cells.get(2);MethodHandle handle;if(ref==null){try{MethodHandle callSite=MethodHandles.lookup()
          .findStatic(ItemHudRenderer.class,"いにすまりたせしごし",textType());ref=Linkage.keep(2,callSite,null);}
      catch(ReflectiveOperationException err){ref=Linkage.keep(2,null,Linkage.failure(err));}catch(LinkageError err){ref=Linkage.keep(2,null,err);}}
      handle=(MethodHandle) ref.get();return handle;
    }
}
