/*
 * Draws a title screen whose background, centered title and four stacked menu entries fade in
 * through a 600 ms ease-out animation. The render method binds the background texture, draws
 * everything between BackgroundRenderer.begin and end, and lays out rows from entriesY. The click
 * handler uses the same layout to turn a click into an entry index.
 */
package valrito;

import dev.bravoro.rubidium.Rubidium;
import net.minecraft.class_1074;
import net.minecraft.class_11909;
import net.minecraft.class_332;
import net.minecraft.class_429;
import net.minecraft.class_437;
import net.minecraft.class_500;
import net.minecraft.class_526;

// The mod's title screen, shown in place of the game's outside a world: the menu background, the
// mod's name and the menu (singleplayer, multiplayer, options, quit) fading in as the screen loads.
public class LoadingScreen extends class_437 {
	static final String BACKGROUND = "assets/rubidium/textures/gui/mainmenu/background.png";
	private static final String[] ENTRIES = {"menu.singleplayer", "menu.multiplayer", "menu.options", "menu.quit"};
	static final float ENTRY_W = 120;
	static final float ENTRY_H = 20;
	private final TimedAnimation fade = new QuadraticEaseOutAnimation().setDuration(600).setTargetValue(1.0);

	// the top of the first menu entry
	float entriesY() {
		return field_22790 / 2f;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		TextureHelper.bind(BACKGROUND);
		BackgroundRenderer.begin(context);
		try {
			MainMenuBackground.render(field_22789, field_22790);
			Canvas canvas = Rubidium.getRenderer();
			// The fade value (0 to 1) is scaled to 0 to 255 and moved into the top byte, so it can
			// be ORed with a colour.
			int alpha = (int) (255 * fade.getFloatValue()) << 24;
			String title = ModInfo.getWindowTitle();
			FontHandle font = Fonts.TEXT_FONT;
			canvas.drawString(font, (field_22789 - canvas.measureText(font, title, 18).width) / 2, entriesY() - 40, 18, title, alpha | 0xFFFFFF);
			for (int i = 0; i < ENTRIES.length; i++) {
				// Each row starts ENTRY_H + 4 = 24 below the one before it.
				float x = (field_22789 - ENTRY_W) / 2, y = entriesY() + i * (ENTRY_H + 4);
				boolean hovered = mouseX >= x && mouseX <= x + ENTRY_W && mouseY >= y && mouseY <= y + ENTRY_H;
				canvas.drawRoundedRect(x, y, ENTRY_W, ENTRY_H, 4, (int) ((hovered ? 0xA0 : 0x70) * fade.getFloatValue()) << 24 | 0x141418);
				canvas.drawString(font, x + 8, y + 6, 9, class_1074.method_4662(ENTRIES[i]), alpha | 0xE6E6E6);
			}
		} finally {
			// Calling end in the finally block closes the background pass even if drawing throws.
			BackgroundRenderer.end();
		}
	}

	@Override
	public boolean method_25402(class_11909 click, boolean doubled) {
		float x = (field_22789 - ENTRY_W) / 2;
		// For example, with field_22790 = 480, entriesY is 240, so a click at y 270 gives floor(30
		// / 24) = 1. Flooring makes clicks above the first row negative, so they are rejected.
		int entry = (int) Math.floor((click.comp_4799() - entriesY()) / (ENTRY_H + 4));
		// Only button code 0 inside the entry column counts.
		if (click.method_74245() != 0 || click.comp_4798() < x || click.comp_4798() > x + ENTRY_W || entry < 0 || entry >= ENTRIES.length) {
			return false;
		}
		switch (entry) {
			case 0 -> field_22787.method_1507(new class_526(this));
			case 1 -> field_22787.method_1507(new class_500(this));
			case 2 -> field_22787.method_1507(new class_429(this, field_22787.field_1690));
			default -> field_22787.method_1592();
		}
		return true;
	}

	// the title screen stays until a menu entry leaves it
	@Override
	public boolean method_25404(net.minecraft.class_11908 input) {
		// Every key input is left unhandled.
		return false;
	}
}
