package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4588;

import org.joml.Matrix4f;

import unnamed.Strings;
import unnamed.Decoder;
import unnamed.LinkHost;

public class OutlineShapes {
    private static final class_2960 textureOne;
    private static final class_2960 textureTwo;
    // Seeds handed to the string decoder.
    private static int[] keys = {0xc859a26d ^ Decoder.nextKey() ^ 0xd19a56ab,
            0x8b41f509 ^ Decoder.nextKey() ^ 0x1a4219ba,
            0x7e424795 ^ Decoder.nextKey() ^ 0xf6d4e34c,
            0x557aa9a6 ^ Decoder.nextKey() ^ 0x72d75231};

    static {
        if ((0xf37d065e ^ Decoder.nextKey() ^ 0xf37d06c5
                ^ (0xac5fb0d0 ^ Decoder.nextKey() ^ 0xc4756019)
                ^ (0xc65de855 ^ Decoder.nextKey() ^ 0xf8815c8b))
                != (0xf9c0913f ^ Decoder.nextKey()
                ^ 0xf9c091a4 ^ (0x7b376165 ^ Decoder.nextKey() ^ 0x2dc10572))) {
            int unusedProduct = 1264 * 3021 % 41;
            int unusedSum = 8962 + 4064;
        }
        textureOne = class_2960.method_60655(Strings.get(171), Strings.get(1867));
        textureTwo = class_2960.method_60655(Strings.get(171), Strings.get(1868));
    }

    public OutlineShapes() {
        if ((0xb0ffac32 ^ Decoder.nextKey() ^ 0xb0ffadd5
                ^ (0x6315ea7f ^ Decoder.nextKey() ^ 0x6315eb98))
                != (0x51eb9147 ^ Decoder.nextKey() ^ 0x51eb9147)) {
            int unusedProduct = 3387 * 3987 % 6;
        }
    }

    public static class_1921 renderTypeA() {
        return RenderTypes.outlineFill;
    }

    public static class_1921 renderTypeB() {
        return RenderTypes.outlineLines;
    }

    public static class_1921 textureOneRenderType() {
        int seed = Decoder.nextKey();
        int product = (0xc66fe789 ^ seed ^ 0xc66fb638) * (0x8686ea44 ^ Decoder.nextKey() ^ 0x8686bbf5);
        int threshold = Decoder.nextKey();
        if (product < (0x775c227d ^ threshold ^ 0x775c227d)) {
            int unusedSum = 1617 + 1291;
            new StringBuilder().append(text0("")).toString();
        }
        if ((0x881959b1 ^ Decoder.nextKey() ^ 0x88195ae7
                | 0x73454981 ^ Decoder.nextKey() ^ 0x73454980) == 0) {
            int unusedSum = 693 + 5114;
            int unusedSum2 = 4805 + 8517;
            int unusedProduct = 407 * 1015 % 43;
        }
        if ((0x5a69b214 ^ Decoder.nextKey() ^ 0x5a69b35b
                ^ (0xe3564244 ^ Decoder.nextKey() ^ 0x2e2f07a3)
                ^ (0xfeb03fb4 ^ Decoder.nextKey() ^ 0xfd1d6f1e))
                != (0x5796d034 ^ Decoder.nextKey() ^ 0x5796d17b
                ^ (0xc08da33e ^ Decoder.nextKey() ^ 0xe59b673))) {
            new StringBuilder().append(text1("")).toString();
        }
        return RenderTypes.factory.apply(textureOne);
    }

    public static class_1921 textureTwoRenderType() {
        if ((0x949eec56 ^ Decoder.nextKey() ^ 0x949eee9b
                ^ (0x125bf896 ^ Decoder.nextKey() ^ 0x188c9dde)
                ^ (0x633ed7a ^ Decoder.nextKey() ^ 0xa501c4a4))
                != (0xfcd11ab1 ^ Decoder.nextKey() ^ 0xfcd1187c
                ^ (0xd570956a ^ Decoder.nextKey() ^ 0x7c95d9fc))) {
            new StringBuilder().append(text2("")).toString();
        }
        if ((0xcc40f1ca ^ Decoder.nextKey() ^ 0xcc40f3d9
                ^ (0xbc280314 ^ Decoder.nextKey() ^ 0x1e3a9721)
                ^ (0x87e8ee30 ^ Decoder.nextKey() ^ 0xea77068))
                != (0xd80c5c65 ^ Decoder.nextKey() ^ 0xd80c5e76
                ^ (0xb70f6b93 ^ Decoder.nextKey() ^ 0x9c5261fe))) {
            new StringBuilder().append(text3("")).toString();
            new StringBuilder().append(text4("")).toString();
            int unusedProduct = 1604 * 4953 % 33;
        }
        return RenderTypes.factory.apply(textureTwo);
    }

    public static void drawCube(class_4588 consumer, Matrix4f pose, int color, float size) {
        if ((0xc81ca7e2 ^ Decoder.nextKey() ^ 0xc81ca5f2
                ^ (0x58197416 ^ Decoder.nextKey() ^ 0x58197606))
                != (0xbb412326 ^ Decoder.nextKey() ^ 0xbb412326)) {
            int unusedSum = 4088 + 8911;
        }
        if ((0x9373b8e2 ^ Decoder.nextKey() ^ 0x9373d943)
                * (0x2cf140c6 ^ Decoder.nextKey() ^ 0x2cf12167)
                < (0x2f8f0d62 ^ Decoder.nextKey() ^ 0x2f8f0d62)) {
            int unusedSum = 9981 + 8193;
        }
        if ((0x35779103 ^ Decoder.nextKey() ^ 0x3577932b
                | 0xec1fdea4 ^ Decoder.nextKey() ^ 0xec1fdea5) == 0) {
            new StringBuilder().append(text5("")).toString();
            new StringBuilder().append(text6("")).toString();
            int unusedSum = 8624 + 5517;
        }
        float s = size / Float.intBitsToFloat(752208760 + Decoder.nextKey() ^ 0x6cd5cb78);
        int r = color >> ~(-1001033300 + Decoder.nextKey() ^ 0x3baa8e43)
                & -(30165622 + Decoder.nextKey()) - -30165877;
        int g = color >> (526487806 + Decoder.nextKey() ^ 0xaced41e4) - -1282617070
                & (-1259253614 + Decoder.nextKey() ^ 0x84664f4b) - 815210202;
        int b = color & -1570317118 + Decoder.nextKey() - -1570317373;
        int a = color >> (339993726 + Decoder.nextKey() ^ 0x1443e466)
                & -(750303719 + Decoder.nextKey()) - -750303974;
        consumer.method_22918(pose, -s, s, -s).method_1336(r, g, b, a);
        consumer.method_22918(pose, -s, s, s).method_1336(r, g, b, a);
        consumer.method_22918(pose, s, s, s).method_1336(r, g, b, a);
        consumer.method_22918(pose, s, s, -s).method_1336(r, g, b, a);
        consumer.method_22918(pose, -s, -s, -s).method_1336(r, g, b, a);
        consumer.method_22918(pose, s, -s, -s).method_1336(r, g, b, a);
        consumer.method_22918(pose, s, -s, s).method_1336(r, g, b, a);
        consumer.method_22918(pose, -s, -s, s).method_1336(r, g, b, a);
        consumer.method_22918(pose, -s, s, s).method_1336(r, g, b, a);
        consumer.method_22918(pose, -s, -s, s).method_1336(r, g, b, a);
        consumer.method_22918(pose, s, -s, s).method_1336(r, g, b, a);
        consumer.method_22918(pose, s, s, s).method_1336(r, g, b, a);
        consumer.method_22918(pose, -s, s, -s).method_1336(r, g, b, a);
        consumer.method_22918(pose, s, s, -s).method_1336(r, g, b, a);
        consumer.method_22918(pose, s, -s, -s).method_1336(r, g, b, a);
        consumer.method_22918(pose, -s, -s, -s).method_1336(r, g, b, a);
        consumer.method_22918(pose, -s, s, -s).method_1336(r, g, b, a);
        consumer.method_22918(pose, -s, -s, -s).method_1336(r, g, b, a);
        consumer.method_22918(pose, -s, -s, s).method_1336(r, g, b, a);
        consumer.method_22918(pose, -s, s, s).method_1336(r, g, b, a);
        consumer.method_22918(pose, s, s, -s).method_1336(r, g, b, a);
        consumer.method_22918(pose, s, s, s).method_1336(r, g, b, a);
        consumer.method_22918(pose, s, -s, s).method_1336(r, g, b, a);
        consumer.method_22918(pose, s, -s, -s).method_1336(r, g, b, a);
    }

    public static void drawOutline(class_4588 consumer, Matrix4f pose, int color, float size) {
        if ((0xfba1f9f8 ^ Decoder.nextKey() ^ 0x5d15aad3)
                != (0xa28c2561 ^ Decoder.nextKey() ^ 0xa02c246b
                | 0x6ee3c659 ^ Decoder.nextKey() ^ 0xcaf79478)) {
            int unusedSum = 4101 + 6160;
        }
        float s = size / Float.intBitsToFloat(Integer.rotateLeft(-400262942 + Decoder.nextKey(), 21) ^ 0x5c5d048f);
        int r = color >> (-1093109614 + Decoder.nextKey() ^ 0xbed87882)
                & (Integer.rotateLeft(1050098884 + Decoder.nextKey(), 17) ^ 0x79887dd1);
        int g = color >> (1202131579 + Decoder.nextKey() ^ 0xb3f33b21) - -195810990
                & (Integer.rotateLeft(-942194537 + Decoder.nextKey(), 30) ^ 0xf1f5d0da);
        int b = color & ~(-275728698 + Decoder.nextKey() ^ 0x106f49c6);
        int a = color >> 755696954 + Decoder.nextKey() - 755696930
                & (Integer.rotateLeft(-1159697560 + Decoder.nextKey(), 10) ^ 0x81ada214);
        drawQuad(consumer, pose, -s, -s, -s, s, -s, -s, r, g, b, a);
        drawQuad(consumer, pose, s, -s, -s, s, -s, s, r, g, b, a);
        drawQuad(consumer, pose, s, -s, s, -s, -s, s, r, g, b, a);
        drawQuad(consumer, pose, -s, -s, s, -s, -s, -s, r, g, b, a);
        drawQuad(consumer, pose, -s, s, -s, s, s, -s, r, g, b, a);
        drawQuad(consumer, pose, s, s, -s, s, s, s, r, g, b, a);
        drawQuad(consumer, pose, s, s, s, -s, s, s, r, g, b, a);
        drawQuad(consumer, pose, -s, s, s, -s, s, -s, r, g, b, a);
        drawQuad(consumer, pose, -s, -s, -s, -s, s, -s, r, g, b, a);
        drawQuad(consumer, pose, s, -s, -s, s, s, -s, r, g, b, a);
        drawQuad(consumer, pose, s, -s, s, s, s, s, r, g, b, a);
        drawQuad(consumer, pose, -s, -s, s, -s, s, s, r, g, b, a);
    }

    private static void drawQuad(class_4588 consumer, Matrix4f pose, float x1, float y1, float z1, float x2, float y2, float z2, int r, int g, int b, int a) {
        int first = 0x24d56648 ^ Decoder.nextKey() ^ 0x242bdb6c;
        int second = 0x95ca345a ^ Decoder.nextKey();
        int secondMixed = second ^ 0x9582997e;
        int third = 0x1b6956d6 ^ Decoder.nextKey();
        if (first != (secondMixed | third ^ 0x1bdf46d6)) {
            int unusedSum = 7696 + 2429;
        }
        int fourth = 0x6c515661 ^ Decoder.nextKey() ^ 0x6c5157eb;
        int fourthMixed = fourth ^ (0x5c09ac39 ^ Decoder.nextKey() ^ 0x5c09adb3);
        int fifth = Decoder.nextKey();
        if (fourthMixed != (0x683c1adf ^ fifth ^ 0x683c1adf)) {
            int unusedProduct = 4580 * 1689 % 19;
            new StringBuilder().append(text7("")).toString();
        }
        if ((0x1e6b5f07 ^ Decoder.nextKey() ^ 0x1e6b0c42)
                * (0x1b85c5da ^ Decoder.nextKey() ^ 0x1b85969f)
                < (0x31733d27 ^ Decoder.nextKey() ^ 0x31733d27)) {
            int unusedSum = 4535 + 8545;
            new StringBuilder().append(text8("")).toString();
            int unusedSum2 = 3826 + 1479;
        }
        consumer.method_22918(pose, x1, y1, z1).method_1336(r, g, b, a);
        consumer.method_22918(pose, x2, y2, z2).method_1336(r, g, b, a);
    }

    public static void drawFace(class_4588 consumer, Matrix4f pose, int color, int alpha, float size) {
        if ((0x1bb8a29a ^ Decoder.nextKey() ^ 0x1bb8a20a
                ^ (0xba3a5e41 ^ Decoder.nextKey() ^ 0x2b15c49d)
                ^ (0x382f9582 ^ Decoder.nextKey() ^ 0x68e3d07d))
                != (0x9eb4189f ^ Decoder.nextKey() ^ 0x9eb4180f
                ^ (0xd6198544 ^ Decoder.nextKey() ^ 0x17fa5a67))) {
            int unusedSum = 9838 + 8409;
        }
        int r = color >> (-345734213 + Decoder.nextKey() ^ 0x605fb60c) - -1959053913
                & (Integer.rotateLeft(-1259967214 + Decoder.nextKey(), 16) ^ 0x6d12b419);
        int g = color >> 65902145 + Decoder.nextKey() - 65902137
                & (Integer.rotateLeft(-1761968039 + Decoder.nextKey(), 26) ^ 0x665beafe);
        int b = color & 1024861038 + Decoder.nextKey() - 1024860783;
        float s = size / Float.intBitsToFloat(-1893963643 + Decoder.nextKey() ^ 0xcf1c6885);
        consumer.method_22918(pose, -s, -s,
                Float.intBitsToFloat(-1486748230 + Decoder.nextKey() ^ 0xde9b31ac ^ 0x79f93416))
                .method_22913(Float.intBitsToFloat(-1771174928 + Decoder.nextKey() ^ 0x8ff31874 ^ 0x199d1b84),
                Float.intBitsToFloat(922339394 + Decoder.nextKey() ^ 0xfb14bb0b ^ 0xcded7349))
                .method_1336(r, g, b, alpha);
        consumer.method_22918(pose, -s, s,
                Float.intBitsToFloat(Integer.rotateLeft(62934511 + Decoder.nextKey(), 24) ^ 0xef03c04d))
                .method_22913(Float.intBitsToFloat(1165803340 + Decoder.nextKey() ^ 0x27154b59 ^ 0x6269f415),
                Float.intBitsToFloat(Integer.rotateLeft(456199664 + Decoder.nextKey(), 8) ^ 0xe8df01b))
                .method_1336(r, g, b, alpha);
        consumer.method_22918(pose, s, s,
                Float.intBitsToFloat(1713301027 + Decoder.nextKey() ^ 0x729fe382 ^ 0x148105a1))
                .method_22913(Float.intBitsToFloat(701489324 + Decoder.nextKey() ^ 0x1763dec6 ^ 0x12c3e6a),
                Float.intBitsToFloat(-1292242337 + Decoder.nextKey() ^ 0x8d79f25f))
                .method_1336(r, g, b, alpha);
        consumer.method_22918(pose, s, -s,
                Float.intBitsToFloat(1470044540 + Decoder.nextKey() ^ 0xdb2c341b ^ 0x8cb32d67))
                .method_22913(Float.intBitsToFloat(Integer.rotateLeft(-178593342 + Decoder.nextKey(), 2) ^ 0xeaeb870b),
                Float.intBitsToFloat(-267604220 + Decoder.nextKey() ^ 0xf00caf04))
                .method_1336(r, g, b, alpha);
    }

    // Looked up by name from decodeHandle(); the name must stay as it is.
    private static String あおたのばなべふ(String text) {
        return Decoder.decrypt(text, keys[0], 0xe7e9d48b ^ Decoder.nextKey() ^ 0xd0529b31);
    }

    // Decodes a string through the call site bootstrapped by LinkHost.
    private static String text0(String input) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup()
                        .findStatic(LinkHost.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static MethodHandle decodeHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        MethodHandles.lookup()
                        .findStatic(OutlineShapes.class,
                        "\u3042\u304a\u305f\u306e\u3070\u306a\u3079\u3075", stringType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static String text1(String input) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String text2(String input) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String text3(String input) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String text4(String input) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String text5(String input) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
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

    private static String text6(String input) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String text7(String input) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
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

    private static String text8(String input) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decodeHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);
        final Object value;
        final LinkageError error;

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        @SuppressWarnings("unchecked")
        static <T> T constant(MethodHandle handle, Object... args) {
            try {
                if (handle.type().parameterCount() < 2
                        || handle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object handleValue = handle.invokeWithArguments(args);
                return (T) MethodHandles.identity((Class<?>) args[2]).invoke(handleValue);
            } catch (Error cause) {
                throw cause;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        @SuppressWarnings("unchecked")
        static <T> T site(MethodHandle handle, Object... args) {
            try {
                Object bootstrap = handle.invokeWithArguments(args);
                if (!(bootstrap instanceof CallSite site)) {
                    throw new ClassCastException();
                }
                if (!site.getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return (T) bootstrap;
            } catch (Error cause) {
                throw cause;
            } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError first) {
                return first;
            }
            LinkageError incompatible = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                incompatible = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                incompatible = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                incompatible = new NoSuchFieldError(cause.getMessage());
            }
            incompatible.initCause(cause.getCause() == null ? cause : cause.getCause());
            return incompatible;
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable cause) throws T {
            throw (T) cause;
        }
    }
}
