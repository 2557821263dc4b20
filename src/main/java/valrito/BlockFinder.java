package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2818;
import net.minecraft.class_2902;
import net.minecraft.class_7923;

import unnamed.StringTableStandIn;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public class BlockFinder extends RenderModule {

    private static final int hashA = 1706183085 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1706180085;
    private static final int hashB = -(-834243414 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 834241366;
    private static final long hashC = 5736895288317504262L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() - 5736895288317502262L;
    private static final int hashD = ~(950535987 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc757fd10);

    public ArgbColorSetting colorSetting;
    public SliderSetting radiusSetting;

    public Set<String> blockIds = new CopyOnWriteArraySet<>();

    public Map<class_2338, Object> foundBlocks = new HashMap<>();
    private final List<class_2338> foundBlockList = new ArrayList<>();
    private int scanIndex = (1351055435 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb6a56786) - -433971251;

    private long lastScanTime = 2858048007866072739L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x27a9d38543debea3L;
    private boolean chunkScanMode = ((Integer.rotateLeft(2013309889 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 19) ^ 0x5e0bc005) & 1) != 0;
    private int chunkIndex = ~(-1426396433 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x55051510);
    private int innerX = 323323061 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 323323061;
    private int innerZ = (-1242034490 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa31b1d76) - 383980464;
    private int scanRadius = ~(-680706527 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd76d3e21);

    private double playerX = Double.longBitsToDouble(-5886425769818909450L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xae4f36f3313d14f6L),
            playerY = Double.longBitsToDouble(6411995499599105847L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x8c29737e619863faL ^ 0xd4d28891269a6ccdL),
            playerZ = Double.longBitsToDouble(-7916541052077236612L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x9222cbdb55239e7cL);
    private int playerBlockX = Integer.rotateLeft(-367712380 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 4) ^ 0xa152784e,
            playerBlockZ = -(1299957514 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1299957514;
    private int playerBlockY = Integer.rotateLeft(-1401363777 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 10) ^ 0xe38afeb1;
    private int worldBottomY = 1770674597 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1770674597;
    private double radiusSquared = Double.longBitsToDouble(2591418991906178465L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xd59e16a93fdd8bd7L ^ 0xf668877ee3194e76L);

    private List<int[]> scanOffsets = null;

    private static int[] xorKeys = new int[] {
        u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1a123e51 ^ 0x716afc77,
        u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x51e462bd ^ 0x54b1ea9e,
        u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe8bee7a2 ^ 0x65b6ead2,
        u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3e24ce55 ^ 0x1f713c36
    };

    static {
        if ((0x1c817f07 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2d02ca1)
                != (0x858e1fc6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x85cf0f60
                | 0x6f43987b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7153db7b)) {
            new StringBuilder().append(decodeSite0("")).toString();
            int filler = 2286 * 4976 % 98;
        }
        if ((0xd5575a1f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd557597a
                | 0x8c0b06cf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8c0b06ce) == 0) {
            int filler = 4438 * 2596 % 49;
            int filler1 = 6043 + 4554;
            int filler2 = 3205 + 9754;
        }
    }

    // Looked up reflectively by name through decoderHandle()
    private static String えぜおかきなへぐくすみみだ(String s) {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s, xorKeys[0],
                0x36725dc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb59472c7);
    }

    public BlockFinder() {
        super(StringTableStandIn.tableString(1755),
              StringTableStandIn.tableString(1756),
              Category.RENDER);
        if ((0x812d42cd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x812d0b46)
                * (0x94b692b9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x94b6db32)
                < (0xb902034a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb902034a)) {
            int filler = 7626 + 3188;
        }

        colorSetting = new ArgbColorSetting(
            StringTableStandIn.tableString(792), StringTableStandIn.tableString(1757)
        ).setArgb(Integer.rotateLeft(1776959819 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 9) ^ 0x2b825a2c);

        radiusSetting = new SliderSetting(
            StringTableStandIn.tableString(394), StringTableStandIn.tableString(1758)
        ).setWholeRange(-1946540702 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -1946540703,
                -(1317700129 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1317701129)
         .setValue(Float.intBitsToFloat(Integer.rotateLeft(1131604973 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 22) ^ 0xb9d0dcba));

        DescribedSetting[] settings = new DescribedSetting[142328178
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x87bc170];
        settings[-(1648887921 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1648887921] = colorSetting;
        settings[-532692077 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -532692078] = radiusSetting;
        settings(settings);
    }

    public Set<String> getBlockIds() {
        int guard = 0x53b3b03b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x53b3b0e8;
        int guard1 = guard ^ (0x8fbb34eb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8fded9b5);
        int guard2 = 0xcdc67e3e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        if ((guard1 ^ (guard2 ^ 0x6b43c33a)) != (0x7a9592cd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7a95921e
                ^ (0xdb16b4e3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7df6e4b9))) {
            int filler = 4977 + 1139;
            int filler1 = 4135 + 2261;
        }
        if ((0xa5984056 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa5984276
                ^ (0x595866b0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7950fcb2)
                ^ (0xdc3c20ef ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3aef96d6))
                != (0x8263720b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8263702b
                ^ (0x11d383f1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd708afca))) {
            new StringBuilder().append(decodeSite1("")).toString();
            int filler = 8448 + 4385;
            int filler1 = 2115 + 9710;
        }
        return blockIds;
    }

    @Override
    public void onActivate() {
        int guard = 0xf6ec752 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf6ec6da
                ^ (0x3a6700eb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb640a683);
        int probe = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int guard1 = guard ^ (0x450e5bae ^ probe ^ 0xa39d49dc);
        int guard2 = 0x49366d4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x493675c;
        int probe1 = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        if (guard1 != (guard2 ^ (0x7da841ec ^ probe1 ^ 0x171cf5f6))) {
            int filler = 4581 * 2747 % 31;
            int filler1 = 5810 + 758;
            int filler2 = 1161 + 262;
        }
        blockIds.clear();
        blockIds.addAll(StringRegistry.getInstance().getEntries());
        foundBlocks.clear();
        foundBlockList.clear();
        scanIndex = Integer.rotateLeft(-1786326873 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 11) ^ 0x36853cac;
        resetScanState();
    }

    @Override
    public void onDeactivate() {
        if ((0x7bac47c0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x56089a85)
                != (0x35d2b9a9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x18f6b1a8
                | 0x93011e99 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9381cbdd)) {
            int filler = 1044 * 2366 % 62;
            new StringBuilder().append(decodeSite2("")).toString();
        }
        if ((0xe08bd60b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe08bd754
                ^ (0xc4c33f60 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc4c33e3f))
                != (0x4cf5de4e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4cf5de4e)) {
            new StringBuilder().append(decodeSite3("")).toString();
        }
        foundBlocks.clear();
        foundBlockList.clear();
        scanIndex = 1300502531 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4d841803;
        resetScanState();
    }

    private void resetScanState() {
        if ((0x721fa147 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x721fa3cf
                ^ (0x6db8d305 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6db8d18d))
                != (0x57c5a409 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x57c5a409)) {
            new StringBuilder().append(decodeSite4("")).toString();
            new StringBuilder().append(decodeSite5("")).toString();
        }
        if ((0xb3d5621f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb3d56153
                ^ (0x905e05b1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9454799f)
                ^ (0xf9483f74 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x367e450a))
                != (0x3f675626 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3f67556a
                ^ (0x1d706375 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd64c6525))) {
            int filler = 4532 + 6728;
        }
        chunkScanMode = ((Integer.rotateLeft(-354957421 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 16) ^ 0xc793ead7) & 1) != 0;
        chunkIndex = -1940548257 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8c55955f;
        innerX = -(-419523177 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 419523177;
        int probe = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        innerZ = ~(-932648276 + probe ^ 0x37971553);
        scanOffsets = null;
        scanRadius = -(867177352 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -867177351;
        lastScanTime = -7513516893363177800L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() - -7513516893363177800L;
    }

    @Subscribe
    public void onClientTick(AbstractClientMode.Pre event) {
        if (active && minecraft.field_1687 != null && minecraft.field_1724 != null) {
            if (blockIds.isEmpty()) {
                foundBlocks.clear();
                resetScanState();
                return;
            }
            long now = System.currentTimeMillis();
            if (!chunkScanMode && now - lastScanTime >= 2000L) {
                fullScan(now);
            }
            if (chunkScanMode) {
                scanChunks();
            }
            pruneFoundBlocks();
            refreshFoundBlocks();
            renderFoundBlocks();
            return;
        }
        if (!foundBlocks.isEmpty()) {
            foundBlocks.clear();
        }
        resetScanState();
    }

    private void fullScan(long now) {
        if ((0xf3ea2a11 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf3ea68f9)
                * (0x4a23222 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4a270ca)
                < (0x7791d286 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7791d286)) {
            int filler = 4334 * 4713 % 16;
        }
        if ((0xc21a2bc7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc21a2984
                ^ (0x31e3ef1b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x31e3ed58))
                != (0x85695f61 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x85695f61)) {
            int filler = 1517 * 4052 % 24;
            int filler1 = 4601 * 4167 % 53;
            new StringBuilder().append(decodeSite6("")).toString();
        }

        int r = Math.max(~(-1072953694 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3ff3f95c), (int) radiusSetting.getValue());
        radiusSquared = (double) r * r;
        scanRadius = Math.max((-2017660796 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x67c34975) - -528500241,
                r / (Integer.rotateLeft(1263833069 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 5) ^ 0x6a91fdb9)
                + (-(-1573861093 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 1573861091));

        playerX = minecraft.field_1724.method_23317();
        playerY = minecraft.field_1724.method_23318();
        playerZ = minecraft.field_1724.method_23321();
        playerBlockX = minecraft.field_1724.method_24515().method_10263() >> (Integer.rotateLeft(-1563857544 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 31) ^ 0x5164b6b8);
        playerBlockZ = minecraft.field_1724.method_24515().method_10260() >> (-2011386240 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x881cae84);
        playerBlockY = minecraft.field_1724.method_24515().method_10264();
        worldBottomY = minecraft.field_1687.method_31607();

        scanOffsets = buildScanOffsets(scanRadius);
        chunkIndex = 861659273 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x335be089;
        int rotated = Integer.rotateLeft(1779224528 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 16);
        innerX = rotated ^ 0xcfd06a0c;
        innerZ = -(663107281 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -663107281;
        chunkScanMode = ((1112463320 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3e1f4b22) - 2085723385 & 1) != 0;
        lastScanTime = now;
    }

    private static List<int[]> buildScanOffsets(int r) {
        if ((0xd5844e95 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd58414d5)
                * (0x23a2385d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x23a2621d)
                < (0x724785db ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x724785db)) {
            new StringBuilder().append(decodeSite7("")).toString();
            int filler = 3466 * 1266 % 14;
        }
        List<int[]> out = new ArrayList<>();
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                int[] offset = new int[-378521800 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe970373a];
                offset[-878249091 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -878249091] = dx;
                offset[Integer.rotateLeft(1973567674 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 9) ^ 0x448174ea] = dz;
                out.add(offset);
            }
        }
        // Nearest offsets first
        out.sort((first, second) -> {
            if ((0x781736d1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcc358575)
                    != (0x23c12f05 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x37e39f01
                    | 0x274cd78b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x874cd42b)) {
                int filler = 2620 * 3966 % 33;
            }
            int guard = 0x4840ef90 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4840eede;
            int guard1 = 0xe8e43500 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
            if ((guard ^ (guard1 ^ 0x70b536b2) ^ (0x2626690e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcdece24b))
                    != (0xf07d7ebd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf07d7ff3
                    ^ (0xf022e988 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x83b9617f))) {
                new StringBuilder().append(decodeSite8("")).toString();
            }
            return Integer.compare(
                    first[~(1916806950 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8dbfd8d9)]
                    * first[51607097 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3137639]
                    + first[(-1435135819 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x82aef14a) - 685466110]
                    * first[1686021026 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1686021025],
                    second[(-1610659437 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7f2603ca) - -522630567]
                    * second[543499191 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x206523b7]
                    + second[268849689 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 268849688]
                    * second[1209136224 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1209136223]);
        });
        return out;
    }

    // Scans the columns of nearby loaded chunks, resuming where the last tick stopped, within a per-tick budget
    private void scanChunks() {
        if ((0xb3ea22ac ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb3ea2043
                ^ (0xa23f0bfa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa23f0915))
                != (0x809e5b77 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x809e5b77)) {
            int filler = 2496 * 1467 % 71;
            int filler1 = 892 + 6708;
            int filler2 = 846 * 4496 % 34;
        }
        if ((0x3ae16b2e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3ae1425f)
                * (0xfca7f833 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfca7d142)
                < (0x7eeb3481 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7eeb3481)) {
            int filler = 5102 + 9737;
            int filler1 = 8223 + 3488;
            int filler2 = 3692 + 1585;
        }
        if ((0x2dc10b8c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2dc10a12
                ^ (0x9ce78c57 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9ce78dc9))
                != (0x63f33c55 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x63f33c55)) {
            new StringBuilder().append(decodeSite9("")).toString();
        }
        if (scanOffsets == null) { chunkScanMode = ((389485314 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x17371302) & 1) != 0; return; }

        int budget = 423840912 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 423837912;
        int radius = Math.min(Math.max((int) radiusSetting.getValue(),
                (1750862227 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc7046542) - -1353159519),
                Integer.rotateLeft(-2080952958 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 8) ^ 0xf72d8223);
        while (budget > 0 && chunkIndex < scanOffsets.size()) {
            int[] o = scanOffsets.get(chunkIndex);
            int cx = playerBlockX + o[(-1333631520 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x893e96e4) - 968684292];
            int cz = playerBlockZ + o[729855605 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2b80b674];

            if (!minecraft.field_1687.method_2935().method_12123(cx, cz)) {
                chunkIndex += Integer.rotateLeft(1178007024 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 21) ^ 0xbe08c6df;
                innerX = ~(-981136738 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3a7af561);
                innerZ = 1430798934 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1430798934;
                continue;
            }
            class_2818 ch = minecraft.field_1687.method_2935().method_21730(cx, cz);
            if (ch == null) {
                chunkIndex += (-405943543 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x93fd088) - -286123136;
                innerX = Integer.rotateLeft(-549760670 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 21) ^ 0x2c5be76a;
                innerZ = ~(-1568692737 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5d805a00);
                continue;
            }

            int minX = ch.method_12004().field_9181 << (188167688 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb37360c);
            int minZ = ch.method_12004().field_9180 << -(653094623 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -653094627;

            int y0 = Math.max(worldBottomY, playerBlockY - radius);
            while (budget > 0 && innerX < (-2010472942 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x882a9e02)) {
                int x = minX + innerX;
                int z = minZ + innerZ;
                int yTop = Math.min(minecraft.field_1687.method_8624(class_2902.class_2903.field_13202, x, z), playerBlockY + radius);

                for (int y = y0; y <= yTop && budget > 0; y++, budget--) {
                    double dx = x + Double.longBitsToDouble(-8440393247328943323L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xb53db30f885a4325L) - playerX;
                    long bits = -3507172851053353242L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xbd7f0e57d9aeac3eL;
                    double dy = y + Double.longBitsToDouble(bits ^ 0x4dcb0a8876bc8ad8L) - playerY;
                    double dz = z + Double.longBitsToDouble(Long.rotateLeft(-813827311559954958L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 47) ^ 0xa9197a5a5a2f9cfaL) - playerZ;
                    if (dx*dx + dy*dy + dz*dz > radiusSquared) continue;

                    class_2338 pos = new class_2338(x, y, z);
                    class_2338 key = pos.method_10062();
                    if (!foundBlocks.containsKey(key)) {
                        class_2248 block = minecraft.field_1687.method_8320(pos).method_26204();
                        String id = class_7923.field_41175.method_10221(block).toString();
                        if (blockIds.contains(id)) foundBlocks.put(key, Boolean.TRUE);
                    }
                }
                // a column the budget cut short is scanned again from its bottom next tick
                if (budget <= 0) break;

                innerZ += 2145823099 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 2145823098;
                if (innerZ >= (2106527405 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd0a54d0b) - -1389739114) {
                    innerZ = Integer.rotateLeft(-1127592467 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 8) ^ 0xca4dedbc;
                    innerX += 1467766141 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1467766140;
                }
            }

            if (innerX >= (-1918019061 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe766b4ab) - 1791749776) {
                chunkIndex += -359650341 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xea902bda;
                innerX = 1124633785 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1124633785;
                innerZ = (-120637456 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1cb9d735) - -461971259;
            }
        }

        if (chunkIndex >= (scanOffsets == null ? -(1640328233 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1640328233 : scanOffsets.size())) {
            chunkScanMode = (-765606456 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -765606456 & 1) != 0;
        }
    }

    private void pruneFoundBlocks() {
        if ((0xd8d6f89f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd8d6f943
                ^ (0xd66a6611 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd66a67cd))
                != (0xf271c9a3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf271c9a3)) {
            int filler = 6018 + 211;
            int filler1 = 4749 + 9254;
        }
        if ((0x85a20d6a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x85a20d9a
                ^ (0xa8b02ed6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa8b02e26))
                != (0x9868c388 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9868c388)) {
            int filler = 1124 * 525 % 4;
        }
        int guard = 0x848f6c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x848eea;
        if ((guard ^ (0x9b60dd66 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb1f4e59d)
                ^ (0x744ec012 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4392fd8f))
                != (0x848ce68f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x848ce709
                ^ (0x6b28ad43 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7660a825))) {
            new StringBuilder().append(decodeSite10("")).toString();
        }
        if (foundBlocks.isEmpty()) return;
        double maxD = (double) radiusSetting.getValue() * radiusSetting.getValue();
        double px = minecraft.field_1724.method_23317();
        double py = minecraft.field_1724.method_23318();
        double pz = minecraft.field_1724.method_23321();

        Iterator<Map.Entry<class_2338, Object>> it = foundBlocks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<class_2338, Object> en = it.next();
            class_2338 p = en.getKey();
            double dx = p.method_10263() + Double.longBitsToDouble(Long.rotateLeft(1893489270131475346L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 41) ^ 0x596724348e0ceb08L) - px;
            double dy = p.method_10264() + Double.longBitsToDouble(4608098748479400086L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xb724652287ce2b3aL ^ 0xb737244726c743acL) - py;
            double dz = p.method_10260() + Double.longBitsToDouble(Long.rotateLeft(4128619713946774259L + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 18) ^ 0x8e599e3abcce52fL) - pz;
            if (dx*dx + dy*dy + dz*dz > maxD) it.remove();
        }
    }

    private void refreshFoundBlocks() {
        if ((0xf955c9d0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf955cbda
                ^ (0x7fb33da7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7fb33fad))
                != (0xa1c03723 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa1c03723)) {
            int filler = 3207 * 3940 % 77;
        }
        if (foundBlocks.isEmpty()) { foundBlockList.clear(); scanIndex = ~(271137555 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xefd6c4ec); return; }

        if (scanIndex >= foundBlockList.size()) {
            foundBlockList.clear();
            foundBlockList.addAll(foundBlocks.keySet());
            scanIndex = (-36203588 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1fad4446) - -495265798;
            if (foundBlockList.isEmpty()) return;
        }

        int budget = 1725682529 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x66dbd6bd;
        while (budget-- > 0 && scanIndex < foundBlockList.size()) {
            int index = scanIndex;
            scanIndex = index + (1830057055 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6d14745e);
            class_2338 p = foundBlockList.get(index);
            if (!isTrackedBlock(p)) foundBlocks.remove(p);
        }
    }

    private boolean isTrackedBlock(class_2338 pos) {
        int guard = 0xf7ff1b10 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf7ff18b9;
        int guard1 = guard ^ (0xab2cc629 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xab2cc580);
        int probe = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        if (guard1 != (0xa904c3ef ^ probe ^ 0xa904c3ef)) {
            new StringBuilder().append(decodeSite11("")).toString();
            int filler = 4372 * 3471 % 19;
        }
        if ((0x999a33d9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x999a3214
                ^ (0x5d4302ae ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2575c57b)
                ^ (0x31ced8de ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaba09477))
                != (0xbf9a3c7b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbf9a3db6
                ^ (0x3f3c7b53 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdd64f02f))) {
            int filler = 2396 * 4674 % 34;
            new StringBuilder().append(decodeSite12("")).toString();
        }
        int guard2 = 0x7d3e79d9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x38a59287;
        int probe1 = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        if (guard2 != (0x1cfe23a6 ^ probe1 ^ 0x5cf5e2a4
                | 0x3529e217 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x30b9c84b)) {
            new StringBuilder().append(decodeSite13("")).toString();
            new StringBuilder().append(decodeSite14("")).toString();
        }
        class_2248 block = minecraft.field_1687.method_8320(pos).method_26204();
        String id = class_7923.field_41175.method_10221(block).toString();
        return blockIds.contains(id);
    }

    private void renderFoundBlocks() {
        if ((0x1f568bc6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1f568aba
                ^ (0xc74c0b33 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc74c0a4f))
                != (0x7b9f5d6b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7b9f5d6b)) {
            new StringBuilder().append(decodeSite15("")).toString();
            int filler = 3891 + 5730;
            int filler1 = 4364 + 3101;
        }
        if ((0xd8215b19 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd8213613)
                * (0x57bfe013 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x57bf8d19)
                < (0x369fe1f6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x369fe1f6)) {
            int filler = 3129 * 737 % 100;
            new StringBuilder().append(decodeSite16("")).toString();
        }
        int color = colorSetting.getArgb();
        for (class_2338 p : foundBlocks.keySet()) {
            WorldBoxes.addBox(new class_238(p), color,
                    Float.intBitsToFloat(-1331344448 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8f254bc0));
        }
    }

    private static String decodeSite0(String text) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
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
                        .findStatic(CallSiteBootstrap.class,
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

    private static MethodType textType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static MethodHandle decoderHandle() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        MethodHandles.lookup()
                        .findStatic(BlockFinder.class,
                        "\u3048\u305c\u304a\u304b\u304d\u306a\u3078\u3050\u304f\u3059\u307f\u307f\u3060", textType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static String decodeSite1(String text) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite2(String text) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite3(String text) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite4(String text) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite5(String text) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite6(String text) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite7(String text) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite8(String text) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite9(String text) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite10(String text) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite11(String text) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite12(String text) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite13(String text) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite14(String text) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite15(String text) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite16(String text) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", textType(), decoderHandle()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(19);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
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

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
