/*
 * Decides whether a certificate chain matches a stored pin by hashing each certificate with
 * CertificatePins.hashOf and looking the hash up in the set PinStorage keeps under its key.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Set;

public class CertificatePinChecker {
  public final PinStorage pinStorage;

  public CertificatePinChecker(PinStorage pinStorage) {
    this.pinStorage = pinStorage;
  }

  // True when the pin of any of the given certificates is stored.
  public boolean isPinned(X509Certificate[] certificates) {
    PinStorage storage = this.pinStorage;
    Set pins = storage.store.read(storage.key);
    if (pins == null) {
      pins = new HashSet();
    }
    boolean pinned = false;
    if (pins.isEmpty()) {
      return false;
    }
    int i = 0;
    // Stops at the first match; an empty array leaves pinned false.
    while (i < certificates.length && !(pinned = pins.contains(CertificatePins.hashOf(certificates[i])))) {
      i++;
    }
    return pinned;
  }
}
