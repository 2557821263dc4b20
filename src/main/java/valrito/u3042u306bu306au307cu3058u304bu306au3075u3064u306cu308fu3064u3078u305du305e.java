package valrito;

// Unchecked exception with a message and an optional cause; the base of CipherException.
public class u3042u306bu306au307cu3058u304bu306au3075u3064u306cu308fu3064u3078u305du305e extends RuntimeException {
	public u3042u306bu306au307cu3058u304bu306au3075u3064u306cu308fu3064u3078u305du305e(String message) {
		super(message);
	}

	public u3042u306bu306au307cu3058u304bu306au3075u3064u306cu308fu3064u3078u305du305e(String message, Throwable cause) {
		super(message, cause);
	}
}
