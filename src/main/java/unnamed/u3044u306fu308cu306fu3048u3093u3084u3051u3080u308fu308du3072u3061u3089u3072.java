package unnamed;

// Another name of the obfuscator's exception {@link ScrambleException}.
public class u3044u306fu308cu306fu3048u3093u3084u3051u3080u308fu308du3072u3061u3089u3072 extends ScrambleException {}
