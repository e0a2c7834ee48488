/*
 * Passes json and module to the superclass, then, unless module equals h37.a, gives module an mp5
 * built from json's i flag and j string through v0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleInitializer extends n54 {
	public ModuleInitializer(b64 json, sm module) {
		super(json, module);
		Intrinsics.checkNotNullParameter(module, "module");
		if (!Intrinsics.areEqual(module, h37.a)) {
			String typeSpecifier = json.j;
			boolean perFirReceivedDebug = json.i;
			module.v0(new mp5(perFirReceivedDebug, typeSpecifier));
		}
	}
}
