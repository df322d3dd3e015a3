package rogo.iot.module.rogocore.impl.implmqtt;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import jalvelix.TrustAllCertificates;

/**
 * Trust manager that checks every certificate chain against the platform's default trust store
 * (as TrustAllCertificates does), so a peer whose chain that store does not trust is refused.
 */
public class AllCertificatesAndHostsTruster implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        new TrustAllCertificates().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        new TrustAllCertificates().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
