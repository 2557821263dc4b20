package valrito;

// Colour setting as the modules create it: set and read as one ARGB int.
public class u304au304eu3044u3059u307cu3054u305eu3050u3068u3061u3059 extends HsbColorSetting {
	public u304au304eu3044u3059u307cu3054u305eu3050u3068u3061u3059(String name, String description) {
		super(name, description);
	}

	// sets the colour
	public u304au304eu3044u3059u307cu3054u305eu3050u3068u3061u3059 いどろあごまつえ(int argb) {
		setColor(argb);
		return this;
	}

	// the colour
	public int いべじやききむづよそいろでるぶ() {
		return (Integer) value();
	}
}
