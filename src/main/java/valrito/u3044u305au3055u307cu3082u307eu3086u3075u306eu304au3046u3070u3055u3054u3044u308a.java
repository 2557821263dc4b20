package valrito;

// The curve of a timed animation, under the name the animation implements: it is {@link Computation}.
public interface u3044u305au3055u307cu3082u307eu3086u3075u306eu304au3046u3070u3055u3054u3044u308a extends Computation {
}
