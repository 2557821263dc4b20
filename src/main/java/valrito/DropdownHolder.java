package valrito;

// Holder a Choice setting keeps for its drop-down; no file reads a member of it.
public class DropdownHolder {
}
