package unnamed;

// Another name of the obfuscator's exception {@link ScrambleException}.
public class ScrambleAliasException extends ScrambleException {}
