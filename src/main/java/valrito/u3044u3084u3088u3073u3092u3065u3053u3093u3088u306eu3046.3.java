package valrito;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;

@Environment(EnvType.CLIENT)
public final class u3044u3084u3088u3073u3092u3065u3053u3093u3088u306eu3046 implements u304au3054u3053u3053u3082u3057u3048u304a {
   private final u3042u304fu3082u3088u3093u3044u3072u3086u3056u306du304fu3050u3052u3072u3070<String> うげぢふてまかこれだじ;
   private final u3048u305fu305bu3055u3067u3052u304bu306cu305fu3079u306fu3078 おまだらひいらごぶい;
   private final u3048u305fu305bu3055u3067u3052u304bu306cu305fu3079u306fu3078 あほおびてがるぞが;
   private u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a おひえむぬんとてざふくめ;
   private u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a いぐすげずぼのつほづぼ;
   private u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a うばげずおもぐぎでへ;
   private float おかのぐざたわこおうすよかへぎ;
   private float おはべそよはでみとど;

   @Override
   public void layout(float x, float y, float availableWidth) {
      if ((0x598c8948 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x598c8911
            ^ (0x5555d3ac ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5555d3f5))
            != (0xb46e2a37 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb46e2a37)) {
         int filler = 5897 + 9858;
         new StringBuilder().append(site$7("")).toString();
      }
      if ((0x6bab217d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6bab239e
            ^ (0x69ea1c12 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x95b0e986)
            ^ (0x8291027 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd1bc3aaa))
            != (0xbdc793bc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbdc7915f
            ^ (0xcffe381d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xea31e704))) {
         new StringBuilder().append(site$8("")).toString();
         int filler = 5131 + 8924;
         int filler2 = 474 + 4151;
      }
      if ((0x1d8802c4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1d885078)
            * (0x5c882f84 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5c887d38)
            < (0x3f2e5cde ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3f2e5cde)) {
         int filler = 4222 * 4257 % 83;
         int filler2 = 3926 + 39;
      }
      this.おひえむぬんとてざふくめ = new u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a(x, y, availableWidth,
            Float.intBitsToFloat(-1062364291 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x82659b7d));
      this.おかのぐざたわこおうすよかへぎ = x + Float.intBitsToFloat(50929176
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x42991e18);
      this.おはべそよはでみとど = y + Float.intBitsToFloat(Integer.rotateLeft(954465109
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 10) ^ 0xce6554e3)
            + Float.intBitsToFloat(-1331296725
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x63ee6232 ^ 0x92d86419);
      float contentWidth = Math.min(Float.intBitsToFloat(-260694744
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb3e31d28),
            availableWidth - Float.intBitsToFloat(Integer.rotateLeft(-1713356657
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 21) ^ 0x53e33c08));
      float contentX = x + Float.intBitsToFloat(1869808704
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa93a3745 ^ 0x87d93305);
      float contentY = this.おはべそよはでみとど + Float.intBitsToFloat(2135234960
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x16a5134b ^ 0x28e00adb);
      this.いぐすげずぼのつほづぼ = new u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a(contentX, contentY, contentWidth,
            Float.intBitsToFloat(Integer.rotateLeft(1716913440
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 12) ^ 0x224a0665));
      // the label box sits at the right end of the content box
      this.うばげずおもぐぎでへ = new u3048u3046u3089u307fu3051u308au3050u3078u304cu3058u306du306au308au3086u304a(contentX
            + contentWidth - Float.intBitsToFloat(1389715519
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x10f5603f), contentY,
            Float.intBitsToFloat(Integer.rotateLeft(1063731874
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 8) ^ 0x2562a23f),
            Float.intBitsToFloat(Integer.rotateLeft(639900037
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 2) ^ 0xda886614));
      this.いのあぐふははてでびゆじひぞごね();
   }

   @Override
   public float getHeight() {
      if ((0x32886efd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x32884f76)
            * (0xf91ff4fc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf91fd577)
            < (0x2b60a785 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2b60a785)) {
         int filler = 8661 + 9912;
         int filler2 = 5208 + 7285;
      }
      if ((0x310250f4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3102506b
            ^ (0x2467b578 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2467b5e7))
            != (0xd356f23 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd356f23)) {
         new StringBuilder().append(site$9("")).toString();
      }
      return Float.intBitsToFloat(Integer.rotateLeft(-1364168509
            + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 8) ^ 0xf2b8c3ae);
   }

   @Override
   public void render(u3048u3073u307cu306cu306au3080u3046u3050u306eu3065u3079u307eu3061u3080u304fu3076 context, float opacity, float animationProgress, float partialTick) {
      float progress = opacity * あずぢべぬみけで(animationProgress);
      if (!(progress <= 1.0E-4F)) {
         float sizeValue = あずぢべぬみけで(this.おまだらひいらごぶい.getValue());
         int text = u3042u304cu3048u305eu3061u3086u3084u306au305fu306bu3088u3067.えわそもわふぶり(おひちぎくねみえのざろにもえし(-7829368, progress), おひちぎくねみえのざろにもえし(-1, progress), sizeValue);
         context.おるゆそげんむがへか(u3048u305cu3046u3051u3067u3042u3080u3042u3044u3060u3057u3062u3046u305du3065u3062.えふけなれもはわけらぢけど, this.おかのぐざたわこおうすよかへぎ, this.おはべそよはでみとど - 4.0F, 18.0F, this.あふぐたぞばすくもあとふほずうけ(), text, "");
         int outline = おひちぎくねみえのざろにもえし(-14408668, progress);
         context.いじてぞるにけとがえく(this.いぐすげずぼのつほづぼ.x, this.いぐすげずぼのつほづぼ.y, this.いぐすげずぼのつほづぼ.width, this.いぐすげずぼのつほづぼ.height, 6.0F, outline);
         int labelBackground = おひちぎくねみえのざろにもえし(u3042u3053u3046u3052u306bu306eu304cu3084u308cu308au3044u3078u304au3089u3053.うゆのてほむあわぜへ(), progress);
         context.おねつざろめたくりやでわゆしれ(this.うばげずおもぐぎでへ.x, this.うばげずおもぐぎでへ.y, this.うばげずおもぐぎでへ.width, this.うばげずおもぐぎでへ.height, 0.0F, 6.0F, 6.0F, 0.0F, labelBackground);
         float textY = this.いぐすげずぼのつほづぼ.centerY() + 6.0F;
         float textX = this.いぐすげずぼのつほづぼ.x + 16.0F;
         String content = this.うげぢふてまかこれだじ.get();
         if (content == null) {
            content = "";
         }

         text = u3042u304cu3048u305eu3061u3086u3084u306au305fu306bu3088u3067.えわそもわふぶり(おひちぎくねみえのざろにもえし(-7829368, progress), おひちぎくねみえのざろにもえし(-1, progress), sizeValue);
         context.おるゆそげんむがへか(u3048u305cu3046u3051u3067u3042u3080u3042u3044u3060u3057u3062u3046u305du3065u3062.えふけなれもはわけらぢけど, textX, textY, 16.0F, content, text, "");
         float rotationDegrees = あずぢべぬみけで(this.あほおびてがるぞが.getValue()) * 180.0F;
         float holeCenterX = this.うばげずおもぐぎでへ.centerX();
         float holeCenterY = this.うばげずおもぐぎでへ.centerY();
         float holeOffset = おむををうふぼどらごりぜ();
         float centerY = holeCenterY + holeOffset;
         // rotate the icon around a pivot shifted by holeOffset from its drawing point
         context.あゆびどをざだぜにかへあゆよば(holeCenterX, centerY);
         context.あゆびどをざだぜにかへあゆよば(0.0F, -holeOffset);
         context.うはたゆひしぬれんこ(rotationDegrees);
         context.あゆびどをざだぜにかへあゆよば(0.0F, holeOffset);
         context.あゆびどをざだぜにかへあゆよば(-holeCenterX, -centerY);

         try {
            context.おるゆそげんむがへか(u3048u305cu3046u3051u3067u3042u3080u3042u3044u3060u3057u3062u3046u305du3065u3062.いはをもあへうげぢんけぢふれ, holeCenterX, centerY, 24.0F, "", おひちぎくねみえのざろにもえし(-1, progress), "");
         } finally {
            context.えもおぢむそせい();
            context.えもおぢむそせい();
            context.おたれえわとやげかぶ();
            context.えもおぢむそせい();
            context.えもおぢむそせい();
         }

      }
   }
}
