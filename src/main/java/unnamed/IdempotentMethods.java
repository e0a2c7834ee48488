/*
 * Fixed set holding the HTTP method names GET, HEAD and DELETE.
 */
package unnamed;

import java.util.Set;

public final class IdempotentMethods {

    public static final Set<String> METHODS = AccountListSerializer.setOf(new String[]{"GET", "HEAD", "DELETE"});
}
