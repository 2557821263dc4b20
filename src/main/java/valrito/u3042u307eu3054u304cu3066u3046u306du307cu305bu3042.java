package valrito;

// «あまごがて…»: the cache class whose LRU map is $1 and whose direction switch is $2; the tree
// holds none of its own code, only its key type is named.
public class u3042u307eu3054u304cu3066u3046u306du307cu305bu3042 {
	// the cache's key
	public static class u3042u3093u307fu3048u3051u3054u3069u3093 {
	}
}
