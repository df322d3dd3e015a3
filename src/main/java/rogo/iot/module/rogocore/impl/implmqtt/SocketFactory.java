/*
 * Builds a TLS socket factory whose trust comes from the CA certificates in the options, or from
 * the platform's default trust store when no stream is given. Every cipher-suite and socket call
 * is forwarded to the SSLSocketFactory of that context. SocketFactoryOptions is a small builder
 * holding the optional stream. The constructor reads that stream once, so the trust material is
 * fixed after construction.
 */
package rogo.iot.module.rogocore.impl.implmqtt;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * TLS socket factory for the MQTT connection that trusts the CA certificates (PEM or DER) given in
 * its options instead of the system ones.
 */
public class SocketFactory extends SSLSocketFactory {

    /**
     * Where the trusted CA certificates come from.
     */
    public static class SocketFactoryOptions {
        /**
         * Null means the default trust store is used; the constructor reads this stream but does
         * not close it.
         */
        private InputStream caInputStream;

        /**
         * Returns this so option calls can be chained.
         */
        public SocketFactoryOptions withCaInputStream(InputStream stream) {
            this.caInputStream = stream;
            return this;
        }

        public boolean hasCaInputStream() {
            return caInputStream != null;
        }

        public InputStream getCaInputStream() {
            return caInputStream;
        }
    }

    /**
     * Socket factory of the configured TLS context; every override below delegates to it.
     */
    private final SSLSocketFactory factory;

    public SocketFactory(SocketFactoryOptions options) throws GeneralSecurityException, IOException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        if (options.hasCaInputStream()) {
            KeyStore caKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null parameters makes an empty, initialised key store;
            // setCertificateEntry throws on a store that was never loaded.
            caKeyStore.load(null, null);
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            int index = 0;
            // All certificates in the stream are read, and the post-increment names them in order,
            // so a bundle of three becomes entries ca0, ca1 and ca2.
            for (Certificate certificate : certificateFactory.generateCertificates(options.getCaInputStream())) {
                caKeyStore.setCertificateEntry("ca" + index++, certificate);
            }
            // Only the certificates from the stream are trusted; the system CAs are not added to
            // this store.
            trustManagerFactory.init(caKeyStore);
        } else {
            // A null key store makes the trust manager factory fall back to the platform default
            // trust store.
            trustManagerFactory.init((KeyStore) null);
        }
        SSLContext context = SSLContext.getInstance("TLS");
        // With no key managers no client certificate is offered, and a null random lets the
        // provider choose its own SecureRandom.
        context.init(null, trustManagerFactory.getTrustManagers(), null);
        factory = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return factory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return factory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        return factory.createSocket();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return factory.createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return factory.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return factory.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return factory.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return factory.createSocket(address, port, localAddress, localPort);
    }
}
