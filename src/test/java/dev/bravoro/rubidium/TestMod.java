package dev.bravoro.rubidium;

import example.LoaderExample;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.class_310;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;
import valrito.CursorPosition;
import valrito.EventBus;

// Starts the mod through the loader example on a given game folder, as a fresh game would: the
// listeners an earlier start registered in this JVM are dropped first.
public final class TestMod {
	private TestMod() {
	}

	public static Rubidium start(Path root) throws Exception {
		Field entries = EventBus.class.getDeclaredField("entries");
		entries.setAccessible(true);
		((List<?>) entries.get(null)).clear();
		// the cursor listener calls GLFW on every event while the mod's GUI is open; natives are not run
		// in tests, so it counts as registered already
		Field cursor = CursorPosition.class.getDeclaredField("enabled");
		cursor.setAccessible(true);
		cursor.set(null, true);
		class_310.method_1551().field_1697 = root.toFile();
		LoaderExample.main(new String[0]);
		return Rubidium.get;
	}

	// calls a hook method of a mixin (or any private method) by name, as the woven game would
	public static Object hook(Object target, String name, Object... args) throws Exception {
		for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
			for (Method method : type.getDeclaredMethods()) {
				if (method.getName().equals(name)) {
					method.setAccessible(true);
					return method.invoke(target, args);
				}
			}
		}
		throw new NoSuchMethodException(name);
	}

	// The mixin's code in a subclass of its target, so its casts of this to the target hold, as
	// after weaving.
	public static Object woven(Class<?> mixin, Class<?> target) throws Exception {
		String name = mixin.getName().replace('.', '/');
		String superName = target.getName().replace('.', '/');
		ClassWriter writer = new ClassWriter(0);
		ClassVisitor rebase = new ClassVisitor(Opcodes.ASM9, writer) {
			@Override
			public void visit(int version, int access, String n, String signature, String superClass, String[] interfaces) {
				super.visit(version, access & ~Opcodes.ACC_ABSTRACT, n, signature, superName, interfaces);
			}
		};
		new ClassReader(mixin.getName()).accept(new ClassRemapper(rebase, new Remapper() {
			@Override
			public String map(String key) {
				return key.equals(name) ? name + "$Woven" : key;
			}
		}) {
			@Override
			public org.objectweb.asm.MethodVisitor visitMethod(int access, String n, String d, String s, String[] e) {
				return new org.objectweb.asm.MethodVisitor(Opcodes.ASM9, super.visitMethod(access, n, d, s, e)) {
					@Override
					public void visitMethodInsn(int op, String owner, String method, String desc, boolean itf) {
						super.visitMethodInsn(op, op == Opcodes.INVOKESPECIAL && method.equals("<init>") && owner.equals("java/lang/Object") ? superName : owner, method, desc, itf);
					}
				};
			}
		}, 0);
		byte[] bytes = writer.toByteArray();
		Class<?> type = new ClassLoader(TestMod.class.getClassLoader()) {
			Class<?> define() {
				return defineClass(null, bytes, 0, bytes.length);
			}
		}.define();
		return type.getDeclaredConstructor().newInstance();
	}
}
