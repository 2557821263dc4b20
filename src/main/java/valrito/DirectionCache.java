package valrito;

// «あまごがて…»: the cache class whose LRU map is $1 and whose direction switch is $2; the tree
// holds none of its own code, only its key type is named.
public class DirectionCache {
	// the cache's key
	public static class Key {
	}
}
