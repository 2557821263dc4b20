package valrito;

import dev.bravoro.rubidium.Rubidium;
import java.nio.file.Path;

// The folder the HUD layout is saved in: the profile's config folder, or the mod's root before the config is set up.
public final class SaveFolder {
	public static Path getPath() {
		return ConfigFolder.directory != null ? ConfigFolder.directory.toPath() : Rubidium.get.root.toPath();
	}
}
