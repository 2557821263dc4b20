/*
 * Holds one object created eagerly in the static initialiser, which getInstance returns. Before
 * creating it, the initialiser runs three branches whose conditions come from zI() and whose
 * bodies only assign local variables. The public constructor has three such branches of its own,
 * so the object's state does not depend on which branches run.
 */
package valrito;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;

public class SingletonHost
        implements MarkerAlias {
    /**
     * Assigned once during class initialisation, so every getInstance call returns the same
     * object.
     */
    private static final SingletonHost INSTANCE;

    static {
        // These conditions call zI() while the class initialises, before INSTANCE is set; an
        // exception thrown here would surface as ExceptionInInitializerError and leave the class
        // unusable.
        if ((0x314c76a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x314c788 ^ (0x668425b3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf1f6873) ^ (0xaf3d181e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x16d8271b)) != (0xba428d97 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xba428d75 ^ (0x5d6a30ee ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8d14422b))) {
            int n = 2920 * 3674 % 22;
        }

        if ((0xd25dfa4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf4ec4532) != (0x98f4cb05 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1f5c997 | 0x79ff8eda ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x193716de)) {
            int n = 4008 + 7941;
        }

        if ((0x16c17705 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x16c174a3 ^ (0x5b174902 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5b174aa4)) != (0xe13bf607 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe13bf607)) {
            int n = 1973 * 3441 % 19;
            int n1 = 3810 * 1708 % 1;
        }

        // Created only after the three checks above, running the constructor's own checks as well.
        INSTANCE = new SingletonHost();
    }

    public SingletonHost() {
        // As in the static block, each condition depends on zI() and only decides whether local
        // arithmetic runs.
        if ((0xc0928d2b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc0928e0d ^ (0x1b04bc9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x626916d9) ^ (0xa15d0257 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x635a6cfa)) != (0x861e1abe ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x861e1998 ^ (0x12c52beb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb31b1856))) {
            int n = 2851 * 900 % 61;
            int n1 = 3697 + 2142;
        }

        if ((0xbb148611 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbb14873f ^ (0xcd8ae51d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcd8ae433)) != (0x42279a28 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x42279a28)) {
            int n = 3655 * 2967 % 75;
        }

        if ((0xb2aff65 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb2aff59 | 0x1bd2f6e3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1bd2f6e2) == 0) {
            int n = 5540 + 5155;
            int n1 = 886 + 5430;
            int n2 = 122 + 5493;
        }

    }

    /**
     * Returns the shared INSTANCE; objects made with the public constructor are separate from it.
     */
    public static SingletonHost getInstance() {
        return INSTANCE;
    }
}
