/*
 * Supplies the TLS connection options the base client needs. Automatic reconnect is off, leaving
 * reconnection to connect and checkKeepConnection, and clean start is off, so the broker keeps the
 * session. While building the options it opens a probe TLS socket to serverAddress, logs each peer
 * certificate, then closes the socket.
 */
package jalvelix;

import android.os.Build;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.eclipse.paho.mqttv5.client.MqttConnectionOptions;

import rogo.iot.module.rogocore.basesdk.ILogR;

public final class SslMqttClient extends MqttClientBase {
    public String serverAddress = "";

    public final void configureSsl(String serverUri, String clientId){ILogR.D("RogoMqttSsl ",serverUri,clientId);
        MqttConnectionOptions options = new MqttConnectionOptions();
        options.setAutomaticReconnect(false);
        options.setCleanStart(false);
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            // default trust managers: the broker certificate is validated against the system trust store
            sc.init(null, null, new SecureRandom());
            options.setSocketFactory(sc.getSocketFactory());
            // serverAddress must have the form host:port. A missing or non-numeric port throws
            // into the catch below.
            SSLSocket socket = (SSLSocket) sc.getSocketFactory().createSocket(serverAddress.split(":")[0],Integer.parseInt(serverAddress.split(":")[1]));
            X509Certificate[] certificates = (X509Certificate[]) socket.getSession().getPeerCertificates();
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            for(X509Certificate cert : certificates){
                ILogR.D("RogoMqttSsl ",df.format(cert.getNotAfter()),df.format(cert.getNotBefore()));
                // java.util.Base64 exists only from API level 26, so older devices log just the
                // dates.
                if(Build.VERSION.SDK_INT >= 26){
                    ILogR.D("RogoMqttSsl ",Base64.getEncoder().encodeToString(cert.getEncoded()));
                }
            }
            socket.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Options are assigned even when the probe failed, so initMqttClient never meets null
        // options after construction.
        this.connectionOptions = options;
    }
    public SslMqttClient(String serverAddress,String serverUri,String clientId,SmartMqttService.MqttListener listener){
        super(clientId,serverUri,listener);
        // Must precede configureSsl, since the probe reads serverAddress.
        this.serverAddress = serverAddress;
        this.configureSsl(serverUri,clientId);
    }
}
