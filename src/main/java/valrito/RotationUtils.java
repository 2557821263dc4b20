package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_10185;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_744;
import net.minecraft.class_746;

import unnamed.Cipher;
import unnamed.Bootstraps;

/**
 * Bridge between the player's client side yaw/pitch and the middleman
 * rotation layer.
 *
 * <p>Several methods return the vanilla value when no rotation is
 * present so call sites do not need to branch.
 */
public final class RotationUtils {

    private static final int[] keys;
    static {
        int[] local$0 = new int[4];
        local$0[0] = 0x4E2ED8EA ^ Cipher.mix() ^ 0xF193A1C0;
        local$0[1] = 0x50E9537D ^ Cipher.mix() ^ 0x524797BF;
        local$0[2] = 0xB162CA04 ^ Cipher.mix() ^ 0xDC7D8CED;
        local$0[3] = 0x408D937E ^ Cipher.mix() ^ 0xFCD6AF48;
        keys = local$0;
    }

    private RotationUtils() {
        if ((0xBD5D52E1 ^ Cipher.mix() ^ 0xBD5D5980) * (0x41DF8995 ^ Cipher.mix() ^ 0x41DF82F4) < (0xAB8DA460 ^ Cipher.mix() ^ 0xAB8DA460)) {
            int eleven = 9354 + 5727;
            new StringBuilder().append(site0("")).toString();
        }
        if ((0xF0E2B94D ^ Cipher.mix() ^ 0xF0E28082) * (0x9645A1AB ^ Cipher.mix() ^ 0x96459864) < (0x2C198F4A ^ Cipher.mix() ^ 0x2C198F4A)) {
            new StringBuilder().append(site1("")).toString();
        }
    }

    /**
     * Returns an encoded flag that depends on whether the
     * {@link RotationSource} is active or suppressed.
     */
    public static boolean checkFlags() {
        if ((0x147B1D46 ^ Cipher.mix() ^ 0x147B74D9) * (0x20F27B17 ^ Cipher.mix() ^ 0x20F21288) < (0x2E63A6D3 ^ Cipher.mix() ^ 0x2E63A6D3)) {
            int tmpInit0 = 1655 * 3718 % 30;
            int tmpInit1 = 1946 + 6160;
            int tmpInit2 = 992 + 8414;
        }
        if ((((0x5398E518 ^ Cipher.mix()) ^ 0x5398E598) ^ ((0x62E51A97 ^ Cipher.mix()) ^ 0x9B029C76) ^ ((0x3363193C ^ Cipher.mix()) ^ 0x374BAB4C)) != (((0xD0796D29 ^ Cipher.mix()) ^ 0xD0796DA9) ^ ((0xD297290E ^ Cipher.mix()) ^ 0x2F581D9F))) {
            int tmpInit3 = 5449 + 9314;
            int tmpInit4 = 4970 + 8348;
        }
        if ((((0x7A9D351 ^ Cipher.mix()) ^ 0x7A9D38A) ^ ((0x2CBD38E4 ^ Cipher.mix()) ^ 0x8C5C7EF4) ^ ((0x6594E3AD ^ Cipher.mix()) ^ 0x571D4A52)) != (((0xE76EA3A2 ^ Cipher.mix()) ^ 0xE76EA379) ^ ((0xC4E9EA73 ^ Cipher.mix()) ^ 0x5681059C))) {
            int tmpInit5 = 1966 + 2589;
            int tmpInit6 = 731 * 4264 % 40;
        }
        if (!(RotationSource.isActive() || RotationSource.isSuppressed())) {
            return (((-1630573797 + Cipher.mix()) ^ 0x9ECF6B1B) & 1) != 0;
        }
        return ((Integer.rotateLeft(1685740116 + Cipher.mix(), 10) ^ 0xE9695190) & 1) != 0;
    }

    /**
     * Returns the current rotation from the {@link RotationSource}, or
     * null when there is no client player.
     */
    public static Rotation fetchRotation() {
        int traceVal = 0x71A88066 ^ Cipher.mix() ^ 0x71A88068 ^ (0xCC3A52D ^ Cipher.mix() ^ 0xCC3A523);
        if (traceVal != (0xB2739836 ^ Cipher.mix() ^ 0xB2739836)) {
            int tmpOp7 = 208 * 4799 % 1;
        }
        if (((0xA851A42B ^ Cipher.mix()) ^ 0xB06FE86D) != ((0xABB20A06 ^ Cipher.mix()) ^ 0xA39E4600 | (0x60730A47 ^ Cipher.mix()) ^ 0x70610A07)) {
            new StringBuilder().append(site2("")).toString();
            int tmpInit9 = 6030 + 4774;
            int tmpInit10 = 9677 + 7752;
        }
        if (((0x1FD5A433 ^ Cipher.mix()) ^ 0x1FD5A7A7 | (0xF4287F38 ^ Cipher.mix()) ^ 0xF4287F39) == 0) {
            new StringBuilder().append(site3("")).toString();
            new StringBuilder().append(site4("")).toString();
        }
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null) {
            return null;
        }
        return RotationSource.getRotation();
    }

    /**
     * Corrects the local player's movement input for the rotation's yaw.
     * Returns the input unchanged in any other condition.
     */
    public static class_10185 correctInput(class_744 mixin, class_10185 input) {
        if (((0x75780708 ^ Cipher.mix() ^ 0x7578057D) ^ (0xE382A528 ^ Cipher.mix() ^ 0xE382A75D)) != (0xEC79E779 ^ Cipher.mix() ^ 0xEC79E779)) {
            int tmpOp11 = 1819 * 2108 % 21;
        }
        if ((0xF8A80EBE ^ Cipher.mix() ^ 0xF8A80E3D | 0xF29BDB3C ^ Cipher.mix() ^ 0xF29BDB3D) == 0) {
            int tmpOp12 = 4078 * 4528 % 67;
            int tmpOp13 = 9942 + 6241;
        }
        class_310 client = class_310.method_1551();
        if (input == null || client == null || client.field_1724 == null || client.field_1724.field_3913 != mixin) {
            return input;
        }
        Rotation rotation = fetchRotation();
        if (rotation == null) {
            return input;
        }
        return RotationSource.correctMovement(input, client.field_1724.method_36454(), rotation.yaw());
    }

    /**
     * Returns the rotation's yaw when the entity is the local player
     * and a rotation is present, otherwise the fallback.
     */
    public static float getYaw(class_1297 entity, float fallback) {
        if (((0x1C355670 ^ Cipher.mix() ^ 0x1C355721) ^ (0xB98112D5 ^ Cipher.mix() ^ 0xB9811384)) != (0x8D54279 ^ Cipher.mix() ^ 0x8D54279)) {
            new StringBuilder().append(site5("")).toString();
            int tmpOp14 = 4018 * 360 % 43;
            int tmpInit15 = 4091 + 5672;
        }
        Rotation rotation = getRotationOf(entity);
        return rotation == null ? fallback : rotation.yaw();
    }

    /**
     * Returns the rotation's yaw when the player is the local player
     * and a rotation is present, otherwise the fallback.
     */
    public static float getPlayerYaw(class_746 entity, float fallback) {
        if (((0x395CD285 ^ Cipher.mix() ^ 0x395CD0AA) ^ (0xBFF19466 ^ Cipher.mix() ^ 0xBFF19649)) != (0xCB33BB65 ^ Cipher.mix() ^ 0xCB33BB65)) {
            int tmpInit35 = 6151 + 2695;
            int tmpOp36 = 1902 * 4872 % 65;
            new StringBuilder().append(site6("")).toString();
        }
        if (((0x1A081596 ^ Cipher.mix()) ^ 0xBB7291B7) != ((0x8B3BD1D2 ^ Cipher.mix()) ^ 0x2B2155F3 | (0x3E250E71 ^ Cipher.mix()) ^ 0x3F450E71)) {
            new StringBuilder().append(site7("")).toString();
            int tmpOp37 = 152 * 137 % 75;
        }
        return getYaw(entity, fallback);
    }

    /**
     * Returns the rotation's pitch when the player is the local player
     * and a rotation is present, otherwise the fallback.
     */
    public static float getPlayerPitch(class_746 entity, float fallback) {
        if (((0xFD0B371D ^ Cipher.mix() ^ 0xFD0B3549) ^ (0x9888149F ^ Cipher.mix() ^ 0x988816CB)) != (0xFD0B22FF ^ Cipher.mix() ^ 0xFD0B22FF)) {
            int tmpInit38 = 8693 + 3587;
            int tmpInit39 = 9149 + 4289;
            int tmpOp40 = 327 * 742 % 69;
        }
        if ((0xD445EE66 ^ Cipher.mix() ^ 0x3A5895B9) != (0x5EDB3BC3 ^ Cipher.mix() ^ 0x90D66A0C | (0xF5C8440B ^ Cipher.mix()) ^ 0xD5D86E1B)) {
            int tmpOp16 = 7927 + 6418;
            int tmpOp17 = 3887 + 8556;
            int tmpInit41 = 1860 + 2570;
        }
        Rotation rotation = getRotationOf(entity);
        return rotation == null ? fallback : rotation.pitch();
    }

    /**
     * Returns a look vector built from the rotation when the player is
     * the local player and a rotation is present, otherwise the fallback.
     */
    public static class_243 getPlayerLookVec(class_746 entity, class_243 fallback) {
        if ((0x3587ED54 ^ Cipher.mix() ^ 0x3587B39D) * (0xDEFB9627 ^ Cipher.mix() ^ 0xDEFBC8EE) < (0xF756CE82 ^ Cipher.mix() ^ 0xF756CE82)) {
            new StringBuilder().append(site8("")).toString();
        }
        if ((0x7B285409 ^ Cipher.mix() ^ 0x7B285661 ^ (0xA5EFD097 ^ Cipher.mix() ^ 0xA5EFD2FF)) != (0xAFCDA3E7 ^ Cipher.mix() ^ 0xAFCDA3E7)) {
            int tmpOp18 = 7076 + 2356;
            int tmpOp19 = 4117 + 8479;
        }
        Rotation rotation = getRotationOf(entity);
        return rotation == null ? fallback : class_243.method_1030(rotation.pitch(), rotation.yaw());
    }

    /**
     * Returns a horizontal vector derived from the rotation's yaw, keeping
     * the fallback's y component, when the entity is the local player and
     * a rotation is present; otherwise the fallback unchanged.
     */
    public static class_243 getLivingLookVec(class_1309 entity, class_243 fallback) {
        if ((0x49A31CBB ^ Cipher.mix() ^ 0x49A31E13 | 0x1D5919AE ^ Cipher.mix() ^ 0x1D5919AF) == 0) {
            int tmpOp20 = 966 * 3220 % 33;
            int tmpInit21 = 4210 + 6131;
            new StringBuilder().append(site9("")).toString();
        }
        if ((((0x16CFEAFD ^ Cipher.mix()) ^ 0x16CFEA68) ^ ((0x561E96D8 ^ Cipher.mix()) ^ 0x7BABBC31) ^ ((0xBB40E45E ^ Cipher.mix()) ^ 0xD962AA8C)) != (((0xD20226 ^ Cipher.mix()) ^ 0xD202B3) ^ ((0x8F4D631F ^ Cipher.mix()) ^ 0xC0DA0724))) {
            int tmpInit22 = 7451 + 7298;
        }
        if (((0x630803F9 ^ Cipher.mix()) ^ 0x630801EE | (0xBCD5535 ^ Cipher.mix()) ^ 0xBCD5534) == 0) {
            int tmpOp23 = 4606 * 4527 % 33;
        }
        Rotation rotation = getRotationOf(entity);
        if (rotation == null) {
            return fallback;
        }
        float angle = rotation.yaw() * Float.intBitsToFloat(598628405 + Cipher.mix() ^ 0xC7327EBF ^ 0xD812DCBF);
        return new class_243(
                -class_3532.method_15374(angle) * Float.intBitsToFloat(Integer.rotateLeft(-127497547 + Cipher.mix(), 2) ^ 0xDFD6E61A),
                fallback.field_1351,
                class_3532.method_15362(angle) * Float.intBitsToFloat(488045369 + Cipher.mix() ^ 0x235A37F4));
    }

    /**
     * Returns the rotation's pitch when the entity is the local player
     * and a rotation is present, otherwise the fallback.
     */
    public static float getLivingPitch(class_1309 entity, float fallback) {
        if (((0x48B5612C ^ Cipher.mix() ^ 0x48B5623C) ^ (0x971DC8A9 ^ Cipher.mix() ^ 0x971DCBB9)) != (0x285F2AF9 ^ Cipher.mix() ^ 0x285F2AF9)) {
            new StringBuilder().append(site10("")).toString();
            new StringBuilder().append(site11("")).toString();
        }
        if ((0xFD89CD9F ^ Cipher.mix() ^ 0xFD89851E) * (0x1521A07D ^ Cipher.mix() ^ 0x1521E8FC) < (0x9831C05B ^ Cipher.mix() ^ 0x9831C05B)) {
            int tmpInit24 = 9139 + 2952;
            int tmpOp25 = 4956 * 2940 % 47;
        }
        Rotation rotation = getRotationOf(entity);
        return rotation == null ? fallback : rotation.pitch();
    }

    /**
     * Returns a look vector built from the rotation when the entity is
     * the local player and a rotation is present, otherwise the fallback.
     */
    public static class_243 getLivingRotationVec(class_1309 entity, class_243 fallback) {
        if ((0xBA222DEB ^ Cipher.mix() ^ 0xA0082C4E) != (0x3F6AAF39 ^ Cipher.mix() ^ 0x2542AEBD | 0x4F8B59AE ^ Cipher.mix() ^ 0x4F89598F)) {
            int tmpInit42 = 4723 + 1252;
        }
        if ((0x46BCFE07 ^ Cipher.mix() ^ 0x46BCB6A4) * (0x74372D0A ^ Cipher.mix() ^ 0x743765A9) < (0x156840BD ^ Cipher.mix() ^ 0x156840BD)) {
            new StringBuilder().append(site12("")).toString();
        }
        if ((0xDD31D75B ^ Cipher.mix() ^ 0xDD31D6BB | 0x75853485 ^ Cipher.mix() ^ 0x75853484) == 0) {
            int tmpInit43 = 2887 + 4011;
            int tmpInit44 = 4985 + 9305;
            new StringBuilder().append(site13("")).toString();
        }
        Rotation rotation = getRotationOf(entity);
        return rotation == null ? fallback : class_243.method_1030(rotation.pitch(), rotation.yaw());
    }

    /**
     * Returns {@link #fetchRotation()} when the supplied entity is the
     * local player, otherwise null.
     */
    private static Rotation getRotationOf(class_1297 entity) {
        if ((0x12966033 ^ Cipher.mix() ^ 0x1296636C ^ (0x4AB203F2 ^ Cipher.mix() ^ 0x742E0A10) ^ (0x875FCBB5 ^ Cipher.mix() ^ 0x58751F9)) != ((0x5B18192A ^ Cipher.mix()) ^ 0x5B181A75 ^ ((0xAF3FC96B ^ Cipher.mix()) ^ 0x137B5AC5))) {
            int tmpOp26 = 4534 * 3409 % 71;
            int tmpOp27 = 6548 + 7991;
        }
        if ((0x99D52F58 ^ Cipher.mix() ^ 0x70E46D46) != (0x1926DC30 ^ Cipher.mix() ^ 0xD036DE34 | (0x5457B8E9 ^ Cipher.mix()) ^ 0x7476F8F3)) {
            int tmpOp28 = 1012 * 2257 % 40;
            int tmpOp29 = 3930 * 54 % 61;
            int tmpInit30 = 987 + 881;
        }
        class_310 client = class_310.method_1551();
        if (entity == null || client == null || entity != client.field_1724) {
            return null;
        }
        return fetchRotation();
    }

    /**
     * Resolves the rotation for the local player: the rotation from the
     * {@link RotationSource}, falling back to {@link #fetchRotation()}.
     * Returns null for any other player.
     */
    public static Rotation getPlayerRotation(class_746 player) {
        if ((0xBDD9C64B ^ Cipher.mix() ^ 0xBDD9C40F ^ (0x284FF765 ^ Cipher.mix() ^ 0x284FF521)) != (0xBE65EAD0 ^ Cipher.mix() ^ 0xBE65EAD0)) {
            int tmpOp31 = 1708 * 2659 % 68;
            int tmpOp32 = 503 * 673 % 5;
        }
        if (((0xE051C95F ^ Cipher.mix()) ^ 0xE051C92B | (0x18B7B778 ^ Cipher.mix() ^ 0x18B7B779)) == 0) {
            new StringBuilder().append(site14("")).toString();
            int tmpOp33 = 3729 * 4109 % 14;
            int tmpInit34 = 1669 + 137;
        }
        class_310 client = class_310.method_1551();
        if (player == null || client == null || player != client.field_1724) {
            return null;
        }
        Rotation manual = RotationSource.getRotation();
        return manual != null ? manual : fetchRotation();
    }

    /**
     * Same as {@link #getPlayerRotation(class_746)}.
     */
    public static Rotation resolvePlayerRotation(class_746 player) {
        if ((0x19C2A4F9 ^ Cipher.mix() ^ 0x240D1E68) != (0x937CB26D ^ Cipher.mix() ^ 0x96F3AAED | (0x7C165EE3 ^ Cipher.mix()) ^ 0x4456FCF2)) {
            new StringBuilder().append(site15("")).toString();
            new StringBuilder().append(site16("")).toString();
            new StringBuilder().append(site17("")).toString();
        }
        return getPlayerRotation(player);
    }

    // ---- cipher and call-site helpers ----

    // Looked up by name from bootstrapHandle1().
    private static String えくまみかでざぼぐけびそほ(String text) {
        return Cipher.decrypt(text, keys[0], 0x190623AD ^ Cipher.mix() ^ 0x2549FB55);
    }

    private static String site0(String arg) {
        Linkage cell = Linkage.cells.get(0);
        if (cell == null) {
            try {
                cell = Linkage.keep(0, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(0, null, failure);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(arg);
        } catch (java.lang.Throwable inacc) {
            throw Linkage.pass(inacc);
        }
    }

    private static MethodHandle bootstrapHandle0() {
        Linkage cell = Linkage.cells.get(1);
        if (cell == null) {
            try {
                cell = Linkage.keep(1, MethodHandles.lookup().findStatic(Bootstraps.class, "あようほろすじや", bootstrapType0()), null);
            } catch (ReflectiveOperationException inacc) {
                cell = Linkage.keep(1, null, Linkage.failure(inacc));
            } catch (LinkageError failure) {
                cell = Linkage.keep(1, null, failure);
            }
        }
        return (MethodHandle) cell.get();
    }

    private static MethodType bootstrapType0() {
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class});
    }

    private static MethodType bootstrapType1() {
        return MethodType.methodType(String.class, new Class<?>[]{String.class});
    }

    private static MethodHandle bootstrapHandle1() {
        Linkage cell = Linkage.cells.get(2);
        if (cell == null) {
            try {
                cell = Linkage.keep(2, MethodHandles.lookup().findStatic(RotationUtils.class, "\u3048\u304f\u307e\u307f\u304b\u3067\u3056\u307c\u3050\u3051\u3073\u305d\u307b", bootstrapType1()), null);
            } catch (ReflectiveOperationException inacc) {
                cell = Linkage.keep(2, null, Linkage.failure(inacc));
            } catch (LinkageError failure) {
                cell = Linkage.keep(2, null, failure);
            }
        }
        return (MethodHandle) cell.get();
    }

    private static String site1(String arg) {
        Linkage cell = Linkage.cells.get(3);
        if (cell == null) {
            try {
                cell = Linkage.keep(3, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(3, null, failure);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(arg);
        } catch (java.lang.Throwable inacc) {
            throw Linkage.pass(inacc);
        }
    }

    private static String site2(String arg) {
        Linkage cell = Linkage.cells.get(4);
        if (cell == null) {
            try {
                cell = Linkage.keep(4, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(4, null, failure);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(arg);
        } catch (java.lang.Throwable inacc) {
            throw Linkage.pass(inacc);
        }
    }

    private static String site3(String arg) {
        Linkage cell = Linkage.cells.get(5);
        if (cell == null) {
            try {
                cell = Linkage.keep(5, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(5, null, failure);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(arg);
        } catch (java.lang.Throwable inacc) {
            throw Linkage.pass(inacc);
        }
    }

    private static String site4(String arg) {
        Linkage cell = Linkage.cells.get(6);
        if (cell == null) {
            try {
                cell = Linkage.keep(6, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(6, null, failure);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(arg);
        } catch (java.lang.Throwable inacc) {
            throw Linkage.pass(inacc);
        }
    }

    private static String site5(String arg) {
        Linkage cell = Linkage.cells.get(7);
        if (cell == null) {
            try {
                cell = Linkage.keep(7, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(7, null, failure);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(arg);
        } catch (java.lang.Throwable inacc) {
            throw Linkage.pass(inacc);
        }
    }

    private static String site6(String arg) {
        Linkage cell = Linkage.cells.get(8);
        if (cell == null) {
            try {
                cell = Linkage.keep(8, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(8, null, failure);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(arg);
        } catch (java.lang.Throwable inacc) {
            throw Linkage.pass(inacc);
        }
    }

    private static String site7(String arg) {
        Linkage cell = Linkage.cells.get(9);
        if (cell == null) {
            try {
                cell = Linkage.keep(9, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(9, null, failure);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(arg);
        } catch (java.lang.Throwable inacc) {
            throw Linkage.pass(inacc);
        }
    }

    private static String site8(String arg) {
        Linkage cell = Linkage.cells.get(10);
        if (cell == null) {
            try {
                cell = Linkage.keep(10, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(10, null, failure);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(arg);
        } catch (java.lang.Throwable inacc) {
            throw Linkage.pass(inacc);
        }
    }

    private static String site9(String arg) {
        Linkage cell = Linkage.cells.get(11);
        if (cell == null) {
            try {
                cell = Linkage.keep(11, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(11, null, failure);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(arg);
        } catch (java.lang.Throwable inacc) {
            throw Linkage.pass(inacc);
        }
    }

    private static String site10(String arg) {
        Linkage cell = Linkage.cells.get(12);
        if (cell == null) {
            try {
                cell = Linkage.keep(12, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(12, null, failure);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(arg);
        } catch (java.lang.Throwable inacc) {
            throw Linkage.pass(inacc);
        }
    }

    private static String site11(String arg) {
        Linkage cell = Linkage.cells.get(13);
        if (cell == null) {
            try {
                cell = Linkage.keep(13, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(13, null, failure);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(arg);
        } catch (java.lang.Throwable inacc) {
            throw Linkage.pass(inacc);
        }
    }

    private static String site12(String arg) {
        Linkage cell = Linkage.cells.get(14);
        if (cell == null) {
            try {
                cell = Linkage.keep(14, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(14, null, failure);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(arg);
        } catch (java.lang.Throwable inacc) {
            throw Linkage.pass(inacc);
        }
    }

    private static String site13(String arg) {
        Linkage cell = Linkage.cells.get(15);
        if (cell == null) {
            try {
                cell = Linkage.keep(15, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(15, null, failure);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(arg);
        } catch (java.lang.Throwable inacc) {
            throw Linkage.pass(inacc);
        }
    }

    private static String site14(String arg) {
        Linkage cell = Linkage.cells.get(16);
        if (cell == null) {
            try {
                cell = Linkage.keep(16, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(16, null, failure);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(arg);
        } catch (java.lang.Throwable inacc) {
            throw Linkage.pass(inacc);
        }
    }

    private static String site15(String arg) {
        Linkage cell = Linkage.cells.get(17);
        if (cell == null) {
            try {
                cell = Linkage.keep(17, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(17, null, failure);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(arg);
        } catch (java.lang.Throwable inacc) {
            throw Linkage.pass(inacc);
        }
    }

    private static String site16(String arg) {
        Linkage cell = Linkage.cells.get(18);
        if (cell == null) {
            try {
                cell = Linkage.keep(18, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(18, null, failure);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(arg);
        } catch (java.lang.Throwable inacc) {
            throw Linkage.pass(inacc);
        }
    }

    private static String site17(String arg) {
        Linkage cell = Linkage.cells.get(19);
        if (cell == null) {
            try {
                cell = Linkage.keep(19, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError failure) {
                cell = Linkage.keep(19, null, failure);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(arg);
        } catch (java.lang.Throwable inacc) {
            throw Linkage.pass(inacc);
        }
    }

    public interface SilentCorrectable {
        boolean silentCorrectionApplies();
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(20);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle target, Object... rest) {
            try {
                Object produced = target.invokeWithArguments(rest);
                if (!(produced instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) produced).getTarget().type().equals(rest[2]))
                    throw new WrongMethodTypeException();
                return produced;
            } catch (Error inacc) {
                throw inacc;
            } catch (java.lang.Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        static Object constant(MethodHandle target, Object... rest) {
            try {
                if (target.type().parameterCount() < 2 || target.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) rest[2]).invoke(target.invokeWithArguments(rest));
            } catch (Error inacc) {
                throw inacc;
            } catch (java.lang.Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) return (LinkageError) error.getCause();
            LinkageError failure = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) failure = new IllegalAccessError(error.getMessage());
            if (error instanceof NoSuchMethodException) failure = new NoSuchMethodError(error.getMessage());
            if (error instanceof NoSuchFieldException) failure = new NoSuchFieldError(error.getMessage());
            failure.initCause(error.getCause() == null ? error : error.getCause());
            return failure;
        }

        static <T extends java.lang.Throwable> RuntimeException pass(java.lang.Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
