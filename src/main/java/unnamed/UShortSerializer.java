/*
 * Holds a static descriptor named kotlin.UShort, built once when the class loads.
 */
package unnamed;

public final class UShortSerializer implements ad4<l58>
{
    public static final wv3 descriptor;

    static
    {
        descriptor = AccountListSerializer.newWrapper( "kotlin.UShort", t57.a );
    }
}
