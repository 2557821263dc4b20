package valrito;

// Another name of AbstractSettings: settings with an "initialised" flag.
public abstract class BaseSettings extends AbstractSettings {
}
