/*
 * Produces a LoadResult on each call, and failures surface as IOException.
 */
package unnamed;

import java.io.IOException;

public interface FileLoader {
    LoadResult load() throws IOException;
}
