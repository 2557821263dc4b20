/*
 * An empty interface with no members, so implementing it adds no methods.
 */
package valrito;

public interface Marker {}
