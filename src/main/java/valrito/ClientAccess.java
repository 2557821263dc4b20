package valrito;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1041;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public interface ClientAccess {
    /**
     * Interface fields are constants, set once when the interface is first initialised.
     */
    class_310 client = class_310.method_1551();
    class_1041 window = client.method_22683();
    // the client, under the name the modules use
    class_310 minecraft = client;
}
