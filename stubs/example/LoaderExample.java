package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;

// Loader example, standing in for the Fabric loader's part: reads fabric.mod.json from the
// classpath, creates each client entrypoint it names and calls it. Nothing more.
public final class LoaderExample {
	private LoaderExample() {
	}

	public static void main(String[] args) throws Exception {
		JsonObject metadata;
		try (InputStream in = LoaderExample.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
			if (in == null) {
				throw new IllegalStateException("fabric.mod.json is not on the classpath");
			}
			metadata = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		}
		// Only plain string entries; Fabric also takes objects with a value field.
		for (JsonElement entrypoint : metadata.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			Class<?> type = Class.forName(entrypoint.getAsString());
			ClientModInitializer initializer = (ClientModInitializer) type.getDeclaredConstructor().newInstance();
			initializer.onInitializeClient();
		}
	}
}
