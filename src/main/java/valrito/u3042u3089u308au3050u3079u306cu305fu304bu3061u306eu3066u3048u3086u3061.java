package valrito;

import java.util.function.Supplier;

// Setting base with a name and a description given at creation.
public class u3042u3089u308au3050u3079u306cu305fu304bu3061u306eu3066u3048u3086u3061 extends u3048u304cu305eu305cu3054u308du3051u3093u306f {
	private final String description;

	public u3042u3089u308au3050u3079u306cu305fu304bu3061u306eu3066u3048u3086u3061(String name, String description) {
		this.うしきけうんゆひ = name;
		this.description = description;
	}

	// the setting's name
	public String いしどれたふぼちづ() {
		return うしきけうんゆひ;
	}

	public String getDescription() {
		return description;
	}

	// shows the setting only while the condition holds
	public void うべらそらにちでめなもぢど(Supplier<Boolean> condition) {
		this.あすきらじけてはげ = condition;
	}

	public void applyCondition(Supplier<Boolean> condition) {
		うべらそらにちでめなもぢど(condition);
	}

	public void applyWhenLinked(Supplier<Boolean> condition) {
		うべらそらにちでめなもぢど(condition);
	}
}
