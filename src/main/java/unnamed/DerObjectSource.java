/*
 * Reads a DER vector from its reader and wraps it as a DerSequenceWrapper. load reports malformed
 * input as DerParseException, while getObjectOrThrow rewraps IOException and
 * IllegalArgumentException as EncodingException.
 */
package unnamed;

import java.io.IOException;

public final class DerObjectSource implements DerEncodable, FileLoader {
	public final DerReader source;

	public DerObjectSource(DerReader source){
		this.source = source;
	}

	@Override
	public final DerObject getObjectOrThrow(){
		try {
			return load();
		} catch (IOException e) {
			throw new EncodingException("unable to get DER object", e);
		} catch (IllegalArgumentException e) {
			throw new EncodingException("unable to get DER object", e);
		}
	}

	@Override
	public final DerObject load() throws IOException {
		DerReader reader = source;
		try {
			return new DerSequenceWrapper(reader.readVector());
		} catch (IllegalArgumentException e) {
			throw new DerParseException(e.getMessage(), e);
		}
	}
}
