package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_3532;

import unnamed.StringTableStandIn;
import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class SpringAngleLimiter extends RotationLimiter {
    public static final SpringAngleLimiter INSTANCE;
    private static final double staticValueA;
    private static final double staticValueB;

    private static int[] keys = {0x2be1576d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x329acf97
    		, 0x851855ee ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf0052ab4
    		, 0x48a01011 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6ebb7b4
    		, 0x1218ebd8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6f6f1d44};

    static {
        if ((0x4512aa61 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4512a792)
                * (0xd6000b51 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd60006a2)
                < (0x43b25653 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x43b25653)) {
            new StringBuilder().append(site$0("")).toString();
            int filler = 3256 * 1944 % 6;
            new StringBuilder().append(site$1("")).toString();
        }
        if ((0xd04be616 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd04be6a5
                ^ (0x13cd1047 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x33496995)
                ^ (0x5423c115 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf3d1658c))
                != (0x6edee6f2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6edee641
                ^ (0xe3cc550a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x64ba8841))) {
            int filler = 3196 * 33 % 82;
            new StringBuilder().append(site$2("")).toString();
        }
    	staticValueB = Double.longBitsToDouble(147053432775673107L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x5e9179a5573c685L ^ 0x47fb67cb32eb4396L);
        staticValueA = Double.longBitsToDouble(-4745363729259780999L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xfe0d14d48b72a479L);
        INSTANCE = new SpringAngleLimiter();
    }

    private double velocityX;
    private double velocityY;

    private double anchorX;
    private double anchorY;

    private double phaseA;
    private double phaseB;

    private double rateA;
    private double rateB;

    private double scale;

    private class_1297 lastEntity;
    private long lastTime;

    public SpringAngleLimiter() {
        if ((0x83931b8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8393397
                ^ (0x57400f19 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x69f0b8dc)
                ^ (0x478304f1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbe555ca1))
                != (0x2fa9ba69 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2fa9b846
                ^ (0x2c8d0ced ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xebebe378))) {
            new StringBuilder().append(site$3("")).toString();
            int filler = 2408 * 3806 % 67;
        }
        if ((0x85a9a023 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x85a9a1e4
                ^ (0xc0a85f3f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc0a85ef8))
                != (0x6f3e4f0f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6f3e4f0f)) {
            new StringBuilder().append(site$4("")).toString();
            int filler = 2889 * 3727 % 5;
        }
        if ((0xff67d1dc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xff678178)
                * (0x94529de2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9452cd46)
                < (0x428885dd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x428885dd)) {
            new StringBuilder().append(site$5("")).toString();
            new StringBuilder().append(site$6("")).toString();
            int filler = 4573 * 3768 % 86;
        }
        super(StringTableStandIn.tableString(418));
        initRandomState();
    }

    // Moves the rotation towards the target with spring-like velocity, damping and a small random wobble.
    @Override
    public Rotation limitAngleChange(
        Rotation from,
        Rotation to,
        class_243 ConfigData,
        class_1297 lastLogTime
    ) {
        if ((0x437b7f31 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x437b7e0f
                ^ (0x8941aa8e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8941abb0))
                != (0x786a1a01 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x786a1a01)) {
            int filler = 978 * 207 % 68;
            int filler2 = 4175 * 4285 % 92;
        }
        if ((0xfbac0c32 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfbac0e44
                ^ (0xce200bab ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x203d264f)
                ^ (0x711782e7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x92725631))
                != (0x96aabcfa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x96aabe8c
                ^ (0x11cab099 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1cb249ab))) {
            int filler = 15 * 2295 % 45;
        }

        if (from == null || to == null) return from;

        long now = System.currentTimeMillis();

        if (lastLogTime != lastEntity) {
            lastEntity = lastLogTime;
            lastTime = now;

            velocityX = Double.longBitsToDouble(3367933263309828724L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x2ebd4d757acdf274L);
            velocityY = Double.longBitsToDouble(Long.rotateLeft(4464593861210213841L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 18) ^ 0xb1d96f4c3744f7d5L);

            anchorX = Double.longBitsToDouble(-8120127340320439674L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xdc62b4005e5ed1acL ^ 0x532d3734931d932aL);
            anchorY = Double.longBitsToDouble(-2707611527109007856L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xda6ca1a960ea2610L);

            initRandomState();
        }

        double stiffness = Double.longBitsToDouble(7369814461352579776L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x708fc124ee4faba7L ^ 0x56e116104b3ab967L) * scale;
        double damping = Double.longBitsToDouble(-2129627407073479978L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x102a1958094c16bdL ^ 0xb2401270183ee46bL);

        Rotation delta = RotationDelta.between(from, to);
        double dx = delta.yawDegrees();
        double dy = delta.pitchDegrees();
        double distance = Math.sqrt(dx * dx + dy * dy);

        if (distance < Double.longBitsToDouble(-1937009778420121436L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xdab7c2471f56193eL)) {
        	
            velocityX *= Double.longBitsToDouble(Long.rotateLeft(-7917995334914548864L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 21) ^ 0x19e1409d167425d2L);
            velocityY *= Double.longBitsToDouble(Long.rotateLeft(-743468759688989769L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 60) ^ 0x408c8cd7c434555dL);

        } else {
            double pull = class_3532.method_15350(distance / Double.longBitsToDouble(4355200648895957022L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x7c3147ea52fe881eL)
                , Double.longBitsToDouble(Long.rotateLeft(3258890594731223311L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 9) ^ 0x73cf7589a1d21e5aL)
                , Double.longBitsToDouble(Long.rotateLeft(8166735042687952555L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 25) ^ 0xbee44ccd56e2ac24L)
            );

            double k = Double.longBitsToDouble(3490397038489714330L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xf80619d14413e9aL)
                - damping * Double.longBitsToDouble(-3952482167352100442L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x620dbced43c502bfL ^ 0x94ef40b8c28fac13L)
                + pull * Double.longBitsToDouble(5204784436362213405L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x77fc11e3157a2f17L);

            double c = Double.longBitsToDouble(-7449958183258391238L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xa76c6e80ff5e7d3aL)
                - damping * Double.longBitsToDouble(-7297316411996284416L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x4e9bbd460a710b0fL ^ 0xebca3717e017623cL);

            double time = class_3532.method_15350(((double)(now - lastTime)) / Double.longBitsToDouble(Long.rotateLeft(-4497586309011196478L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 18) ^ 0x3435a2e8d70b0655L)
                , Double.longBitsToDouble(5706211892056241018L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x4f30897ba71f337aL)
                , Double.longBitsToDouble(Long.rotateLeft(-2440632119615336264L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 16) ^ 0x1df4aaeb50b8de21L)
            );

            double impulse = (Double.longBitsToDouble(-3904115383427713000L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xf65958cadccd46e2L)
                + stiffness * Double.longBitsToDouble(Long.rotateLeft(-1539816024247670093L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 29) ^ 0x418d21ce2252d9bbL))
                * (Double.longBitsToDouble(-3050861553889340206L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x29cffaa67f0c87cL ^ 0xe8e91af21ebb9063L)
                + time * Double.longBitsToDouble(4651739505763771174L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x639e83e98c1a4f30L ^ 0x1cf1561f2930b58cL)
                ) * k;

            double frictionBase = Double.longBitsToDouble(2835482057626701378L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x4112b188192ad27dL ^ 0x59acb874e81edb91L);
            double frictionScale = Double.longBitsToDouble(-9213881677058385750L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xbf805ceb8acc0946L);
            double friction;
            double limitBase;
            try {
                friction = frictionBase - damping * frictionScale;
                limitBase = Double.longBitsToDouble(-1265647423490812258L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xd18e1dc626688f04L);
            } catch (ScrambleAliasException e) {
                throw e;
            }

            double maxImpulseX = (limitBase
                + stiffness * Double.longBitsToDouble(Long.rotateLeft(7094528160702953916L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 31) ^ 0x363a3cde313a69e3L))
                * (Double.longBitsToDouble(Long.rotateLeft(-4240388113328124309L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 21) ^ 0x90b76939cd78a4e3L)
                + pull * Double.longBitsToDouble(2571091307623374474L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x723985aad14961c7L ^ 0x6e7645df432ca6d7L)
                - damping * Double.longBitsToDouble(4858816031253460318L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x5f658b0ff575e755L ^ 0x23ac0a81410e0670L));

            double maxImpulseY = (Double.longBitsToDouble(Long.rotateLeft(-3174502573079154978L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 21) ^ 0xe8832b88ab79a936L)
                + stiffness * Double.longBitsToDouble(Long.rotateLeft(5686116955240336707L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 41) ^ 0xe5cd8ca0a2e9aa22L))
                * (Double.longBitsToDouble(-7679369894447799435L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xb3c63828329facbL ^ 0xa1a106461db5d9beL)
                + pull * Double.longBitsToDouble(7763554993262200376L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x8fe9596b8996f335L ^ 0xdb8e080e38180fecL)
                - damping * Double.longBitsToDouble(-940166398870972516L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x3f7f317c243c8240L ^ 0xf2289039561b01a7L));

            if (distance > Double.longBitsToDouble(Long.rotateLeft(2664895993051485748L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 41) ^ 0x24156849f73992aaL)) {
            	
                double restore = class_3532.method_15350((distance - Double.longBitsToDouble(-8457969183524410456L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xcaa641d6fed3aba8L)) / Double.longBitsToDouble(Long.rotateLeft(3125614239696054005L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 23) ^ 0x8bd57e337a95b034L)
                	, Double.longBitsToDouble(6604945183661239577L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x5ba97aa6690e2d19L)
                	, Double.longBitsToDouble(7004264841934242036L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x39c62e7f2c1da481L ^ 0x67020bbc54222475L)
                	);

                impulse *= Double.longBitsToDouble(-4182834951165496144L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x9c7eee6cce9f55a3L ^ 0x667d7baacb2e6113L)
                    + restore * Double.longBitsToDouble(Long.rotateLeft(2368560551316523176L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 37) ^ 0x78d08c9d8243b12cL);
                maxImpulseX *= Double.longBitsToDouble(-650283009429179432L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x2cde04c0dcc7a707L ^ 0xe5d7bfcc8747d4dfL)
                    + restore * Double.longBitsToDouble(44708542061849940L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xfcc455b5bb671833L ^ 0xc38ce5fd7d04d301L);
                maxImpulseY *= Double.longBitsToDouble(Long.rotateLeft(-8830970507002783914L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 54) ^ 0xea515c85c7310975L)
                    + restore * Double.longBitsToDouble(Long.rotateLeft(4882009429548490388L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 18) ^ 0xb90739617a510f01L);
            }

            velocityX += dx * impulse;
            velocityY += dy * impulse;

            velocityX *= friction;
            velocityY *= friction;

            velocityX = class_3532.method_15350(velocityX, -maxImpulseX, maxImpulseX);
            velocityY = class_3532.method_15350(velocityY, -maxImpulseY, maxImpulseY);

            if (Math.abs(dx) < Double.longBitsToDouble(-272746823119408767L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xc3c43106ad6ac2b2L)) {
                velocityX *= Double.longBitsToDouble(8900700506852937238L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xa0d25d6d00d87526L ^ 0xe4b66707625a22aaL);
            }
            if (Math.abs(dy) < Double.longBitsToDouble(Long.rotateLeft(-7009305184465072286L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 4) ^ 0xd46c1216694fc51aL)) {
                velocityY *= Double.longBitsToDouble(-5768608091446228991L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x901050188d7ed19bL);
            }

            double centerX = velocityX;
            double centerY = velocityY;

            phaseA += rateA * Double.longBitsToDouble(9031399285255764015L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x33387e798f5a806aL ^ 0x71b14b79edf4b488L);
            phaseB += rateB * Double.longBitsToDouble(-2382554590674998808L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xe133bbf5d01be525L);

            double a = centerX + Math.sin(phaseA) * Double.longBitsToDouble(2653325018748799015L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xf85a1dfe08113c23L ^ 0xe3000f8144568afeL) * c;
            double b = centerY + Math.cos(phaseB) * Double.longBitsToDouble(-614472447193874133L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xc8f896dd4e4f28d7L) * c;

            double smooth = Double.longBitsToDouble(1118427591157074071L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x8ef1aca3fa4dc83dL ^ 0xbe97085e2ad4a37dL)
                - damping * Double.longBitsToDouble(Long.rotateLeft(-2833521927405960453L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 6) ^ 0x149f9c80ae8fe2dfL)
                + pull * Double.longBitsToDouble(1807488554919952305L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x26d955b661192398L);

            double tx = lerp(anchorX, a, smooth);
            double ty = lerp(anchorY, b, smooth);

            double moveLimit = Double.longBitsToDouble(Long.rotateLeft(6986593796175020843L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 34) ^ 0x34270cad83d5782aL)
                - damping * Double.longBitsToDouble(-4941251839538295868L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x84d4bc38270a925eL)
                + pull * Double.longBitsToDouble(Long.rotateLeft(-4224145861935197374L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 21) ^ 0x8d14e615b6b9f29L);

            double accLimit = (Double.longBitsToDouble(-154241517016620166L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x485a7faee2de0b13L ^ 0x8a4fe01f2bdcf1f3L)
                + stiffness * Double.longBitsToDouble(-2491297374947184281L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x7b3d270bc5e4cd84L ^ 0x999c2dc2af0360caL))
                * moveLimit;

            double accY = (Double.longBitsToDouble(Long.rotateLeft(5767899769568280096L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 43) ^ 0x5a489b19c40ba693L)
                + stiffness * Double.longBitsToDouble(5497030542398807065L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x738d1ac618894862L))
                * moveLimit;

            tx = clampStep(tx, anchorX, accLimit);
            ty = clampStep(ty, anchorY, accY);

            tx = limitMagnitude(tx, dx);
            ty = limitMagnitude(ty, dy);

            anchorX = tx;
            anchorY = ty;

            if (!(Math.abs(tx) < Double.longBitsToDouble(Long.rotateLeft(-8440707439042265607L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 26) ^ 0x7231e835a410cafL))
                || !(Math.abs(ty) < Double.longBitsToDouble(Long.rotateLeft(728717993558250977L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 61) ^ 0x1e2b0ed053054c46L))) {
                return new Rotation(from.yawDegrees() + (float) tx,
                    from.pitchDegrees() + (float) ty);
            }
            
        }
        
        return from;
        
    }

    @Override
    public class_243 randomValue() {
        if ((0xccabe47 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xccad07e)
                * (0xdc500945 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdc50677c)
                < (0x5a1c1e3e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5a1c1e3e)) {
            int filler = 3472 + 6868;
            int filler2 = 7051 + 953;
        }
        if ((0x4d5c5634 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4d5c51b2)
                * (0xb7c31d72 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb7c31af4)
                < (0xc4572838 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc4572838)) {
            new StringBuilder().append(site$7("")).toString();
            new StringBuilder().append(site$8("")).toString();
        }
        return class_243.field_1353;
    }

    private void initRandomState() {
        if ((0xa36e12e6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa36e10f0
                ^ (0x4264e2e7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4264e0f1))
                != (0xec4183f3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xec4183f3)) {
            new StringBuilder().append(site$9("")).toString();
        }
        ThreadLocalRandom r = ThreadLocalRandom.current();

        phaseA = r.nextDouble(Double.longBitsToDouble(Long.rotateLeft(559490369055491096L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 33) ^ 0x3d8529cb5bc34615L));
        phaseB = r.nextDouble(Double.longBitsToDouble(-2130288569790536224L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xa276902e74cb48f8L)
        );

        rateA = r.nextDouble(Double.longBitsToDouble(-9030191844462651597L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xbd1a2abdce828348L)
            , Double.longBitsToDouble(Long.rotateLeft(-4588755793393028338L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 35) ^ 0x51879876028bb758L)
        );

        rateB = r.nextDouble(Double.longBitsToDouble(Long.rotateLeft(3668567815998022586L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 57) ^ 0x4bcb6aec1040e2ffL)
            , Double.longBitsToDouble(-2175786370694794536L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xde07944b42002b42L)
        );

        scale = r.nextDouble(Double.longBitsToDouble(9148927654857021669L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x411f853a9f8018e5L)
            , Double.longBitsToDouble(-3091625503906701825L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x5992c903e0dc7323L ^ 0xb37e9ff81dc62edcL)
        );
    }

    private double clampStep(double value, double target, double mod) {
        int seed = 0x246f2cb7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int left;
        int right;
        try {
            left = seed ^ 0x87a67a1e;
            right = 0x78df84e9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf8df80e0
                    | 0xb97537a5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9abc6505;
        } catch (ScrambleAliasException e) {
            throw e;
        }
        if (left != right) {
            new StringBuilder().append(site$10("")).toString();
            new StringBuilder().append(site$11("")).toString();
        }
        double d = value - target;

        if (Math.abs(d) > mod) {
            return target + Math.signum(d) * mod;
        }

        return value;
    }

    private double lerp(double a, double b, double t) {
        if ((0xbf2017a9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbf20142f
                ^ (0x30db09b1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x30db0a37))
                != (0x685682d7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x685682d7)) {
            int filler = 3814 * 120 % 62;
            new StringBuilder().append(site$12("")).toString();
            int filler2 = 2211 * 3962 % 68;
        }
        int first = 0x42ab9de2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x42ab9dec;
        int second = 0x994aad9e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x994aad90;
        check: {
            try {
                if ((first ^ second) == (0x6afaf249
                        ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6afaf249)) {
                    break check;
                }
            } catch (ScrambleAliasException e) {
                throw e;
            }
            new StringBuilder().append(site$13("")).toString();
        }
        return a + (b - a) * class_3532.method_15350(t, Double.longBitsToDouble(-9194173061043027768L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xbfce25c9cc891952L)
            , Double.longBitsToDouble(Long.rotateLeft(-6973138650275579347L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 5) ^ 0xd8bdeaf898df45b3L)
        );
    }

    private double limitMagnitude(double value, double limit) {
        int left = 0xa1ce9665 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5e1f4c8e;
        int seed = 0xc0318670 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int high;
        int low;
        try {
            high = seed ^ 0x50b05e92;
            low = 0x1862003c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException e) {
            throw e;
        }
        if (left != (high | low ^ 0x77320235)) {
            new StringBuilder().append(site$14("")).toString();
            new StringBuilder().append(site$15("")).toString();
        }
        if ((0xff067cfd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xff067d8e
                ^ (0xacdeef7a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9a39ad4d)
                ^ (0x9f7ddc37 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x810d42ab))
                != (0x19c876cf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x19c877bc
                ^ (0x7613d80c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5e8404a7))) {
            new StringBuilder().append(site$16("")).toString();
            int filler = 8150 + 6341;
        }
        int expected = 0x3272ef4b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3272ecd5
                ^ (0x7b9b8712 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8b3e6dc3)
                ^ (0x46615582 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcb537ac0);
        int key = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int partial;
        int key2;
        try {
            partial = 0xf7591751 ^ key ^ 0xf75914cf;
            key2 = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException e) {
            throw e;
        }
        if (expected != (partial ^ (0xe693f113 ^ key2 ^ 0x9b043480))) {
            int filler = 2752 * 2502 % 98;
            int filler2 = 8237 + 7331;
            int filler3 = 5788 + 1317;
        }
        if (Math.abs(value) > Math.abs(limit)) {
            return limit;
        }
        return value;
    }

    // Resolved by name in handle$1 as the string decoder for the call sites below.
    private static String えいぬたたらへぞどおとへえべ(String s) {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s, keys[0],
                0x7ebdac34 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4a4f5f);
    }

    private static String site$0(String p0) {
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage$.keep(0,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodHandle handle$0() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(1,
                        MethodHandles.lookup()
                        .findStatic(CallSiteBootstrap.class,
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType type$1() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static MethodHandle handle$1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        MethodHandles.lookup()
                        .findStatic(SpringAngleLimiter.class,
                        "\u3048\u3044\u306c\u305f\u305f\u3089\u3078\u305e\u3069\u304a\u3068\u3078\u3048\u3079",
                        type$1()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(2, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static String site$1(String p0) {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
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
                linked = Linkage$.keep(4,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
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
                linked = Linkage$.keep(5,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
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
                linked = Linkage$.keep(6,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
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
                linked = Linkage$.keep(7,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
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
                linked = Linkage$.keep(8,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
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
                linked = Linkage$.keep(9,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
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
                linked = Linkage$.keep(10,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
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

    private static String site$9(String p0) {
        Linkage$ linked = Linkage$.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage$.keep(11,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(11, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$10(String p0) {
        Linkage$ linked = Linkage$.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage$.keep(12,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$11(String p0) {
        Linkage$ linked = Linkage$.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage$.keep(13,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$12(String p0) {
        Linkage$ linked = Linkage$.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage$.keep(14,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(14, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$13(String p0) {
        Linkage$ linked = Linkage$.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage$.keep(15,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(15, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$14(String p0) {
        Linkage$ linked = Linkage$.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage$.keep(16,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(16, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$15(String p0) {
        Linkage$ linked = Linkage$.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage$.keep(17,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(17, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$16(String p0) {
        Linkage$ linked = Linkage$.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage$.keep(18,
                        Linkage$.site(handle$0(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", type$1(), handle$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(18, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    // Caches each lazily linked call site, or the error raised while linking it.
    private static final class Linkage$ {
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(19);
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
