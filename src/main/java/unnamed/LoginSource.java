/*
 * Enumerates five possible login sources, in this declared order.
 */
package unnamed;

public enum LoginSource {
    BACKEND,

    FRONTEND,

    WEBAM,

    SOCIAL,

    APP_LINK
}
