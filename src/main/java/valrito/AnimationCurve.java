package valrito;

// The curve of a timed animation, under the name the animation implements: it is {@link Computation}.
public interface AnimationCurve extends Computation {
}
