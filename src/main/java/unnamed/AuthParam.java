/*
 * Two named parameter keys for auth, usable wherever a ParamName is expected.
 */
package unnamed;

public enum AuthParam implements ParamName {
    username,
    successPhonishAuth;


    AuthParam() {
    }
}
