package valrito;

// What the ids of a list setting name: storage entries, or items, blocks, entity types or sounds of
// the game's registries.
public enum RegistryKind {
	/**
	 * Only STORAGE_LIST names ids outside the game's registries.
	 */
	STORAGE_LIST,
	ITEM_LIST,
	BLOCK_LIST,
	ENTITY_TYPE_LIST,
	SOUND_EVENT_LIST
}
