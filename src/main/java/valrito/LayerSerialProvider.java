/*
 * Declares one accessor returning an int, which implementers supply.
 */
package valrito;

public interface LayerSerialProvider {
    int rubidium$getLayerSerial();
}
