package valrito;

@FunctionalInterface
public interface Easing {

    double ease(double progress);

}
