package valrito;

public interface LayerSerialAccess {
    int rubidium$getLayerSerial();
}
