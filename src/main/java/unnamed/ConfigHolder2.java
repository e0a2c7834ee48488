/*
 * Immutable holder of a numeric source, a name, a header map and a flag map; only source and flags
 * are checked for null, so name and headers may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigHolder2 {
	public final int source;
	public final String name;
	public final Map<String, String> headers;
	public final Map<String, ParamValue> flags;

	public ConfigHolder2(int source, String name, LinkedHashMap headers, Map flags) {
		EnumChecks.checkNotNull(source, "source");
		Intrinsics.checkNotNullParameter(flags, "flags");
		this.source = source;
		this.name = name;
		this.headers = headers;
		this.flags = flags;
	}
}
