package valrito;

// Another name of AbstractSettings: settings with an "initialised" flag.
public abstract class u3044u3073u3060u3046u307cu305cu3061u306fu3044u306eu305bu3057u307bu3080u308d extends AbstractSettings {
}
