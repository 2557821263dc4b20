package valrito;

// Range setting: a low and a high value between a minimum and a maximum, moved in steps by the GUI's
// two-handle slider.
public class u3044u3067u306bu308du305du3051u3061u3064u305cu3089u306bu3048u3054u304du305f extends DescribedSetting {
	public float いざちかもりううぶず;
	public float おあそばがねこら;
	public float うそいぢらいちぶふな;
	public float おくびよろおりやざぜよしを;
	public float うねしわべじばねみたのざえ;

	public u3044u3067u306bu308du305du3051u3061u3064u305cu3089u306bu3048u3054u304du305f(String name, String description) {
		super(name, description);
	}
}
