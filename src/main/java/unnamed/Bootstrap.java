/*
 * Provides a bootstrap method that ignores its lookup, name and type and returns a
 * ConstantCallSite fixed to the given handle, so the site never relinks.
 */
package unnamed;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Bootstrap {
	private
		Bootstrap() {
	}

	// looked up by name from the call sites
	public
		static
		CallSite
		あようほろすじや(
			MethodHandles.Lookup
		lookup,
			String
		name,
			MethodType
		type,
			MethodHandle
		targetHandle
	)
	{
		return
			new
				ConstantCallSite(
					targetHandle
				);
	}
}
