/*
 * An unchecked exception with no message or cause.
 */
package unnamed;

public class ScrambleException extends RuntimeException {}
