/*
 * Gathers GUI image elements that share one pose, texture setup and optional scissor area, and
 * turns them into textured quads. Each add call stores the element and widens a running float box
 * with its four corners, each rotated about the element's own origin, so bounds are ready without
 * scanning the list again. method_70917 later walks the stored elements in insertion order, asks
 * ImageAtlas for a slot for each, and writes four vertices for every element that got a
 * non-negative slot. comp_4274 turns the running box into an integer rectangle, maps it through
 * the pose and, when a scissor area exists, combines it with that area. The static helpers at the
 * bottom link string-producing call sites on first use and cache each linked site, or its failure,
 * in a shared atomic array.
 */
package valrito;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_11231;
import net.minecraft.class_11244;
import net.minecraft.class_4588;
import net.minecraft.class_8030;

import org.joml.Matrix3x2f;

import unnamed.Cipher;
import unnamed.Bootstrap;

/**
 * Render state for one batch of images; add changes the element list and the bound fields with no
 * locking.
 */
public final class ImageRenderState implements class_11244 {
    private final Matrix3x2f pose;
    private final TextureSetup texture;
    private final class_8030 scissorArea;
    /**
     * Elements are kept in insertion order, and method_70917 writes their vertices in that same
     * order.
     */
    private final List<GuiElement> images;
    /**
     * Running box over every rotated corner passed to includeBounds. It is only updated through
     * Math.min and Math.max, so it can grow but never shrink, and the starting values set in the
     * constructor take part in every comparison.
     */
    private float minX;
    private float minY;
    private float maxX;
    private float maxY;
    /**
     * Key words for the string decryption helper; only element 0 is read, by the method that calls
     * Cipher.decrypt.
     */
    private static int[] keyParts = {0x344a5365 ^ Cipher.key() ^ 0xa941a56b,
            0x4633bcc0 ^ Cipher.key() ^ 0x4722f939,
            0x193d5750 ^ Cipher.key() ^ 0x650b551f,
            0x5205083 ^ Cipher.key() ^ 0x720c8f8a};
    
    /**
     * scissorArea may be null, and comp_4274 then returns the image bounds alone. pose is stored
     * by reference, so later changes to the same Matrix3x2f affect both the vertex output and the
     * bounds.
     */
    public ImageRenderState(
        Matrix3x2f pose,
        TextureSetup texture,
        class_8030 scissorArea
    ) {
        if ((0x49987e88 ^ Cipher.key() ^ 0xed93fb58)
                != (0xa4f4b134 ^ Cipher.key() ^ 0x80f731a4 | 0x97079ce7 ^ Cipher.key() ^ 0x170f99a7)) {
            int unused = 3235 + 6396;
            int unused1 = 9800 + 1687;
        }
        if ((0x36dcb489 ^ Cipher.key() ^ 0xb9315ae3)
                != (0xd1aefaeb ^ Cipher.key() ^ 0x50ee5ea9 | 0x4394335e ^ Cipher.key() ^ 0x4d397976)) {
            int unused = 867 + 3684;
        }
        if ((0x3966b31d ^ Cipher.key() ^ 0x4eb3f6ec)
                != (0xa9189e13 ^ Cipher.key() ^ 0x8e489f83 | 0x43b7b12d ^ Cipher.key() ^ 0x1332f54c)) {
            int unused = 2931 * 3040 % 28;
        }
        // The initial list capacity comes from the key; it only sizes the backing array, and the
        // list still grows as add is called.
        this.images = new ArrayList<GuiElement>((-646028826 + Cipher.key() ^ 0x68b5dd43) - -1312047979);
        // Each bound starts at a key-derived float. comp_4274 only reads them when the list is
        // non-empty, which means at least four corners have already been folded in.
        this.minX = Float.intBitsToFloat(Integer.rotateLeft(1529689488 + Cipher.key(), 31) ^ 0x52e96537);
        this.minY = Float.intBitsToFloat(Integer.rotateLeft(1580421573 + Cipher.key(), 26) ^ 0x6a0732b8);
        this.maxX = Float.intBitsToFloat(Integer.rotateLeft(2048907700 + Cipher.key(), 26) ^ 0x2e978099);
        this.maxY = Float.intBitsToFloat(Integer.rotateLeft(336010260 + Cipher.key(), 24) ^ 0xeb6bf8e3);
        this.pose = pose;
        this.texture = texture;
        this.scissorArea = scissorArea;
    }
    
    /**
     * Appends the element and folds in its four corners. Each corner is rotated on its own because
     * the extremes of a rotated rectangle lie at its corners, not at x/y plus width/height. For
     * example, with rotationCos 0 and rotationSin 1 about (0,0), the corner (10,0) ends at (0,10),
     * which widens maxY instead of maxX.
     */
    public void add(final GuiElement element) {
        if ((0x85c8370b ^ Cipher.key() ^ 0x85c83454
                ^ (0x8645d4c5 ^ Cipher.key() ^ 0xcd44cee8)
                ^ (0xd192a2bd ^ Cipher.key() ^ 0xed4d5cff))
                != (0x9fc40736 ^ Cipher.key() ^ 0x9fc40469 ^ (0x2fd74d17 ^ Cipher.key() ^ 0x5809a978))) {
            int unused = 6670 + 948;
        }
        this.images.add(element);
        // Corners go in the same order as the quad vertices in method_70917 (top-left,
        // bottom-left, bottom-right, top-right); for min/max the order does not change the result.
        this.includeBounds(element, element.x(), element.y());
        this.includeBounds(element, element.x(), element.y() + element.height());
        this.includeBounds(element, element.x() + element.width(), element.y() + element.height());
        this.includeBounds(element, element.x() + element.width(), element.y());
    }
    
    /**
     * Writes one quad per stored element. A negative result from ImageAtlas.reserve skips the
     * element, so it produces no vertices even though add already counted it in the bounds.
     */
    public void method_70917(final class_4588 consumer) {
        if ((0xfb4f8c78 ^ Cipher.key() ^ 0xfb4f8e87
                ^ (0x99048e27 ^ Cipher.key() ^ 0x12609765)
                ^ (0x7d11b55a ^ Cipher.key() ^ 0x11be733))
                != (0xa6529c97 ^ Cipher.key() ^ 0xa6529e68 ^ (0x573956fa ^ Cipher.key() ^ 0xa0571dd1))) {
            new StringBuilder().append(decoded0("")).toString();
            new StringBuilder().append(decoded1("")).toString();
            int unused = 6415 + 3370;
        }
        if ((0x513c06d4 ^ Cipher.key() ^ 0x513c05ba
                ^ (0x5caf676 ^ Cipher.key() ^ 0x872b9c5d)
                ^ (0x2ae0bfd7 ^ Cipher.key() ^ 0xd02ec956))
                != (0x6ca26f11 ^ Cipher.key() ^ 0x6ca26c7f ^ (0x3ccff850 ^ Cipher.key() ^ 0x44e0e4fa))) {
            new StringBuilder().append(decoded2("")).toString();
            int unused = 2623 + 2901;
        }
        if ((0x26103762 ^ Cipher.key() ^ 0x261036cc
                ^ (0x2b044aa5 ^ Cipher.key() ^ 0x6d385c8)
                ^ (0x2bf80823 ^ Cipher.key() ^ 0xbb8eb3d0))
                != (0xfb3276f2 ^ Cipher.key() ^ 0xfb32775c ^ (0xa2435111 ^ Cipher.key() ^ 0x1fe2258f))) {
            int unused = 617 * 2719 % 72;
            new StringBuilder().append(decoded3("")).toString();
            int unused1 = 5161 + 5460;
        }
        for (final GuiElement element : this.images) {
            // reserve is called once per element on every pass, before any of that element's
            // vertices are written, and the returned slot goes to all four vertices so they carry
            // the same value.
            final int reserve = ImageAtlas.getInstance().reserve(element);
            if (reserve < 0) {
                continue;
            }
            // Corners are taken unrotated here; vertex rotates each one the same way includeBounds
            // does, so the written geometry matches the bounds.
            final float x = element.x();
            final float y = element.y();
            final float right = element.x() + element.width();
            final float bottom = element.y() + element.height();
            // Each corner gets its own key-derived u/v pair and the color getter for that same
            // corner; changing the argument order here would pair colors or texture corners with
            // the wrong positions.
            this.vertex(consumer, element, x, y,
                    Float.intBitsToFloat(Integer.rotateLeft(-451802040 + Cipher.key(), 5) ^ 0xa241891c),
                    Float.intBitsToFloat(1826322483 + Cipher.key() ^ 0x8eb9e6f5 ^ 0xe2629ec6),
                    element.colorTopLeft(), reserve);
            this.vertex(consumer, element, x, bottom,
                    Float.intBitsToFloat(-1705001315 + Cipher.key() ^ 0x8623ceb5 ^ 0x1c7c7028),
                    Float.intBitsToFloat(Integer.rotateLeft(1564741832 + Cipher.key(), 10) ^ 0x2fc32175),
                    element.colorBottomLeft(), reserve);
            this.vertex(consumer, element, right, bottom,
                    Float.intBitsToFloat(Integer.rotateLeft(1176655568 + Cipher.key(), 10) ^ 0xb6db4118),
                    Float.intBitsToFloat(Integer.rotateLeft(-410794030 + Cipher.key(), 8) ^ 0xbc47d2e7),
                    element.colorBottomRight(), reserve);
            this.vertex(consumer, element, right, y,
                    Float.intBitsToFloat(1557092291 + Cipher.key() ^ 0x634f57c3),
                    Float.intBitsToFloat(1537398883 + Cipher.key() ^ 0x5ba2d863),
                    element.colorTopRight(), reserve);
        }
    }
    
    /**
     * Writes one vertex. The point is first rotated about the element's origin, then passed with
     * the pose to method_70815, and the chained calls add u/v, color and an adjusted slot.
     * Rotation therefore happens before the pose is applied.
     */
    private void vertex(final class_4588 consumer, final GuiElement element, final float x, final float y, final float u, final float v, final int color, final int slot) {
        if ((0xc1f6ae4a ^ Cipher.key() ^ 0xc1f6af7b | 0xdde3819c ^ Cipher.key() ^ 0xdde3819d) == 0) {
            new StringBuilder().append(decoded4("")).toString();
            new StringBuilder().append(decoded5("")).toString();
        }
        if ((0xab22b3dc ^ Cipher.key() ^ 0xab22b3d9 | 0x11c870a ^ Cipher.key() ^ 0x11c870b) == 0) {
            int unused = 2358 + 2124;
        }
        if ((0xd87d94c5 ^ Cipher.key() ^ 0xd87dc784) * (0x6cf3b3ea ^ Cipher.key() ^ 0x6cf3e0ab)
                < (0xe97be9ef ^ Cipher.key() ^ 0xe97be9ef)) {
            int unused = 4296 + 580;
        }
        // Both rotateX and rotateY receive the original x and y, since each needs both coordinates
        // of the unrotated point. The slot is offset by a key-derived value before it is passed
        // on.
        consumer.method_70815(this.pose, rotateX(element, x, y), rotateY(element, x, y)).method_22913(u, v).method_39415(color).method_75298(slot + ~(-1554673026 + Cipher.key() ^ 0x5caa6d80));
    }
    
    /**
     * Rotates one corner and widens the running box to include it. rotateY must get the unrotated
     * x, not the result of rotateX, or the point would be skewed.
     */
    private void includeBounds(final GuiElement element, final float x, final float y) {
        if ((0x718b6dff ^ Cipher.key() ^ 0x3449fb7a)
                != (0x419557bc ^ Cipher.key() ^ 0x4117c7b9 | 0x5d7934c0 ^ Cipher.key() ^ 0x18393240)) {
            int unused = 5713 + 4858;
            int unused1 = 1014 * 2536 % 85;
            int unused2 = 3497 * 867 % 88;
        }
        if ((0x70f781f2 ^ Cipher.key() ^ 0x3fba5da2)
                != (0x98622c6 ^ Cipher.key() ^ 0xa87aa96 | 0x8f5a1c4e ^ Cipher.key() ^ 0xc316484e)) {
            int unused = 9040 + 1485;
            int unused1 = 70 * 3530 % 9;
            new StringBuilder().append(decoded6("")).toString();
        }
        if ((0xf4c98d85 ^ Cipher.key() ^ 0xf4c98cf8 | 0x9e151fc2 ^ Cipher.key() ^ 0x9e151fc3) == 0) {
            int unused = 195 * 1591 % 49;
            int unused1 = 1571 * 3406 % 100;
            new StringBuilder().append(decoded7("")).toString();
        }
        final float rotateX = rotateX(element, x, y);
        final float rotateY = rotateY(element, x, y);
        this.minX = Math.min(this.minX, rotateX);
        this.minY = Math.min(this.minY, rotateY);
        this.maxX = Math.max(this.maxX, rotateX);
        this.maxY = Math.max(this.maxY, rotateY);
    }
    
    /**
     * Returns the x of (x, y) rotated about the element's rotation origin using its precomputed
     * rotationCos and rotationSin: x' = ox + dx·cos − dy·sin. With origin (5,5), cos 0, sin 1 and
     * point (15,5): dx is 10, dy is 0, so x' = 5 + 0 − 0 = 5.
     */
    private static float rotateX(final GuiElement element, final float x, final float y) {
        if ((0x92467088 ^ Cipher.key() ^ 0x92467090 | 0xfe00dbc3 ^ Cipher.key() ^ 0xfe00dbc2) == 0) {
            int unused = 4234 * 1654 % 56;
            int unused1 = 5884 + 5909;
            int unused2 = 3658 * 1991 % 100;
        }
        if ((0x89d4b6d0 ^ Cipher.key() ^ 0x89d4b4d8 ^ (0xfe05a47c ^ Cipher.key() ^ 0xfe05a674))
                != (0xafbd6647 ^ Cipher.key() ^ 0xafbd6647)) {
            int unused = 2924 * 3609 % 54;
        }
        if ((0x60a7c4e0 ^ Cipher.key() ^ 0x60a7c4fb | 0xf47000a2 ^ Cipher.key() ^ 0xf47000a3) == 0) {
            int unused = 4016 * 2694 % 7;
        }
        // When rotationDegrees equals the key-derived float, x is returned as is and the cos/sin
        // math is skipped. This test reads rotationDegrees while the formula reads rotationCos and
        // rotationSin, so those values must agree with the angle for both paths to give the same
        // point.
        if (element.rotationDegrees() == Float.intBitsToFloat(-1763438478 + Cipher.key() ^ 0x96e41072)) {
            return x;
        }
        final float dx = x - element.rotationOriginX();
        final float dy = y - element.rotationOriginY();
        return element.rotationOriginX() + dx * element.rotationCos() - dy * element.rotationSin();
    }
    
    /**
     * Companion to rotateX: y' = oy + dx·sin + dy·cos. In the same example (origin (5,5), cos 0,
     * sin 1, point (15,5)), y' = 5 + 10 + 0 = 15, so the point moves from (15,5) to (5,15).
     */
    private static float rotateY(final GuiElement element, final float x, final float y) {
        if ((0x1191e98c ^ Cipher.key() ^ 0x1191e9ea
                ^ (0x45d5963 ^ Cipher.key() ^ 0xd20038b6)
                ^ (0x7d551abc ^ Cipher.key() ^ 0x8d296bb0))
                != (0x68aac00a ^ Cipher.key() ^ 0x68aac06c ^ (0x53b419ad ^ Cipher.key() ^ 0x75950974))) {
            int unused = 4855 * 2289 % 100;
            int unused1 = 3420 + 2332;
        }
        if ((0x37df64f5 ^ Cipher.key() ^ 0x37df03ad) * (0x80b0545e ^ Cipher.key() ^ 0x80b03306)
                < (0xc369f96c ^ Cipher.key() ^ 0xc369f96c)) {
            int unused = 4414 + 724;
        }
        if ((0x66972621 ^ Cipher.key() ^ 0x367ebcbc)
                != (0xc73ca143 ^ Cipher.key() ^ 0xd7dca3c3 | 0x89ed0e60 ^ Cipher.key() ^ 0xc9e4967d)) {
            int unused = 656 * 4805 % 13;
            new StringBuilder().append(decoded8("")).toString();
        }
        // Returns y unchanged when rotationDegrees matches the key-derived float, so the point
        // stays where it was.
        if (element.rotationDegrees() == Float.intBitsToFloat(1633283858 + Cipher.key() ^ 0xb9e8774a ^ 0xd8b19858)) {
            return y;
        }
        final float dx = x - element.rotationOriginX();
        final float dy = y - element.rotationOriginY();
        return element.rotationOriginY() + dx * element.rotationSin() + dy * element.rotationCos();
    }
    
    /**
     * Every batch uses the single shared ImageAtlas.IMAGE_PIPELINE, whatever its elements are.
     */
    public RenderPipeline comp_4055() {
        if ((0x99238b4b ^ Cipher.key() ^ 0x99238b15 | 0xbfc2154c ^ Cipher.key() ^ 0xbfc2154d) == 0) {
            int unused = 4468 * 4439 % 27;
            int unused1 = 399 * 4161 % 13;
        }
        return ImageAtlas.IMAGE_PIPELINE;
    }
    
    /**
     * The texture binding comes from the TextureSetup given to the constructor; setup() is called
     * on each request rather than cached here.
     */
    public class_11231 comp_4056() {
        if ((0xb1e3b3fc ^ Cipher.key() ^ 0xb1e3b38a | 0x7269b10c ^ Cipher.key() ^ 0x7269b10d) == 0) {
            int unused = 2992 + 486;
        }
        if ((0x4e7e11f8 ^ Cipher.key() ^ 0x4e7e1166
                ^ (0x7650ff45 ^ Cipher.key() ^ 0x7ab05455)
                ^ (0xa5b76039 ^ Cipher.key() ^ 0x1731a804))
                != (0xac789212 ^ Cipher.key() ^ 0xac78928c ^ (0xbc3a7bac ^ Cipher.key() ^ 0x25c1881))) {
            int unused = 2659 + 3778;
        }
        if ((0x6a04db25 ^ Cipher.key() ^ 0x6a04d8ab
                ^ (0xd83477b6 ^ Cipher.key() ^ 0x8072c056)
                ^ (0x1020edb3 ^ Cipher.key() ^ 0x28110752))
                != (0xea2e76f4 ^ Cipher.key() ^ 0xea2e757a ^ (0x50443413 ^ Cipher.key() ^ 0x30336912))) {
            new StringBuilder().append(decoded9("")).toString();
        }
        return this.texture.setup();
    }
    
    public class_8030 comp_4069() {
        if ((0x280bfce ^ Cipher.key() ^ 0x280bcbb ^ (0x617cb56b ^ Cipher.key() ^ 0x617cb61e))
                != (0xd2d2d871 ^ Cipher.key() ^ 0xd2d2d871)) {
            int unused = 876 * 527 % 26;
        }
        if ((0xe7da5e42 ^ Cipher.key() ^ 0xe7da5ebf | 0xb2e190ba ^ Cipher.key() ^ 0xb2e190bb) == 0) {
            int unused = 53 + 3921;
            new StringBuilder().append(decoded10("")).toString();
            int unused1 = 423 + 6614;
        }
        if ((0x9f4bbb43 ^ Cipher.key() ^ 0x9f4bb83b ^ (0xaf00e89a ^ Cipher.key() ^ 0xaf00ebe2))
                != (0x8bce7418 ^ Cipher.key() ^ 0x8bce7418)) {
            int unused = 832 + 1799;
            new StringBuilder().append(decoded11("")).toString();
            int unused1 = 5629 + 9323;
        }
        // Returns the scissor area exactly as given, which may be null.
        return this.scissorArea;
    }
    
    /**
     * Screen-space bounds of everything added. An empty list yields a fixed key-derived rectangle
     * instead of reading minX through maxY.
     */
    public class_8030 comp_4274() {
        if ((0x25428635 ^ Cipher.key() ^ 0x2542849b ^ (0x6ec00d70 ^ Cipher.key() ^ 0x6ec00fde))
                != (0xf999953a ^ Cipher.key() ^ 0xf999953a)) {
            new StringBuilder().append(decoded12("")).toString();
        }
        if ((0xe74e3a90 ^ Cipher.key() ^ 0xe74e3bbe
                ^ (0x1ff306ce ^ Cipher.key() ^ 0x1dff7a17)
                ^ (0x7eced42e ^ Cipher.key() ^ 0x9d0fa0d2))
                != (0x8b512b80 ^ Cipher.key() ^ 0x8b512aae ^ (0x128a8be8 ^ Cipher.key() ^ 0xf34783cd))) {
            int unused = 8457 + 2386;
            int unused1 = 9298 + 9967;
        }
        if (this.images.isEmpty()) {
            return new class_8030(~(-559901813 + Cipher.key() ^ 0x215f6c74),
                    Integer.rotateLeft(-128828436 + Cipher.key(), 4) ^ 0x8523becf,
                    516868069 + Cipher.key() - 516868068,
                    -1536025866 + Cipher.key() ^ 0xa4721af7);
        }
        // The left and top edges are floored and the extents are ceiled from the float box. For
        // example, minX 10.4 and maxX 30.2 give x 10 and width ceil(19.8) = 20, so the rectangle
        // spans 10 to 30.
        final int floor = (int)Math.floor(this.minX);
        final int floor2 = (int)Math.floor(this.minY);
        // Width and height are each at least a key-derived minimum, so a box with no extent (for
        // example, an element of width 0) still yields a rectangle of that minimum size.
        final int max = Math.max((-1495724998 + Cipher.key() ^ 0xdadbb94e) - 2080552307, (int)Math.ceil(this.maxX - this.minX));
        final int max2 = Math.max(-(-906431206 + Cipher.key()) - 906431205, (int)Math.ceil(this.maxY - this.minY));
        // Rotated bounds of all images, moved into screen space by the pose
        final class_8030 bounds = new class_8030(floor, floor2, max, max2).method_71523(this.pose);
        // With a null scissor area, the pose-mapped bounds are returned as they are; otherwise the
        // scissor area's method_49701 is applied to those bounds and its result is returned.
        return (this.scissorArea == null) ? bounds : this.scissorArea.method_49701(bounds);
    }
    
    // Looked up by name as the decryption target of the linked call sites
    private static String えれのぎぬすうしこぞつ(String s) {
        // Decrypts using key word 0 and a second key-derived value. It is reached only through the
        // handle built in decryptHandle, since nothing here calls it directly.
        return Cipher.decrypt(s, keyParts[0], 0xae1227ce ^ Cipher.key() ^ 0xff18908a);
    }

    /**
     * Returns input passed through call site 0. The site is built once, with bootstrapHandle
     * supplying the bootstrap method and decryptHandle its extra argument; the result, or the
     * LinkageError from building it, is cached in cell 0 for every later call.
     */
    private static String decoded0(String input) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                // A failure is cached as well, so later calls rethrow the same error from get
                // instead of running the bootstrap again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call type to be exactly (String)String. The String cast and
            // the String argument provide that type, and site has already checked that the target
            // matches it.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            // pass rethrows the Throwable as it is, checked or not, without wrapping it; the throw
            // keyword is there only for the compiler.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 1 caches the handle to Bootstrap's static method of type bootstrapType. A failed lookup
     * is converted by failure and cached, so every decodedN sees the same error.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup()
                        .findStatic(Bootstrap.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // Throws the cached LinkageError if the lookup failed; the LinkageError catch in decodedN
        // then caches that error in its own cell too.
        return (MethodHandle) linked.get();
    }

    /**
     * The bootstrap shape is Lookup, name, MethodType and one extra MethodHandle, returning a
     * CallSite; it must match Bootstrap's method exactly, or findStatic fails.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * The (String)String type serves both as the call site type and as the signature for finding
     * the decrypt method.
     */
    private static MethodType stringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 2 caches a handle to this class's private static decrypt method. findStatic can reach
     * it because MethodHandles.lookup() here has private access to ImageRenderState.
     */
    private static MethodHandle decryptHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        MethodHandles.lookup()
                        .findStatic(ImageRenderState.class,
                        "\u3048\u308c\u306e\u304e\u306c\u3059\u3046\u3057\u3053\u305e\u3064", stringType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same linking as decoded0, on cell 3. Each decodedN has its own cell, so linking one site
     * does not link the others.
     */
    private static String decoded1(String input) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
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

    /**
     * Same as decoded0, on cell 4.
     */
    private static String decoded2(String input) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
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

    /**
     * Same as decoded0, on cell 5.
     */
    private static String decoded3(String input) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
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

    /**
     * Same as decoded0, on cell 6.
     */
    private static String decoded4(String input) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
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

    /**
     * Same as decoded0, on cell 7.
     */
    private static String decoded5(String input) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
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

    /**
     * Same as decoded0, on cell 8.
     */
    private static String decoded6(String input) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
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

    /**
     * Same as decoded0, on cell 9.
     */
    private static String decoded7(String input) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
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

    /**
     * Same as decoded0, on cell 10.
     */
    private static String decoded8(String input) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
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

    /**
     * Same as decoded0, on cell 11.
     */
    private static String decoded9(String input) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same as decoded0, on cell 12.
     */
    private static String decoded10(String input) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same as decoded0, on cell 13.
     */
    private static String decoded11(String input) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same as decoded0, on cell 14.
     */
    private static String decoded12(String input) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily linked call sites and handles, one cell per site; a linkage failure is kept and rethrown on each use
    private static final class Linkage {
        /**
         * There are fifteen cells: 0 and 3 to 14 hold the call sites for decoded0 to decoded12, 1
         * holds the bootstrap handle and 2 the decrypt handle. Adding a site needs a new, unused
         * index and a larger array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(15);
        /**
         * Each keep call here passes either a value with a null error, or a null value with an
         * error.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet from null means the first Linkage stored in a cell wins. A thread that
         * loses the race drops its own result and returns the winner's, so all callers see one
         * consistent entry.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the stored error on every call, so a failed link fails the same way each time.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Calls the bootstrap with the given arguments and accepts the result only if it is a
         * CallSite whose target type equals arguments[2], the requested MethodType. Errors pass
         * through unchanged; any other Throwable, including the ClassCastException and
         * WrongMethodTypeException raised here, is wrapped in a BootstrapMethodError, which
         * callers then cache as a LinkageError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective lookup exception to a matching LinkageError. It returns the cause if
         * that already is one; otherwise it picks IllegalAccessError, NoSuchMethodError or
         * NoSuchFieldError by exception type, falling back to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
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
            // The new error has no cause yet, so initCause succeeds; it records the inner cause
            // when there is one, and otherwise the reflective exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * T is erased, so the cast is unchecked and the original Throwable escapes even when it is
         * a checked exception. The method never returns normally; its RuntimeException return type
         * only lets callers write throw in front of the call.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
