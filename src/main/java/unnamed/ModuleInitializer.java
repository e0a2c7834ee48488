package unnamed;

public final class ModuleInitializer extends n54 {
	public ModuleInitializer(b64 json, sm module) {
		super(json, module);
		Intrinsics.f(module, "module");
		// Registration is skipped for h37.a. Otherwise the module receives json.i and json.j.
		if (!Intrinsics.a(module, h37.a)) {
			String typeSpecifier = json.j;
			boolean perFirReceivedDebug = json.i;
			module.v0(new mp5(perFirReceivedDebug, typeSpecifier));
		}
	}
}
