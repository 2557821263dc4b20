/*
 * Drives the mod's render and network hooks with small built game objects and checks what they do.
 * It covers block hiding and item laying under the visual module's options, the cape swap,
 * held-item scale and swing events, packet cancelling and interception, and the block finder's
 * search, pruning and outlines. TestMod.hook calls hook methods by name on objects from
 * TestMod.woven or from anonymous subclasses. Options are picked by string-table index through
 * visuals. The client's player and world fields are shared across tests, so start saves them and
 * restore puts them back and unregisters each listener added through listen.
 */
package valrito;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.mojang.authlib.GameProfile;
import dev.bravoro.rubidium.Rubidium;
import dev.bravoro.rubidium.TestMod;
import dev.bravoro.rubidium.mixin.CapeOverrideMixin;
import dev.bravoro.rubidium.mixin.ClientCommonPacketListenerImplMixin;
import dev.bravoro.rubidium.mixin.HeldItemRendererMixin;
import dev.bravoro.rubidium.mixin.MinecraftMixin;
import dev.bravoro.rubidium.mixin.MixinItemEntityRenderer;
import dev.bravoro.rubidium.mixin.WorldRendererMixin;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import net.minecraft.class_10039;
import net.minecraft.class_1268;
import net.minecraft.class_12079;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2596;
import net.minecraft.class_2661;
import net.minecraft.class_2670;
import net.minecraft.class_2680;
import net.minecraft.class_2720;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4599;
import net.minecraft.class_638;
import net.minecraft.class_640;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.class_761;
import net.minecraft.class_7923;
import net.minecraft.class_8673;
import net.minecraft.class_8685;
import net.minecraft.class_916;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.joml.Vector3f;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import unnamed.StringTableStandIn;

class WorldVisualsTest {
	private final class_310 client = class_310.method_1551();
	/**
	 * Every listener registered through listen is kept here so that restore can unregister them
	 * all after each test and none fires in a later one.
	 */
	private final List<Object> listeners = new ArrayList<>();
	private Rubidium mod;
	private VisualModule visual;
	private class_746 player;
	private class_638 world;

	@BeforeEach
	void start(@TempDir Path root) throws Exception {
		mod = TestMod.start(root);
		visual = (VisualModule) mod.manager.getModule(VisualModule.class);
		player = client.field_1724;
		world = client.field_1687;
	}

	@AfterEach
	void restore() {
		listeners.forEach(EventBus::unregister);
		client.field_1724 = player;
		client.field_1687 = world;
	}

	private void listen(Object listener) {
		listeners.add(listener);
		EventBus.register(listener);
	}

	// turns the visual module on with the options of these string indexes selected
	private void visuals(int... options) {
		JsonArray picked = new JsonArray();
		for (int option : options) {
			picked.add(StringTableStandIn.tableString(option));
		}
		((MultiSelectSetting) visual.getSettings().get(0)).fromJson(picked);
		visual.setEnabled(true);
	}

	@Test
	void visualModuleHidesTheBlocksItsRuleTakes() {
		class_2680 plant = new class_2680(new class_2261());
		class_2680 stone = new class_2680(new class_2248());
		visuals(836);

		Config config = Config.getInstance();
		// With option 836 picked the plant state is hidden and the stone state is not; picking 831
		// alone then stops hiding the plant.
		assertTrue(config.isEnabled());
		assertTrue(config.shouldHideRenderShape(plant));
		assertFalse(config.shouldHideRenderShape(stone));

		visuals(831);
		assertFalse(config.shouldHideRenderShape(plant));
	}

	@Test
	void itemPhysicsLaysItemsOnTheGroundWhenItsOptionIsOn() throws Exception {
		Object renderer = new MixinItemEntityRenderer() {
		};
		class_10039 state = new class_10039();
		state.field_55310.box = new class_238(0, 0.25, 0, 1, 1, 1);
		class_1542 landed = new class_1542();
		landed.onGround = true;
		// The ground state is captured once, before the option is on, from a landed item over a
		// box whose bottom is at 0.25. That same state then drives both offset calls.
		TestMod.hook(renderer, "captureGroundState", landed, state, 0f, null);
		class_4587 off = new class_4587();
		// With the option off, the offset call leaves the given y of 0.5 in the matrix.
		TestMod.hook(renderer, "redirectGroundOffset", off, 0f, 0.5f, 0f, state, off, null, null);

		visuals(837);
		class_4587 on = new class_4587();
		TestMod.hook(renderer, "redirectGroundOffset", on, 0f, 0.5f, 0f, state, on, null, null);

		assertTrue(RenderOptions.getInstance().isGroundEnabled());
		assertEquals(0.5f, off.top().m31(), 1e-6);
		// m31 is the y translation of the top matrix in JOML's layout. It is 0.5 with the option
		// off and -0.1875, three sixteenths below the origin, once the option is on.
		assertEquals(-0.1875f, on.top().m31(), 1e-6);
	}

	@Test
	void capeHookGivesTheLocalPlayerTheModsCape() throws Exception {
		// A new player is set so that the own entry's profile can carry its UUID. The entry whose
		// UUID matches the client's player is the one expected to get the cape.
		client.field_1724 = new class_746();
		class_12079.class_10726 skin = new class_12079.class_10726(class_2960.method_60655("minecraft", "skin"), class_2960.method_60655("minecraft", "skin"));
		class_8685 textures = new class_8685(skin, null, skin, "wide");

		class_640 own = (class_640) TestMod.woven(CapeOverrideMixin.class, class_640.class);
		own.profile = new GameProfile(client.field_1724.method_5667(), "me");
		// Both callbacks are cancellable and start with the same textures, so the other entry must
		// keep that very instance, as assertSame checks.
		CallbackInfoReturnable<class_8685> ownCape = new CallbackInfoReturnable<>("method_52810", true, textures);
		TestMod.hook(own, "replaceCape", ownCape);
		class_640 other = (class_640) TestMod.woven(CapeOverrideMixin.class, class_640.class);
		other.profile = new GameProfile(UUID.randomUUID(), "other");
		CallbackInfoReturnable<class_8685> otherCape = new CallbackInfoReturnable<>("method_52810", true, textures);
		TestMod.hook(other, "replaceCape", otherCape);

		class_2960 cape = class_2960.method_60655("rubidium", "textures/capes/cape.png");
		// The expected result is the same textures with the null second slot replaced by the cape
		// identifier in both halves.
		assertEquals(new class_8685(skin, new class_12079.class_10726(cape, cape), skin, "wide"), ownCape.getReturnValue());
		assertSame(textures, otherCape.getReturnValue());
		assertNotNull(Rubidium.class.getResource("/assets/rubidium/textures/capes/cape.png"));
	}

	@Test
	void heldItemListenersSetTheScaleAndSwing() throws Exception {
		listen(new Object() {
			@Hook
			void scale(HeldItemScaleEvent event) {
				event.setScale(0.5f);
			}

			@Hook
			void swing(SwingAnimationEvent event) {
				event.cancel();
			}
		});
		Object renderer = new HeldItemRendererMixin() {
		};
		class_742 holder = new class_742();
		class_4587 matrices = new class_4587();
		// Records each call that reaches the original swing operation handed to the hooks.
		List<String> vanilla = new ArrayList<>();
		Operation<Void> swing = args -> {
			vanilla.add("swing");
			return null;
		};

		TestMod.hook(renderer, "rubidium$scaleHeldItem", holder, 1f, 0f, class_1268.field_5808, 0.3f, class_1799.field_8037, 0f, matrices, null, 0, new CallbackInfo("", false));
		TestMod.hook(renderer, "rubidium$baseSwingAnimation", null, matrices, null, 0f, swing, holder, class_1268.field_5808, 0.3f);
		TestMod.hook(renderer, "rubidium$swingAnimation", null, 0.3f, matrices, 0, null, swing, holder, class_1268.field_5808);
		holder.usingItem = true;
		holder.activeHand = class_1268.field_5810;
		// The third call marks the holder as using an item in the field_5810 hand and passes that
		// hand.
		TestMod.hook(renderer, "rubidium$swingAnimation", null, 0.3f, matrices, 0, null, swing, holder, class_1268.field_5810);

		assertEquals(0.5f, matrices.top().m00(), 1e-6);
		// An m00 of 0.5 shows that the listener's scale was applied. Exactly one original swing is
		// expected across the three swing hooks, even though the listener cancels every
		// SwingAnimationEvent.
		assertEquals(List.of("swing"), vanilla);
	}

	@Test
	void cancelledPacketEventStopsThePacketAndTheInterceptorIsAsked() throws Exception {
		listen(new Object() {
			@Hook
			void drop(PacketEvent event) {
				if (event.getPacket() instanceof class_2661) {
					event.cancel();
				}
			}
		});
		List<Object> asked = new ArrayList<>();
		// The interceptor records the listener and packet it is asked about and returns true,
		// because ArrayList.add does. That true is what cancels the resource pack packet here,
		// since no event listener cancels class_2720.
		EventBus.getPacketHandler().setInterceptor((listener, packet) -> asked.add(listener) && asked.add(packet));
		Object network = TestMod.woven(ClientCommonPacketListenerImplMixin.class, class_8673.class);
		class_2720 pack = new class_2720();

		CallbackInfo disconnect = new CallbackInfo("", true);
		TestMod.hook(network, "onSecondPacket", new class_2661(), disconnect);
		CallbackInfo keepAlive = new CallbackInfo("", true);
		TestMod.hook(network, "onThirdPacket", new class_2670(), keepAlive);
		CallbackInfo resourcePack = new CallbackInfo("", true);
		TestMod.hook(network, "onFirstPacket", pack, resourcePack);

		assertTrue(disconnect.isCancelled());
		assertFalse(keepAlive.isCancelled());
		assertTrue(resourcePack.isCancelled());
		// Only the class_2720 packet reaches the interceptor, with the woven listener as first
		// argument. The cancelled class_2661 packet and the class_2670 packet are never offered to
		// it.
		assertEquals(List.of(network, pack), asked);
	}

	@Test
	void blockFinderFindsTheTargetsInRangeOnly() {
		BlockFinder finder = (BlockFinder) mod.manager.getModule(BlockFinder.class);
		// Registers a fresh block under a test identifier. The identifier is also added to
		// StringRegistry below and removed at the end, so later tests do not look for it.
		class_2248 target = class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("test", "finder_target"), new class_2248());
		client.field_1687 = new class_638();
		client.field_1724 = new class_746();
		client.field_1724.y = 64;
		int range = (int) finder.radiusSetting.getValue();
		class_2338 near = new class_2338(3, 64, -2);
		class_2338 edge = new class_2338(range - 1, 64, 0);
		// With the radius read from the setting, edge lies at range - 1 and beyond at range + 2 on
		// the x axis, both at the player's height of 64.
		class_2338 beyond = new class_2338(range + 2, 64, 0);
		for (class_2338 pos : List.of(near, edge, beyond)) {
			client.field_1687.blocks.put(pos, new class_2680(target));
		}
		class_2248 other = class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("test", "finder_other"), new class_2248());
		// A block of another registered type close to the player shows that only the target type
		// is found.
		client.field_1687.blocks.put(new class_2338(1, 64, 1), new class_2680(other));
		StringRegistry.getInstance().add("test:finder_target");

		finder.setEnabled(true);
		FrameTracker.beginFrame();

		// One frame is enough for the first scan to find the near and edge targets and skip the
		// one past the radius.
		assertEquals(Set.of(near, edge), finder.foundBlocks.keySet());

		// columns that outlast a tick's budget are all scanned over the next ticks
		finder.setEnabled(false);
		Set<class_2338> all = new HashSet<>(Set.of(near, edge));
		// Adds sixty-four more targets, 16 columns in x by 4 in z, and allows ten frames to
		// finish; the earlier two must still be found.
		for (int x = 0; x < 16; x++) {
			for (int z = 4; z < 8; z++) {
				all.add(new class_2338(x, 64, z));
				client.field_1687.blocks.put(new class_2338(x, 64, z), new class_2680(target));
			}
		}
		finder.setEnabled(true);
		for (int tick = 0; tick < 10; tick++) {
			FrameTracker.beginFrame();
		}
		assertEquals(all, finder.foundBlocks.keySet());
		finder.setEnabled(false);
		StringRegistry.getInstance().remove("test:finder_target");
	}

	@Test
	void landedItemStaysGroundedForEightStillFramesAndIsAlwaysDrawn() throws Exception {
		Object renderer = new MixinItemEntityRenderer() {
		};
		class_1542 item = new class_1542();
		item.id = 4711;
		class_10039 state = new class_10039();
		List<Float> offsets = new ArrayList<>();
		visuals(837);
		item.onGround = true;
		// Frame 0 captures a landed item, and every later capture sees it off the ground. Frames 1
		// to 8 must still lay it down, and frame 9 no longer does.
		for (int frame = 0; frame < 11; frame++) {
			// On the last frame, a landed capture is followed by one that is airborne and rising
			// at 0.2, and the offset must drop to 0 at once.
			if (frame == 10) {
				item.onGround = true;
				TestMod.hook(renderer, "captureGroundState", item, state, 0f, null);
				item.onGround = false;
				item.velocity = new class_243(0, 0.2, 0);
			}
			TestMod.hook(renderer, "captureGroundState", item, state, 0f, null);
			class_4587 matrices = new class_4587();
			TestMod.hook(renderer, "redirectGroundOffset", matrices, 0f, 0.5f, 0f, state, matrices, null, null);
			class_4587 laid = new class_4587();
			// The length of the translation that redirectRenderItem leaves in laid is the offset
			// recorded for each frame.
			TestMod.hook(renderer, "redirectRenderItem", laid, null, 0, null, null, new class_238(0, 0, 0, 1, 1, 1));
			// in sixteenths of a block, the grid the drop is set on
			offsets.add(Math.round(laid.top().getTranslation(new Vector3f()).length() * 16) / 16f);
			item.onGround = false;
		}
		// Cleared so that the last assertion sees only the draw from the call below.
		class_916.drawn.clear();
		class_4587 matrices = new class_4587();
		TestMod.hook(renderer, "redirectRenderItem", matrices, null, 0, null, null, new class_238(0, 0, 0, 1, 1, 1));

		// 0.4375 is 7/16, kept for frame 0 and the eight still frames after it; frames 9 and 10
		// give 0.
		assertEquals(List.of(0.4375f, 0.4375f, 0.4375f, 0.4375f, 0.4375f, 0.4375f, 0.4375f, 0.4375f, 0.4375f, 0f, 0f), offsets);
		assertEquals(List.of(matrices), class_916.drawn);
	}

	@Test
	void packetsPassWhenNeitherCancelledNorIntercepted() throws Exception {
		Object network = TestMod.woven(ClientCommonPacketListenerImplMixin.class, class_8673.class);
		CallbackInfo noInterceptor = new CallbackInfo("", true);
		TestMod.hook(network, "onFirstPacket", new class_2720(), noInterceptor);
		// A declining interceptor must not cancel the packet, and neither must the first call,
		// made before this test sets any interceptor.
		EventBus.getPacketHandler().setInterceptor((listener, packet) -> false);
		CallbackInfo declined = new CallbackInfo("", true);
		TestMod.hook(network, "onFirstPacket", new class_2720(), declined);

		assertFalse(noInterceptor.isCancelled());
		assertFalse(declined.isCancelled());
	}

	@Test
	void blockFinderDropsBlocksThatAreGoneOrLeftBehind() {
		BlockFinder finder = (BlockFinder) mod.manager.getModule(BlockFinder.class);
		class_2248 target = class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("test", "finder_gone"), new class_2248());
		client.field_1687 = new class_638();
		client.field_1724 = new class_746();
		client.field_1724.y = 64;
		class_2338 mined = new class_2338(2, 64, 0);
		class_2338 kept = new class_2338(-2, 64, 0);
		client.field_1687.blocks.put(mined, new class_2680(target));
		client.field_1687.blocks.put(kept, new class_2680(target));
		StringRegistry.getInstance().add("test:finder_gone");
		finder.setEnabled(true);
		FrameTracker.beginFrame();
		// Set.copyOf takes a snapshot, since a map's keySet is a live view and would change with
		// the later frames.
		Set<class_2338> found = Set.copyOf(finder.foundBlocks.keySet());

		client.field_1687.blocks.remove(mined);
		FrameTracker.beginFrame();
		Set<class_2338> afterMining = Set.copyOf(finder.foundBlocks.keySet());
		// Moving the player 10 past the radius along x puts the kept block at x -2 out of range,
		// so the next frame drops it too.
		client.field_1724.x = finder.radiusSetting.getValue() + 10;
		FrameTracker.beginFrame();
		Set<class_2338> afterLeaving = Set.copyOf(finder.foundBlocks.keySet());
		finder.setEnabled(false);
		StringRegistry.getInstance().remove("test:finder_gone");

		assertEquals(Set.of(mined, kept), found);
		assertEquals(Set.of(kept), afterMining);
		assertEquals(Set.of(), afterLeaving);
	}

	@Test
	void blockFinderOutlinesItsBlocksInEachWorldFrame() throws Exception {
		BlockFinder finder = (BlockFinder) mod.manager.getModule(BlockFinder.class);
		class_2248 target = class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("test", "finder_drawn"), new class_2248());
		client.field_1687 = new class_638();
		client.field_1724 = new class_746();
		client.field_1724.y = 64;
		// The camera sits off the block grid, yet the expected vertices are plain world block
		// corners.
		client.field_1773.method_19418().pos = new class_243(0.5, 65.5, 0.25);
		class_2338 mined = new class_2338(3, 64, -2);
		class_2338 kept = new class_2338(-4, 63, 1);
		client.field_1687.blocks.put(mined, new class_2680(target));
		client.field_1687.blocks.put(kept, new class_2680(target));
		StringRegistry.getInstance().add("test:finder_drawn");
		finder.setEnabled(true);
		class_310 game = (class_310) TestMod.woven(MinecraftMixin.class, class_310.class);
		class_761 world = (class_761) TestMod.woven(WorldRendererMixin.class, class_761.class);
		List<class_4599.Vertex> drawn = client.method_22940().drawn;
		drawn.clear();
		// the boxes earlier tests' ticks left
		WorldBoxes.takeBoxes();

		// A tick start followed by the world renderer's draw hook makes one frame: the boxes built
		// on the tick are drawn and used up by the draw.
		TestMod.hook(game, "onTickStart", new CallbackInfo("", false));
		TestMod.hook(world, "rubidium$drawBoxes", new CallbackInfo("", false));
		List<class_4599.Vertex> first = List.copyOf(drawn);
		// Drawing has emptied the box queue, so nothing is left to take.
		List<WorldBoxes.Box> left = WorldBoxes.takeBoxes();
		client.field_1687.blocks.remove(mined);
		drawn.clear();
		TestMod.hook(game, "onTickStart", new CallbackInfo("", false));
		TestMod.hook(world, "rubidium$drawBoxes", new CallbackInfo("", false));
		finder.setEnabled(false);
		StringRegistry.getInstance().remove("test:finder_drawn");
		client.field_1773.method_19418().pos = class_243.field_1353;

		// an outline's 12 edges, each two corners of the block, in the lines layer and the module's colour
		assertEquals(48, first.size());
		assertEquals(corners(mined, kept), new HashSet<>(first.stream().map(class_4599.Vertex::pos).toList()));
		int color = finder.colorSetting.getArgb();
		assertTrue(first.stream().allMatch(vertex -> vertex.layer() == RenderTypes.outlineLines && vertex.color() == color));
		assertEquals(List.of(), left);
		// Once mined is removed, the next frame draws only the 24 vertices of kept.
		assertEquals(24, drawn.size());
		assertEquals(corners(kept), new HashSet<>(drawn.stream().map(class_4599.Vertex::pos).toList()));
	}

	private static Set<Vector3f> corners(class_2338... blocks) {
		Set<Vector3f> corners = new HashSet<>();
		for (class_2338 block : blocks) {
			for (int corner = 0; corner < 8; corner++) {
				// Each bit of corner adds one along an axis: bit 0 to x, bit 1 to y and bit 2 to
				// z. Corner 5, binary 101, gives (x+1, y, z+1).
				corners.add(new Vector3f(block.method_10263() + (corner & 1), block.method_10264() + (corner >> 1 & 1), block.method_10260() + (corner >> 2)));
			}
		}
		return corners;
	}
}
