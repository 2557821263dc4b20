/*
 * Draws a heads-up panel for one living entity. Each render call picks a target, fades the panel
 * in or out, and while it is visible paints a shadowed gradient frame, the target's skin face, its
 * name and a health label, and animated health and absorption bars through the Rubidium canvas.
 * The last target is kept in a field so the panel can still draw it while fading out. Four float
 * fields hold eased bar and label values that approach their goal a little each frame, scaled by
 * the clamped frame time. Text used by the guarded blocks comes from call sites that are linked on
 * first use and cached in Linkage, one slot per site.
 */
package valrito;

import dev.bravoro.rubidium.Rubidium;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_1044;
import net.minecraft.class_10868;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_408;
import net.minecraft.class_640;
import net.minecraft.class_8685;

import unnamed.StringTableStandIn;
import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

public final class TargetHudRenderer extends HudElement {
   /**
    * Both static floats are fixed once, at class load, by reinterpreting int bit patterns in the
    * static initializer.
    */
   private static final float fadeSpeed;
   private static final float offset;
   /**
    * Base color of the main health fill; drawBars passes it to blendColor, which moves each
    * channel toward a second color by a wave-driven factor.
    */
   private static final Color healthBarColor;
   /**
    * Game client captured when the instance is built; its window, hit result, world, own player,
    * current screen, network handler and texture manager are all read from here on every frame.
    */
   private final class_310 client = class_310.method_1551();
   /**
    * Last entity returned by findTarget. It is assigned only when a target is found, so once
    * targets stop being found the panel keeps drawing this entity while the fade runs out.
    */
   private class_1309 target;
   /**
    * Eased fraction of health to maximum health; it sets the width of the main colored fill and
    * moves toward the live ratio at its own rate in both directions.
    */
   private float healthLag;
   /**
    * Trailing fraction drawn behind the main fill. It jumps up at once when the ratio rises and
    * eases down otherwise, so after a health drop the gap between it and healthLag shows as a
    * separate strip.
    */
   private float healthPeak;
   /**
    * Eased fraction of absorption to maximum health, used as the width of the absorption overlay
    * on the bar.
    */
   private float absorptionLag;
   /**
    * Eased total of health plus absorption, rounded and formatted into the label text on the right
    * of the name row.
    */
   private float displayedHealth;
   /**
    * Time of the last frame on which findTarget returned an entity.
    */
   private long lastTargetMillis;
   /**
    * Time of the previous drawn frame; render turns the gap into the delta that every eased value
    * uses. It is only updated on frames that actually draw.
    */
   private long lastFrameMillis = System.currentTimeMillis();
   /**
    * Origin for the color wave phases in drawBars; it is never reset in this class, so the waves
    * run continuously from construction.
    */
   private long animationStartMillis = System.currentTimeMillis();
   /**
    * Key words computed once at class load from zI(); えずよわひしきん reads the first element and passes
    * it to the string routine d().
    */
   private static int[] stringKeys = {0x9f8990d9
         ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf64290c7,
         0xa665efda ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfd1c4d14,
         0xa5e93877 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xeb16d698,
         0x7646dfe2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcb212893};

   static {
      if ((0xd8943deb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe917e34a)
            != (0xd12b466b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc0299a6b
            | 0x41d7e7f8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6156e559)) {
         new StringBuilder().append(stringSite0("")).toString();
         int filler = 1200 + 644;
      }
      if ((0x4c12ab91 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1ead63a9)
            != (0x62d18072 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6067c852
            | 0xa2619c37 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf2681c2f)) {
         int filler = 2871 * 2773 % 95;
         int filler1 = 6816 + 3561;
         int filler2 = 42 * 1310 % 72;
      }
      if ((0x2549e22b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb9f474c4)
            != (0x35552a8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8b78d2e6
            | 0x6bcd1e50 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7f5d08f1)) {
         new StringBuilder().append(stringSite1("")).toString();
         new StringBuilder().append(stringSite2("")).toString();
      }
      // Float.intBitsToFloat reinterprets the computed bits as the two float constants.
      // java.awt.Color rejects any channel outside 0 to 255 with IllegalArgumentException, and an
      // exception there would make initialization of this class fail.
      offset = Float.intBitsToFloat(52316723 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6033fff3 ^ 0x210db5c0);
      fadeSpeed = Float.intBitsToFloat(51060882 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x41eb2092);
      healthBarColor = new Color(Integer.rotateLeft(1546754465 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 23) ^ 0xd0ae18f7,
            -495331862 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -495331992,
            Integer.rotateLeft(965329163 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 2) ^ 0xe62704da);
   }

   /**
    * Before super runs, statements in the constructor body cannot touch this; the instance field
    * initializers for client and the two timestamps run only after the superclass constructor
    * returns.
    */
   public TargetHudRenderer() {
      if ((0x44ae3455 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x44ae4157)
            * (0xb8b23712 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb8b24210)
            < (0x6957563b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6957563b)) {
         int filler = 3293 * 326 % 93;
         new StringBuilder().append(stringSite3("")).toString();
         int filler1 = 3638 * 1550 % 69;
      }
      if ((0x878a65af ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x878a677b
            | 0x7a4b4a98 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7a4b4a99) == 0) {
         new StringBuilder().append(stringSite4("")).toString();
         int filler = 3327 * 3684 % 50;
         new StringBuilder().append(stringSite5("")).toString();
      }
      if ((0x1b20071c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1b20045b
            ^ (0xfb2b6201 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfb2b6146))
            != (0x87a12a7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x87a12a7)) {
         new StringBuilder().append(stringSite6("")).toString();
      }
      // Passes two strings from StringTableStandIn.tableString and four floats built from bit
      // patterns to the HudElement constructor unchanged.
      super(StringTableStandIn.tableString(897),
            StringTableStandIn.tableString(823),
            Float.intBitsToFloat(Integer.rotateLeft(1937163649 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 27) ^ 0x4abbb62c),
            Float.intBitsToFloat(Integer.rotateLeft(-786128631 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 29) ^ 0x78849421),
            Float.intBitsToFloat(1240024429 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x181485e6 ^ 0x131dc08b),
            Float.intBitsToFloat(-1865420 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdc7a28bb ^ 0x61b9a18f));
   }

   /**
    * Called once per frame. It refreshes the target, computes the fade opacity, and only when that
    * opacity is visible and a target exists does it open a canvas frame, draw the three layers and
    * close the frame again.
    */
   @Override
   public void render() {
      // The lookup runs every frame, even while the panel is invisible, so a new target is picked
      // up on the very next frame.
      class_1309 found = this.findTarget();
      long currentTimeMillis = System.currentTimeMillis();
      if (found != null) {
         // A null result leaves the old target and timestamp in place; only a found entity
         // replaces them.
         this.target = found;
         this.lastTargetMillis = currentTimeMillis;
      }

      // Opacity from the inherited fade helper, told whether a target was found this frame; it
      // rises while one is present and falls once none is.
      float alpha = fadeOpacity(found != null);
      // The element size is reset to 112 by 40 on every frame, whether or not anything is drawn.
      setSize(112.0F, 40.0F);
      // Below an opacity of 0.01 nothing is drawn and lastFrameMillis is not advanced, so the
      // first frame after a long hidden spell sees a large raw gap.
      if (alpha > 0.01F && this.target != null) {
         long now = System.currentTimeMillis();
         // Frame time in seconds, clamped to 0 through 0.1. After five seconds hidden, 5000 ms
         // becomes 5.0 and is cut to 0.1, so the eased values jump at most one tenth of a second's
         // worth; a clock step backwards gives a negative value that is raised to 0.
         float delta = Math.min(0.1F, Math.max(0.0F, (now - this.lastFrameMillis) / 1000.0F));
         this.lastFrameMillis = now;
         // Without a canvas or a window there is nothing to draw into, and the frame is skipped.
         Canvas renderer = Rubidium.getRenderer();
         if (renderer != null && this.client.method_22683() != null) {
            int width = this.client.method_22683().method_4489();
            int height = this.client.method_22683().method_4506();
            // A minimized or zero-sized window reports zero dimensions; skipping here keeps
            // beginFrame from getting an empty surface.
            if (width > 0 && height > 0) {
               // Draw state is prepared before the canvas frame begins, so the canvas starts from
               // a known state.
               DrawStateSetup.prepare();
               // Ratio of method_4489 to method_4486, with the divisor kept at least 1 to avoid
               // dividing by zero. For 1920 over 960 the ratio is 2.0, and scale() then doubles
               // every coordinate drawn afterwards.
               float ratio = (float) width / Math.max(1, this.client.method_22683().method_4486());
               try {
                  renderer.beginFrame(width, height);
               } catch (ScrambleAliasException caught) {
                  throw caught;
               }
               renderer.scale(ratio);
               // Order matters: the frame is painted first, then the head, then the bars, so later
               // layers sit on top of earlier ones.
               try {
                  this.drawFrame(renderer, alpha);
                  this.drawHead(renderer, alpha);
                  this.drawBars(renderer, alpha, delta);
               } finally {
                  renderer.resetTransform();
                  renderer.endFrame();
               }

               return;
            }

            return;
         }

         return;
      }

   }

   // Forced target first, then the living entity under the crosshair, then the closest other player;
   // the own player while the chat screen is open.
   private class_1309 findTarget() {
      if ((0x3d698cb8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3d698f13)
            * (0x6cca2d36 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6cca2e9d)
            < (0x2fe01b7c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2fe01b7c)) {
         int filler = 615 * 3626 % 25;
      }
      int key = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      guard: {
         try {
            if ((0x2a8ad817 ^ key ^ 0x2a8ad817 | 0xd4755fbc
                  ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd4755fbd) != 0) {
               break guard;
            }
         } catch (ScrambleAliasException caught) {
            throw caught;
         }
         int filler = 2612 * 1475 % 72;
         new StringBuilder().append(stringSite7("")).toString();
         int filler1 = 4006 * 2622 % 68;
      }
      if ((0x58316032 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x583162d7
            | 0xb3c7ef4f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb3c7ef4e) == 0) {
         int filler = 2464 * 2272 % 95;
         int filler1 = 4504 * 3182 % 92;
         new StringBuilder().append(stringSite8("")).toString();
      }
      // The auto-attack target wins over everything else, even when something else is under the
      // crosshair.
      if (AutoAttack.currentTarget != null) {
         return AutoAttack.currentTarget;
      }
      // Only an entity hit that is a class_1309 qualifies. The own player is excluded, and
      // method_6032 must exceed the threshold, so an entity at or below it falls through to the
      // player search.
      if (this.client.field_1765 instanceof class_3966 hit
            && hit.method_17782() instanceof class_1309 hitEntity
            && (hitEntity != this.client.field_1724 && hitEntity.method_6032()
            > Float.intBitsToFloat(Integer.rotateLeft(1083802479 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 16) ^ 0x836f4099))) {
         return hitEntity;
      }
      // Without a world there are no players to scan, and control drops straight to the screen
      // check.
      if (this.client.field_1687 != null) {
         class_1657 closest = null;
         // Starting bound for the nearest-player search; only a player strictly closer than this
         // can be chosen.
         double bestDist = Double.longBitsToDouble(816271163518197779L
               + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x4b6afa4c65e5a013L);
         for (class_1657 player : this.client.field_1687.method_18456()) {
            // The own player is skipped so the search cannot return the viewer.
            if (player == this.client.field_1724) {
               continue;
            }
            // Distance from each candidate to the own player.
            double dist = player.method_5739(this.client.field_1724);
            // Strict less-than means that when two players are equally close, the one met first in
            // the list is kept.
            if (dist < bestDist) {
               bestDist = dist;
               closest = player;
            }
         }
         if (closest != null) {
            return closest;
         }
      }
      // When no one qualifies, the own player is returned only while the current screen is a
      // class_408; otherwise null is returned, and render then starts the fade-out.
      return this.client.field_1755 instanceof class_408 ? this.client.field_1724 : null;
   }

   /**
    * Paints the panel background in three layers: a drop shadow, a rounded vertical gradient inset
    * from the panel origin, and an outline drawn last so it sits over the gradient edge.
    */
   private void drawFrame(Canvas renderer, float alpha) {
      if ((0x1da8b971 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1da8b845
            | 0x34c4023 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x34c4022) == 0) {
         new StringBuilder().append(stringSite9("")).toString();
         new StringBuilder().append(stringSite10("")).toString();
         int filler = 8696 + 9988;
      }
      if ((0x35b85214 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x35b8173b)
            * (0x92d4833d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x92d4c612)
            < (0x1d81b2c8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1d81b2c8)) {
         int filler = 1728 * 2690 % 57;
      }
      // The layout position is read fresh each frame, so moving the element takes effect on the
      // next frame.
      float baseX = layout.getDrawX();
      float baseY = layout.getDrawY();
      // Shadow offset and sized from the panel origin. Its alpha channel, like every alpha in this
      // class, is a base value times the fade opacity, truncated by the int cast; a base of 200 at
      // opacity 0.5 packs as 100.
      renderer.drawShadow(baseX + Float.intBitsToFloat(Integer.rotateLeft(69509549 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 18) ^ 0xc6b41092),
            baseY + Float.intBitsToFloat(Integer.rotateLeft(29539375 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 7) ^ 0xa15e1780),
            Float.intBitsToFloat(Integer.rotateLeft(752596469 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 17) ^ 0x293259b7),
            Float.intBitsToFloat(-82361062 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5cdd1a3f ^ 0xe5da5f25),
            Float.intBitsToFloat(41323823 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x43668d2f),
            Float.intBitsToFloat(-868542207 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc2c9985e ^ 0x4f92815f),
            Float.intBitsToFloat(-1831529405 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xad662770),
            Canvas.ColorPacker.pack(
                  (66122746 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd9056fcb) - -621437903,
                  -(-539468922 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 539468922,
                  Integer.rotateLeft(2092163566 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 28) ^ 0xe7cb3e1e,
                  (int) (Float.intBitsToFloat(1560316801 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1fb48b81) * alpha)));
      // Inner rectangle for the gradient, placed relative to the same origin as the shadow.
      float innerX = baseX + Float.intBitsToFloat(-731757997 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x94624253);
      float innerY = baseY + Float.intBitsToFloat(1223115215 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8e741cf);
      float innerW = Float.intBitsToFloat(-1544719100 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5215a356 ^ 0xb320d652);
      float innerH = Float.intBitsToFloat(Integer.rotateLeft(1834588063 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 14) ^ 0x27f7db56);
      float radius = Float.intBitsToFloat(Integer.rotateLeft(-534692362 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 13) ^ 0x677edc04);
      // First color of the gradient; the second is packed from red, green and blueSeed below.
      int colorA = Canvas.ColorPacker.pack(
            (183021479 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x53386a57) - 1506854348,
            -19768129 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfed25c95,
            Integer.rotateLeft(1971318546 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 24) ^ 0x12757fd8,
            (int) (Float.intBitsToFloat(Integer.rotateLeft(107576348 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 22) ^ 0x447e9a5f) * alpha));
      int red = (-2030887923 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc0e94e77) - 1176130153;
      int key = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      int green;
      int blueSeed;
      try {
         green = ~(-125639858 + key ^ 0x77d1ca4);
         blueSeed = 1481175699 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      } catch (ScrambleAliasException caught) {
         throw caught;
      }
      // Vertical gradient filling the inner rectangle, with rounded corners of the given radius,
      // blending colorA into the second packed color.
      renderer.drawVerticalGradient(innerX, innerY, innerW, innerH, radius, colorA,
            Canvas.ColorPacker.pack(red,
                  green, (blueSeed ^ 0xb1ea2dbb) - -375202037,
                  (int) (Float.intBitsToFloat(1438177564 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x60d1917a ^ 0x76164866) * alpha)));
      // Outline around the panel; its last argument is a float built from bits, passed after the
      // color.
      renderer.drawOutline(baseX + Float.intBitsToFloat(544498172 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x607461fc),
            baseY + Float.intBitsToFloat(309993142 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x132efc11 ^ 0x4154e2a7),
            Float.intBitsToFloat(752530262 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfdcab27f ^ 0x93c80129),
            Float.intBitsToFloat(1932634178 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6dcc984e ^ 0x5ced300c),
            Float.intBitsToFloat(-1611290941 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdf35a6c3),
            Canvas.ColorPacker.pack(
                  ~(-1668389161 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x63719964),
                  Integer.rotateLeft(-1615965975 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 24) ^ 0xe99fae0e,
                  (1331357548 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd30a95f6) - -1672449503,
                  (int) (Float.intBitsToFloat(-782084793 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2b47631b ^ 0xb977365c) * alpha)),
            Float.intBitsToFloat(-463018163 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdbe6e74d));
   }

   /**
    * Draws the target's skin face at the left of the panel, plus a tinted square over it while the
    * target's field_6235 counter is above zero. Every lookup step can bail out, and the catch-all
    * below means the head is left out rather than breaking the frame.
    */
   private void drawHead(Canvas renderer, float alpha) {
      if ((0xc823b6d0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc823b457
            | 0x4be17f14 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4be17f15) == 0) {
         int filler = 4558 * 4609 % 81;
         int filler1 = 1979 + 5943;
         new StringBuilder().append(stringSite11("")).toString();
      }
      // Without a network handler there is no player list to read a skin from.
      if (this.client.method_1562() == null) {
         return;
      }

      try {
         // The skin comes from the player list entry found by method_5667 of the target; an entity
         // with no entry gets no head.
         class_640 entry = this.client.method_1562().method_2871(this.target.method_5667());
         if (entry == null) {
            return;
         }

         class_8685 skin = entry.method_52810();
         // A missing skin or missing texture record ends the drawing quietly.
         if (skin == null || skin.comp_1626() == null) {
            return;
         }

         // The canvas draws by numeric texture id, so the skin's identifier is resolved into one;
         // zero or a negative result means none could be found.
         int textureId = this.getSkinTextureId(skin.comp_1626().comp_3627());
         if (textureId <= 0) {
            return;
         }

         float x = layout.getDrawX()
               + Float.intBitsToFloat(Integer.rotateLeft(-289335869 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 1) ^ 0x9d422b87);
         float y = layout.getDrawY()
               + Float.intBitsToFloat(Integer.rotateLeft(-986151297 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 16) ^ 0xc6ffc538);
         // First pass of the face: the skin texture drawn at x, y with a source region and size
         // given by the float arguments.
         renderer.drawTexture(textureId, x, y,
               Float.intBitsToFloat(1367118157 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3a6a6255 ^ 0x2916f318),
               Float.intBitsToFloat(Integer.rotateLeft(-586548444 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 21) ^ 0x269ba13f),
               Float.intBitsToFloat(Integer.rotateLeft(1850777903 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 26) ^ 0x83b94284),
               Float.intBitsToFloat(778316496 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7bd268da ^ 0x6bb6420a),
               Float.intBitsToFloat(1266415577 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8ab82f9b ^ 0xff43d842),
               Float.intBitsToFloat(-953997670 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf9a3269a));
         // Second pass with the same texture, shifted up and left of the first and with its own
         // source region and size, drawn over the first pass.
         renderer.drawTexture(textureId,
               x - Float.intBitsToFloat(1532567679 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa6b33c04 ^ 0xc226d0b6),
               y - Float.intBitsToFloat(Integer.rotateLeft(1377157422 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 23) ^ 0xa8e5c62d),
               Float.intBitsToFloat(922405236 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfc78c924 ^ 0x888ecc9d),
               Float.intBitsToFloat(Integer.rotateLeft(-1864334039 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 29) ^ 0x7010dc68),
               Float.intBitsToFloat(Integer.rotateLeft(-1179947035 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 16) ^ 0x50c5b9ab),
               Float.intBitsToFloat(-246440573 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcf4f9d83),
               Float.intBitsToFloat(-687985537 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe9be2c7f),
               Float.intBitsToFloat(Integer.rotateLeft(-657835571 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 13) ^ 0x79b9bb19));
         // Hurt flash strength: while field_6235 is positive it is divided by a constant and
         // capped; otherwise a fixed value is used. The flash therefore fades as the counter
         // counts down.
         float hurtScale = this.target.field_6235 > 0
               ? Math.min(Float.intBitsToFloat(-786538177 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xee9e613f),
                     this.target.field_6235 / Float.intBitsToFloat(1172355009 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4c0b7c1))
               : Float.intBitsToFloat(-22750813 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa9466708 ^ 0x57e2beab);
         // The tint is drawn only above a threshold, and its alpha is scaled by both hurtScale and
         // the panel opacity, so a flash fades together with the panel.
         if (hurtScale > Float.intBitsToFloat(-2019532813 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa6d8031e ^ 0x1d5b8be7)) {
            renderer.drawSquareRect(x, y,
                  Float.intBitsToFloat(-1211407061 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf5cb652b),
                  Float.intBitsToFloat(-1822634905 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4e526208 ^ 0x9f0eae6f),
                  Canvas.ColorPacker.pack(
                        -1422289801 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -1422290056,
                        1742485552 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x67dc3830,
                        -(-1886456029 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 1886456029,
                        (int) (Float.intBitsToFloat(568385188 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x62f6dea4) * hurtScale * alpha)));
         }
      } catch (Throwable ignored) {
         // the head is optional; any failure just skips it
      }
   }

   /**
    * Resolves a texture identifier through the client's texture manager into the numeric id held
    * by a class_10868. When the texture is absent, of another kind, or the lookup throws, the
    * computed value at the end is returned instead.
    */
   private int getSkinTextureId(class_2960 id) {
      if ((0x82ce0ba8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x82ce0913
            ^ (0xe5ec316c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe5ec33d7))
            != (0x5f3a7a29 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5f3a7a29)) {
         new StringBuilder().append(stringSite12("")).toString();
      }
      if ((0x6f1bdc40 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6f1b9de9)
            * (0x56bd5e46 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x56bd1fef)
            < (0x9f08560b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9f08560b)) {
         new StringBuilder().append(stringSite13("")).toString();
      }
      try {
         try {
            class_1044 texture = this.client.method_1531().method_4619(id);
            // The id is read only from a class_10868; any other texture type falls through to the
            // final return.
            if (texture != null && texture.method_68004() instanceof class_10868 glTexture) {
               return glTexture.method_68427();
            }
         } catch (Throwable ignored) {
            // fall through to the invalid id
         }
      } catch (ScrambleAliasException caught) {
         throw caught;
      }
      return -582732653 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -582732652;
   }

   /**
    * Draws the name row and the bar. The name goes on the left, the health text is right-aligned,
    * then come the track, an optional trailing strip, the main fill with a moving two-color
    * gradient, and the absorption overlay. It also advances the four eased fields using delta.
    */
   private void drawBars(Canvas renderer, float alpha, float delta) {
      if ((0x46c7a32f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x46c7a195
            | 0xa174e8d6 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa174e8d7) == 0) {
         int filler = 468 + 7889;
      }
      if ((0xae7301df ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xae730022)
            * (0x4c8cfd95 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4c8cfc68)
            < (0x5bde387c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5bde387c)) {
         int filler = 3797 + 5957;
         int filler1 = 683 * 4973 % 77;
         int filler2 = 56 * 1411 % 20;
      }
      if ((0x4dc01b57 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4dc01a47
            | 0xa81ea1dc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa81ea1dd) == 0) {
         int filler = 3301 * 1966 % 50;
         int filler1 = 607 + 8492;
         int filler2 = 4616 * 2704 % 71;
      }
      float x = layout.getDrawX();
      float y = layout.getDrawY();
      float barX = x + Float.intBitsToFloat(-1058481380 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xec994b5a ^ 0x6e6d9046);
      float barY = y + Float.intBitsToFloat(1234359989 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x488c0f9b ^ 0x404ed92e);
      // With method_5767 true this is maximum health, so the bar reads as full for such targets.
      float health = this.getDisplayHealth(this.target);
      // Maximum health is kept at or above a floor, which keeps the divisions for both ratios
      // below from dividing by zero.
      float maxHealth = Math.max(Float.intBitsToFloat(Integer.rotateLeft(-738633405 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 8) ^ 0xc6d943d3),
            this.target.method_6063());
      float absorption = this.target.method_6067();
      boolean hidden = this.target.method_5767();
      // The label aims at health plus absorption, or at maximum health when method_5767 is true;
      // displayedHealth then eases toward it.
      float targetValue = hidden ? maxHealth : health + absorption;
      this.displayedHealth = this.approach(this.displayedHealth, targetValue, delta,
            Float.intBitsToFloat(Integer.rotateLeft(879215864 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 15) ^ 0xa2dc1a33));
      // Rounded to a fixed step before formatting, so the label does not flicker through every
      // small eased value.
      float roundedHealth = roundToStep(this.displayedHealth,
            Float.intBitsToFloat(Integer.rotateLeft(1185010654 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 6) ^ 0x96f4f791));
      // formatHealthText gets hidden as well, and returns its own string in that case instead of a
      // number.
      String healthText = this.formatHealthText(roundedHealth, hidden);
      String name = this.target.method_5477().getString();
      int labelColor = Canvas.ColorPacker.pack(
            Integer.rotateLeft(-1376655533 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 12) ^ 0x1e753a20,
            Integer.rotateLeft(213970773 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 5) ^ 0x981dea5e,
            ~(1509578975 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa605a7df),
            (int) (Float.intBitsToFloat(177468015 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x49ecf26f) * alpha));
      int hpColor = Canvas.ColorPacker.pack(
            -1239636598 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -1239636813,
            ~(-1261728146 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4b347146),
            -441165931 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe5b45742,
            (int) (Float.intBitsToFloat(Integer.rotateLeft(-221012375 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 1) ^ 0xa6d83cd3) * alpha));
      // The text width is measured in the same font and size as the draw call, so the right edge
      // of the health text lines up with the right margin.
      float textWidth = renderer.measureText(Fonts.TEXT_FONT,
            healthText,
            Float.intBitsToFloat(Integer.rotateLeft(-1851915561 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 17) ^ 0x449f233c)).width;
      renderer.drawString(Fonts.TEXT_FONT,
            barX, barY,
            Float.intBitsToFloat(1062346873 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9c72319c ^ 0xe21011e5),
            name, labelColor);
      // Right-aligned: the panel x plus a width, minus a margin, minus the measured text width. A
      // longer number therefore grows leftward toward the name.
      renderer.drawString(Fonts.TEXT_FONT,
            x + Float.intBitsToFloat(Integer.rotateLeft(1496924989 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 14) ^ 0x122f564e)
                  - Float.intBitsToFloat(-774789573 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x52916264 ^ 0xc260c45f)
                  - textWidth, barY,
            Float.intBitsToFloat(375215769 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x576d5699), healthText, hpColor);
      // Health fraction, not yet clamped, with absorption left out; 14 health of 20 gives 0.7. The
      // clamping happens later, in clampUnit.
      float ratio = hidden
            ? Float.intBitsToFloat(Integer.rotateLeft(1164434579 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 8) ^ 0x585c9345)
            : health / maxHealth;
      this.healthLag = this.approach(this.healthLag, ratio, delta,
            Float.intBitsToFloat(Integer.rotateLeft(-1687829342 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 23) ^ 0x110db2e2));
      // A rise snaps the peak up at once, so the trailing strip never lags behind on healing, only
      // on damage.
      if (ratio > this.healthPeak) {
         this.healthPeak = ratio;
      }

      // The peak then eases toward the live ratio, so after damage it falls back at its own rate,
      // and the strip shows the part of the bar just lost.
      this.healthPeak = this.approach(this.healthPeak, ratio, delta,
            Float.intBitsToFloat(853563942 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2ccbb1f7 ^ 0x5e4bebd1));
      float absorptionRatio = hidden
            ? Float.intBitsToFloat(-506659838 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe1ccfc02)
            : absorption / maxHealth;
      this.absorptionLag = this.approach(this.absorptionLag, absorptionRatio, delta,
            Float.intBitsToFloat(Integer.rotateLeft(895305324 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 3) ^ 0xeaaa3361));
      // The track and every fill share the bar's left edge and top.
      float fillX = barX;
      float fillY = barY + Float.intBitsToFloat(-1187007123 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf87fb56d);
      float barWidth = Float.intBitsToFloat(1532280563 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x19d4bef3);
      // Full-width background track, drawn first so the fills cover it from the left.
      renderer.drawRoundedRect(fillX, fillY, barWidth,
            Float.intBitsToFloat(1032593795 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7d0c2183),
            Float.intBitsToFloat(1385736483 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1298a923),
            Canvas.ColorPacker.pack(
                  -379967560 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - -379967590,
                  (1794831606 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x673016d2) - 231399942,
                  -(786236121 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -786236151,
                  (int) (Float.intBitsToFloat(-2112615531 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc6e8e30a ^ 0x7b4e89f) * alpha)));
      // Both fractions are clamped before they scale the bar width, so the fills stay inside the
      // track even when health is above maximum or the ratio is NaN-free but negative.
      float lagFraction = clampUnit(this.healthLag);
      float peakFraction = clampUnit(this.healthPeak);
      // The trailing strip is drawn only where the peak is ahead of the main fill; the main fill
      // drawn next covers its left part.
      if (peakFraction > lagFraction) {
         renderer.drawRoundedRect(fillX, fillY, barWidth * peakFraction,
               Float.intBitsToFloat(924253052 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3240fc55 ^ 0x45d60729),
               Float.intBitsToFloat(Integer.rotateLeft(-573130942 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 27) ^ 0x56eeb5ba),
               Canvas.ColorPacker.pack(
                     -(1674231324 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1674231440,
                     Integer.rotateLeft(1670160056 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 18) ^ 0x7ae18e86,
                     (-250804756 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9f6be3ef) - 1852237060,
                     (int) (Float.intBitsToFloat(Integer.rotateLeft(-1352394874 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 27) ^ 0x766d20bc) * alpha)));
      }

      // The main fill is drawn only above a threshold fraction, so a near-empty bar has no sliver
      // of gradient.
      if (lagFraction > Float.intBitsToFloat(Integer.rotateLeft(-1382306669 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 11) ^ 0xe1474a66)) {
         // Phase from elapsed time modulo a period, then divided and scaled, so the color wave
         // repeats on that period whatever the frame rate.
         float phase = (System.currentTimeMillis() - this.animationStartMillis) % (-3385347478692208280L
               + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xd104d4678b4964b4L)
               / Float.intBitsToFloat(Integer.rotateLeft(257694724 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 23) ^ 0x46bc2e0e)
               * Float.intBitsToFloat(Integer.rotateLeft(935397121 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 7) ^ 0xa0ca8f40)
               * Float.intBitsToFloat(-395618702 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa86b5672);
         // sin(phase) is shifted and divided so it maps into a blend factor for blendColor; colorB
         // uses a phase offset, so the two ends of the fill change color out of step.
         int colorA = this.blendColor(healthBarColor,
               ((float) Math.sin(phase) + Float.intBitsToFloat(Integer.rotateLeft(1953995470 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 19) ^ 0xe9f3a3bc))
                     / Float.intBitsToFloat(-443225201 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa594eb8f), alpha);
         int colorB = this.blendColor(healthBarColor,
               ((float) Math.sin(phase - Float.intBitsToFloat(-1174340466 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x85c0fc8e))
                     + Float.intBitsToFloat(531793515 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb63ee40c ^ 0x960c6267))
                     / Float.intBitsToFloat(Integer.rotateLeft(-1560136826 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 6) ^ 0x808ce1a8), alpha);
         // The fill is colored by corner, with the first two corners colorA and the last two
         // colorB, giving a gradient across the fill that shifts over time.
         renderer.drawCornerColoredRect(fillX, fillY, barWidth * lagFraction,
               Float.intBitsToFloat(-939734839 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8cca6c46 ^ 0xbb6a48f),
               Float.intBitsToFloat(2031883498 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1e1cc75e ^ 0x2700d3b4),
               colorA, colorA, colorB, colorB);
      }

      // The absorption overlay uses its own eased fraction and is drawn last, over the health
      // fill, from the same left edge.
      float absorptionFraction = clampUnit(this.absorptionLag);
      if (absorptionFraction > Float.intBitsToFloat(-1407419691 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcdf527 ^ 0x90f258f8)) {
         // Separate period for the absorption wave, measured from the same start time.
         float phase = (System.currentTimeMillis() - this.animationStartMillis) % (-4745902975593761015L
               + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0xbe232a637943b3b9L)
               / Float.intBitsToFloat(1990547417 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x63933334 ^ 0x51a064ed)
               * Float.intBitsToFloat(-1158619021 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xccdac5ee ^ 0x36632a46)
               * Float.intBitsToFloat(Integer.rotateLeft(247856254 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 23) ^ 0x7f0762fe);
         int red = ~(560426750 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xde9891fe);
         int greenBase = ~(-2108496710 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7dad1be0);
         float scale = Float.intBitsToFloat(998506390 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x28d3977c ^ 0x511868ea);
         // Green channel of colorA is a base value plus a sine-driven shift, truncated by the int
         // cast; red and blue stay fixed.
         float wave = (float) Math.sin(phase);
         int waveOffsetBits = -407028897 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xde839ff6 ^ 0x6bea4a9;
         float greenShift;
         try {
            greenShift = scale * ((wave + Float.intBitsToFloat(waveOffsetBits))
                  / Float.intBitsToFloat(629246909 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x65818bbd));
         } catch (ScrambleAliasException caught) {
            throw caught;
         }
         int colorA = Canvas.ColorPacker.pack(red,
               greenBase + (int) greenShift,
               ~(1732128940 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x98c1cf53),
               (int) (Float.intBitsToFloat(-104184432 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7dc7d14e ^ 0xc74594de) * alpha));
         // colorB shifts its green channel with a phase-offset sine in the same way, so the
         // overlay's two ends pulse out of step.
         int colorB = Canvas.ColorPacker.pack(
               ~(-497098502 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1da11ffa),
               1529163329 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() - 1529163164
                     + (int) (Float.intBitsToFloat(-623486103 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x989e5b69)
                     * (((float) Math.sin(phase - Float.intBitsToFloat(-1074275457 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4e0a2c50 ^ 0xce3df72f))
                     + Float.intBitsToFloat(-1881780695 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb0564e29))
                     / Float.intBitsToFloat(243407495 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4e821a87))),
               -(-862649529 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 862649529,
               (int) (Float.intBitsToFloat(-990330223 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbd1f7e24 ^ 0x3aafbcb5) * alpha));
         renderer.drawCornerColoredRect(fillX, fillY, barWidth * absorptionFraction,
               Float.intBitsToFloat(Integer.rotateLeft(574775872 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 20) ^ 0x64822426),
               Float.intBitsToFloat(-1080213225 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd349f19f ^ 0x2cd4b088),
               colorA, colorA, colorB, colorB);
      }

   }

   /**
    * Value the bar and label treat as health: maximum health when method_5767 is true, otherwise
    * current health from method_6032.
    */
   private float getDisplayHealth(class_1309 entity) {
      ScrambleAliasException pending;
      if ((0x233e0b3a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x233e089d
            | 0x71337d97 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x71337d96) == 0) {
         new StringBuilder().append(stringSite14("")).toString();
         StringBuilder builder = new StringBuilder();
         String text = stringSite15("");
         try {
            builder.append(text).toString();
         } catch (ScrambleAliasException caught) {
            pending = caught;
            throw pending;
         }
      }
      try {
         if (entity.method_5767()) {
            return entity.method_6063();
         }
      } catch (ScrambleAliasException caught) {
         pending = caught;
         throw pending;
      }
      return entity.method_6032();
   }

   /**
    * Label text for the health value. When hidden it is the string from site 16; at or above the
    * first threshold it is the value truncated to an int; otherwise one of two format strings from
    * the table, chosen by a second threshold, is applied to the value.
    */
   private String formatHealthText(float value, boolean hidden) {
      if ((0x1caf208e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1caf1bc1)
            * (0x21155553 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x21156e1c)
            < (0x399318a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x399318a)) {
         int filler = 8288 + 7327;
         int filler1 = 7432 + 3604;
      }
      if ((0xd209df4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd20cea7)
            * (0x4798794f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x47982a1c)
            < (0x9b6bf9f7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9b6bf9f7)) {
         int filler = 6261 + 193;
         int filler1 = 3757 * 2006 % 92;
      }
      // Hidden targets never show a number, even if value would qualify for one.
      if (hidden) {
         return stringSite16("");
      }
      if (value >= Float.intBitsToFloat(Integer.rotateLeft(187245783 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 22) ^ 0x770aca49)) {
         // The cast truncates toward zero, so 17.9 is shown as 17.
         return String.valueOf((int) value);
      }
      String text;
      if (value >= Float.intBitsToFloat(2063693716 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3a217794)) {
         // Both format branches build a one-element-or-more argument array from computed size and
         // index expressions, and place value in it before String.format runs.
         String format = StringTableStandIn.tableString(899);
         Object[] args = new Object[(-1564964622 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6b3831c7) - -914310860];
         args[-(-1236774965 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 1236774965] = value;
         // String.format uses the default locale, so the decimal separator follows the system's
         // settings.
         text = String.format(format, args);
      } else {
         String format;
         int sizeSeed;
         try {
            format = StringTableStandIn.tableString(900);
            sizeSeed = -1876444091 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
         } catch (ScrambleAliasException caught) {
            throw caught;
         }
         Object[] args;
         int indexSeed;
         try {
            args = new Object[(sizeSeed ^ 0xdce6ad9) - -1645619557];
            indexSeed = -1258682380 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
         } catch (ScrambleAliasException caught) {
            throw caught;
         }
         args[indexSeed ^ 0xb4fa07f4] = value;
         text = String.format(format, args);
      }
      return text;
   }

   /**
    * Packs a color partway from the given color toward a second color fixed by constants. Each
    * channel moves by t of the gap and is truncated, and the alpha channel is a base times the
    * fade opacity.
    */
   private int blendColor(Color color, float t, float alpha) {
      if ((0xfd9b3c95 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfd9b3e03
            | 0xdc19c5f0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdc19c5f1) == 0) {
         new StringBuilder().append(stringSite17("")).toString();
         int filler = 4610 * 3097 % 23;
      }
      int check = 0x857fc1f2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x322697da;
      int mask = 0xdb06f11f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x690ea337;
      guard: {
         try {
            if (check == (mask | 0x7206a3d3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7757a7d3)) {
               break guard;
            }
         } catch (ScrambleAliasException caught) {
            throw caught;
         }
         int filler = 1374 * 3645 % 3;
         int filler1 = 6222 + 2575;
         int filler2 = 2446 * 2939 % 53;
      }
      if ((0x3cfe10e2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1b623ae9)
            != (0x3df2f9d8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1c6ad1d2
            | 0x59eae02a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5feee22b)) {
         int filler = 4828 * 1210 % 54;
         int filler1 = 4418 * 4475 % 36;
         int filler2 = 2909 * 4004 % 21;
      }
      // Per channel, c + (target - c) * t: a channel of 100 heading for 200 at t 0.25 gives 125. t
      // of 0 returns the input color, t of 1 the target; a t outside 0 to 1 would push channels
      // past either end.
      return Canvas.ColorPacker.pack(
            color.getRed() + (int) ((~(1503029823 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa669953f) - color.getRed()) * t),
            color.getGreen() + (int) ((~(-572229266 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x221b866e) - color.getGreen()) * t),
            color.getBlue() + (int) (((-4448153 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xffbc2098) - color.getBlue()) * t),
            (int) (Float.intBitsToFloat(Integer.rotateLeft(1730326925 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 22) ^ 0x2026c8ac) * alpha));
   }

   // Eases from toward to, scaled by the elapsed frame time and the given rate.
   private float approach(float from, float to, float delta, float rate) {
      if ((0x911c9689 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe338eb03)
            != (0x2453472f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4571a2d
            | 0xbdf3aa87 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xefd38a0f)) {
         int filler = 4406 * 2313 % 88;
         int filler1 = 916 * 1213 % 74;
      }
      ScrambleAliasException pending;
      if ((0x3ed37ea0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3ed364bc)
            * (0xf3601f40 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf360055c)
            < (0x7e5848b4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7e5848b4)) {
         try {
            int filler = 967 + 4678;
            int filler1 = 2493 * 4754 % 10;
         } catch (ScrambleAliasException caught) {
            pending = caught;
            throw pending;
         }
      }
      int check;
      int mask;
      try {
         check = 0xadd42c34 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xadd42cf8;
         mask = 0x8ca64673 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      } catch (ScrambleAliasException caught) {
         pending = caught;
         throw pending;
      }
      if ((check ^ (mask ^ 0x8ca646bf)) != (0xb9fdea29
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb9fdea29)) {
         int filler = 597 * 3604 % 98;
         new StringBuilder().append(stringSite18("")).toString();
      }
      // Closes a fraction of the gap from from to to. The fraction comes from a constant minus a
      // power whose exponent is delta times rate, so the step depends on elapsed time rather than
      // on frame count. Because render caps delta at 0.1, one frame can never apply more than a
      // tenth of a second's progress.
      return from + (to - from) * (float) (Double.longBitsToDouble(Long.rotateLeft(6291877378863357015L
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ(), 40) ^ 0x48ac5757513d23e9L)
            - Math.pow(Double.longBitsToDouble(-1686631665227850175L
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zJ() ^ 0x98bef601abe6a3adL
            ^ 0x4f797523be3c1410L), delta * rate));
   }

   /**
    * Rounds value to the nearest multiple of step; for example 17.3 with step 0.5 gives
    * round(34.6) = 35, times 0.5 is 17.5.
    */
   private static float roundToStep(float value, float step) {
      if ((0xf3910527 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf3910647
            ^ (0xc1001808 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6c9b04b0)
            ^ (0xa869225e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2dfdfb8a))
            != (0x2e9ed21 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2e9ee41
            ^ (0x8eb04643 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa6bf832f))) {
         int filler = 4234 * 2160 % 18;
         int filler1 = 8233 + 6704;
         int filler2 = 3167 * 2018 % 22;
      }
      int product = (0x477be204 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x477baebf)
            * (0x1352f072 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1352bcc9);
      int key = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      try {
         if (product < (0x85647043 ^ key ^ 0x85647043)) {
            int filler = 1493 + 2173;
            int filler1 = 4711 + 5388;
            int filler2 = 9956 + 774;
         }
      } catch (ScrambleAliasException caught) {
         throw caught;
      }
      if ((0xdcf39cd5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdcf39d2f
            | 0x4bd8c7f0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4bd8c7f1) == 0) {
         int filler = 6867 + 9873;
      }
      // Math.round on a float rounds halves up; a step of zero makes the quotient infinite or NaN,
      // which Math.round turns into Integer.MAX_VALUE, Integer.MIN_VALUE or 0 before the multiply.
      return Math.round(value / step) * step;
   }

   /**
    * Limits value to the range given by two bounds built from bits. A NaN input passes through,
    * since Math.min and Math.max both return NaN for it.
    */
   private static float clampUnit(float value) {
      if ((0x7d76ada1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x371b9292)
            != (0xfe2c7f11 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf6254123
            | 0x1323f6b5 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5147f7b4)) {
         int filler = 201 * 1606 % 18;
         int filler1 = 4197 * 3401 % 69;
         int filler2 = 9743 + 4338;
      }
      int check;
      try {
         check = 0xac8cfb33 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
      } catch (ScrambleAliasException caught) {
         throw caught;
      }
      if ((check ^ 0x72a1f27e) != (0xe10a41f7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf32b48b6
            | 0x29c590e9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe5c990e5)) {
         int filler = 8913 + 4167;
         new StringBuilder().append(stringSite19("")).toString();
      }
      return Math.max(Float.intBitsToFloat(345715915 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x788dc679 ^ 0x6c16f2b2),
            Math.min(Float.intBitsToFloat(Integer.rotateLeft(-1515007267 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 2) ^ 0xa94b4b76), value));
   }

   // Looked up by name from decryptHandle().
   private static String えずよわひしきん(String s) {
      // Hands the string, the first key word and a computed int to d(); the bootstrap reaches this
      // method through decryptHandle.
      return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(s,
            stringKeys[0],
            0x831e981b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8be617b3);
   }

   /**
    * String site in slot 0. The first call links a CallSite by calling the bootstrap with a
    * lookup, a name, the (String)String type and the decrypt handle. Later calls reuse the cached
    * site. A LinkageError from linking is cached as well, so every later call rethrows that same
    * error instead of retrying.
    */
   private static String stringSite0(String p0) {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            linked = Linkage.keep(0,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }
      try {
         // invokeExact needs the target type to be exactly (String)String; Linkage.site checks
         // this when linking, so a mismatch fails there rather than here.
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         // Any throwable from the target, checked ones included, is rethrown as is; pass only
         // satisfies the compiler.
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Handle to the static bootstrap method on CallSiteBootstrap, cached in slot 1. A reflective
    * failure is turned into the matching LinkageError by failure and cached, so every later call
    * rethrows it.
    */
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
      // get() throws the cached error, if there is one, before any cast is attempted.
      return (MethodHandle) linked.get();
   }

   /**
    * Bootstrap signature: lookup, name, type and one extra method handle, returning a CallSite.
    * This matches the argument order every string site passes to Linkage.site.
    */
   private static MethodType bootstrapType() {
      Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   /**
    * (String)String, used both as the call site type and to find えずよわひしきん.
    */
   private static MethodType stringType() {
      Class<?>[] parameters = {String.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Handle to えずよわひしきん on this class, cached in slot 2 and passed as the last bootstrap argument
    * by every string site.
    */
   private static MethodHandle decryptHandle() {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2,
                  MethodHandles.lookup()
                        .findStatic(TargetHudRenderer.class,
                              "\u3048\u305a\u3088\u308f\u3072\u3057\u304d\u3093", stringType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(2, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   /**
    * Same linking pattern as stringSite0, using slot 3, so this site is linked on its own first
    * call.
    */
   private static String stringSite1(String p0) {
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
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking pattern, slot 4.
    */
   private static String stringSite2(String p0) {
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
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking pattern, slot 5.
    */
   private static String stringSite3(String p0) {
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
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking pattern, slot 6.
    */
   private static String stringSite4(String p0) {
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
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking pattern, slot 7.
    */
   private static String stringSite5(String p0) {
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
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking pattern, slot 8.
    */
   private static String stringSite6(String p0) {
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
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking pattern, slot 9.
    */
   private static String stringSite7(String p0) {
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
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking pattern, slot 10.
    */
   private static String stringSite8(String p0) {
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
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking pattern, slot 11.
    */
   private static String stringSite9(String p0) {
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
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking pattern, slot 12.
    */
   private static String stringSite10(String p0) {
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
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking pattern, slot 13.
    */
   private static String stringSite11(String p0) {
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
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking pattern, slot 14.
    */
   private static String stringSite12(String p0) {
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
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking pattern, slot 15.
    */
   private static String stringSite13(String p0) {
      Linkage linked = Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Linkage.keep(15,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking pattern, slot 16.
    */
   private static String stringSite14(String p0) {
      Linkage linked = Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Linkage.keep(16,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking pattern, slot 17.
    */
   private static String stringSite15(String p0) {
      Linkage linked = Linkage.cells.get(17);
      if (linked == null) {
         try {
            linked = Linkage.keep(17,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(17, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking pattern, slot 18; formatHealthText returns this site's string for hidden
    * targets.
    */
   private static String stringSite16(String p0) {
      Linkage linked = Linkage.cells.get(18);
      if (linked == null) {
         try {
            linked = Linkage.keep(18,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(18, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking pattern, slot 19.
    */
   private static String stringSite17(String p0) {
      Linkage linked = Linkage.cells.get(19);
      if (linked == null) {
         try {
            linked = Linkage.keep(19,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(19, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking pattern, slot 20.
    */
   private static String stringSite18(String p0) {
      Linkage linked = Linkage.cells.get(20);
      if (linked == null) {
         try {
            linked = Linkage.keep(20,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(20, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Same linking pattern, slot 21, the highest index the cell array holds.
    */
   private static String stringSite19(String p0) {
      Linkage linked = Linkage.cells.get(21);
      if (linked == null) {
         try {
            linked = Linkage.keep(21,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u3042\u3088\u3046\u307b\u308d\u3059\u3058\u3084", stringType(), decryptHandle()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(21, null, error);
         }
      }
      try {
         return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Lazily linked call sites and method handles, cached per slot together with any linkage failure.
   private static final class Linkage {
      /**
       * One slot per cached link: 0 and 3 to 21 for the string sites, 1 for the bootstrap handle,
       * 2 for the decrypt handle. Adding a site means growing this size as well.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(22);
      /**
       * The CallSite or MethodHandle, or null when linking failed.
       */
      final Object value;
      /**
       * The cached failure, or null on success; exactly one of the two fields is meaningful for a
       * given slot.
       */
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * Stores the result only if the slot is still empty, then returns whatever the slot holds.
       * When two threads link at once, both end up using the first stored result, and the loser's
       * work is dropped.
       */
      static Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      /**
       * Rethrows the cached failure on every access, so a slot that failed once keeps failing the
       * same way.
       */
      Object get() {
         if (error != null) {
            throw error;
         }
         return value;
      }

      /**
       * Invokes the bootstrap with the given arguments, where arguments[2] is the expected
       * MethodType. A result that is not a CallSite, or whose target type differs, is rejected.
       * Errors pass through unchanged and any other throwable is wrapped in BootstrapMethodError,
       * matching how the JVM reports invokedynamic bootstrap failures.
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

      /**
       * Bootstraps a constant value. The bootstrap must take at least two parameters, with a
       * Lookup first. Its result is passed through an identity handle of the class in
       * arguments[2], which casts or converts it to that type. Failures are wrapped as in site().
       */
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
       * Turns a reflective exception into a LinkageError. An existing LinkageError cause is
       * returned as is. Otherwise an IllegalAccessException becomes IllegalAccessError, a
       * NoSuchMethodException becomes NoSuchMethodError, a NoSuchFieldException becomes
       * NoSuchFieldError, and anything else becomes IncompatibleClassChangeError.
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
         // The new error was built with only a message, so its cause is still unset and initCause
         // can be called once here. The original exception's cause is used when it has one, else
         // the exception itself.
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      /**
       * Rethrows any throwable without declaring it: T is inferred as RuntimeException at the call
       * site, so checked exceptions escape unchanged. The RuntimeException return type lets
       * callers write throw pass(t) so the compiler sees the branch end, though the method never
       * returns normally.
       */
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
