package valrito;

// The class that switched over the value kinds; only its switch map ($1) is in the tree, and no file
// calls a member of it.
public class ValueKindSwitch {
}
