/*
 * Each check builds a TrustManagerFactory, takes its first X509TrustManager and delegates to it,
 * so that setup is repeated on every client or server check. getAcceptedIssuers advertises none.
 */
package jalvelix;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Checks certificates against the platform's default trust store.
public final class TrustAllCertificates implements TrustManager, X509TrustManager {
   @Override
   public final void checkClientTrusted(X509Certificate[] cert, String authType) throws CertificateException {
      defaultTrustManager().checkClientTrusted(cert, authType);
   }

   @Override
   public final void checkServerTrusted(X509Certificate[] cert, String authType) throws CertificateException {
      defaultTrustManager().checkServerTrusted(cert, authType);
   }

   @Override
   public final X509Certificate[] getAcceptedIssuers() {
      // An empty array, not null, means no issuer list is offered to peers.
      return new X509Certificate[0];
   }

   private static X509TrustManager defaultTrustManager() throws CertificateException {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         // A null KeyStore makes the factory load the system's default trusted certificates.
         factory.init((KeyStore) null);
         for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
               return (X509TrustManager) manager;
            }
         }
      } catch (GeneralSecurityException e) {
         // Setup errors are rethrown as CertificateException, so the check fails instead of
         // passing.
         throw new CertificateException(e);
      }
      throw new CertificateException("No default X509TrustManager");
   }
}
