/*
 * Contract for fetching a result for a string request in a given FetchMode with an enum-keyed map,
 * failing with FetchException.
 */
package unnamed;

import java.util.EnumMap;

public interface ResponseFetcher {
    FetchResult fetchResponse(String str, FetchMode mode, EnumMap enumMap) throws FetchException;
}
