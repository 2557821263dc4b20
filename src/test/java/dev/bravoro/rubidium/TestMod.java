package dev.bravoro.rubidium;

import example.LoaderExample;
import java.lang.invoke.MethodHandles;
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
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;
import valrito.CursorPosition;
import valrito.EventBus;

// Starts the mod through the loader example on a given game folder, as a fresh game would: the
// listeners an earlier start registered in this JVM are dropped first.
public final class TestMod {
	private TestMod() {
	}

	// The render layer invoker as Mixin weaves it, defined before its first use: its body calls the
	// target's factory that its @Invoker names.
	static {
		try {
			ClassNode node = new ClassNode();
			new ClassReader("dev.bravoro.rubidium.mixin.accessor.MixinRenderType").accept(node, 0);
			for (MethodNode method : node.methods) {
				AnnotationNode invoker = method.visibleAnnotations == null ? null : method.visibleAnnotations.stream()
						.filter(annotation -> annotation.desc.endsWith("/Invoker;")).findFirst().orElse(null);
				if (invoker == null) {
					continue;
				}
				method.instructions = new InsnList();
				method.localVariables = null;
				int slot = 0;
				for (Type argument : Type.getArgumentTypes(method.desc)) {
					method.instructions.add(new VarInsnNode(argument.getOpcode(Opcodes.ILOAD), slot));
					slot += argument.getSize();
				}
				method.instructions.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "net/minecraft/class_1921", (String) invoker.values.get(1), method.desc, false));
				method.instructions.add(new InsnNode(Type.getReturnType(method.desc).getOpcode(Opcodes.IRETURN)));
			}
			ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
			node.accept(writer);
			MethodHandles.privateLookupIn(Class.forName("dev.bravoro.rubidium.mixin.accessor.MixinRenderPipelines"), MethodHandles.lookup()).defineClass(writer.toByteArray());
		} catch (ReflectiveOperationException | java.io.IOException error) {
			throw new ExceptionInInitializerError(error);
		}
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
