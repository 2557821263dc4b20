/*
 * Declares a module in the COMBAT category; its constructor hands BaseModule two strings read from
 * the string table at entries 501 and 502, plus that category.
 */
package valrito;

import unnamed.StringTableStandIn;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;

public class CombatModule
extends BaseModule {
    public CombatModule() {
        super(StringTableStandIn.tableString(501), StringTableStandIn.tableString(502), Category.COMBAT);
        if ((0x9acad6f2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9acad667 | 0x72444ccd ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x72444ccc) == 0) {
            int complexity = 8385 + 2167;
            int filler = 9437 + 8638;
        }
    }
}
