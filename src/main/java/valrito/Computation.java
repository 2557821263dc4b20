/*
 * Supplies a default calculation that ignores its argument and returns the double whose bits are a
 * constant plus zJ(), XORed with two constants.
 */
package valrito;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;

public interface Computation {
    default double calculation(double x) {
        return Double.longBitsToDouble(
                485709812675557205L
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c
                                .zJ()
                        ^ 0xfe7289c8d8dff537L ^ 0xf8cf1f4888ad4262L);
    }
}
