package valrito;

// The client's static state that ScrambledStrings resets: the pending objects it releases, three
// flags and three floats.
public class ClientState {
	/**
	 * Static and protected, so the package and subclasses share and reset one single copy.
	 */
	protected static Object pendingSite;
	protected static Object pendingOther;
	protected static Object pendingThird;
	protected static Object pendingFourth;
	protected static boolean flagA;
	protected static boolean flagB;
	protected static boolean flagC;
	protected static float floatA;
	protected static float floatB;
	protected static float floatC;
}
