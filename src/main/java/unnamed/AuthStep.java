/*
 * Three named steps, relogin, phoneConfirmed and successBind, usable wherever a Step is expected.
 */
package unnamed;

public enum AuthStep implements Step {
    relogin,
    phoneConfirmed,
    successBind
}
