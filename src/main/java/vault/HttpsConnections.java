/*
 * Opens an HTTPS connection to an address, using a socket factory from a newly initialized SSL
 * context with the default key and trust managers. Any other outcome returns null: a malformed
 * address, an I/O failure while opening, or a URL whose connection is not HTTPS.
 */
package vault;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpsConnections {
    public static HttpURLConnection openHttpsConnection(String address) {
        try {
            URL url = new URL(address);
            SSLSocketFactory socketFactory;
            try {
                // A new context is built on each call, so connections share no SSL state.
                SSLContext sslContext = SSLContext.getInstance("SSL");
                // Platform default trust managers validate the server's certificate chain.
                sslContext.init(null, null, new SecureRandom());
                socketFactory = sslContext.getSocketFactory();
            } catch (NoSuchAlgorithmException | KeyManagementException e) {
                e.printStackTrace();
                socketFactory = null;
            }
            // openConnection does not connect yet, so the caller still has to connect or read to
            // start the handshake.
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // A plain http address yields a connection that is not HTTPS, and it falls through to
            // the null return.
            if (connection instanceof HttpsURLConnection) {
                HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
                httpsConnection.setSSLSocketFactory(socketFactory);
                return httpsConnection;
            }
        } catch (IOException e) {
            // MalformedURLException is an IOException, so a bad address also ends up here and then
            // returns null.
            e.printStackTrace();
        }
        return null;
    }
}
