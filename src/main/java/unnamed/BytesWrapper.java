/*
 * Final byte-array value type that adds nothing to OctetStringBase beyond a public constructor.
 */
package unnamed;

public final class BytesWrapper extends OctetStringBase
{
    public BytesWrapper(byte[] bytes){
        super(bytes);
    }
}
