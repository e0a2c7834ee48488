/*
 * Binds a string-set store to one key and, when pins are given, writes them there at construction.
 */
package unnamed;

public final class PinStorage implements PinSource {

  public final StringSetStore store;

  public final String key;

  public PinStorage(StringSetStore store, String key, String[] pins) {
    this.store = store;
    this.key = key;
    if (pins != null) {
      store.write(key, pins);
    }
  }
}
