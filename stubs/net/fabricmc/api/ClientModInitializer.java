package net.fabricmc.api;

// Stand-in for the Fabric loader's client entrypoint contract.
@FunctionalInterface
public interface ClientModInitializer {
	void onInitializeClient();
}
