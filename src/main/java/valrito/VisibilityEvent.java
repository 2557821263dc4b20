package valrito;

// The world renderer is about to mark occluded sections; cancelling it keeps every section visible.
public final class VisibilityEvent extends AbstractCancellable {
}
