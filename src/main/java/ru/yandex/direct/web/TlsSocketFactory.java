/*
 * Wraps a socket factory from a TLS SSLContext built with the given trust managers, and passes
 * every socket it creates through enableTlsOnSocket. Cipher suites come straight from the
 * delegate. Only when the URL setup equals the production or test setup are SSL sockets limited to
 * TLSv1.1 and TLSv1.2; in every other case sockets keep the delegate's protocol defaults.
 */
package ru.yandex.direct.web;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import ru.yandex.direct.domain.UrlSetup;

/**
 * Enables TLS v1.1 and v1.2 for the production and test servers.
 */
public class TlsSocketFactory extends SSLSocketFactory {
    @NonNull
    private SSLSocketFactory sslSocketFactoryDelegate;
    @NonNull
    private final UrlSetup urlSetup;

    /**
     * Null key managers and a null random source make SSLContext use its defaults; any failure
     * during setup is rethrown as an unchecked RuntimeException, so construction either completes
     * or throws.
     */
    public TlsSocketFactory(
            @NonNull UrlSetup urlSetup,
            @NonNull final TrustManager ... trustManagers) {
        this.urlSetup = urlSetup;
        try {
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(null, trustManagers, null);
            sslSocketFactoryDelegate = ctx.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Nullable
    private Socket enableTlsOnSocket(@Nullable Socket socket) {
        // Compared on each socket, so the choice follows the setup passed at construction.
        boolean isProductionOrTestServer = urlSetup.equals(UrlSetup.production()) ||
                urlSetup.equals(UrlSetup.test());
        // Sockets that are not SSLSockets, and null, are returned unchanged.
        if (isProductionOrTestServer && (socket instanceof SSLSocket)) {
            ((SSLSocket)socket).setEnabledProtocols(new String[] {"TLSv1.1", "TLSv1.2"});
        }
        return socket;
    }

    @Nullable
    @Override
    public String[] getDefaultCipherSuites() {
        return sslSocketFactoryDelegate.getDefaultCipherSuites();
    }

    @Nullable
    @Override
    public String[] getSupportedCipherSuites() {
        return sslSocketFactoryDelegate.getSupportedCipherSuites();
    }

    /**
     * Even an unconnected socket has its protocols set before it is returned.
     */
    @Nullable
    @Override
    public Socket createSocket() throws IOException {
        return enableTlsOnSocket(sslSocketFactoryDelegate.createSocket());
    }

    @Nullable
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTlsOnSocket(sslSocketFactoryDelegate.createSocket(s, host, port, autoClose));
    }

    @Nullable
    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTlsOnSocket(sslSocketFactoryDelegate.createSocket(host, port));
    }

    @Nullable
    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTlsOnSocket(sslSocketFactoryDelegate.createSocket(host, port, localHost, localPort));
    }

    @Nullable
    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTlsOnSocket(sslSocketFactoryDelegate.createSocket(host, port));
    }

    @Nullable
    @Override
    public Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTlsOnSocket(sslSocketFactoryDelegate.createSocket(host, port, localHost, localPort));
    }
}
