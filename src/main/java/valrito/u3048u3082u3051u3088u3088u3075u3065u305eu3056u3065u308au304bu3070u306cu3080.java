package valrito;

// Holder a Choice setting keeps for its drop-down; no file reads a member of it.
public class u3048u3082u3051u3088u3088u3075u3065u305eu3056u3065u308au304bu3070u306cu3080 {
}
