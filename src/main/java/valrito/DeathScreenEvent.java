package valrito;

// Posted on every tick of the death screen.
public final class DeathScreenEvent implements u3046u305bu306du3073u304bu304fu308bu3050u3068u3066u3072 {
}
