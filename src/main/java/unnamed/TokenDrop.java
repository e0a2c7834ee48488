/*
 * Names the two tokens that can be dropped: the client token and the X token.
 */
package unnamed;

public enum TokenDrop {

    DROP_CLIENT_TOKEN,
    DROP_X_TOKEN
}
