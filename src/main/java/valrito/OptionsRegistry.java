package valrito;

import java.util.Optional;

// What ModuleConfig saves: parts with a state, found by their key.
public interface OptionsRegistry {
	Iterable<Options> entries();

	Optional<Options> find(String key);
}
