package valrito;

// A module of the common base that the module list gives no common entry (the render modules, listed
// by entries of their own).
public abstract class SeparatelyListedModule extends u3046u3048u3062u308fu3067u306du3060u3052u307cu3068u304bu3061u3080u304fu3059u3076 {
	protected SeparatelyListedModule(String name, String description, u3042u3058u305eu3067u3088u304bu3054u3070u3067u307bu3067u3069u3082u307fu308a category) {
		super(name, description, category);
	}
}
