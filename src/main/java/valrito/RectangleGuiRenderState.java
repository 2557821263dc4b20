/*
 * Describes one rectangle for GUI drawing and emits its vertices. The constructor stores the pose,
 * the RoundedRect and an optional scissor area. From these it computes a bounds value: the
 * rectangle is rounded to whole numbers, put through method_71523 with the pose, and then combined
 * with the scissor when one is given. method_70917 asks the shared RectangleBatch to reserve the
 * rectangle and writes its four corners only when the reservation succeeds; each corner is
 * transformed by the pose. The remaining getters return the shared pipeline, the result of
 * class_11231.method_70899(), the scissor area as given, and the computed bounds. The private
 * string helpers link call sites lazily through a bootstrap method in CallSiteBootstrap, and each
 * result is cached in its own slot of one static array.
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

public final class RectangleGuiRenderState implements class_11244 {
	private final RoundedRect rectangle;
	private final Matrix3x2f pose;
	private final class_8030 scissorArea;
	private final class_8030 bounds;

	/**
	 * Key table computed once at class initialisation from zI(), so its values depend on what that
	 * call returns at that moment; the decoder routine reads from it.
	 */
	private static int[] keys = {0x3A1E1802^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x68A3863A, 0xF6353E27^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x94A63EB1, 0x4FF8AFCB^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xE6764FB7, 0x362E5FDD^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xF3E1ABE7};

	public RectangleGuiRenderState(Matrix3x2f pose, RoundedRect rectangle, class_8030 scissorArea) {
		if(((0x825FB690^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x825FB592)|(0xC923E0CD^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xC923E0CC)) == 0) {
			int junk0 = 8410 + 7976;
			int junk1 = 1543 * 64 % 50;
			int junk2 = 2681 + 5548;
		}
		if((0x29B551E6^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x29B5462C)*(0xD89CF876^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xD89CEFBC)<(0x9636DC25^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x9636DC25)) {
			int junk0 = 2682 * 3261 % 73;
			new StringBuilder().append(decodeString0("")).toString();
			new StringBuilder().append(decodeString1("")).toString();
		}

		// pose must be assigned before the bounds line below, because that line reads this.pose.
		this.rectangle = rectangle;
		this.pose = pose;
		this.scissorArea = scissorArea;
		// Each float is rounded to the nearest int with Math.round, where halves go up: x 10.4
		// gives 10, width 20.5 gives 21, and -2.5 gives -2. The resulting integer rectangle is
		// then passed through method_71523 with the pose.
		class_8030 pixelWiseScissor = new class_8030(Math.round(rectangle.x()), Math.round(rectangle.y()), Math.round(rectangle.width()), Math.round(rectangle.height())).method_71523(this.pose);
		// A null scissor leaves the bounds as the posed rectangle alone. Otherwise the scissor is
		// combined with it through method_49701, so comp_4274 and comp_4069 can return different
		// values.
		this.bounds = scissorArea == null ? pixelWiseScissor : scissorArea.method_49701(pixelWiseScissor);
	}

	public void method_70917(class_4588 vertexConsumer) {
		if((0xBA4215AF^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xBA425902)*(0x823392D5^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x8233DE78)<(0x7416A19^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x7416A19)) {
			int junk0 = 6724 + 9817;
			int junk1 = 7585 + 9262;
			new StringBuilder().append(decodeString2("")).toString();
		}
		if((0x33673667^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x336736F4^(0xF3F41B8E^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x1E22E397)^(0x4F23C903^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x2FBA52BD))!=(0x8EAC59DB^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x8EAC5948^(0x66EE3142^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xEBA152E5))) {
			int junk0 = 953 * 4412 % 90;
			int junk1 = 3317 * 3455 % 5;
		}

		// reserve decides whether this rectangle is drawn at all. When it returns false, no
		// vertices are written and the consumer receives nothing for this state.
		if(RectangleBatch.getInstance().reserve(rectangle)) {
			// Corners are in the rectangle's own unposed coordinates; for example x 10 and width
			// 20 give x1 10 and x2 30. The pose is applied per vertex instead.
			float x1 = rectangle.x();
			float y1 = rectangle.y();
			float x2 = rectangle.x() + rectangle.width();
			float y2 = rectangle.y() + rectangle.height();
			// The four calls visit the corners in one rotation: top-left, bottom-left,
			// bottom-right, top-right. Reordering them changes the order in which the pipeline
			// receives the quad's corners.
			vertex(vertexConsumer, x1, y1);
			vertex(vertexConsumer, x1, y2);
			vertex(vertexConsumer, x2, y2);
			vertex(vertexConsumer, x2, y1);
		}
	}

	private void vertex(class_4588 vertexConsumer, float x, float y) {
		int guard = 0x723D8260^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x723D82E5;
		int seed = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
		int mixed = guard^(0x718CF1CD^seed^0x718CF148);
		int seed2 = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
		if(mixed != (0xDC49B281^seed2^0xDC49B281)) {
			int junk0 = 4506 * 467 % 7;
		}

		// The raw coordinates go in together with the pose, and method_70815 on the consumer
		// applies the transform. That is why the corner values above are not posed by hand.
		vertexConsumer.method_70815(this.pose, x, y);
	}

	public RenderPipeline comp_4055() {
		if((0x58ADDE00^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x58ADDE09^(0xCB580EE^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xCB580E7))!=(0x8639346A^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x8639346A)) {
			new StringBuilder().append(decodeString3("")).toString();
			int junk0 = 4180 * 2515 % 76;
		}
		int guard = 0x92CA2C6C^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x92CA2D73^(0xBAE8A8C6^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xBAE8A9D9);
		if(guard != (0x29727E33^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x29727E33)) {
			new StringBuilder().append(decodeString4("")).toString();
			int junk0 = 9910 + 2143;
		}
		// The same static pipeline is returned for every instance, so all rectangles share one
		// pipeline.
		return RectangleBatch.RECTANGLE_PIPELINE;
	}

	public class_11231 comp_4056() {
		int guard = 0x23A05B10^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
		int mixed = (guard^0x23A0585A)|(0xF7FEE55^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xF7FEE54);
		if(mixed == 0) {
			new StringBuilder().append(decodeString5("")).toString();
		}
		// A fresh call on each invocation; nothing is cached in this object.
		return class_11231.method_70899();
	}

	public class_8030 comp_4069() {
		int guard = 0x24F30FC1^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x24F30DC2;
		int seed = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
		if((guard|(0x1346FC27^seed^0x1346FC26)) == 0) {
			int junk0 = 2299 + 331;
			int junk1 = 752 + 8821;
		}
		if((0xD02AA354^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x1C7AEB59)!=((0x3C137D31^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x30133D39)|(0x1F9B65E7^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xDFCB6DE2))) {
			int junk0 = 116 * 1048 % 67;
			int junk1 = 3970 * 3870 % 50;
			new StringBuilder().append(decodeString6("")).toString();
		}
		// Returns the scissor exactly as passed to the constructor, which may be null. It is not
		// the intersected bounds.
		return scissorArea;
	}

	public class_8030 comp_4274() {
		int guard = 0xFFF671CC^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x19B8D660;
		if(guard != ((0x74CE9F3F^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xB2C2BC17)|(0x31B85A22^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x11FADEA6))) {
			int junk0 = 7193 + 6386;
		}
		if((0x110F8E7F^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x110FEA14)*(0x14533B19^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x14535F72)<(0xD562CA55^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0xD562CA55)) {
			int junk0 = 2588 + 4146;
			int junk1 = 2604 + 7331;
			new StringBuilder().append(decodeString7("")).toString();
		}
		if((0x77C8E262^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x77C8E169^(0x750E7A21^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x750E792A))!=(0x2EB214D6^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x2EB214D6)) {
			new StringBuilder().append(decodeString8("")).toString();
			new StringBuilder().append(decodeString9("")).toString();
			int junk0 = 4062 * 3886 % 26;
		}
		// Precomputed in the constructor, so this getter does no work per call.
		return this.bounds;
	}

	// Looked up by name in decoderHandle()
	private static String うとめぼふごたずき(String string) {
		// Delegates to d with keys[0] and a second value derived from zI(). The MethodHandle built
		// in decoderHandle points here.
		return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(string, keys[0], 0x7CA54D76^u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()^0x41EA4B41);
	}

	private static String decodeString0(String encoded) { // あようほろすじゃ
		// Slot 0 is private to this helper. Slots 1 and 2 hold the bootstrap and decoder handles,
		// and slots 3 to 11 belong to the other numbered helpers.
		Linkage cell = Linkage.cells.get(0);
		try {
			// The bootstrap receives the lookup, a name, the (String)String type and the decoder
			// handle, in the order that bootstrapType declares. A LinkageError is cached in the
			// slot, so every later call rethrows that same error.
			if (cell == null) cell = Linkage.keep(0, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじゃ", stringType(), decoderHandle()), null);
		} catch (LinkageError error) {
			cell = Linkage.keep(0, null, error);
		}

		try {
			// invokeExact needs the call shape to match the target type exactly, here
			// (String)String. Changing the String cast or the argument type would throw
			// WrongMethodTypeException.
			return (String)((CallSite)cell.get()).getTarget().invokeExact(encoded);
		} catch (Throwable throwable) {
			// Any throwable from the target, checked ones included, propagates unchanged through
			// pass rather than being wrapped.
			throw Linkage.pass(throwable);
		}
	}

	private static MethodHandle bootstrapHandle() {
		Linkage cell = Linkage.cells.get(1);
		try {
			// The lookup is by name and by exact type, so renaming the static method in
			// CallSiteBootstrap, or changing its signature, only fails at run time.
			if (cell == null) cell = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "あようほろすじゃ", bootstrapType()), null);
		} catch (ReflectiveOperationException error) {
			// A reflective failure is turned into a LinkageError and cached, so the lookup is not
			// retried.
			cell = Linkage.keep(1, null, Linkage.failure(error));
		} catch (LinkageError error) {
			cell = Linkage.keep(1, null, error);
		}
		return (MethodHandle) cell.get();
	}

	private static MethodType bootstrapType() {
		// The order must match the static arguments passed to Linkage.bootstrap: Lookup, then the
		// name String, then a MethodType, then a MethodHandle.
		Class<?>[] arg = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
		return MethodType.methodType(CallSite.class, arg);
	}

	private static MethodType stringType() {
		// Serves as the call-site type and also as the decoder's lookup type. Linkage.bootstrap
		// checks the returned target against it.
		Class<?>[] arg = {String.class};
		return MethodType.methodType(String.class, arg);
	}

	private static MethodHandle decoderHandle() {
		Linkage cell = Linkage.cells.get(2);
		try {
			// The decoder is found by its string name, so renaming that method compiles cleanly
			// but fails here at run time.
			if (cell == null) cell = Linkage.keep(2, MethodHandles.lookup().findStatic(RectangleGuiRenderState.class, "うとめぼふごたずき", stringType()), null);
		} catch (ReflectiveOperationException error) {
			cell = Linkage.keep(2, null, Linkage.failure(error));
		} catch (LinkageError error) {
			cell = Linkage.keep(2, null, error);
		}
		return (MethodHandle) cell.get();
	}

	private static String decodeString1(String encoded) { // あようほろすじゃ
		// Same pattern as decodeString0, but it uses slot 3, so it links and caches its own call
		// site independently.
		Linkage cell = Linkage.cells.get(3);
		try {
			if (cell == null) cell = Linkage.keep(3, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじゃ", stringType(), decoderHandle()), null);
		} catch (LinkageError error) {
			cell = Linkage.keep(3, null, error);
		}

		try {
			return (String)((CallSite)cell.get()).getTarget().invokeExact(encoded);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static String decodeString2(String encoded) { // あようほろすじゃ
		Linkage cell = Linkage.cells.get(4);
		try {
			if (cell == null) cell = Linkage.keep(4, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじゃ", stringType(), decoderHandle()), null);
		} catch (LinkageError error) {
			cell = Linkage.keep(4, null, error);
		}

		try {
			return (String)((CallSite)cell.get()).getTarget().invokeExact(encoded);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static String decodeString3(String encoded) { // あようほろすじゃ
		Linkage cell = Linkage.cells.get(5);
		try {
			if (cell == null) cell = Linkage.keep(5, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじゃ", stringType(), decoderHandle()), null);
		} catch (LinkageError error) {
			cell = Linkage.keep(5, null, error);
		}

		try {
			return (String)((CallSite)cell.get()).getTarget().invokeExact(encoded);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static String decodeString4(String encoded) { // あようほろすじゃ
		Linkage cell = Linkage.cells.get(6);
		try {
			if (cell == null) cell = Linkage.keep(6, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじゃ", stringType(), decoderHandle()), null);
		} catch (LinkageError error) {
			cell = Linkage.keep(6, null, error);
		}

		try {
			return (String)((CallSite)cell.get()).getTarget().invokeExact(encoded);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static String decodeString5(String encoded) { // あようほろすじゃ
		Linkage cell = Linkage.cells.get(7);
		try {
			if (cell == null) cell = Linkage.keep(7, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじゃ", stringType(), decoderHandle()), null);
		} catch (LinkageError error) {
			cell = Linkage.keep(7, null, error);
		}

		try {
			return (String)((CallSite)cell.get()).getTarget().invokeExact(encoded);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static String decodeString6(String encoded) { // あようほろすじゃ
		Linkage cell = Linkage.cells.get(8);
		try {
			if (cell == null) cell = Linkage.keep(8, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじゃ", stringType(), decoderHandle()), null);
		} catch (LinkageError error) {
			cell = Linkage.keep(8, null, error);
		}

		try {
			return (String)((CallSite)cell.get()).getTarget().invokeExact(encoded);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static String decodeString7(String encoded) { // あようほろすじゃ
		Linkage cell = Linkage.cells.get(9);
		try {
			if (cell == null) cell = Linkage.keep(9, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじゃ", stringType(), decoderHandle()), null);
		} catch (LinkageError error) {
			cell = Linkage.keep(9, null, error);
		}

		try {
			return (String)((CallSite)cell.get()).getTarget().invokeExact(encoded);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static String decodeString8(String encoded) { // あようほろすじゃ
		// Slot 10; each numbered helper bootstraps its own CallSite even though all of them use
		// the same decoder handle.
		Linkage cell = Linkage.cells.get(10);
		try {
			if (cell == null) cell = Linkage.keep(10, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじゃ", stringType(), decoderHandle()), null);
		} catch (LinkageError error) {
			cell = Linkage.keep(10, null, error);
		}

		try {
			return (String)((CallSite)cell.get()).getTarget().invokeExact(encoded);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static String decodeString9(String encoded) { // あようほろすじゃ
		Linkage cell = Linkage.cells.get(11);
		try {
			if (cell == null) cell = Linkage.keep(11, Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじゃ", stringType(), decoderHandle()), null);
		} catch (LinkageError error) {
			cell = Linkage.keep(11, null, error);
		}

		try {
			return (String)((CallSite)cell.get()).getTarget().invokeExact(encoded);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	// Lazily linked call sites and method handles, one cell per use
	private static final class Linkage {
		/**
		 * Twelve slots, one per index used above (0 to 11). An index outside that range throws
		 * IndexOutOfBoundsException.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(12);
		/**
		 * Callers store either a linked object or the error that occurred while linking it.
		 */
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int index, Object value, LinkageError error) {
			// compareAndSet installs a cell only into an empty slot. If another thread won the
			// race, its cell is read back and returned, so every caller sees a single first
			// outcome, whether success or failure.
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);
		}

		Object get() {
			// A stored failure is rethrown on every access, so a failed link never recovers.
			if (this.error != null) throw this.error;
			return this.value;
		}

		static Object bootstrap(MethodHandle bsm, Object... staticArgs) {
			try {
				// staticArgs is spread as the bootstrap's parameters: index 0 is the Lookup, 1 the
				// name, 2 the MethodType and 3 the handle.
				Object site = bsm.invokeWithArguments(staticArgs);
				if (!(site instanceof CallSite callSite)) throw new ClassCastException();

				// A site whose target type differs from the requested MethodType in staticArgs[2]
				// is rejected before use.
				if (!callSite.getTarget().type().equals(staticArgs[2])) throw new WrongMethodTypeException();
				return site;
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		static Object constant(MethodHandle bsm, Object... staticArgs) {
			try {
				// Requires a bootstrap with at least two parameters, the first being Lookup;
				// otherwise it fails with BootstrapMethodError before invoking anything.
				if (bsm.type().parameterCount() < 2 || bsm.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				// The bootstrap's result goes through identity for the class in staticArgs[2]. The
				// generic invoke converts it to that class, so a mismatched reference type raises
				// ClassCastException, which is then wrapped.
				return MethodHandles.identity((Class<?>) staticArgs[2]).invoke(bsm.invokeWithArguments(staticArgs));
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		static LinkageError failure(ReflectiveOperationException exception) {
			// If the cause is already a LinkageError, it is returned directly instead of being
			// wrapped a second time.
			if (exception.getCause() instanceof LinkageError) return (LinkageError) exception.getCause();
			// The default is IncompatibleClassChangeError, and narrower types replace it: a
			// NoSuchMethodException "m" becomes NoSuchMethodError "m". The cause is set to the
			// original cause, or to the exception itself if it has none.
			LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
			if (exception instanceof IllegalAccessException) error = new IllegalAccessError(exception.getMessage());
			if (exception instanceof NoSuchMethodException) error = new NoSuchMethodError(exception.getMessage());
			if (exception instanceof NoSuchFieldException) error = new NoSuchFieldError(exception.getMessage());
			error.initCause(exception.getCause() == null ? exception : exception.getCause());
			return error;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
			// The cast to T is erased, so any throwable, checked ones included, is thrown as it
			// is. The method never returns normally; the RuntimeException return type only lets
			// callers write throw pass(...).
			throw (T) throwable;
		}
	}
}
