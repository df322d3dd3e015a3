/*
 * Delegates every X.509 certificate check to the platform's default trust manager, which is looked
 * up again on each call. If the lookup fails, it surfaces as a CertificateException, so the
 * checked chain is rejected. getAcceptedIssuers instead turns that failure into an empty array.
 */
package vault;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class PlatformTrustManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // An empty array keeps the result non-null even when the lookup fails.
            return new X509Certificate[0];
        }
    }

    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager returned by the factory is used and any others are
            // ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager)
                    return (X509TrustManager) manager;
            }
        } catch (GeneralSecurityException e) {
            // Wrapping keeps the exception within the CertificateException type the trust check
            // methods declare.
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }
}
