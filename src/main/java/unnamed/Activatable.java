/*
 * Starts some work on request and returns an Awaitable that yields ParsedData.
 */
package unnamed;

public interface Activatable {
    Awaitable<ParsedData> activate();
}
