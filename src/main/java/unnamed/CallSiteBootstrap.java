/*
 * AttackEvent finds this method by its name and its (Lookup, String, MethodType,
 * MethodHandle)CallSite type, and the method passes everything on to Bootstrap.あようほろすじや.
 */
package unnamed;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

// Another name of the call-site bootstrap {@link Bootstrap}.
public final class CallSiteBootstrap {
	private CallSiteBootstrap() {
	}

	public static CallSite あようほろすじや(MethodHandles.Lookup lookup, String name, MethodType type, MethodHandle targetHandle) {
		return Bootstrap.あようほろすじや(lookup, name, type, targetHandle);
	}
}
