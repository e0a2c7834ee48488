/*
 * Checks an X.509 certificate chain against the pin sets of a PinningConfig. Host and backup pins
 * are held by certificate checkers and key pins by a key checker. Each verify method casts one
 * stored checker and returns its isPinned answer for the chain.
 */
package unnamed;

import java.security.cert.X509Certificate;

public final class CertificateVerifier implements ChainVerifier {
    public final Object hostVerifier;
    public final Object pinVerifier;
    public final Object backupVerifier;

    /**
     * One checker is built per pin set here, and chains are checked only when a verify method is
     * called.
     */
    public CertificateVerifier(PinningConfig config) {
        PinSet pins = config.pins;
        this.hostVerifier = new CertificatePinChecker(pins.hostPins);
        this.pinVerifier = new KeyPinChecker(pins.keyPins);
        this.backupVerifier = new CertificatePinChecker(pins.backupPins);
    }

    public CertificateVerifier(DatabaseSource verifier, WritableDatabaseGetter publicKeyInfoMap, DatabaseWorker publicKeyPinChecker) {
        this.hostVerifier = verifier;
        this.pinVerifier = publicKeyInfoMap;
        this.backupVerifier = publicKeyPinChecker;
    }

    @Override
    public final boolean verifyBackup(X509Certificate[] certificateChain) {
        return ((CertificatePinChecker) this.backupVerifier).isPinned(certificateChain);
    }

    @Override
    public final boolean verifyHost(X509Certificate[] certificateChain) {
        return ((CertificatePinChecker) this.hostVerifier).isPinned(certificateChain);
    }

    @Override
    public final boolean verifyPinned(X509Certificate[] certificateChain) {
        return ((CertificatePinChecker) this.pinVerifier).isPinned(certificateChain);
    }
}
