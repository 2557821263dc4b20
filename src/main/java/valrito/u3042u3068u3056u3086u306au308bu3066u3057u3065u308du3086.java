package valrito;

// Module list entry of a render module.
public class u3042u3068u3056u3086u306au308bu3066u3057u3065u308du3086 extends ModuleEntry {
	private final u3048u3052u3070u307eu3050u3088u3073u3053u3079u3070u3082u3086u3088 module;

	public u3042u3068u3056u3086u306au308bu3066u3057u3065u308du3086(u3048u3052u3070u307eu3050u3088u3073u3053u3079u3070u3082u3086u3088 module) {
		super(module);
		this.module = module;
	}

	// the module behind the entry
	public u3048u3052u3070u307eu3050u3088u3073u3053u3079u3070u3082u3086u3088 あやへせのんくるむだねづら() {
		return module;
	}

	// takes the on state from the module after it changed elsewhere
	public void あごうわむまずいんめうてふ() {
		sync();
	}

	// refreshes the entry from its module
	public void あくざこみとせぐらででんげや() {
		sync();
	}
}
