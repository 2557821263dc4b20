/*
 * Keeps one epoch-millisecond timestamp, lastMillis, and answers questions about how much time has
 * passed since it. Setters move that timestamp, and predicates compare the current clock against
 * it, a given limit or the threshold field. Each predicate branch returns a low bit computed from
 * Crypt.mask(). The static part, through text, links on first use a call site built by Bootstrap
 * around a decrypting helper. It caches each linked object, or the linkage error it failed with,
 * in a shared 18-cell atomic array so that later calls reuse it.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.time.Instant;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.Crypt;
import unnamed.Bootstrap;

public class TimeGate {

    /**
     * Reference point for every time query, on the System.currentTimeMillis scale; setDeadline and
     * restore can place it in the future, so differences taken from it may be negative.
     */
    private long lastMillis;
    /**
     * Only read here: isLate compares against it and offsetValue returns it.
     */
    private long threshold;

    /**
     * Four ints, each computed from Crypt.mask() when the class initializes; only keys[0] is read,
     * by the decrypting helper.
     */
    private static int[] keys = {
        (0xA03AAF26 ^ Crypt.mask()) ^ 0xECED57B7, (0xD45AB143 ^ Crypt.mask()) ^ 0x1ACD3D8D, (0xE7A441E4 ^ Crypt.mask()) ^ 0x5CF45B6C, (0x96FF9E77 ^ Crypt.mask()) ^ 0x8E41B303
    };

    public void touch() {
        if ((((0x59AB7A02 ^ Crypt.mask()) ^ 0x59AB7AB5) ^ ((0x89313794 ^ Crypt.mask()) ^ 0x89313723)) != ((0x617E670A ^ Crypt.mask()) ^ 0x617E670A)) {
            int z = 782 * 740 % 30;
            z = 1140 + 6127;
            z = 1004 * 343 % 34;
        }
        if (((0x5DC7C68C ^ Crypt.mask()) ^ 0x5DC7EB77) * ((0x031C5A86 ^ Crypt.mask()) ^ 0x031C777D) < ((0x1A61B43E ^ Crypt.mask()) ^ 0x1A61B43E)) {
            new StringBuilder().append(text(0, "")).toString();
            new StringBuilder().append(text(3, "")).toString();
        }
        // Instant.now().toEpochMilli() gives the same epoch-millisecond scale that the other
        // methods read through System.currentTimeMillis, so values set here compare directly with
        // theirs.
        lastMillis = Instant.now().toEpochMilli();
    }

    public TimeGate() {
        if ((((0x592C1D83 ^ Crypt.mask()) ^ 0x592C1EE6) ^ ((0x7DF411E3 ^ Crypt.mask()) ^ 0x7DF41286)) != ((0xFF1E6577 ^ Crypt.mask()) ^ 0xFF1E6577)) {
            new StringBuilder().append(text(4, "")).toString();
            int z = 2886 * 2867 % 55;
            z = 7757 + 7332;
        }
        if ((((0x578E296D ^ Crypt.mask()) ^ 0x578E2B0E) ^ ((0x4EF68FA2 ^ Crypt.mask()) ^ 0x4EF68DC1)) != ((0x759FB0FE ^ Crypt.mask()) ^ 0x759FB0FE)) {
            int z = 3945 * 3893 % 80;
            z = 3226 + 8376;
            new StringBuilder().append(text(5, "")).toString();
        }
        // refresh reads the clock again right after, so the stored value is the later of the two
        // readings.
        lastMillis = System.currentTimeMillis();
        refresh();
    }

    public static TimeGate create() {
        if ((((0xA6DAF2B1 ^ Crypt.mask()) ^ 0xA6DAF1D5) ^ ((0xDE9D3FC3 ^ Crypt.mask()) ^ 0x0AC65CAA) ^ ((0x5071034D ^ Crypt.mask()) ^ 0xFCBF2FF9))
                != (((0x312356D6 ^ Crypt.mask()) ^ 0x312355B2) ^ ((0xE67E1F5E ^ Crypt.mask()) ^ 0x9EEB5083))) {
            int z = 8915 + 7901;
            z = 1224 * 4519 % 66;
        }
        if (((0x46D4EA75 ^ Crypt.mask()) ^ 0x46D4BCF4) * ((0xE3415C53 ^ Crypt.mask()) ^ 0xE3410AD2) < ((0x1A5EEA2A ^ Crypt.mask()) ^ 0x1A5EEA2A)) {
            int z = 4941 + 2836;
        }
        if (((0x6D12F1C6 ^ Crypt.mask()) ^ 0x6D12C58A) * ((0x1F4AFE7E ^ Crypt.mask()) ^ 0x1F4ACA32) < ((0xD270EE76 ^ Crypt.mask()) ^ 0xD270EE76)) {
            int z = 1567 * 327 % 15;
        }
        // A plain factory; every call returns a fresh instance.
        return new TimeGate();
    }

    public void refresh() {
        if (((0x22181479 ^ Crypt.mask()) ^ 0xF8B5664D) != (((0x33C5A299 ^ Crypt.mask()) ^ 0xBBCDE0B9) | ((0x1DE7F9C8 ^ Crypt.mask()) ^ 0x4F42C9DC))) {
            int z = 4421 + 9910;
            z = 9925 + 2473;
        }
        // Overwrites any future deadline set by setDeadline or any value from restore.
        lastMillis = System.currentTimeMillis();
    }

    public boolean isExpired(long limit) {
        int a = (0xE51154AB ^ Crypt.mask()) ^ 0xE511543D;
        int b = (0xC7638BCA ^ Crypt.mask()) ^ 0xC7638B5C;
        if ((a ^ b) != ((0x7A274F81 ^ Crypt.mask()) ^ 0x7A274F81)) {
            new StringBuilder().append(text(6, "")).toString();
            int z = 5453 + 3874;
            z = 4956 * 710 % 18;
        }
        // The test is strict: when elapsed time equals limit, the second branch runs. With
        // lastMillis in the future, the difference is negative and exceeds only negative limits.
        if (System.currentTimeMillis() - lastMillis > limit) {
            // Each branch yields the lowest bit of an expression over Crypt.mask(), so which
            // boolean a branch gives depends on that value and not on the comparison alone.
            return (305270308 + Crypt.mask() - 305270307 & 1) != 0;
        } else {
            return (-(59358239 + Crypt.mask()) - -59358239 & 1) != 0;
        }
    }

    public void setDeadline(long delay) {
        if (((0x1CEC5EF2 ^ Crypt.mask()) ^ 0x31BFFEB7) != (((0xC4BCDD6A ^ Crypt.mask()) ^ 0xE4AF5D2F) | ((0xA3D2FA22 ^ Crypt.mask()) ^ 0xAE92DA22))) {
            new StringBuilder().append(text(7, "")).toString();
            int z = 4404 + 9615;
            z = 3695 * 3730 % 49;
        }
        // Places the timestamp delay ms ahead. For example, delay 5000 makes elapsed() return
        // about -5000 right away and reach zero after five seconds. A negative delay backdates it.
        lastMillis = System.currentTimeMillis() + delay;
    }

    public void restore(long value) {
        if ((((0x01ED690E ^ Crypt.mask()) ^ 0x01ED6920) | ((0x8B93AC23 ^ Crypt.mask()) ^ 0x8B93AC22)) == 0) {
            int z = 3197 * 1256 % 77;
            z = 5180 + 2195;
        }
        if ((((0xEA92B56C ^ Crypt.mask()) ^ 0xEA92B4C6) | ((0x13E93868 ^ Crypt.mask()) ^ 0x13E93869)) == 0) {
            int z = 2199 * 1813 % 98;
        }
        // Accepts any value unchecked; extreme values such as Long.MIN_VALUE make the later
        // subtractions in elapsed and the predicates wrap around.
        lastMillis = value;
    }

    public long elapsed() {
        if (((0x52718AD5 ^ Crypt.mask()) ^ 0x5271D902) * ((0x8E3E2978 ^ Crypt.mask()) ^ 0x8E3E7AAF) < ((0x2A825BF7 ^ Crypt.mask()) ^ 0x2A825BF7)) {
            int z = 3387 + 3274;
            z = 6940 + 3706;
            z = 199 * 4851 % 32;
        }
        // Milliseconds since lastMillis. A stored value of now - 1200 gives 1200; a deadline still
        // ahead gives a negative result.
        return System.currentTimeMillis() - lastMillis;
    }

    public boolean checkParity() {
        if ((((0x5E68FA63 ^ Crypt.mask()) ^ 0x5E68F9B0) | ((0xDCAF0B62 ^ Crypt.mask()) ^ 0xDCAF0B63)) == 0) {
            new StringBuilder().append(text(8, "")).toString();
            new StringBuilder().append(text(9, "")).toString();
            int z = 701 * 4126 % 50;
        }
        int a = ((0xC2AB113C ^ Crypt.mask()) ^ 0xC2AB11F5) ^ ((0xC90BE797 ^ Crypt.mask()) ^ 0x31DCA073);
        int b = (0xB33F001C ^ Crypt.mask()) ^ 0x467C3F1A;
        if ((a ^ b) != (((0xDD4540F1 ^ Crypt.mask()) ^ 0xDD454038) ^ ((0xD6838341 ^ Crypt.mask()) ^ 0xDB17FBA3))) {
            new StringBuilder().append(text(10, "")).toString();
        }
        if (((0x18A0FA45 ^ Crypt.mask()) ^ 0x18A0C429) * ((0x4941DCC4 ^ Crypt.mask()) ^ 0x4941E2A8) < ((0x7B7B684F ^ Crypt.mask()) ^ 0x7B7B684F)) {
            int z = 5915 + 4374;
            z = 8608 + 7048;
            z = 6833 + 4694;
        }
        // The bound is Crypt.maskLong() once the two large constants cancel; the comparison
        // includes equality, unlike isExpired.
        if (System.currentTimeMillis() - lastMillis <= 8886274326951439131L + Crypt.maskLong() - 8886274326951439131L) {
            return ((Integer.rotateLeft(-1850554657 + Crypt.mask(), 16) ^ 0xC6DF91B3) & 1) != 0;
        } else {
            return ((Integer.rotateLeft(668772056 + Crypt.mask(), 17) ^ 0x4DB04FB9) & 1) != 0;
        }
    }

    public boolean isOverdue(long p) {
        int a = ((0xC2542366 ^ Crypt.mask()) ^ 0xC25423D8) ^ ((0x75095AE7 ^ Crypt.mask()) ^ 0x7EED190F);
        int b = 0xC14D1E00 ^ Crypt.mask();
        if ((a ^ (b ^ 0x74E161AA)) != (((0xE88E300B ^ Crypt.mask()) ^ 0xE88E30B5) ^ ((0x929AB6F0 ^ Crypt.mask()) ^ 0x2CD28AB2))) {
            int z = 1279 * 144 % 96;
            z = 646 + 1551;
        }
        if (((0x844CD2AD ^ Crypt.mask()) ^ 0x105C9522) != (((0xD20E397F ^ Crypt.mask()) ^ 0x560E7A72) | ((0x2A49E4D5 ^ Crypt.mask()) ^ 0x3A59E057))) {
            int z = 6454 + 1442;
            new StringBuilder().append(text(11, "")).toString();
        }
        if (((0xCACC23FA ^ Crypt.mask()) ^ 0xDB4EFB25) != (((0x52D97A27 ^ Crypt.mask()) ^ 0x43DB22AB) | ((0x5CBCF118 ^ Crypt.mask()) ^ 0x5C3C714B))) {
            int z = 584 + 5052;
            z = 593 * 3784 % 42;
        }
        // Same strict elapsed-greater-than test as isExpired, with its own mask-derived bit in
        // each branch.
        return System.currentTimeMillis() - lastMillis > p
                ? (-1853072106 + Crypt.mask() - -1853072107 & 1) != 0
                : ((1526856966 + Crypt.mask() ^ 0xB14CA2FC) - -364027910 & 1) != 0;
    }

    public boolean isLate(double d) {
        if ((((0x4E11E9A1 ^ Crypt.mask()) ^ 0x4E11EBEB) ^ ((0x2006D947 ^ Crypt.mask()) ^ 0x2006DB0D)) != ((0x4A3830C2 ^ Crypt.mask()) ^ 0x4A3830C2)) {
            int z = 652 * 2658 % 56;
            z = 6823 + 6627;
        }
        if ((((0xCD8C30A8 ^ Crypt.mask()) ^ 0xCD8C30A9) | ((0x5D836411 ^ Crypt.mask()) ^ 0x5D836410)) == 0) {
            new StringBuilder().append(text(12, "")).toString();
            int z = 7316 + 1903;
        }
        // d is a double, so the now-minus-d difference is computed in floating point and compared
        // with threshold widened to double, inclusive of equality.
        return System.currentTimeMillis() - d >= threshold
                ? (525202104 + Crypt.mask() - 525202103 & 1) != 0
                : ((-263648176 + Crypt.mask() ^ 0xF0490C50) & 1) != 0;
    }

    public boolean isPending() {
        int _nextRoll = 0xDC264FA7 ^ Crypt.mask();
        if ((_nextRoll ^ 0xDC266885) * ((0x7C336F35 ^ Crypt.mask()) ^ 0x7C334817) < ((0xC7FB8A1 ^ Crypt.mask()) ^ 0xC7FB8A1)) {
            new StringBuilder().append(text(13, "")).toString();
        }
        // True-side test is strictly earlier than now, so a timestamp equal to the current
        // millisecond takes the second branch.
        return lastMillis < System.currentTimeMillis()
                ? (-(-1996819264 + Crypt.mask()) - 1996819263 & 1) != 0
                : (~(109818580 + Crypt.mask() ^ 0xF9744D2B) & 1) != 0;
    }

    public long lastValue() {
        if ((((0x398DA0CE ^ Crypt.mask()) ^ 0x398DA1B3) | ((0x743BF878 ^ Crypt.mask()) ^ 0x743BF879)) == 0) {
            int z = 448 + 4050;
            z = 927 * 4832 % 16;
            new StringBuilder().append(text(14, "")).toString();
        }
        if (((0x0236C8DB ^ Crypt.mask()) ^ 0x0236A7F0) * ((0xE330FEB0 ^ Crypt.mask()) ^ 0xE330919B) < ((0x114ED4B5 ^ Crypt.mask()) ^ 0x114ED4B5)) {
            int z = 8237 + 4355;
        }
        if ((((0x5D8808BA ^ Crypt.mask()) ^ 0x5D880A79) | ((0x10B02F6C ^ Crypt.mask()) ^ 0x10B02F6D)) == 0) {
            int z = 6448 + 6142;
            z = 3722 + 2149;
            new StringBuilder().append(text(15, "")).toString();
        }
        // Returns the raw timestamp, which may be a future deadline.
        return lastMillis;
    }

    public long offsetValue() {
        if ((((0x196E34BC ^ Crypt.mask()) ^ 0x196E3645) ^ ((0xF5385A33 ^ Crypt.mask()) ^ 0xF53858CA)) != ((0x2C1A45D0 ^ Crypt.mask()) ^ 0x2C1A45D0)) {
            int z = 1531 + 3054;
            z = 2469 * 4400 % 88;
            new StringBuilder().append(text(16, "")).toString();
        }
        if ((((0x9C391661 ^ Crypt.mask()) ^ 0x9C391713) ^ ((0x73A938BC ^ Crypt.mask()) ^ 0x5804A8CA) ^ ((0x659CBA96 ^ Crypt.mask()) ^ 0xAA18F4A4))
                != (((0x1018B2A7 ^ Crypt.mask()) ^ 0x1018B3D5) ^ ((0xA8E8E0C3 ^ Crypt.mask()) ^ 0x4CC13E87))) {
            int z = 9566 + 3407;
            z = 1428 * 4829 % 56;
            new StringBuilder().append(text(17, "")).toString();
        }
        int a = (0x42BAA598 ^ Crypt.mask()) ^ 0x42BAA743;
        int b = 0x10696594 ^ Crypt.mask();
        if ((a ^ (b ^ 0x1069674F)) != ((0xA88FCB80 ^ Crypt.mask()) ^ 0xA88FCB80)) {
            int z = 1548 * 440 % 69;
        }
        return threshold;
    }

    // Looked up by name through a method handle, so the name must stay as it is.
    private static String いろりぢこをわんにそちのふそ(String s) {
        // The second key argument is derived from Crypt.mask() at each call; the result is
        // whatever Crypt.decrypt returns for the string and keys.
        return Crypt.decrypt(s, keys[0], (0x1365D762 ^ Crypt.mask()) ^ 0x5A00411F);
    }

    /** Links the dynamic call site kept in the given cell on first use and applies it to the input. */
    private static String text(int cell, String input) {
        // Callers pass cell 0 or 3 to 17. Cells 1 and 2 hold MethodHandles owned by
        // bootstrapHandle and decodeHandle, and reading them here would fail the CallSite cast.
        Link link = Link.cells.get(cell);
        if (link == null) {
            try {
                // Calls the bootstrap with a lookup on this class, a name, the (String)String type
                // and the decoding handle, the same argument layout the JVM uses for an
                // invokedynamic bootstrap.
                link = Link.keep(cell,
                        Link.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decodeHandle()), null);
            } catch (LinkageError error) {
                // Failures are cached too, so once linking fails, every later call with this cell
                // rethrows the same error instance instead of retrying.
                link = Link.keep(cell, null, error);
            }
        }
        try {
            // The String cast and the String argument make the invokeExact call type
            // (String)String. Dropping the cast would change that type and throw
            // WrongMethodTypeException.
            return (String) ((CallSite) link.get()).getTarget().invokeExact(input);
        } catch (Throwable thrown) {
            // pass rethrows the throwable unchanged; the throw statement is there for the
            // compiler, since pass never returns normally.
            throw Link.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        // Cell 1 caches the bootstrap handle across all text cells, so the lookup happens at most
        // once unless two threads race, and then the first result stored wins.
        Link link = Link.cells.get(1);
        if (link == null) {
            try {
                link = Link.keep(1,
                        MethodHandles.lookup().findStatic(Bootstrap.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Converts the checked reflective exception into a LinkageError so that it can be
                // cached and thrown unchecked by Link.get.
                link = Link.keep(1, null, Link.failure(error));
            } catch (LinkageError error) {
                link = Link.keep(1, null, error);
            }
        }
        return (MethodHandle) link.get();
    }

    private static MethodHandle decodeHandle() {
        // Cell 2 caches the handle to the decrypting helper in the same way cell 1 caches the
        // bootstrap.
        Link link = Link.cells.get(2);
        if (link == null) {
            try {
                link = Link.keep(2,
                        MethodHandles.lookup().findStatic(TimeGate.class,
                        "\u3044\u308d\u308a\u3062\u3053\u3092\u308f\u3093\u306b\u305d\u3061\u306e\u3075\u305d",
                        textType()), null);
            } catch (ReflectiveOperationException error) {
                link = Link.keep(2, null, Link.failure(error));
            } catch (LinkageError error) {
                link = Link.keep(2, null, error);
            }
        }
        return (MethodHandle) link.get();
    }

    private static MethodType bootstrapType() {
        // The standard bootstrap shape plus one extra MethodHandle argument, the decoding handle
        // passed by text.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType textType() {
        // The (String)String shape shared by the call site, the helper lookup and the site type
        // check.
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /** A linked value or the linkage error it failed with; the first one stored in a cell wins. */
    private static final class Link {
        /**
         * Sized 18 to cover cell indices 0 to 17 used by text and the two handle methods; a larger
         * index throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Link> cells = new AtomicReferenceArray<>(18);
        /**
         * Holds either a MethodHandle or a CallSite; the caller casts it according to the cell it
         * used.
         */
        final Object value;
        final LinkageError error;

        Link(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Link keep(int cell, Object value, LinkageError error) {
            // When threads race to fill a cell, only the first compareAndSet succeeds; the losing
            // threads drop their own Link.
            cells.compareAndSet(cell, null, new Link(value, error));
            // Re-reading the cell returns the stored winner, so every racer then uses the same
            // value or error.
            return cells.get(cell);
        }

        Object get() {
            // A stored error is rethrown on every access, matching how a failed call-site link
            // stays failed.
            if (error != null) {
                throw error;
            }
            return value;
        }

        // Runs the bootstrap method and checks that it produced a call site of the requested type.
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // arguments are lookup, name, type, extra handle; invokeWithArguments spreads them
                // into the bootstrap parameters.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the requested MethodType, so a site whose target has a different
                // type is rejected before it is cached.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                // BootstrapMethodError is a LinkageError, so text's catch stores it in the cell.
                throw new BootstrapMethodError(thrown);
            }
        }

        // Maps a reflective lookup failure to the linkage error the JVM would raise.
        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError found as the cause is returned as it is, keeping the JVM's own error.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // Fallback for other reflective failures, replaced below by a closer subtype where one
            // matches. For example, NoSuchMethodException becomes NoSuchMethodError.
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
            // The cause is the original cause when there is one, otherwise the reflective
            // exception itself, so the stack trace still reaches the lookup failure.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable unchanged without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // Unchecked cast erased at runtime: at the call site T is inferred as an unchecked
            // type, so checked throwables leave without a throws clause.
            throw (T) thrown;
        }
    }

}
