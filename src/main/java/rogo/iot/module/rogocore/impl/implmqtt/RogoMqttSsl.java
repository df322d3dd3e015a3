/*
 * Sets IRogoMqtt up for TLS brokers: each constructor builds connection options with automatic
 * reconnect and clean start turned off and installs them through setMqttConnectOptions. One path
 * trusts a CA certificate given as text. The other uses the platform's default trust and, when a
 * host:port is known, opens a probe socket to log the broker's certificate chain. genCert
 * separately builds a self-signed certificate.
 */
package rogo.iot.module.rogocore.impl.implmqtt;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.eclipse.paho.mqttv5.client.MqttConnectionOptions;

import rogo.iot.module.rogocore.basesdk.ILogR;

public class RogoMqttSsl extends IRogoMqtt {
    private final String TAG = "RogoMqttSsl";
    /**
     * Broker address as host:port for the certificate probe; only the first constructor sets it.
     */
    private String mqttPath = "";

    public RogoMqttSsl(String mqttPath, String ENDPOINT, String clientId, RogoMqttCallback rogoMqttListener) {
        super(clientId, ENDPOINT, rogoMqttListener);
        // Assigned before init runs, since the probe reads it.
        this.mqttPath = mqttPath;
        init(ENDPOINT, clientId);
    }
    public RogoMqttSsl(String endpoint, String mqttCert,  String clientId, String userName, String pwd, RogoMqttCallback rogoMqttListener) {
        super(clientId, "ssl://"+endpoint, rogoMqttListener);
        init(userName, pwd, mqttCert);
    }

    /**
     * mqttPath stays empty here, so the probe fails at the port lookup and the exception is
     * caught; the socket factory was already set by then, so the options are still installed.
     */
    public RogoMqttSsl(String ENDPOINT, String clientId, RogoMqttCallback rogoMqttListener) {
        super(clientId, ENDPOINT, rogoMqttListener);
        init(ENDPOINT, clientId);
    }
    private void init(String userName, String pwd, String mqttCert){
        MqttConnectionOptions options = new MqttConnectionOptions();
        options.setAutomaticReconnect(false);
        options.setCleanStart(false);
        options.setUserName(userName);
        options.setPassword(pwd.getBytes());
        // If building the socket factory throws, the options are installed without it but keep the
        // credentials and connection flags.
        try {
            SocketFactory.SocketFactoryOptions socketFactoryOptions = new SocketFactory.SocketFactoryOptions();
            socketFactoryOptions.withCaInputStream(new ByteArrayInputStream(mqttCert.getBytes()));
            options.setSocketFactory(new SocketFactory(socketFactoryOptions));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setMqttConnectOptions(options);
    }
    private void init(String ENDPOINT, String clientId) {
        MqttConnectionOptions options = new MqttConnectionOptions();
        options.setAutomaticReconnect(false);
        options.setCleanStart(false);

        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
            // default trust managers: the broker certificate is validated against the system trust store
            sslContext.init(null, null, new SecureRandom());
            options.setSocketFactory(sslContext.getSocketFactory());
            ////  check cert /////
            SSLSocket socket = (SSLSocket) sslContext.getSocketFactory().createSocket(mqttPath.split(":")[0], Integer.parseInt(mqttPath.split(":")[1]));
            X509Certificate[] certs = (X509Certificate[]) socket.getSession().getPeerCertificates();
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            for(X509Certificate cer : certs){
                ILogR.D(TAG + " ", sdf.format(cer.getNotAfter()), sdf.format(cer.getNotBefore()));
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    ILogR.D(TAG + " ", java.util.Base64.getEncoder().encodeToString(cer.getEncoded()));
                }
            }
            socket.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setMqttConnectOptions(options);
    }
    /**
     * Builds a self-signed RSA 2048-bit certificate whose subject and issuer are both CN=domain,
     * signed with SHA256withRSA, with the current time in milliseconds as serial, and returns its
     * DER encoding. The key pair is not kept, and any failure returns an empty array.
     */
    public static byte[] genCert(String domain){
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
            keyPairGenerator.initialize(2048);
            KeyPair keyPair = keyPairGenerator.generateKeyPair();

            X500Name subject = new X500Name("CN=" + domain);
            BigInteger serial = BigInteger.valueOf(System.currentTimeMillis());
            java.util.Date notBefore = new java.util.Date();
            // 365 days is 31,536,000,000 ms, which is beyond int range, so the L suffix keeps the
            // product in long arithmetic.
            java.util.Date notAfter = new java.util.Date(System.currentTimeMillis() + 365L * 24 * 60 * 60 * 1000);

            X509v3CertificateBuilder certBuilder = new JcaX509v3CertificateBuilder(
                    subject,
                    serial,
                    notBefore,
                    notAfter,
                    subject,
                    keyPair.getPublic()
            );

            ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate());
            X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(certBuilder.build(signer));
            byte[] bytes = certificate.getEncoded();
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[]{};
    }
}
