/*
 * Builds a new certificate chain cleaner on each call, from the given trust manager or else the
 * platform's default X509 one.
 */
package unnamed

import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import ru.talnetro.certificatetransparency.chaincleaner.CertificateChainCleaner

class CertificateChainCleanerProvider(
    private val trustManager: X509TrustManager?,
    private val config: ChainCleanerConfig
) : () -> CertificateChainCleaner {
    override fun invoke(): CertificateChainCleaner {
        // A null KeyStore loads the default trust store, and first throws if no X509TrustManager
        // is present.
        val manager = this.trustManager ?:
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .also { it.init(null as? KeyStore) }
                .trustManagers.first { it is X509TrustManager } as X509TrustManager
        // A configured factory wins, and if it is absent or returns null, the library default is
        // used.
        return this.config.factory?.get(manager) ?: CertificateChainCleaner.get(manager)
    }
}
