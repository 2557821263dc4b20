package valrito;

import unnamed.StringTableStandIn;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;

public class CombatModule
extends u3046u3048u3062u308fu3067u306du3060u3052u307cu3068u304bu3061u3080u304fu3059u3076 {
    public CombatModule() {
        super(StringTableStandIn.tableString(501), StringTableStandIn.tableString(502), u3042u3058u305eu3067u3088u304bu3054u3070u3067u307bu3067u3069u3082u307fu308a.COMBAT);
        if ((0x9acad6f2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9acad667 | 0x72444ccd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x72444ccc) == 0) {
            int complexity = 8385 + 2167;
            int filler = 9437 + 8638;
        }
    }
}
