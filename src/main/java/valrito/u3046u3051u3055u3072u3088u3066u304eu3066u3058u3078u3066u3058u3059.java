package valrito;

// The class that switched over the value kinds; only its switch map ($1) is in the tree, and no file
// calls a member of it.
public class u3046u3051u3055u3072u3088u3066u304eu3066u3058u3078u3066u3058u3059 {
}
