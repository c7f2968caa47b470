package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Fabric API's FabricDataGenerator.
public class FabricDataGenerator {
	public final List<Pack> packs = new ArrayList<>();
	private final String modId;

	public FabricDataGenerator(String modId) { this.modId = modId; }

	public Pack createPack() {
		Pack pack = new Pack(modId);
		packs.add(pack);
		return pack;
	}

	public record Pack(String modId) {}
}
