/*
 * Holds one integer constant, nuc_cert, for other code to reference.
 */
package unnamed;

public final class NucCertResourceIds {
    public static final int nuc_cert = 2131820545;
}
