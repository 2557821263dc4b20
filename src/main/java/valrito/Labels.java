/*
 * Holds a label text that is never null and an optional array of names; a null names array is
 * replaced by a new array sized from a runtime value, and a private helper passes input through d
 * with a key from a static table.
 */
package valrito;

import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;

public final class Labels extends AbstractCancellable {

  private final String text;
  private String[] names;
    /*
     * create a label with a text string.
     */
    public Labels(String text) {
        // Null becomes "", so getText never returns null.
        this.text = text == null ? "" : text;
    }

   public String getText() {
		return text; 
	}
   public String[] getNames() {
        // Null until setNames is called.
        return names;
    }
    public void setNames(String[] names) {
        // A null argument is replaced by a new String array sized from zI() at each call; a
        // non-null array is stored as given.
        this.names = names == null
                ? new String[Integer.rotateLeft(141852394
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 19) ^ 0xf75043a3] : names;
    }

    /**
     * Each entry mixes two constants with zI(), so values are set at class initialization.
     */
    private static int[] keys = {0xb046520d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf1e03c68, 
									 0xd373933 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x52cd6c1a,
									 0xd904d66f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf8e71588,
									0xe8848918 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa5fa5fdb};

    // Decodes an obfuscated string with the first key.
    private static String decode(String input) {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(input, keys[0], 0x2f49f035 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5928a4a);
    }

}
